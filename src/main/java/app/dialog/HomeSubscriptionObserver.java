/*
 * Fills the top-ten and cast rows of the home screen from SourceList values, or ends the session
 * on a subscription code, with the branch chosen by the selector from CommentsFragment. Selectors
 * 0 and 1 hand a list to the fragment's adapter and refresh it. They hide the row's header and
 * layout when the list is empty. Any other selector runs the same steps as HomeExpiryObserver's
 * default branch: a short notice, the splash screen, then finishing the host activity.
 */
package app.dialog;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.welredor.app.ui.splash.SplashActivity;

import java.util.List;

import app.ui.callbacks2.CasterAdapter;
import app.ui.callbacks2.TopTenAdapter;
import credits.CastMember;
import me.drakeet.support.toast.ToastCompat;
import account.SubscriptionCode;
import content.SourceList;
import media.MediaItem3;

public final class HomeSubscriptionObserver implements Observer {
    public final int selector;
    public final CommentsFragment owner;

    @Override
    public final void onChanged(Object var) {
        switch (selector) {
            case 0: {
                SourceList sourceList = (SourceList) var;
                TopTenAdapter itemAdapter = owner.topTenAdapter;
                List<MediaItem3> list = sourceList.getTopTen();
                FragmentActivity activity = owner.requireActivity();
                itemAdapter.items = list;
                itemAdapter.context = activity;
                itemAdapter.notifyDataSetChanged();
                // The count is read after notifyDataSetChanged. Zero hides both the header and the
                // layout, and one or more items show them.
                if (owner.topTenAdapter.getItemCount() == 0) {
                    owner.binding.topTenHeader.setVisibility(View.GONE);
                    owner.binding.topTenLayout.setVisibility(View.GONE);
                } else {
                    owner.binding.topTenHeader.setVisibility(View.VISIBLE);
                    owner.binding.topTenLayout.setVisibility(View.VISIBLE);
                }

            }


            break;

            case 1: {
                SourceList sourceList = (SourceList) var;

                CasterAdapter itemAdapter = owner.castAdapter;
                // The cast list holds CastMember elements rather than MediaItem3, matching the
                // item type of CasterAdapter.
                List<CastMember> list = sourceList.getCasters();
                FragmentActivity activity = owner.requireActivity();
                itemAdapter.items = list;
                itemAdapter.context = activity;
                itemAdapter.notifyDataSetChanged();
                if (owner.castAdapter.getItemCount() == 0) {
                    owner.binding.castersHeader.setVisibility(View.GONE);
                    owner.binding.castersLayout.setVisibility(View.GONE);
                } else {
                    owner.binding.castersHeader.setVisibility(View.VISIBLE);
                    owner.binding.castersLayout.setVisibility(View.VISIBLE);
                }


            }

            break;
            default: {
                // The cast throws ClassCastException if anything other than a SubscriptionCode is
                // delivered to this branch.
                SubscriptionCode plan = (SubscriptionCode) var;
                int i = CommentsFragment.INDEX;
                // API level 25 uses ToastCompat with a bad-token listener. Other levels use the
                // platform Toast.
                if (Build.VERSION.SDK_INT == 25) {
                    ToastCompat alertDialogBuilder = ToastCompat.makeText(owner.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT);
                    alertDialogBuilder.setBadTokenListener(new com.applovin.exoplayer2.n0_2(20));
                    alertDialogBuilder.show();
                } else {
                    Toast.makeText(owner.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                // The splash screen starts before the host activity finishes, so a new screen is
                // already launched as this one closes.
                owner.startActivity(new Intent(owner.requireActivity(), SplashActivity.class));
                owner.requireActivity().finish();
            }

        }
    }

    public HomeSubscriptionObserver(CommentsFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }
}
