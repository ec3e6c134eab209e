package entities;

import entities.MediaEntity;

/**
 * A title's details row kept in the local favourites. It is stored as a favourites row of type "details".
 */
public final class DetailsItem extends MediaEntity {

    public DetailsItem(String id, String tmdbId, String title, String posterPath, String backdropPath) {
        super(id, tmdbId, "details", title, posterPath, backdropPath);
    }
}
