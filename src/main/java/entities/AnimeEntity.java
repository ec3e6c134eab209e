package entities;

import entities.MediaEntity;

/**
 * An anime kept in the local favourites. It is stored as a favourites row of type "anime".
 */
public final class AnimeEntity extends MediaEntity {

    public AnimeEntity(String id, String tmdbId, String title, String posterPath, String backdropPath) {
        super(id, tmdbId, "anime", title, posterPath, backdropPath);
    }
}
