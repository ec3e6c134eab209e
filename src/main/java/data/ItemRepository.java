package data;

import db.HistoryDao;
import entities.History;
import media.ItemSource;

/** Where a title handed to an external player is kept: store writes it to the local history. */
public class ItemRepository {
    public final Store store;

    public ItemRepository(HistoryDao historyDao) {
        this.store = new Store(historyDao);
    }

    public static final class Store {
        private final HistoryDao historyDao;

        Store(HistoryDao historyDao) {
            this.historyDao = historyDao;
        }

        /** Writes the title to the history (its video URL is its id); runs off the main thread. */
        public void save(ItemSource item) {
            historyDao.insert(new History(item.videoUrl, null, item.getPoster(), item.getTitle(), null, item.videoUrl));
        }
    }
}
