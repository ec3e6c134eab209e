/*
 * Reacts to the user picking one stream source from a dialog list, where which indexes the stored
 * list of StreamLink entries. A connected cast session comes first and receives that link's URL.
 * Otherwise, when the player chooser setting is 1, a bottom dialog offers four player options,
 * each listener wired with the same links, index, season and dialog. In all other cases playback
 * starts directly.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.R;

import java.util.ArrayList;

import episodes.Episode;
import episodes.Season;
import streams.StreamLink;
import dialogs.DialogUtils;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
   public final EpisodeListAdapter.ChoiceListener.SourceItemHolder holder;
   public final Season season;
   public final ArrayList streamLinks;
   public final int position;

   public StreamSourceClickListener(EpisodeListAdapter.ChoiceListener.SourceItemHolder holder, Season season, ArrayList streamLinks, int position) {
      this.holder = holder;
      this.season = season;
      this.streamLinks = streamLinks;
      this.position = position;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      EpisodeListAdapter.ChoiceListener.SourceItemHolder sourceHolder = this.holder;
      Season selectedSeason = this.season;
      ArrayList links = this.streamLinks;
      int itemPosition = this.position;
      EpisodeListAdapter.ChoiceListener choiceListener = sourceHolder.this$1;
      CastSession session = android.support.v4.media.a_2.h(choiceListener.this$0.context);
      // Casting needs both a non-null session and a live connection; a session that exists but is
      // disconnected falls through to the chooser check.
      if(session != null && session.isConnected()) {
         choiceListener.startCast(selectedSeason, session, ((StreamLink)links.get(which)).url);
      } else if(choiceListener.this$0.settingsManager.getSettings().getPlayerChooserEnabled() == 1) {
         final Dialog bottomSheetDialog = new Dialog(choiceListener.this$0.context);
         WindowManager.LayoutParams layout = android.support.v4.media.a_2.g(0,
               android.support.v4.media.a_2.f(bottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));
         DialogUtils.copyAttributes(bottomSheetDialog, layout);
         // Gravity 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT, so the
         // dialog fills the window from the bottom.
         layout.gravity = 80;
         layout.width = -1;
         layout.height = -1;
         LinearLayout vlcLayout = (LinearLayout)bottomSheetDialog.findViewById(R.id.vlc);
         LinearLayout mxPlayerLayout = (LinearLayout)bottomSheetDialog.findViewById(R.id.mxPlayer);
         LinearLayout easyplexPlayerLayout = (LinearLayout)bottomSheetDialog.findViewById(R.id.easyplexPlayer);
         LinearLayout webCastLayout = (LinearLayout)bottomSheetDialog.findViewById(R.id.webCast);
         vlcLayout.setOnClickListener(new TypedActionListener(sourceHolder, links, which, selectedSeason, bottomSheetDialog, 1));
         mxPlayerLayout.setOnClickListener(new ItemClickListener(sourceHolder, links, which, selectedSeason, bottomSheetDialog, 0));
         webCastLayout.setOnClickListener(new DialogClickListener(sourceHolder, links, which, selectedSeason, bottomSheetDialog, 0));
         easyplexPlayerLayout.setOnClickListener(new DialogItemClickListener(sourceHolder, selectedSeason, itemPosition, links, which, bottomSheetDialog));
         bottomSheetDialog.show();
         // The edited params are applied only after show, on the dialog's window.
         bottomSheetDialog.getWindow().setAttributes(layout);
         android.support.v4.media.d_2.k(bottomSheetDialog, 0, bottomSheetDialog.findViewById(R.id.bt_close), layout);
      } else {
         String url = ((StreamLink)links.get(which)).url;
         // Without the chooser, the episode passed is always index 0 of the season's episodes,
         // while itemPosition is passed on separately.
         choiceListener.startStream(itemPosition, selectedSeason, (Episode)selectedSeason.getEpisodes().get(0), url);
      }

   }
}
