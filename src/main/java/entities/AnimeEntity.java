package entities;

import entities.MediaEntity;

/**
 * An anime kept in the local favourites. It is stored as a favourites row of type "anime".
 */
public final class AnimeEntity extends MediaEntity {

    public AnimeEntity() {
        setType("anime");
    }
}
