/*
 * Updates the streaming row of the home screen, or ends the session on a subscription code,
 * depending on the selector passed in by CommentsFragment. Selector 0 takes a SourceList and hands
 * its streaming items to the fragment's adapter. Every other selector reads the value as a
 * SubscriptionCode, shows a short notice and restarts at the splash screen.
 */
package app.dialog;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.welredor.app.ui.splash.SplashActivity;

import me.drakeet.support.toast.ToastCompat;
import content.SourceList;
import account.SubscriptionCode;
import streaming.StreamingAdapter;

public final class HomeExpiryObserver implements Observer {
    public final int selector;
    public final CommentsFragment owner;

    @Override
    public final void onChanged(Object var) {
        switch (selector) {
            case 0: {
                // The cast throws ClassCastException if the observed LiveData delivers anything
                // but a SourceList.
                SourceList sourceList = (SourceList) var;
                StreamingAdapter itemAdapter = owner.streamingAdapter;
                FragmentActivity activity = owner.requireActivity();
                itemAdapter.items = sourceList.getStreaming();
                itemAdapter.context = activity;
                itemAdapter.notifyDataSetChanged();
                // The count is read after the new items are set. An empty list hides both the
                // header and the row, and one or more items show them again.
                if (owner.streamingAdapter.getItemCount() == 0) {
                    owner.binding.streamingHeader.setVisibility(View.GONE);
                    owner.binding.streamingLayout.setVisibility(View.GONE);
                } else {
                    owner.binding.streamingHeader.setVisibility(View.VISIBLE);
                    owner.binding.streamingLayout.setVisibility(View.VISIBLE);
                }

            }


            break;



            default: {
                SubscriptionCode plan = (SubscriptionCode) var;
                int i = CommentsFragment.INDEX;
                // On API level 25 the notice goes through ToastCompat with a bad-token listener
                // attached. Other levels use the platform Toast.
                if (Build.VERSION.SDK_INT == 25) {
                    ToastCompat alertDialogBuilder = ToastCompat.makeText(owner.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT);
                    alertDialogBuilder.setBadTokenListener(new com.applovin.exoplayer2.n0_2(20));
                    alertDialogBuilder.show();
                } else {
                    Toast.makeText(owner.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                // The splash screen is started before the host activity finishes, so a new screen
                // is already launched when this one closes.
                owner.startActivity(new Intent(owner.requireActivity(), SplashActivity.class));
                owner.requireActivity().finish();
            }

        }
    }

    public HomeExpiryObserver(CommentsFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }
}
