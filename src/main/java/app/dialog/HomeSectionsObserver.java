/*
 * Fills four home-screen areas from LiveData values for CommentsFragment, with the branch picked
 * by the selector. Selectors 0 and 2 take a SourceList and load the media-list row or the results
 * row. The results adapter also receives the fragment's settings, API service, ad manager and
 * cache repository. Selector 1 takes a plain watch-history list and shows it in reverse order in
 * the continue-watching row. Any other selector builds the same full-screen plans dialog as
 * HomePlansObserver's selector 0, closed through DismissDialogListener.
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

import java.util.Collections;
import java.util.List;

import app.ui.callbacks2.MediaListAdapter2;
import app.ui.callbacks2.ResultPresenter;
import app.ui.listeners.DismissDialogListener;
import models.MediaItem2;
import media.MediaItem3;
import content.SourceList;
import settings.SettingsManager;
import managers.AdManager;
import managers.Settings2;
import repositories.ApiService;
import repository.CacheRepository;
import payment.PaymentController;
import plans.PaymentInfo;
import utils.SpacingItemDecoration;
import utils.ViewUtils;
import dialogs.DialogUtils;

public final class HomeSectionsObserver implements Observer {
    public final int selector;
    public final CommentsFragment owner;

    @Override
    public final void onChanged(Object var) {
        // The order of the cases has no effect. Selectors 0, 1 and 2 each reach their own case,
        // and every other value reaches default.
        switch (selector) {
            case 2: {
                SourceList sourceList = (SourceList) var;
                ResultPresenter itemAdapter = owner.resultPresenter;
                List<MediaItem2> list = sourceList.getResults();
                FragmentActivity activity = owner.requireActivity();
                SettingsManager activityContext = owner.mainActivityContext;
                ApiService apiService = owner.apiService;
                AdManager adManager = owner.adManager;
                Settings2 settings2 = owner.settings;
                CacheRepository cacheRepository = owner.sharedDb;
                // ResultPresenter receives its list and all its collaborators before
                // notifyDataSetChanged, so rebound items see the new services together with the
                // new list.
                itemAdapter.items = list;
                itemAdapter.context = activity;
                itemAdapter.activityContext = activityContext;
                itemAdapter.apiService = apiService;
                itemAdapter.adManager = adManager;
                itemAdapter.settings = settings2;
                itemAdapter.cacheRepository = cacheRepository;
                itemAdapter.notifyDataSetChanged();
                if (owner.resultPresenter.getItemCount() == 0) {
                    owner.binding.resultsHeader.setVisibility(View.GONE);
                    owner.binding.resultsLayout.setVisibility(View.GONE);
                } else {
                    owner.binding.resultsHeader.setVisibility(View.VISIBLE);
                    owner.binding.resultsLayout.setVisibility(View.VISIBLE);
                }

            }


            break;

            case 1: {
                // The value is an untyped List. Its element type is not checked here, only later
                // by the adapter that reads it.
                List movieHistories = (List) var;
                int i = CommentsFragment.INDEX;
                // reverse works in place on the delivered list, so the same list object changes
                // for anything else holding it. For example, a list [a, b, c] is shown as c, b, a.
                Collections.reverse(movieHistories);
                owner.downloadAdapter.items = movieHistories;
                owner.downloadAdapter.notifyDataSetChanged();
                // The adapter is attached again on every update, after its items were set, so the
                // recycler rebinds from the reversed list each time.
                owner.binding.continueWatchingRecycler.setAdapter(owner.downloadAdapter);
                if (owner.downloadAdapter.getItemCount() == 0) {
                    owner.binding.continueWatchingHeader.setVisibility(View.GONE);
                    owner.binding.continueWatchingLayout.setVisibility(View.GONE);
                    // Both branches set the same title text. Only the visibility of the header and
                    // layout differs.
                    owner.binding.continueWatchingTitle.setText(owner.getString(R.string.continue_watching));
                } else {
                    owner.binding.continueWatchingTitle.setText(owner.getString(R.string.continue_watching));
                    owner.binding.continueWatchingHeader.setVisibility(View.VISIBLE);
                    owner.binding.continueWatchingLayout.setVisibility(View.VISIBLE);
                }
            }

            break;

            case 0: {
                SourceList sourceList = (SourceList) var;
                MediaListAdapter2 itemAdapter = owner.mediaAdapter;
                List<MediaItem3> list = sourceList.getMediaList();
                FragmentActivity activity = owner.requireActivity();
                itemAdapter.items = list;
                itemAdapter.context = activity;
                itemAdapter.notifyDataSetChanged();
                // The count is read after the update. An empty media list hides the header and
                // layout, and any item shows them.
                if (owner.mediaAdapter.getItemCount() == 0) {
                    owner.binding.mediaListHeader.setVisibility(View.GONE);
                    owner.binding.mediaListLayout.setVisibility(View.GONE);
                } else {
                    owner.binding.mediaListHeader.setVisibility(View.VISIBLE);
                    owner.binding.mediaListLayout.setVisibility(View.VISIBLE);
                }

            }




            break;

            default: {
                SourceList sourceList = (SourceList) var;
                int i = CommentsFragment.INDEX;
                Dialog d = new Dialog(owner.requireActivity());
                // Each value that reaches this branch opens a new dialog with its own
                // PaymentController. The list is horizontal with 0 dp spacing.
                WindowManager.LayoutParams lParm = a_2.g(0, a_2.f(d, 1, R.layout.dialog_plans_display, true));
                DialogUtils.applyWindowAttributes(d, lParm);
                lParm.gravity = Gravity.BOTTOM;
                lParm.width = WindowManager.LayoutParams.MATCH_PARENT;
                lParm.height = WindowManager.LayoutParams.MATCH_PARENT;

                RecyclerView rv = d.findViewById(R.id.recycler_view_plans);
                PaymentController mPlansAdapter = new PaymentController();
                rv.setLayoutManager(new LinearLayoutManager(owner.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                rv.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(owner.requireActivity(), 0)));


                rv.setAdapter(mPlansAdapter);

                List<PaymentInfo> list = sourceList.getPlans();
                SettingsManager mMainActivityContext = owner.mainActivityContext;
                // The plans and the settings manager are set before notifyDataSetChanged, so the
                // rebind it triggers sees both.
                mPlansAdapter.items = list;
                mPlansAdapter.activityContext = mMainActivityContext;

                mPlansAdapter.notifyDataSetChanged();
                d.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(d, 6));
                d.show();
                d.getWindow().setAttributes(lParm);
            }

        }
    }

    public HomeSectionsObserver(CommentsFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }
}
