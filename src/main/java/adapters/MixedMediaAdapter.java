package adapters;

import android.content.Context;

/**
 * A row list that mixes movies, series and animes; a tapped title opens the details screen of its
 * type (ClickHandler kind 2).
 */
public class MixedMediaAdapter {
    public final Context context;

    public MixedMediaAdapter(Context context) {
        this.context = context;
    }
}
