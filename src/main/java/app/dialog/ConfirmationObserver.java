/*
 * Reacts to the result of the confirmation mail request. On success it hides the dialog's main
 * layout, shows the login button and hint, and reports the address the mail went to. On any other
 * status it shows an error message.
 */
package app.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.welredor.app.R;

import network.Resource;
import utils.ViewUtils;

// Updates the dialog views once the confirmation mail request completes.
public final class ConfirmationObserver implements Observer<Resource> {
    public final Button button;
    public final LinearLayout layout;
    public final ImageButton imageButton;
    /**
     * Reached through twice, to its fragment, for the activity that shows messages and for the
     * auth manager that holds the user's email.
     */
    public final ProfileStateSubscriber fragment;

    public ConfirmationObserver(ProfileStateSubscriber outer, Button toMovieLogin, LinearLayout mainLayout, ImageButton confirmationHint) {
        this.fragment = outer;
        this.button = toMovieLogin;
        this.layout = mainLayout;
        this.imageButton = confirmationHint;
    }

    @Override
    public void onChanged(Resource resource) {
        this.handleConfirmationResult(this.button, this.layout, this.imageButton, resource);
    }

    private void handleConfirmationResult(Button toMovieLogin, LinearLayout mainLayout, ImageButton confirmationHint, Resource modelResource) {
        if (modelResource.status == Resource.Status.SUCCESS) {
            toMovieLogin.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
            confirmationHint.setVisibility(View.VISIBLE);
            // The email is appended straight to the string resource, with no separator added here.
            ViewUtils.showMessage(this.fragment.fragment.requireActivity(), this.fragment.fragment.requireActivity().getString(R.string.rest_confirmation_mail) + this.fragment.fragment.authManager.getUser().getEmail());
            return;
        }
        // Any status other than SUCCESS lands here and shows the string form of the ERROR
        // constant, not the status actually received.
        ViewUtils.showMessage(this.fragment.fragment.requireActivity(), Resource.Status.ERROR.toString());
    }
}
