/*
 * Handles a tap on one entry of a stream-quality list dialog, in one of two modes fixed by the
 * constructor used. In mode 0 the tapped link is opened for an episode taken from a list, through
 * the EpisodeOwner's adapter. In mode 1 the code either opens a bottom player-choice dialog or
 * starts the player at once, depending on the player dialog mode setting. Each row of that dialog
 * gets its own listener carrying the same items, the tapped index and the SourceList. In both
 * modes the tapped index picks a StreamLink from items.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.welredor.app.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.AdShowClickListener;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.MultiActionClickListener2;
import downloads.DownloadAdapter;
import downloads.EasyPlexPlayerClickListener;
import downloads.EpisodeListOwner;
import extractor.ActionCallback;
import models.MediaItem2;
import episodes.Episode;
import episodes.Season;
import content.SourceList;
import streams.StreamLink;
import dialogs.DialogUtils;

public final class DialogOptionClickListener
		implements DialogInterface.OnClickListener {

	/**
	 * Typed as QualityCallback but cast to EpisodeOwner in mode 0 and to EpisodeListOwner in mode
	 * 1, and each constructor stores the matching type.
	 */
	public final ActionCallback.QualityCallback callback;

	/**
	 * In mode 0 this indexes the episode list; in mode 1 it goes unchanged to the player.
	 */
	public final int position;

	/**
	 * Holds a Season in mode 0 and a SourceList in mode 1.
	 */
	public final Object context;

	/**
	 * Holds the episode List in mode 0 and a MediaItem2 in mode 1.
	 */
	public final Object extra;

	/**
	 * StreamLink entries, indexed by the dialog's which argument.
	 */
	public final ArrayList items;

	/**
	 * Set only by the constructors: 0 for the EpisodeOwner form and 1 for the EpisodeListOwner
	 * form, which runs the default branch.
	 */
	public final int kind;

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		switch (kind) {
			default: {
				final DownloadAdapter.DownloadAdapterHolder holder = ((EpisodeListOwner) this.callback).holder;
				final SourceList response = (SourceList) this.context;
				// Local copy of the field, passed unchanged to EasyPlexPlayerClickListener and
				// startPlayer.
				final int position = this.position;
				final MediaItem2 episode = (MediaItem2) this.extra;
				final int i1 = holder.adapter.settingsManager.getSettings().getPlayerDialogMode();
				// Setting value 1 shows the player picker; any other value plays items[which] at
				// once.
				if (i1 == 1) {

					// initialize dialog
					final Dialog dialog1 = new Dialog(holder.adapter.context);

					final WindowManager.LayoutParams layoutParams =
							android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(
									dialog1, 1, R.layout.dialog_bottom_stream,
									false));

					// Gravity and size are set after the attributes are copied, so these values
					// override the copied ones.
					DialogUtils.copyAttributes(dialog1, layoutParams);
					layoutParams.gravity = Gravity.BOTTOM;
					layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
					layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

					// Initialize and assign variable
					final LinearLayout vlcPlayer = (LinearLayout) dialog1.findViewById(R.id.vlc);
					final LinearLayout mxPlayer = (LinearLayout) dialog1.findViewById(R.id.mxPlayer);
					final LinearLayout easyplexPlayer = (LinearLayout) dialog1.findViewById(R.id.easyplexPlayer);
					final LinearLayout webCastPlayer = (LinearLayout) dialog1.findViewById(R.id.webCast);

					// Each row listener gets the tapped index which, so the chosen quality reaches
					// whichever player row is tapped. The trailing numbers are passed as they
					// stand.
					vlcPlayer.setOnClickListener(new app.ui.callbacks2.DialogOptionClickListener(
							((EpisodeListOwner) this.callback), items,
							which, response, dialog1, 9));
					mxPlayer.setOnClickListener(new MultiActionClickListener2(
							((EpisodeListOwner) this.callback), items,
							which, response, dialog1, 11));
					webCastPlayer.setOnClickListener(new AdShowClickListener(
							((EpisodeListOwner) this.callback), items,
							which, response, dialog1, 15));
					easyplexPlayer.setOnClickListener(new EasyPlexPlayerClickListener(
							(EpisodeListOwner) this.callback, response,
							episode, position, items, which, dialog1));

					dialog1.show();
					dialog1.getWindow().setAttributes(layoutParams);

					// Click cancel button
					dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog1, 20));

					// Display dialog
					dialog1.show();

					// Set Layout
					dialog1.getWindow().setAttributes(layoutParams);

				} else {
					// Direct path: for example, which = 2 plays the url of the third StreamLink.
					final String link =
							((StreamLink) items.get(which)).url;
					DownloadAdapter.DownloadAdapterHolder.startPlayer(holder, response, episode, position, link);
				}
				break;
			}
			// Mode 0. For example, position 3 takes the fourth Episode of the list, and the tapped
			// quality's url is opened with the Season held in context.
			case 0:
				((CommentsFragment.EpisodeOwner) callback).adapter
						.openSelectedLink(
								(Season)context,
								((StreamLink) items.get(which)).url,
								(Episode) ((List) extra).get(position)
						);
		}
	}

	/**
	 * Mode 0 constructor; p0 is the episode list that position indexes.
	 */
	public DialogOptionClickListener(
			final CommentsFragment.EpisodeOwner callback,
			final Season p1,
			final ArrayList items,
			final List p0,
			final int position
	) {
		super();

		kind = 0;

		this.callback = callback;
		context = p1;
		this.items = items;
		extra = p0;
		this.position = position;
	}

	/**
	 * Mode 1 constructor. The callback's holder supplies the adapter, context and settings used in
	 * onClick.
	 */
	public DialogOptionClickListener(
			final EpisodeListOwner callback,
			final ArrayList items,
			final SourceList p1,
			final MediaItem2 p0,
			final int position
	) {
		super();

		kind = 1;

		this.callback = callback;
		this.items = items;
		context = p1;
		extra = p0;
		this.position = position;
	}
}
