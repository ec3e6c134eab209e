/*
 * Shows each ad error message as a short toast in the owner fragment's context.
 */
package app.ui.callbacks2;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextErrorListener implements OnAdError {

    public final DetailFragment.DetailSourceListener owner;

    public AppnextErrorListener(DetailFragment.DetailSourceListener owner) {
        this.owner = owner;
    }

    @Override
    public final void adError(String str) {
        // A null message is shown as the text "null" because of the string concatenation.
        Toast.makeText(this.owner.fragment.context, "" + str, 0).show();
    }
}
