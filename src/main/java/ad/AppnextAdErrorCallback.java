/*
 * Shows an ad error message to the user, with the kind code deciding how the untyped data object
 * is read.
 */
package ad;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import cast.CastSection;
import utils.ViewUtils;

public final class AppnextAdErrorCallback implements OnAdError {

    private final Object data;
    private final int kind;

    public AppnextAdErrorCallback(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void adError(String s) {
        // Kind 0 expects a MovieDetailsActivity and toasts through ViewUtils; any other kind
        // expects a CastSection.CastSectionHandler, and a data object of the wrong type throws
        // ClassCastException.
        switch (kind) {

            case 0:
                MovieDetailsActivity activity = (MovieDetailsActivity) data;
                ViewUtils.showToast(activity.getApplicationContext(), s);
                break;
            default:
                // Concatenating with "" turns a null message into the text "null" rather than
                // failing.
                Toast.makeText(((CastSection.CastSectionHandler) data).castSection.context, "" + s, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
