/*
 * Handles a tap in a dialog list for two screens, with kind choosing the branch and the four
 * untyped fields holding that branch's arguments. Kind 0 serves SerieDetailsActivity: it reads the
 * tapped episode of the first season in a SourceList and, going by its flags, opens an embed page,
 * resolves qualities, casts to a connected session, shows a player-choice dialog or starts the
 * player. Any other kind serves TrailerPreviewActivity: it builds a PlaybackRequest for the tapped
 * trailer link, opens EasyPlexMainPlayer and finishes the preview.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.EmbedActivity;
import com.welredor.app.ui.seriedetails.PlaybackQualityCallback;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity.SerieDetailsActivityState;
import com.welredor.app.ui.trailer.TrailerPreviewActivity;
import com.welredor.app.ui.trailer.TrailerPreviewActivity.TrailerQualityCallback;

import java.util.ArrayList;

import app.ui.callbacks2.SerieEasyPlexClickListener;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.SourceActionClickListener;
import app.ui.listeners.SourceDialogClickListener;
import db.PlaybackRequest;
import extractor.ActionCallback;
import models.MediaItem2;
import media.MediaItem3;
import episodes.Episode;
import episodes.Season;
import content.SourceList;
import streams.StreamLink;
import dialogs.DialogUtils;

public final class StreamDialogClickListener
		implements DialogInterface.OnClickListener {

	/**
	 * A SerieDetailsActivityState for kind 0, otherwise a TrailerQualityCallback.
	 */
	public final Object first;

	/**
	 * A SourceList for kind 0, otherwise a url string stored in the request beside the tapped
	 * link.
	 */
	public final Object second;

	/**
	 * A MediaItem2 for kind 0, otherwise the ArrayList of StreamLink indexed by the tapped
	 * position.
	 */
	public final Object third;

	/**
	 * A MediaItem3 for kind 0, otherwise the title string.
	 */
	public final Object fourth;

	public final int kind;

	@Override
	public final void onClick(DialogInterface dialog, int i) {

		switch (kind) {
			default: {
				final String tag0 = "4";

				final TrailerQualityCallback owner =
						(TrailerQualityCallback) this.first;

				final String url1 = (String) this.second;

				final ArrayList links = (ArrayList) this.third;

				final String title2 = (String) this.fourth;

				final TrailerPreviewActivity activity = owner.owner;

				// Most slots are null or zero. Only the literal "4", the "trailer" tag, the two
				// urls and the title are filled.
				final PlaybackRequest request = PlaybackRequest.create(

						tag0, null, null,
						"trailer", url1,
						((StreamLink) links.get(i)).url,
						title2, null, null, null,
						null, null, null, null, null,
						null, null, 0, null, null,
						0, 0, null, null, 0.0f,
						null, null, 0
				);

				Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
				// The request travels under the "easyplex_media_key" extra, so the player has to
				// read that same key.
				intent.putExtra("easyplex_media_key", request);
				activity.startActivity(intent);

				// Because the preview finishes, pressing back in the player does not return to it.
				activity.finish();

				return;
			}
			case 0:
				final SerieDetailsActivityState state = (SerieDetailsActivityState) this.first;
				SourceList response = (SourceList) this.second;
				final MediaItem2 request0 = (MediaItem2) this.third;
				final MediaItem3 request1 = (MediaItem3) this.fourth;
				// Only the first season is read. The tapped row i picks its episode; for example,
				// i = 2 reads the third episode. An embed flag of 1 takes priority over every
				// other path.
				int index = ((Episode) ((Season) response.getSeasons().get(0)).getEpisodes().get(i)).getEmbed();
				if (index == 1) {
					Intent intent = new Intent(state.activity, EmbedActivity.class);
					intent.putExtra("link", ((Episode) ((Season) response.getSeasons().get(0)).getEpisodes().get(i)).getLink());
					state.activity.startActivity(intent);
				} else if (((Episode) ((Season) response.getSeasons().get(0)).getEpisodes().get(i)).getSupportedHosts() == 1) {
					// Resolve the available qualities before playing
					ActionCallback fetchUrls = new ActionCallback(state.activity);
					// The callback is set before extract runs, so the resolved qualities reach
					// PlaybackQualityCallback together with the response and both items.
					fetchUrls.qualityCallback = new PlaybackQualityCallback(state, response, request0, request1);
					fetchUrls.extract(((Episode) ((Season) response.getSeasons().get(0)).getEpisodes().get(i)).getLink());
				} else {
					// A connected cast session comes before the player dialog setting, and the
					// episode link goes to the cast instead of being played locally.
					if (state.activity.castSession != null && state.activity.castSession.isConnected()) {
						state.castStream(response, ((Episode) ((Season) response.getSeasons().get(0)).getEpisodes().get(i)).getLink());

					} else if (state.activity.settingsManager.getSettings().getPlayerDialogMode() == 1) {

						final Dialog dialog1 = new Dialog(state.activity);
						dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog1.setContentView(R.layout.dialog_bottom_stream);
						// Only three player rows are wired in this dialog; no webCast row is
						// looked up.
						dialog1.setCancelable(false);
						WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0, dialog1.getWindow());

						DialogUtils.copyAttributes(dialog1, layoutParams);

						layoutParams.gravity = Gravity.BOTTOM;
						layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
						layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
						final LinearLayout vlcPlayer = dialog1.findViewById(R.id.vlc);
						final LinearLayout mxPlayer = dialog1.findViewById(R.id.mxPlayer);
						final LinearLayout easyplexPlayer = dialog1.findViewById(R.id.easyplexPlayer);

						// The row listeners receive the state, the response and the tapped index
						// i; the trailing numbers are passed as they stand.
						vlcPlayer.setOnClickListener(new SourceDialogClickListener(state, response, i, dialog1, 2));
						mxPlayer.setOnClickListener(new SourceActionClickListener(state, response, i, dialog1, 5));
						easyplexPlayer.setOnClickListener(new SerieEasyPlexClickListener(state, request0, response, request1, dialog1));

						dialog1.show();
						dialog1.getWindow().setAttributes(layoutParams);

						dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog1, 18));

						// Display dialog
						dialog1.show();

						// Set Layout
						dialog1.getWindow().setAttributes(layoutParams);
					} else {
						// Used when the dialog mode is not 1: starts the player with the response
						// and both items, without the tapped index.
						SerieDetailsActivity.startPlayer(state.activity, request0, response, request1);
					}
				}
				return;
		}
	}

	public StreamDialogClickListener(
			Object first,
			Object second,
			Object third,
			Object fourth,
			int kind
	) {
		super();

		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;

	}
}
