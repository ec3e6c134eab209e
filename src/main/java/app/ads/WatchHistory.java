package app.ads;

import entities.History;
import models.MediaItem2;
import repositories.ApiService;

/**
 * Stores the episode the player's episode panel started last as a watch-history row, so that it
 * can be resumed from the history list.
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
        history.mediaType = item.mediaType;
        history.position = item.position;
        history.name = showName;
        history.mediaId = item.sourceId;
        repository.historyDao.insert(history);
    }
}
