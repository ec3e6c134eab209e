/*
 * Handles a choice from a list dialog in one of two modes set at construction. In mode 0 the pair
 * is a rating fragment and a movie, and the video at the picked index starts in one of three ways:
 * an embed screen, link extraction with a quality callback, or direct playback in the player
 * activity. In any other mode the pair is the settings screen and a list of background choices;
 * the pick is saved as the subtitle background and the label is refreshed. The dialog's index must
 * be valid for the movie's videos or for the choice list.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;

import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.EmbedActivity;
import com.welredor.app.ui.settings.SettingsActivity;

import java.util.ArrayList;

import media.MediaItem3;
import utils.AppConfig;
import db.PlaybackRequest;
import extractor.ActionCallback;
import settings.SettingsManager;
import subtitles.Subtitle;

public final class ListDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * What first and second hold depends on mode: a RatingFragment and a MediaItem3 for 0, and a
     * SettingsActivity and an ArrayList of strings otherwise.
     */
    public final Object first;
    public final Object second;
    public final int mode;

    public ListDialogClickListener(int mode, Object source, Object movie) {
        this.mode = mode;
        this.first = source;
        this.second = movie;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (mode) {
            case 0:
                // If the constructor was given other types for this mode, these casts throw
                // ClassCastException.
                RatingFragment fragment = (RatingFragment) first;
                MediaItem3 media = (MediaItem3) second;
                // The user agent and header are global. They take the chosen video's value when it
                // is non-empty; otherwise they are cleared.
                if (media.getVideos().get(which).getUserAgent() != null && !media.getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConfig.userAgent = media.getVideos().get(which).getUserAgent();
                } else {
                    AppConfig.userAgent = null;
                }
                if (media.getVideos().get(which).getHeader() != null && !media.getVideos().get(which).getHeader().isEmpty()) {
                    AppConfig.header = media.getVideos().get(which).getHeader();
                } else {
                    AppConfig.header = null;
                }
                // Each pass overwrites the URL, so only the last subtitle's URL is kept. With no
                // subtitles, there is none.
                fragment.subtitleUrl = null;
                for (Subtitle subtitle : media.getSubtitles()) {
                    fragment.subtitleUrl = subtitle.getUrl();
                }

                // The embed flag is tested first, so a video flagged both embed and supported host
                // opens the embed screen.
                if (media.getVideos().get(which).getEmbed() == 1) {
                    // The embed screen receives the raw link under "link" and the whole movie
                    // under "movie".
                    Intent intent = new Intent(fragment.context, EmbedActivity.class);
                    intent.putExtra("link", media.getVideos().get(which).getLink());
                    intent.putExtra("movie", media);
                    fragment.context.startActivity(intent);
                } else if (media.getVideos().get(which).getSupportedHosts() == 1) {
                    // For supported hosts the link is extracted first. QualityResultCallback gets
                    // the fragment, the movie and the index so that it can act on the extracted
                    // streams.
                    ActionCallback actionCallback = new ActionCallback(fragment.context);
                    SettingsManager context = fragment.preferences;
                    if (context.getSettings().getExtractorKey() != null && !androidx.appcompat.widget.m1_2.m(context))
                        ActionCallback.extractorKey = context.getSettings().getExtractorKey();
                    // extractorKey and appKey are static fields, so they are shared by every
                    // ActionCallback, not just this one.
                    ActionCallback.appKey = AppConfig.appKey;
                    actionCallback.callback = new QualityResultCallback(
                            fragment,
                            media,
                            which
                    );

                    actionCallback.extract(media.getVideos().get(which).getLink());
                } else {
                    // For direct play the fourth argument is the fixed string "0". The subtitle
                    // URL chosen above goes in along with the movie's premium, trailer, referer,
                    // timing and rating, and the video's hls flag and source details.
                    PlaybackRequest mediaInfo =
                            PlaybackRequest.create(
                                    media.getId(),
                                    null,                                    media.getVideos().get(which).getServer(),
                                    "0",
                                    media.getTitle(),
                                    media.getVideos().get(which).getLink(),
                                    media.getImage(),
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    media.getPremium(),
                                    media.getVideos().get(which).getHls(),
                                    media.getTrailer(),
                                    media.getReferer(),
                                    media.getStartSeconds(),
                                    media.getDurationSeconds(),
                                    fragment.subtitleUrl,
                                    null,
                                    media.getRating(),
                                    media.getVideos().get(which).getSourceUrl(),
                                    media.getVideos().get(which).getSourceKey(),
                                    media.getVideos().get(which).getSourceType()
                            );
                    ((EasyPlexMainPlayer) fragment.context).playStream(mediaInfo);
                }
                break;
            default:

                // These casts fail if the constructor was given anything other than a
                // SettingsActivity and a list of strings.
                SettingsActivity activity = (SettingsActivity) first;
                ArrayList<String> subPos = (ArrayList<String>) second;

                // apply updates the in-memory preferences at once, so the reads that follow
                // already see the new choice. "Transparent" is used only if no value is stored.
                activity.editor.putString("subs_background", subPos.get(which)).apply();
                activity.sharedPreferences.getString("subs_background", "Transparent");
                activity.binding.subsBackgroundText.setText(String.format(activity.getString(R.string.current_color), activity.sharedPreferences.getString("subs_background", "Transparent")));
                // Only this branch dismisses the dialog explicitly.
                dialog.dismiss();
                break;
        }
    }



}
