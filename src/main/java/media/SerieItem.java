package media;

import entities.MediaEntity;

/**
 * A serie kept in the local favourites. It is stored as a favourites row of type "serie".
 */
public final class SerieItem extends MediaEntity {

    public SerieItem(String id, String tmdbId, String title, String posterPath, String backdropPath) {
        super(id, tmdbId, "serie", title, posterPath, backdropPath);
    }

    /** The favourites row of a loaded series. */
    public static SerieItem of(MediaItem3 serie) {
        return new SerieItem(serie.getId(), serie.getTmdbId(), serie.getTitle(), serie.getPosterPath(), serie.getBackdropPath());
    }
}
