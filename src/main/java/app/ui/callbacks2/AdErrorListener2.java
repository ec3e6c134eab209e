/*
 * Shows each ad loading error as a short toast in the context of the callback's outer object.
 */
package app.ui.callbacks2;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener2 implements OnAdError {

    /**
     * The required data holder to access the current context
     */
    public final CommentsFragment.PlayerFragmentCallback holder;

    public AdErrorListener2(CommentsFragment.PlayerFragmentCallback listener) {
        this.holder = listener;
    }

    @Override
    public final void adError(String error) {
        // Prefixing with "" turns a null message into the text "null".
        Toast.makeText(holder.outer.context, "" + error, Toast.LENGTH_SHORT).show();
    }
}
