package media;

import entities.MediaEntity;

/**
 * A serie kept in the local favourites. It is stored as a favourites row of type "serie".
 */
public final class SerieItem extends MediaEntity {

    public SerieItem() {
        setType("serie");
    }
}
