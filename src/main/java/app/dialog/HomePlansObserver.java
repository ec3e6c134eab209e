/*
 * Reacts to three kinds of LiveData values for CommentsFragment, with the branch set by the
 * selector. Selector 0 turns a SourceList into a full-screen plans dialog with a horizontal list
 * driven by a new PaymentController. HomeClickListener registers that branch on the plans result
 * when a logged-in user taps subscribe. Selector 1 fills the fragment's list row and hides the row
 * when it is empty. Other selectors read the value as an ExpiryResult, and an "expired" status
 * starts a status request whose result goes to StatusObserver.
 */
package app.dialog;

import android.app.Dialog;
import android.support.v4.media.a_2;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import java.util.List;

import app.ui.callbacks2.ListAdapter;
import callbacks.StatusObserver;
import plans.PaymentInfo;
import media.MediaItem3;
import content.SourceList;
import db.ExpiryResult;
import payment.PaymentController;
import settings.SettingsManager;
import dialogs.DialogUtils;
import app.ui.listeners.NavigationDismissListener;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

public final class HomePlansObserver implements Observer {
    public final int selector;
    public final CommentsFragment owner;

    @Override
    public final void onChanged(Object var) {
        switch (selector) {
            case 0: {
                // Every delivered value builds and shows a new dialog, so each emission of the
                // plans result while this observer is attached opens one more dialog.
                SourceList sourceList = (SourceList) var;
                int i = CommentsFragment.INDEX;
                Dialog d = new Dialog(owner.requireActivity());
                WindowManager.LayoutParams lParm = a_2.g(0, a_2.f(d, 1, R.layout.dialog_plans_display, true));
                DialogUtils.applyWindowAttributes(d, lParm);
                lParm.gravity = Gravity.BOTTOM;
                lParm.width = WindowManager.LayoutParams.MATCH_PARENT;
                lParm.height = WindowManager.LayoutParams.MATCH_PARENT;

                RecyclerView rv = d.findViewById(R.id.recycler_view_plans);
                PaymentController mPlansAdapter = new PaymentController();
                // A horizontal, non-reversed layout puts the plans left to right, and the spacing
                // decoration gets 0 dp converted to pixels.
                rv.setLayoutManager(new LinearLayoutManager(owner.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                rv.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(owner.requireActivity(), 0)));


                rv.setAdapter(mPlansAdapter);

                List<PaymentInfo> list = sourceList.getPlans();
                SettingsManager mMainActivityContext = owner.mainActivityContext;
                // The adapter gets its items and the settings manager before notifyDataSetChanged,
                // so the rebind it triggers sees both.
                mPlansAdapter.items = list;
                mPlansAdapter.activityContext = mMainActivityContext;

                mPlansAdapter.notifyDataSetChanged();
                d.findViewById(R.id.bt_close).setOnClickListener(new NavigationDismissListener(d, 4));
                d.show();
                d.getWindow().setAttributes(lParm);
            }


            break;

            case 1: {
                SourceList sourceList = (SourceList) var;
                ListAdapter itemAdapter = owner.listAdapter;
                List<MediaItem3> list = sourceList.getListItems();
                FragmentActivity activity = owner.requireActivity();
                itemAdapter.items = list;
                itemAdapter.context = activity;
                itemAdapter.notifyDataSetChanged();
                // The count is read after the update. Zero items hide the header and layout, and
                // one or more show them.
                if (owner.listAdapter.getItemCount() == 0) {
                    owner.binding.listHeader.setVisibility(View.GONE);
                    owner.binding.listLayout.setVisibility(View.GONE);
                } else {
                    owner.binding.listHeader.setVisibility(View.VISIBLE);
                    owner.binding.listLayout.setVisibility(View.VISIBLE);
                }

            }

            break;
            default: {
                ExpiryResult checkListResult = (ExpiryResult) var;
                int i = CommentsFragment.INDEX;
                // The comparison is exact and case-sensitive, so only "expired" triggers the
                // request. A null status would throw NullPointerException here.
                if (checkListResult.getStatus().equals("expired")) {
                    // The request is made before the observer is attached. If statusResult already
                    // holds a value, LiveData delivers it to the new StatusObserver once the view
                    // is at least started.
                    owner.expiryViewModel.requestStatus();
                    // A new StatusObserver replaces the previous one each time. It is bound to the
                    // view lifecycle, so it goes when the fragment's view is destroyed.
                    owner.expiryViewModel.statusResult.removeObservers(owner.getViewLifecycleOwner());
                    owner.expiryViewModel.statusResult.observe(owner.getViewLifecycleOwner(), new StatusObserver(owner, 1));
                }
            }

        }
    }

    public HomePlansObserver(CommentsFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }
}
