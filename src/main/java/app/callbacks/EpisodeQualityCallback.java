/*
 * Receives the stream qualities resolved for an episode and leads the user to playback from
 * EpisodeDetailsActivity. With several options it lists the quality labels, and
 * StreamOptionsClickListener handles the tap. With one option it either opens a bottom dialog to
 * pick a player or starts the activity's player on the first link, depending on the player dialog
 * mode setting. An error shows a short toast.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welredor.app.R;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.callbacks2.ChoiceClickListener;
import app.ui.callbacks2.DialogButtonClickListener;
import app.ui.callbacks2.StreamOptionsClickListener;
import app.ui.listeners.ActionDialogClickListener;
import app.ui.listeners.NavigationDismissListener;
import app.ui.listeners.PlayerOptionClickListener;
import extractor.ActionCallback;
import models.MediaItem2;
import streams.StreamLink;
import dialogs.DialogUtils;

public final class EpisodeQualityCallback
		implements ActionCallback.QualityCallback {

	public final MediaItem2 episode;

	public final EpisodeDetailsActivity activity;

	@Override
	public final void onError() {
		Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void onQualitiesReceived(
			ArrayList<StreamLink> qualities,
			boolean hasMultipleOptions
	) {

		// The flag, not the list size, picks the path, so a one-entry list with the flag set still
		// gets a chooser.
		if (hasMultipleOptions) {

			if (qualities != null){

				// Labels share indices with qualities, so the tapped row maps back to the same
				// StreamLink; for example, tapping entry 1 picks qualities.get(1).
				final CharSequence[] titles = new CharSequence[qualities.size()];

				for (int index = 0; index < qualities.size();) {
					final StreamLink link = qualities.get(index);

					titles[index] = link.label;

					++index;
				}

				final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
				builder.setTitle(activity.getString(R.string.select_qualities));
				builder.setCancelable(true);
				// The listener gets the whole list and the episode so it can resolve the tapped
				// index itself.
				builder.setItems(titles, new StreamOptionsClickListener(this, qualities, episode));
				builder.show();

			} else {
				Toast.makeText(activity,"NULL",Toast.LENGTH_SHORT).show();
			}
		} else {

			// Value 1 builds a player-choice dialog; any other value plays at once.
			if (activity.settingsManager.getSettings().getPlayerDialogMode() == 1) {

				// Let the user pick a player in a bottom dialog

				// Initialize dialog
				final Dialog dialog = new Dialog(activity);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

				dialog.setContentView(R.layout.dialog_bottom_stream);
				// Not cancelable, so back presses and outside taps do not close it. The dialog
				// object is handed to each row listener and to the bt_close listener.
				dialog.setCancelable(false);

				WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0, dialog.getWindow());

				DialogUtils.copyAttributes(dialog, layoutParams);
				layoutParams.gravity = Gravity.BOTTOM;
				layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
				layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

				// Initialize and assign variable
				final LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
				final LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
				final LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
				final LinearLayout webCast = dialog.findViewById(R.id.webCast);

				// Every row gets the same qualities list, episode and dialog; the trailing numbers
				// are passed as they stand.
				vlcPlayer.setOnClickListener(new PlayerOptionClickListener(this, qualities, episode, dialog, 5));

				mxPlayer.setOnClickListener(new ChoiceClickListener(this, qualities, episode, dialog, 4));

				webCast.setOnClickListener(new DialogButtonClickListener(this, qualities, episode, dialog, 4));

				easyplexPlayer.setOnClickListener(new ActionDialogClickListener(this, episode, qualities, dialog, 7));

				dialog.show();
				dialog.getWindow().setAttributes(layoutParams);

				// Click cancel button
				dialog.findViewById(R.id.bt_close).setOnClickListener(new NavigationDismissListener(dialog, 11));

				// Display dialog
				dialog.show();

				// Set Layout
				dialog.getWindow().setAttributes(layoutParams);
			} else {
				// Plays the first link, so qualities must be non-null and non-empty on this path,
				// or get(0) throws.
				activity.startPlayer(episode, qualities.get(0).url);
			}

		}

	}

	/**
	 * Stores the activity whose dialogs, settings and player are used, and the episode to play.
	 */
	public EpisodeQualityCallback(
			EpisodeDetailsActivity activity,
			MediaItem2 episode
	) {
		super();

		this.activity = activity;
		this.episode = episode;

	}
}
