package entities;

import entities.MediaEntity;

/**
 * A title saved in My List. It is stored as a favourites row of type "saved".
 */
public final class SavedItem extends MediaEntity {

    public SavedItem(String id, String tmdbId, String title, String posterPath, String backdropPath) {
        super(id, tmdbId, "saved", title, posterPath, backdropPath);
    }
}
