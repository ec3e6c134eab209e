package app.ads;

import entities.History;
import models.MediaItem2;
import repositories.ApiService;

/**
 * Stores the episode the player's episode panel started last as a watch-history row, so that it
 * can be resumed from the history list and the series screen's resume block (rows of the item's
 * type, "1" for a series episode, under the series id).
 */
public final class WatchHistory {
    private WatchHistory() {
    }

    /** Call off the main thread: writes to the local database. */
    public static void save(ApiService repository, MediaItem2 item, String userId, String seasonNumber, String showName) {
        History history = new History(item.getId(), userId, item.getPoster(), item.getTitle(), item.getBackdrop(), item.getLink());
        history.setImage(item.getImageUrl());
        history.episodeNumber = item.getEpisodeNumber();
        history.seasonNumber = seasonNumber;
        history.mediaType = item.type;
        history.position = item.position;
        history.name = item.episodeName;
        history.mediaId = item.sourceId;
        repository.historyDao.insert(history);
    }
}
