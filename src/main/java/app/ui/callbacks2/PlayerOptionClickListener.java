/*
 * Handles a choice from a list dialog in two modes, chosen by the type code. Type 0 takes an
 * episode from the first season of the first server group of a show and records its server name
 * and id in AppConfig. It then gathers the season, title, rating and link fields and routes the
 * episode to an embed page, a link extractor, a player chooser dialog, the built-in player or a
 * cast session. Any other type rebuilds a playback request in the running player with the picked
 * stream link and the chosen download item's server, HLS and DRM values, then plays it. The three
 * Object fields are cast according to the mode, so their types must match the code.
 */
package app.ui.callbacks2;

import utils.AppConfig;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads.LinkListAdapter;
import app.ads.QualitySelectionListener;

import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.EmbedActivity;

import episodes.Episode;
import episodes.Season;
import dialogs.DialogUtils;
import downloads.DownloadItem;
import media.MediaItem3;
import controller.PlayerActivityApi;
import db.PlaybackRequest;
import extractor.ActionCallback;
import servers.ServerGroup;
import streams.StreamLink;
import subtitles.Subtitle;

import java.util.ArrayList;

public final class PlayerOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * Type 0 is the episode picker, and any other value is the in-player link picker.
     */
    public final int type;
    /**
     * For type 0 these are DetailSourceListener, MediaItem3 and CastSession. Otherwise they are
     * QualitySelectionListener, an ArrayList of StreamLink and DownloadItem.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // 0: episode server picker, otherwise: stream link picker inside the player
        switch (type) {
            case 0:
                DetailFragment.DetailSourceListener listener = (DetailFragment.DetailSourceListener) first;
                MediaItem3 tvShows = (MediaItem3) second;
                // third may be null when there is no cast session, and the session check below
                // treats null as not connected.
                CastSession castSession = (CastSession) third;
                // i is the tapped row and indexes the episode list of the first season. Only group
                // 0 and season 0 are ever read, so the dialog must list exactly those episodes.
                // AppConfig keeps the previous server name when the episode has none or an empty
                // one.
                if (((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getServerName() != null && !((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getServerName().isEmpty()) {
                    AppConfig.serverName = ((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getServerName();
                }
                // The server id follows the same rule: only a non-empty value replaces the stored
                // one.
                if (((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getServerId() != null && !((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getServerId().isEmpty()) {
                    AppConfig.serverId = ((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getServerId();
                }
                // The group's id, converted to text, travels on under the tmdbId name.
                String tmdbId = String.valueOf(((ServerGroup) tvShows.getServerGroups().get(0)).getGroupId());
                Season season = (Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0);
                Integer seasonYear = com.amazon.device.ads.y_2.c(season);
                String seasonTitle = ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getName();
                String seasonNumber = String.valueOf(((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getNumber());
                // groupName and groupName2 hold the same value, as do seasonNumber and
                // seasonNumber2. Each copy fills its own parameter slot in the callbacks and the
                // PlaybackRequest below.
                String groupName = ((ServerGroup) tvShows.getServerGroups().get(0)).getGroupName();
                String groupName2 = ((ServerGroup) tvShows.getServerGroups().get(0)).getGroupName();
                String seasonNumber2 = String.valueOf(((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getNumber());
                String seasonSlug = ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getSlug();
                // This runs before every branch. A null or non-numeric rating is treated as 0, so a
                // bad rating does not block the playback routes for the episode.
                float rating;
                try {
                    rating = Float.parseFloat(((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getRating());
                } catch (NullPointerException | NumberFormatException e) {
                    rating = 0f;
                }
                // The episode's own title becomes episodeName, while episodeTitle below is built
                // from the group and season fields.
                String episodeName = ((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getTitle();
                StringBuilder sb = new StringBuilder();
                // For example, group name "1", season number 3 and name "Pilot" give "S01E3 :
                // Pilot". Only a single-digit group name gets the 0, so "12" gives "S12E3 : Pilot".
                sb.append(String.valueOf(groupName).length() < 2 ? "S0" : "S").append(groupName).append("E").append(((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getSeasonNumber()).append(" : ").append(((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getName());
                String episodeTitle = sb.toString();
                String mediaTitle = tvShows.getTitle();
                Integer year = ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getYear();
                Integer duration = ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getDuration();
                int episodeNumber = ((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getEpisodeNumber();
                // The link type, quality label and source URL are passed only to the extractor
                // listener. The chooser and the built-in request don't take them.
                int linkType = ((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getLinkType();
                String qualityLabel = ((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getQualityLabel();
                String sourceUrl = ((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getSourceUrl();
                // Each pass overwrites the field, so the last subtitle's URL is kept. An empty
                // list leaves no subtitle.
                listener.fragment.subtitleUrl = null;
                for (Subtitle subtitle : tvShows.getSubtitles()) {
                    listener.fragment.subtitleUrl = subtitle.getUrl();
                }
                DetailFragment movieFragment = listener.fragment;
                // The routes are tried in order: player type 1 first, then source type 1, then the
                // cast session state.
                if (((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getPlayerType() == 1) {
                    // Player type 1 opens the raw episode link in an embed activity. The rating,
                    // subtitle and title built above are not used on this route.
                    Intent intent = new Intent(movieFragment.activity, EmbedActivity.class);
                    intent.putExtra("link", ((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getLink());
                    movieFragment.activity.startActivity(intent);
                    return;
                } else if (((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getSourceType() == 1) {
                    // Source type 1 needs its link resolved first. The fragment's shared
                    // ActionCallback gets a new listener carrying every gathered field, replacing
                    // any earlier listener. Only then is load called with the episode link, so the
                    // result reaches this episode's listener.
                    ActionCallback actionCallback = movieFragment.actionCallback;
                    actionCallback.listener = new EpisodeStreamSourceCallback(listener, castSession, tvShows, episodeName, episodeTitle, i, seasonSlug, seasonYear, groupName, seasonNumber2, tmdbId, seasonTitle, groupName2, seasonNumber, episodeNumber, mediaTitle, year, duration, rating, qualityLabel, sourceUrl, linkType);
                    actionCallback.load(((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getLink());
                    return;
                } else if (castSession == null || !castSession.isConnected()) {
                    // Cast mode 1 lets the user choose a player instead of starting the built-in
                    // one directly.
                    if (movieFragment.settings.get().getCastMode() == 1) {
                        Dialog dialog = new Dialog(movieFragment.activity);
                        WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                        DialogUtils.setupDialogParams(dialog, layoutParams);
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                        // window and is anchored at the bottom.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout rlVlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout rlMxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout rlEasyPlexCastingChoice = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout rlWebCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Each chooser row gets its own listener with the show, the episode index
                        // and the dialog, so whichever option is tapped can read the episode and
                        // close the sheet.
                        rlVlc.setOnClickListener(new DialogActionClickListener2(listener, tvShows, i, dialog, 1));
                        rlMxPlayer.setOnClickListener(new DialogActionClickListener(listener, tvShows, i, dialog, 1));
                        rlWebCast.setOnClickListener(new DialogChoiceClickListener(listener, tvShows, i, dialog, 1));
                        // The built-in player option also gets every field gathered above. It does
                        // not get the cast session, link type, quality label or source URL.
                        rlEasyPlexCastingChoice.setOnClickListener(new MoviePlayClickListener(listener, tvShows, episodeName, episodeTitle, i, seasonSlug, seasonYear, groupName, seasonNumber2, tmdbId, seasonTitle, groupName2, seasonNumber, episodeNumber, mediaTitle, year, duration, rating, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        // The close button is wired through DialogUtils with the same layout
                        // params used for the sheet.
                        DialogUtils.showDialogWithAction(dialog, 6, dialog.findViewById(R.id.bt_close), layoutParams);
                        return;
                    }
                    // The request is kept on the fragment as mediaKey. It passes "1" in the
                    // media-type position, the subtitle URL picked above, and the episode's
                    // server, link and DRM values. The same object then goes to the player.
                    movieFragment.mediaKey = PlaybackRequest.create(tvShows.getId(), null, ((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getServer(), "1", episodeTitle, ((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getLink(), seasonSlug, null, seasonYear, groupName, seasonNumber2, tmdbId, seasonTitle, groupName2, null, seasonNumber, tvShows.getGenre(), episodeNumber, tvShows.getCountry(), tvShows.getId(), year, duration, movieFragment.subtitleUrl, tvShows.getReleaseDate(), rating, ((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getDrmUuid(), ((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getDrmLicenseUri(), ((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getDrm());
                    Intent intent2 = new Intent(movieFragment.activity, EasyPlexMainPlayer.class);
                    intent2.putExtra("easyplex_media_key", movieFragment.mediaKey);
                    // The show also goes along as the "movie" extra, next to the request.
                    intent2.putExtra("movie", tvShows);
                    movieFragment.activity.startActivity(intent2);
                    return;
                } else {
                    // A connected session receives the first season, the episode link and the show
                    // through castEpisode. Nothing from the request built above is used on this
                    // route.
                    listener.castEpisode((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0), castSession, ((Episode) ((Season) ((ServerGroup) tvShows.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(i)).getLink(), tvShows);
                    return;
                }
            default:
                // Switching links inside a running player requires the adapter's context to be the
                // player activity, or the casts throw. The new request copies the player's current
                // title, episode, intro and subtitle, so that only the stream (with its server and
                // DRM values) changes to the chosen source.
                QualitySelectionListener selectList = (QualitySelectionListener) first;
                // sources holds StreamLink entries and i indexes it, so the dialog rows must
                // follow the list order.
                ArrayList sources = (ArrayList) second;
                DownloadItem downloadItem = (DownloadItem) third;
                LinkListAdapter.LinkViewHolder viewHolder = selectList.linkHolder;
                // viewHolder.adapter and linkAdapter are the same adapter, so every value below is
                // read from one player view through the PlayerActivityApi cast.
                String playerMediaId = ((PlayerActivityApi) ((EasyPlexMainPlayer) viewHolder.adapter.context).getPlayerView()).getMediaId();
                LinkListAdapter linkAdapter = viewHolder.adapter;
                String playerSeasonId = ((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).getSeasonId();
                String playerEpisodeId = ((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).getEpisodeId();
                String playerSeasonTitle = ((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).getSeasonTitle();
                String playerEpisodeNumber = String.valueOf(((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).getEpisodeNumber());
                // The stream URL is sources.get(i).url, while the server, HLS flag and DRM values
                // come from the download item. The request is stored as the adapter's pendingMedia
                // and handed to play. After that, the adapter's host, also cast to the player
                // activity, gets loadingFinish.
                PlaybackRequest request = linkAdapter.pendingMedia = PlaybackRequest.create(playerMediaId, playerSeasonId, downloadItem.getServer(), ((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).getMediaType(), ((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).getMediaName(), ((StreamLink) sources.get(i)).url,
                        ((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).getMediaCover(), null, ((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).getMediaNumber(), playerSeasonTitle, playerEpisodeId, null,
                        ((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).getEpisodeName(), ((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).getSeasonNumber(),
                        ((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).positionInfo.value, ((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).getSource(),
                        ((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).getPremium(), downloadItem.getHls(),
                        ((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).getBackdrop(), ((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).getSerieId(),
                        ((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).introStart.get(), ((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).getIntroEnd(),
                        ((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).getCurrentSubtitle(), ((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).getCurrentStreamType(),
                        ((PlayerActivityApi) ((EasyPlexMainPlayer) linkAdapter.context).getPlayerView()).voteAverage.get(), downloadItem.getDrmUuid(), downloadItem.getDrmLicenseUri(), downloadItem.getDrm());
                ((EasyPlexMainPlayer) linkAdapter.context).play(request);
                ((EasyPlexMainPlayer) linkAdapter.host).loadingFinish();
                return;
        }
    }

    /**
     * Nothing is checked here, so a mismatch between the type and the object types only shows when
     * onClick casts them.
     */
    public PlayerOptionClickListener(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
