/*
 * Reacts to the pick of an episode in a list dialog, where which is the chosen episode's index,
 * and sends that episode down one of several playback paths. Mode 0 works on the first season of a
 * MediaItem3's first server group for a detail screen; any other mode works on the first season of
 * a SourceList for a download-list row. Both test the episode's embed flag first, then its
 * supported flag, which resolves the link through an ActionCallback whose callback carries
 * playback on. Mode 0 then checks for a connected cast session. Next the player-selection setting
 * can show a bottom dialog of player choices, and last the built-in player starts directly.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import downloads.DownloadAdapter;
import adapters.EpisodeListOwner;
import app.ui.listeners.AdShowClickListener;
import app.ui.listeners.DialogCloseClickListener;
import app.ui.listeners.ExternalPlayerClickListener;
import app.ui.listeners.PlayerLaunchClickListener;
import app.ui.listeners.SimpleDismissListener;
import app.ui.listeners.SourceCastClickListener;
import app.ui.listeners.SourcePlayerClickListener;
import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.EmbedActivity;
import db.PlaybackRequest;
import dialogs.DialogUtils;
import episodes.Episode;
import episodes.Season;
import media.MediaEntry;
import media.MediaItem3;
import extractor.ActionCallback;
import servers.ServerGroup;
import settings.SettingsManager;
import content.SourceList;
import subtitles.Subtitle;
import utils.AppConfig;

import java.util.Iterator;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the detail-screen branch; any other value selects the download-list branch, and
     * the three objects must then have the types that branch casts them to.
     */
    public final int mode;
    /**
     * Depending on mode, first holds the DetailSourceListener or the DetailClickHandler, second
     * the MediaItem3 or the SourceList, and third the CastSession (may be null) or the MediaEntry.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        // The local names run opposite to the fields: obj3 is first and obj is third.
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (mode) {
            case 0: {
                DetailFragment.DetailSourceListener listener = (DetailFragment.DetailSourceListener) obj3;
                MediaItem3 mediaItem3 = (MediaItem3) obj2;
                CastSession castSession = (CastSession) obj;
                // Every lookup below goes to server group 0 and its season 0. Mode 0 therefore
                // needs at least one of each, and which must be below that season's episode count,
                // or the call throws.
                String groupId = String.valueOf(((ServerGroup) mediaItem3.getServerGroups().get(0)).getId());
                Integer extraId = com.amazon.device.ads.y_2.c((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0));
                String episodeName = ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getName();
                String episodeId = String.valueOf(((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getId());
                String seasonNumber = ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasonNumber();
                // seasonNumber and seasonLabel hold the same value, as do episodeId and
                // episodeIdText; each is passed in its own argument slot to the playback paths.
                String seasonLabel = ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasonNumber();
                String episodeIdText = String.valueOf(((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getId());
                String poster = ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getPoster();
                // Single-digit seasons get a leading zero, so season "2", episode 5 named "Pilot"
                // gives "S02E5 : Pilot".
                String title = (String.valueOf(seasonNumber).length() < 2 ? "S0" : "S") + seasonNumber + "E" + ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getNumber() + " : " + ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getName();
                String backdrop = mediaItem3.getBackdropPath();
                Integer playbackFlag = ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getPlaybackFlag();
                Integer playbackOffset = ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getPlaybackOffset();
                // A null or non-numeric rating is treated as 0, so the playback paths below still
                // run.
                float rating;
                try {
                    rating = Float.parseFloat(((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getRating());
                } catch (NullPointerException | NumberFormatException e) {
                    rating = 0f;
                }
                // An empty subtitle list leaves no subtitle selected.
                Iterator<Subtitle> it = mediaItem3.getSubtitles().iterator();
                // The selection is written to the fragment before any branch runs, because the
                // direct-playback branch reads detailFragment.selectedSubtitle into the
                // PlaybackRequest.
                DetailFragment detailFragment = listener.outer;
                detailFragment.selectedSubtitle = null;
                // the last subtitle in the list ends up selected
                while (it.hasNext()) {
                    detailFragment.selectedSubtitle = it.next().getLink();
                }
                // Embedded episodes (embed == 1) open EmbedActivity with only the raw link and
                // skip resolving, casting and player choice.
                if (((Episode) ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(which)).getEmbed() == 1) {
                    Intent intent = new Intent(detailFragment.context, EmbedActivity.class);
                    intent.putExtra("link", ((Episode) ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(which)).getLink());
                    detailFragment.context.startActivity(intent);
                } else if (((Episode) ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(which)).getSupported() == 1) {
                    // The fragment's shared resolver gets a new callback before resolve is called,
                    // so the results reach a CastPlaybackCallback carrying this episode's metadata
                    // and cast session; any earlier callback is replaced.
                    ActionCallback resolver = detailFragment.resolver;
                    resolver.callback = new CastPlaybackCallback(listener, castSession, mediaItem3, which, title, poster, extraId, seasonNumber, episodeIdText, groupId, episodeName, seasonLabel, episodeId, backdrop, playbackFlag, playbackOffset, rating);
                    resolver.resolve(((Episode) ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(which)).getLink());
                } else if (castSession != null && castSession.isConnected()) {
                    listener.castEpisode((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0), castSession, ((Episode) ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(which)).getLink(), mediaItem3);
                } else if (detailFragment.settings.getSettings().getPlayerSelection() == 1) {
                    Dialog dialog = new Dialog(detailFragment.context);
                    WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0,
                            android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                    DialogUtils.applyWindowAttributes(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // The VLC and web-cast rows use mode 0 listeners and the MX row a mode 2
                    // PlayerLaunchClickListener; the built-in player row also receives the title,
                    // poster, ids and rating gathered above.
                    linearLayout.setOnClickListener(new EpisodeVlcClickListener(listener, mediaItem3, which, dialog, 0));
                    linearLayout2.setOnClickListener(new PlayerLaunchClickListener(listener, mediaItem3, which, dialog, 2));
                    linearLayout4.setOnClickListener(new EpisodeWebCastClickListener(listener, mediaItem3, which, dialog, 0));
                    linearLayout3.setOnClickListener(new EpisodeInternalPlayerClickListener(listener, mediaItem3, which, title, poster, extraId, seasonNumber, episodeIdText, groupId, episodeName, seasonLabel, episodeId, backdrop, playbackFlag, playbackOffset, rating, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 5));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Otherwise a PlaybackRequest with media type "anime" is built from the
                    // episode's server, link, HLS flag and playback fields and stored on the
                    // fragment. It is sent to EasyPlexMainPlayer under "easyplex_media_key", with
                    // the item under "movie".
                    detailFragment.playbackRequest = PlaybackRequest.create(mediaItem3.getId(), null, ((Episode) ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(which)).getServer(), "anime", title, ((Episode) ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(which)).getLink(), poster, null, extraId, seasonNumber, episodeIdText, groupId, episodeName, seasonLabel, null, episodeId, mediaItem3.getPremium(), ((Episode) ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(which)).getHls(), null, backdrop, playbackFlag, playbackOffset, detailFragment.selectedSubtitle, mediaItem3.getName(), rating, ((Episode) ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(which)).getPlaybackType(), ((Episode) ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(which)).getPlaybackKey(), ((Episode) ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(which)).getPlaybackUrl());
                    Intent intent2 = new Intent(detailFragment.context, EasyPlexMainPlayer.class);
                    intent2.putExtra("easyplex_media_key", detailFragment.playbackRequest);
                    intent2.putExtra("movie", mediaItem3);
                    detailFragment.context.startActivity(intent2);
                }
                return;
            }
            default: {
                // In the download-list branch only season 0 of the SourceList is used, so it needs
                // at least one season, and which must index one of that season's episodes.
                DownloadAdapter.DownloadAdapterHolder.DetailClickHandler detailClickHandler = (DownloadAdapter.DownloadAdapterHolder.DetailClickHandler) obj3;
                SourceList sourceList = (SourceList) obj2;
                MediaEntry mediaEntry = (MediaEntry) obj;
                // User agent and referer are static and take this episode's non-empty value; an
                // empty one is cleared, so no value from an earlier episode stays in effect.
                if (((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(which)).getUserAgent() != null && !((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(which)).getUserAgent().isEmpty()) {
                    AppConfig.userAgent = ((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(which)).getUserAgent();
                } else {
                    AppConfig.userAgent = null;
                }
                if (((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(which)).getReferer() != null && !((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(which)).getReferer().isEmpty()) {
                    AppConfig.referer = ((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(which)).getReferer();
                } else {
                    AppConfig.referer = null;
                }
                int embed = ((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(which)).getEmbed();
                // holder.outer is the DownloadAdapter whose context and settings every path below
                // uses.
                DownloadAdapter.DownloadAdapterHolder holder = detailClickHandler.outer;
                if (embed == 1) {
                    Intent intent3 = new Intent(holder.outer.context, EmbedActivity.class);
                    intent3.putExtra("link", ((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(which)).getLink());
                    holder.outer.context.startActivity(intent3);
                } else if (((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(which)).getSupported() == 1) {
                    DownloadAdapter downloadAdapter = holder.outer;
                    // Each supported pick replaces the adapter's resolver with a new
                    // ActionCallback, so no callback from an earlier pick carries over.
                    downloadAdapter.resolver = new ActionCallback(downloadAdapter.context);
                    SettingsManager activityContext = downloadAdapter.settings;
                    // ActionCallback.token and key are static and shared by every ActionCallback.
                    // token is replaced only when the settings hold a resolver token and the check
                    // on the settings returns false; otherwise the previous static token stays.
                    // key is always reset from AppConfig.resolverKey.
                    if (activityContext.getSettings().getResolverToken() != null && !androidx.appcompat.widget.m1_2.m(activityContext)) {
                        ActionCallback.token = androidx.appcompat.widget.j1_2.e(activityContext, downloadAdapter.resolver);
                    }
                    ActionCallback.key = AppConfig.resolverKey;
                    ActionCallback actionCallback = downloadAdapter.resolver;
                    // The callback is attached before resolve, so the resolved streams reach an
                    // EpisodeListOwner that holds the handler, source list, media entry and
                    // episode index.
                    actionCallback.callback = new EpisodeListOwner(detailClickHandler, sourceList, mediaEntry, which);
                    actionCallback.resolve(((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(which)).getLink());
                } else if (holder.outer.settings.getSettings().getPlayerSelection() == 1) {
                    Dialog dialog2 = new Dialog(holder.outer.context);
                    WindowManager.LayoutParams params2 = android.support.v4.media.a_2.g(0,
                            android.support.v4.media.a_2.f(dialog2, 1, R.layout.dialog_bottom_stream, false));
                    DialogUtils.applyWindowAttributes(dialog2, params2);
                    params2.gravity = 80;
                    params2.width = -1;
                    params2.height = -1;
                    LinearLayout linearLayout5 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                    LinearLayout linearLayout6 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout7 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                    LinearLayout linearLayout8 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                    // Rows map as follows: vlc to SourcePlayerClickListener, mxPlayer to
                    // ExternalPlayerClickListener, webCast to SourceCastClickListener and
                    // easyplexPlayer to AdShowClickListener. Only the last also receives the media
                    // entry.
                    linearLayout5.setOnClickListener(new SourcePlayerClickListener(detailClickHandler, sourceList, which, dialog2, 2));
                    linearLayout6.setOnClickListener(new ExternalPlayerClickListener(which, 3, detailClickHandler, sourceList, dialog2));
                    linearLayout7.setOnClickListener(new SourceCastClickListener(detailClickHandler, sourceList, which, dialog2, 3));
                    linearLayout8.setOnClickListener(new AdShowClickListener(detailClickHandler, sourceList, mediaEntry, which, dialog2, 14));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params2);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(dialog2, 11));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params2);
                } else {
                    // Without the player dialog, playback starts straight from the episode's
                    // unresolved link.
                    DownloadAdapter.DownloadAdapterHolder.startPlayback(holder, sourceList, mediaEntry, which, ((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(which)).getLink());
                }
                return;
            }
        }
    }

    /**
     * The arguments are stored in order, so the caller's second, third and fourth arguments become
     * first, second and third.
     */
    public DialogClickListener(int mode, Object obj, Object obj2, Object obj3) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
