/*
 * Handles a tap on an episode's download control by checking two gates in order: the global
 * download setting from the settings manager, then the season's own downloadable flag. Only when
 * both are non-zero does the choice listener start the download for the stored season and
 * position.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.welredor.app.R;

import episodes.Season;
import dialogs.DialogUtils;

public final class DownloadClickListener implements View.OnClickListener {
   public final EpisodeListAdapter.ChoiceListener listener;
   public final Season season;
   public final int position;

   public DownloadClickListener(EpisodeListAdapter.ChoiceListener listener, Season season, int position) {
      this.listener = listener;
      this.season = season;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      EpisodeListAdapter.ChoiceListener choiceListener = this.listener;
      Context context = choiceListener.this$0.context;
      // A value of 0 means downloads are off app-wide. This check runs before the season check, so
      // the settings message wins when both are off.
      if(choiceListener.this$0.settingsManager.getSettings().getDownloadEnabled() == 0) {
         DialogUtils.showMessage(context, context.getString(R.string.download_disabled));
      } else {
         Season selectedSeason = this.season;
         if(selectedSeason.getDownloadable() == 0) {
            Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media, 0).show();
         } else {
            choiceListener.startDownload(selectedSeason, this.position);
         }

      }
   }
}
