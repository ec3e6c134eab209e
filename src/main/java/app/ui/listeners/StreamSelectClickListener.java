/*
 * Handles a tap on one entry of a stream list dialog. When external players are enabled in
 * settings, it opens a bottom dialog in which each player row gets its own listener carrying the
 * same list, index and media data. Otherwise it casts the tapped entry to StreamLink and starts
 * streaming its URL through AnimeDetailsActivity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.animes.AnimeDetailsHolder;

import dialogs.DialogUtils;
import models.MediaItem2;
import media.MediaItem3;
import content.SourceList;
import streams.StreamLink;

import java.util.ArrayList;

/**
 * Opens the chosen stream link, either directly or through the player picker dialog.
 */
public final class StreamSelectClickListener implements DialogInterface.OnClickListener {
    public final AnimeDetailsHolder details;
    /**
     * List of available stream links
     */
    public final ArrayList episodes;
    public final MediaItem2 selector;
    public final SourceList cache;
    public final MediaItem3 options;

    public StreamSelectClickListener(AnimeDetailsHolder details, ArrayList episodes, MediaItem2 selector, SourceList cache, MediaItem3 options) {
        this.details = details;
        this.episodes = episodes;
        this.selector = selector;
        this.cache = cache;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which: index of the selected stream link
        if (this.details.listener.activity.settingsManager.getSettings().getExternalPlayersEnabled() == 1) {
            Dialog dialog1 = new Dialog(this.details.listener.activity);
            // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
            // setContentView.
            dialog1.requestWindowFeature(1);
            dialog1.setContentView(R.layout.dialog_bottom_stream);
            // Back presses and outside taps do not close this dialog; the bt_close button gets a
            // dismiss listener further down.
            dialog1.setCancelable(false);
            WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0, dialog1.getWindow());
            DialogUtils.copyAttributes(dialog1, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout linearLayout = dialog1.findViewById(R.id.vlc);
            LinearLayout linearLayout1 = dialog1.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout2 = dialog1.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout3 = dialog1.findViewById(R.id.webCast);

            // The web-cast row receives which but not the dialog, and only the easyplex row below
            // also receives cache and options.
            linearLayout3.setOnClickListener(new ExternalPlayerClickListener(which, 1, details, episodes, selector));

            linearLayout.setOnClickListener(new MultiActionClickListener2(details, episodes, which, selector, dialog1, 0));

            linearLayout1.setOnClickListener(new AdShowClickListener(details, episodes, which, selector, dialog1, 0));

            linearLayout2.setOnClickListener(new AnimeSourceClickListener(details, episodes, which, selector, cache, options, dialog1));
            dialog1.show();
            dialog1.getWindow().setAttributes(layoutParams);
            dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog1, 2));
            dialog1.show();
            dialog1.getWindow().setAttributes(layoutParams);
            return;
        }
        // Reached only when external players are off; which must be a valid index into episodes
        // and that entry must be a StreamLink, or the get or the cast throws.
        StreamLink streamLink = (StreamLink) episodes.get(which);
        // Uses the tapped link's URL and passes on the same selector, cache and options that the
        // player rows would receive.
        AnimeDetailsActivity.startStreaming(details.listener.activity, streamLink.url, selector, cache, options);
    }
}
