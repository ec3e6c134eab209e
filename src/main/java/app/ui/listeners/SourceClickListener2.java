/*
 * Click handler for a season choice in an episode list. Kind 0 starts the season's first episode
 * through owner.startEpisode and passes index along. Any other kind opens the link of the episode
 * at index through ViewUtils.openSeasonLink. Both paths hide the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.Season;
import utils.ViewUtils;

public final class SourceClickListener2 implements View.OnClickListener  {
   public final Dialog dialog;
   public final int index;
   public final EpisodeListAdapter.ChoiceListener owner;
   public final Season item;
   public final int kind;

   public SourceClickListener2(int index, int kind, Dialog dialog, Season item, EpisodeListAdapter.ChoiceListener owner) {
      this.kind = kind;
      this.owner = owner;
      this.item = item;
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      switch(this.kind) {
         case 0: {
            // In kind 0 the episode is always the first one, whatever index holds; get(0) needs a
            // non-empty episode list.
            String link = this.item.getEpisodes().get(0).getLink();
            this.owner.startEpisode(this.index, this.item, this.item.getEpisodes().get(0), link);
            this.dialog.hide();
            return;
         }
         default: {
            EpisodeListAdapter adapter = this.owner.outer;
            // Here index selects the episode whose link is opened, with context and settings taken
            // from the owning adapter.
            ViewUtils.openSeasonLink(adapter.context, this.item.getEpisodes().get(this.index).getLink(), this.item, adapter.settingsManager);
            this.dialog.hide();
            return;
         }
      }
   }
}
