package filmography;

import com.welredor.app.ui.casts.CastDetailsActivity;

import casting.CastItemAdapter;

/** The filmography row of the cast member screen. */
public final class FilmographyAdapter extends CastItemAdapter {
    public FilmographyAdapter(CastDetailsActivity activity) {
        super(activity);
    }
}
