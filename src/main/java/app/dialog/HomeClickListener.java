/*
 * Handles taps on home-screen controls for CommentsFragment, and the selector given to the
 * constructor fixes which action a click runs. Depending on the selector, a click opens an
 * activity, opens a URL, or observes the plans result so a dialog follows. The streaming branch
 * builds a full-screen, bottom-aligned dialog whose list is fed by a LiveData observer that lives
 * only while that dialog is shown. The static observeWhileShown helper makes that pairing, and the
 * other home click listeners call it too.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.a_2;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.ui.profile.EditProfileActivity;
import com.welredor.app.ui.users.UserProfiles;
import com.welredor.app.ui.viewmodels.StreamingGenresViewModel;

import utils.ViewUtils;
import dialogs.DialogUtils;
import mappers.StreamingQueryFunction;
import app.ui.listeners.NavigationDismissListener;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 3 pick a case in onClick, and any other value runs the
     * default branch.
     */
    public final int selector;
    public final CommentsFragment owner;

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                // Without a token the user only gets a message. With one, the plans result is
                // observed, and HomePlansObserver with selector 0 builds the plans dialog from
                // each value it delivers.
                if (owner.settings.getAuth().getToken() == null) {
                    ViewUtils.showMessage(owner.requireActivity(), owner.requireActivity().getString(R.string.login_to_subscribe));
                } else {
                    owner.subscriptionViewModel.plansResult.observe(owner.getViewLifecycleOwner(), new HomePlansObserver(owner, 0));
                }
                break;

            case 1:
                // A profile mode of 1 opens the profile list. Any other mode goes straight to
                // editing the profile.
                if (owner.mainActivityContext.getSettings().getProfileMode() == 1) {
                    owner.requireActivity().startActivity(new Intent(owner.requireActivity(), UserProfiles.class));
                } else {
                    owner.requireActivity().startActivity(new Intent(owner.requireActivity(), EditProfileActivity.class));
                }

                break;

            case 2: {
                final int i = CommentsFragment.INDEX;
                Dialog d = new Dialog(owner.requireActivity());
                WindowManager.LayoutParams lParm = a_2.g(0, a_2.f(d, 1, R.layout.dialog_movies_by_genres, false));
                DialogUtils.applyWindowAttributes(d, lParm);
                lParm.gravity = Gravity.BOTTOM;
                lParm.width = WindowManager.LayoutParams.MATCH_PARENT;
                lParm.height = WindowManager.LayoutParams.MATCH_PARENT;

                RecyclerView rv = d.findViewById(R.id.rv_movies_genres);
                TextView movietitle = d.findViewById(R.id.movietitle);
                movietitle.setText(owner.requireActivity().getString(R.string.streaming_home));
                // The query is set before the switchMap is observed, so the mapped source is built
                // for "streaming" as soon as observation starts.
                owner.streamingGenresViewModel.query.setValue("streaming");
                StreamingGenresViewModel model = owner.streamingGenresViewModel;
                // RecyclerListObserver with selector 0 fills the dialog's RecyclerView. The
                // dismiss listener added by observeWhileShown detaches it again.
                observeWhileShown(d, owner.getViewLifecycleOwner(), Transformations.switchMap(model.query, new StreamingQueryFunction(model, 1)), new RecyclerListObserver(owner, rv, 0));

                // The layout parameters are written to the window after show(), so the bottom
                // gravity and the full width and height apply to the dialog on screen.
                d.show();
                d.getWindow().setAttributes(lParm);
                d.findViewById(R.id.bt_close).setOnClickListener(new NavigationDismissListener(d, 2));
                d.show();
                d.getWindow().setAttributes(lParm);
                break;
            }
            case 3:
                // An empty custom URL falls back to the address held in a string resource.
                // Otherwise the custom address is opened with ACTION_VIEW.
                if (owner.mainActivityContext.getSettings().getCustomUrl().isEmpty()) {
                    owner.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(owner.getString(R.string.yobex))));
                } else {
                    owner.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(owner.mainActivityContext.getSettings().getCustomUrl())));
                }

                break;

            default:

                // A null or empty external URL leaves the click with no effect. Only a non-empty
                // one is opened.
                if (owner.mainActivityContext.getSettings().getExternalUrl() == null) {

                } else {
                    if (owner.mainActivityContext.getSettings().getExternalUrl().isEmpty()) {

                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(owner.mainActivityContext.getSettings().getExternalUrl()));
                        owner.requireActivity().startActivity(intent);
                    }
                }

        }

    }

    /**
     * Binds the observer to the lifecycle owner and also removes it when the dialog is dismissed,
     * so a closed dialog stops receiving updates while the fragment's view still lives. A Dialog
     * keeps only one dismiss listener, so setting another on d afterwards would replace this
     * removal.
     */
    static <T> void observeWhileShown(Dialog d, LifecycleOwner lo, final LiveData<T> data, final Observer<? super T> obs) {
        data.observe(lo, obs);
        d.setOnDismissListener(di -> data.removeObserver(obs));
    }

    public HomeClickListener(CommentsFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }
}
