/*
 * Builds a plain-text send intent from the anime's name and overview and opens it through a
 * chooser titled with the name, so the user picks the target app on each tap.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.animes.AnimeDetailsActivity;

import media.MediaItem3;

/**
 * Share button of the anime screen (kind 0): shares the name and overview through the system chooser.
 */
public final class ShareButtonListener implements View.OnClickListener {
    private final int kind;
    private final AnimeDetailsActivity activity;
    private final MediaItem3 anime;

    public ShareButtonListener(int kind, AnimeDetailsActivity activity, MediaItem3 anime) {
        this.kind = kind;
        this.activity = activity;
        this.anime = anime;
    }

    @Override
    public void onClick(View v) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, anime.getName());
        // A null overview becomes an empty string: a name X with no overview gives the text "X\n",
        // where plain concatenation would give "X\nnull".
        send.putExtra(Intent.EXTRA_TEXT, anime.getName() + "\n" + (anime.getOverview() != null ? anime.getOverview() : ""));
        activity.startActivity(Intent.createChooser(send, anime.getName()));
    }
}
