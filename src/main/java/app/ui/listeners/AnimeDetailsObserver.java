/*
 * Observes a SourceList for the anime details screen, with mode choosing what an update does. Mode
 * 0 attaches a fresh horizontal sections list and toggles its empty placeholder. Any other mode
 * passes the items to the activity's list helper along with its two options.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welredor.app.ui.animes.AnimeDetailsActivity;

import details.AnimeSectionAdapter;
import content.SourceList;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

public final class AnimeDetailsObserver implements Observer {
   public final AnimeDetailsActivity activity;
   /**
    * 0 selects the sections view; every other value takes the default branch.
    */
   public final int mode;

   public AnimeDetailsObserver(AnimeDetailsActivity activity, int mode) {

      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public void onChanged(Object value) {
      int currentMode = this.mode;
      AnimeDetailsActivity detailsActivity = this.activity;
      switch(currentMode) {
         case 0: {
            SourceList sources = (SourceList)value;
            int state = AnimeDetailsActivity.STATE;
            // A new adapter is built on each emission and filled before it is attached, so the
            // list always reflects the latest SourceList.
            AnimeSectionAdapter adapter = new AnimeSectionAdapter();
            adapter.items = sources.getSections();
            adapter.notifyDataSetChanged();
            detailsActivity.binding.sectionsList.setAdapter(adapter);
            detailsActivity.binding.sectionsList.setHasFixedSize(true);
            detailsActivity.binding.sectionsList.setNestedScrollingEnabled(false);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, without reversed layout.
            detailsActivity.binding.sectionsList.setLayoutManager(new LinearLayoutManager(detailsActivity, 0, false));
            detailsActivity.binding.sectionsList.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(detailsActivity, 0)));
            // The placeholder is shown only when there are zero sections and is hidden otherwise,
            // so it tracks each new emission.
            if(adapter.getItemCount() == 0) {
               detailsActivity.binding.emptySectionsView.setVisibility(View.VISIBLE);
               return;
            }

            detailsActivity.binding.emptySectionsView.setVisibility(View.GONE);
            return;
         }
         default: {
            SourceList sources = (SourceList)value;
            detailsActivity.listHelper.setup(sources.getItems(), detailsActivity, detailsActivity.primaryOption, detailsActivity.secondaryOption);
            return;
         }
      }
   }
}
