/*
 * Reacts to a choice in a list dialog, where which is the index of the picked entry, and acts on
 * it according to the branch given to the constructor. Branch 0 downloads an episode, 1 plays or
 * casts a media item's video, 2 reloads the running player with another stream link, 3 applies
 * track selections to a player, and any other value plays a video from a source list. owner, items
 * and action are untyped and are cast per branch, so each caller must supply the types that branch
 * expects. Several branches write static fields in AppConfig and ActionCallback that later
 * playback or link resolution reads.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ads.EpisodeAdapter;
import app.ads.PlayerContext;
import app.ui.callbacks2.AdRewardClickListener;
import app.ui.callbacks2.ActionClickListener2;
import app.ui.callbacks2.DialogActionClickListener;
import app.ui.callbacks2.DialogActionClickListener2;
import app.ui.callbacks2.DialogChoiceClickListener;
import app.ui.callbacks2.EpisodeAdapter2;

import casting.StreamSheetClickListener;
import dialogs.DialogUtils;
import downloads.DownloadAdapter;
import downloads.DownloadAdapter.DownloadAdapterHolder;
import downloads.DownloadAdapter.DownloadAdapterHolder.SeasonClickCallback;
import downloads.SourceChoiceHolder;
import episodes.Episode;
import episodes.Season;
import extractor.ActionCallback;
import streams.StreamLink;
import models.MediaItem2;
import media.MediaItem3;
import db.PlaybackRequest;
import controller.PlayerActivityApi;
import settings.SettingsManager;
import content.SourceList;
import downloads.DownloadItem;
import tracks.TrackSelectionHelper;
import utils.AppConfig;
import dialogs.DialogUtils;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    public final int branch;
    public final Object owner;

    public final Object items;
    public final Object action;

    public StreamChoiceClickListener(final int viewType, final  Object container, final  Object payload,
            final  Object callback) {
        this.branch = viewType;
        this.owner = container;
        this.items = payload;
        this.action = callback;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        Object children = this.items;
        Object extra = this.action;
        Object parent = this.owner;
        switch(this.branch) {
            case (0):{
                // Every Episode lookup below applies which to the list in children, so which must
                // index that list.
                final EpisodeListAdapter listAdapter = (EpisodeListAdapter)parent;
                final List list = (List)children;
                final Season cast = (Season)extra;
                // Embed entries can't be downloaded: an embed value of 1 goes straight to the
                // message at the end of this branch.
                int embed = ((Episode)list.get(which)).getEmbed();
                final Context context2 = listAdapter.context;
                int supportedHosts ;
                if(embed!=1){
                    final SettingsManager application = listAdapter.settingsManager;
                    // The two arms below run in parallel. Download mode 1 resolves with
                    // StreamDownloadCallback and falls back to startDownload, and any other mode
                    // resolves with RewardsChoiceHandler and falls back to startDirectDownload.
                    if(application.getSettings().getDownloadMode()==1){
                        if(((Episode)list.get(which)).getExternal()==1){
                            // An external entry is handed to whatever app handles an ACTION_VIEW
                            // of its link; if none is installed the exception is swallowed and
                            // nothing else happens.
                            try {
                                context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((Episode)list.get(which)).getLink())));
                            } catch (ActivityNotFoundException e) {
                                // No installed app handles this link.
                            }
                        }else{
                            supportedHosts=((Episode)list.get(which)).getSupportedHosts();
                            if(supportedHosts==1){
                                // A fresh ActionCallback replaces the adapter's previous one on
                                // every choice, so the adapter holds only the resolver for the
                                // latest pick.
                                listAdapter.actionCallback = new ActionCallback(context2);
                                // The resolver gets an extra config only when an extractor config
                                // exists and the check on the settings manager returns false.
                                if(application.getSettings().getExtractorConfig()!=null&&!androidx.appcompat.widget.m1_2.m(application)) {
                                    // extraConfig and token are static and shared by every
                                    // ActionCallback; when the condition above is false,
                                    // extraConfig keeps whatever an earlier assignment left in it.
                                    ActionCallback.extraConfig=androidx.appcompat.widget.j1_2.e(application, listAdapter.actionCallback);
                                }
                                ActionCallback.token=AppConfig.extractorToken;
                                final ActionCallback actionCallback = listAdapter.actionCallback;
                                // The listener is attached before resolve is started, and it
                                // carries the season, the list and which so whatever it receives
                                // can be matched to the chosen episode.
                                actionCallback.listener = new EpisodeListAdapter.StreamDownloadCallback(listAdapter, cast, list,which);
                                actionCallback.resolve(((Episode)list.get(which)).getLink());
                            }else{
                                // Links that need no resolving are downloaded as they are, with
                                // the Episode passed along.
                                listAdapter.startDownload(cast, ((Episode)list.get(which)).getLink(),((Episode)list.get(which)));
                            }
                        }
                    }else if(((Episode)list.get(which)).getExternal()==1){
                        try {
                            context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((Episode)list.get(which)).getLink())));
                        } catch (ActivityNotFoundException e) {
                            // No installed app handles this link.
                        }
                    }else{
                        if(((Episode)list.get(which)).getSupportedHosts() ==1){
                           listAdapter.actionCallback = new ActionCallback(context2);
                           if(application.getSettings().getExtractorConfig()!=null&&!androidx.appcompat.widget.m1_2.m(application)) {
                              ActionCallback.extraConfig = androidx.appcompat.widget.j1_2.e(application, listAdapter.actionCallback);
                           }
                           ActionCallback.token=AppConfig.extractorToken;
                           final ActionCallback actionCallback = listAdapter.actionCallback;
                           actionCallback.listener=new EpisodeListAdapter.RewardsChoiceHandler(listAdapter,cast,list,which);
                           actionCallback.resolve(((Episode)list.get(which)).getLink());
                        }else{
                            // Without resolution the link goes to startDirectDownload, the
                            // other-mode counterpart of startDownload.
                            listAdapter.startDirectDownload(cast, ((Episode)list.get(which)).getLink(),((Episode)list.get(which)));
                        }
                    }
                }else{
                    // Shown for any entry whose embed value is 1, in either download mode.
                    DialogUtils.show(context2, context2.getString(R.string.about_no_stream_download));
                }
            }break;
            case (1):{
                final EpisodeAdapter2.EpisodeAdapterHolder holder   = (EpisodeAdapter2.EpisodeAdapterHolder)parent;
                final MediaItem3 mediaItem = (MediaItem3)children;
                // message may be null when no cast session exists; the null check below covers
                // that before isConnected is called.
                final CastSession message = (CastSession)extra;
                // Header and user agent go into static AppConfig only when they are non-empty. A
                // null or empty value clears the previous selection's value for the player.
                if (mediaItem.getVideos().get(which).getHeader() != null && !mediaItem.getVideos().get(which).getHeader().isEmpty()) {
                    AppConfig.playerHeader = mediaItem.getVideos().get(which).getHeader();
                } else {
                    AppConfig.playerHeader = null;
                }
                if (mediaItem.getVideos().get(which).getUseragent() != null && !mediaItem.getVideos().get(which).getUseragent().isEmpty()) {
                    AppConfig.playerUserAgent = mediaItem.getVideos().get(which).getUseragent();
                } else {
                    AppConfig.playerUserAgent = null;
                }

                final EpisodeAdapter2 adapter = holder.adapter;
                // Checks run in priority order: embed page first, then host resolution, then a
                // connected cast session, then the player-choice sheet, and a direct stream only
                // when none of these applies.
                if(mediaItem.getVideos().get(which).getEmbed()==1){
                    // Embed links open in EmbedActivity, which receives the url under the extra
                    // key link.
                    final Intent intent = new Intent(adapter.context, EmbedActivity.class);
                    intent.putExtra("link", mediaItem.getVideos().get(which).getLink());
                    adapter.context.startActivity(intent);
                    dialog.dismiss();
                }else if(mediaItem.getVideos().get(which).getSupportedHosts()==1){
                    // Links on supported hosts go to holder.resolveStream with the index and the
                    // video itself, and nothing is played here.
                    holder.resolveStream(mediaItem, which, mediaItem.getVideos().get(which));
                }else if(message !=null && message.isConnected()){
                    holder.startCast(message, mediaItem, mediaItem.getVideos().get(which).getLink());
                }else if(adapter.settingsManager.getSettings().getShowPlayerChoice()==1){
                    // With showPlayerChoice equal to 1, a bottom sheet lists the player options
                    // instead of starting playback directly.
                    final Dialog bottom_dialog = new Dialog(adapter.context);
                    final WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(bottom_dialog, 1, R.layout.dialog_bottom_stream, false));
                    DialogUtils.applyWindowAttributes(bottom_dialog, params);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window
                    // and is anchored to its bottom edge.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    final LinearLayout vlc= (LinearLayout) bottom_dialog.findViewById(R.id.vlc);
                    final LinearLayout mx_player=(LinearLayout) bottom_dialog.findViewById(R.id.mxPlayer);
                    final LinearLayout easyplex =(LinearLayout) bottom_dialog.findViewById(R.id.easyplexPlayer);
                    final LinearLayout webCast= (LinearLayout) bottom_dialog.findViewById(R.id.webCast);

                    // Each of the four rows gets its own listener built from the same holder,
                    // media item, index and sheet, so whichever row is tapped acts on the same
                    // chosen video.
                    vlc.setOnClickListener(new DialogActionClickListener2(holder, mediaItem, which, bottom_dialog,
                        0));
                    mx_player.setOnClickListener(new DialogActionClickListener(holder,mediaItem,which,bottom_dialog,0));
                    webCast.setOnClickListener(new DialogChoiceClickListener(holder, mediaItem,which,bottom_dialog ,0));
                    easyplex.setOnClickListener(new ActionClickListener2(holder,mediaItem,which,bottom_dialog,1));

                    bottom_dialog.show();
                    // The edited layout params are written to the window only after show(), so the
                    // sheet opens with the bottom gravity and full size set above.
                    bottom_dialog.getWindow().setAttributes(params);
                    DialogUtils.bindCloseButton(bottom_dialog, 5, bottom_dialog.findViewById(R.id.bt_close), params);
                }else{
                    holder.startStream(which, mediaItem, mediaItem.getVideos().get(which).getLink());
                }
                // The chooser is dismissed on every path of this branch, including when the sheet
                // has just been opened.
                dialog.dismiss();
                return;
            }

            case (2):{
                // parent here is a PlayerContext, and the adapter's context must be the running
                // main player activity; every media field below is read from that activity's
                // player controller.
                final EpisodeAdapter.EpisodeViewHolder fragment = ((PlayerContext)parent).viewHolder;
                // children holds StreamLink entries, and which picks the one whose url becomes the
                // new stream; for example, which 1 selects the second link.
                final ArrayList list = (ArrayList)children;
                final EpisodeAdapter adapter = fragment.adapter;
                String mediaId = ((PlayerActivityApi)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getMediaId();
                final EpisodeAdapter of = fragment.adapter;
                String label =((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).getMediaType();
                String title =((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).getMediaName();
                String url =((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).getMediaSubtitle();
                String playIndex =String.valueOf(((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).getMediaPosition());
                // The request copies every field from the current player, its subtitle (url)
                // included, except the stream url, taken from the chosen StreamLink, and the
                // server, HLS flag and DRM values, taken from the DownloadItem.
                adapter.request = PlaybackRequest.create(mediaId,((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).getSeasonId(),((DownloadItem)extra).getServer(),label,title,((StreamLink)list.get(which)).url,((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).getPosterPath(),null,((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).getMediaNumber(),((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).getSeasonName(),((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).getCurrentEpisodeId(),null,((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).getEpisodeName(),((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).getSeasonNumber(),((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).getMediaPosition(),((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).getSource(),((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).getPremium(),((DownloadItem)extra).getHls(),((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).getBackdropPath(),((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).getTvShowId(),((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).introStart.get(),((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).getIntroEnd(),url,((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).getCurrentStreamType(),((PlayerActivityApi)((EasyPlexMainPlayer)of.context).getPlayerController()).voteAverage.get(),((DownloadItem)extra).getDrmUuid(),((DownloadItem)extra).getDrmLicenseUri(),((DownloadItem)extra).getDrm());
                ((EasyPlexMainPlayer)adapter.context).loadMedia(adapter.request);
                ((EasyPlexMainPlayer)adapter.listener).closeSourceDialog();
            }
            break;
            case (3):{
                // This branch does not use which: the helper's recorded per-type states are
                // applied to a copy of the current parameters.
                final TrackSelectionParameters parameters = (TrackSelectionParameters)parent;
                final TrackSelectionHelper trackSelectionHelper = (TrackSelectionHelper)children;
                final TrackSelectionHelper.TrackSelectionHolder o =(TrackSelectionHelper.TrackSelectionHolder) extra;
                final TrackSelectionParameters.Builder builder = parameters.buildUpon();
                // For each track type the helper tracks, the type is disabled only when a state
                // exists and is marked disabled, and a missing state enables it; for example, a
                // type whose state is null ends up enabled with no overrides.
                for (int i = 0; i < TrackSelectionHelper.trackTypes.size(); ++i) {
                    final int intValue = TrackSelectionHelper.trackTypes.get(i);
                    final TrackSelectionHelper.TrackGroupState trackGroupState = trackSelectionHelper.trackStates.get(intValue);
                    boolean b = true;
                    if (trackGroupState == null || !trackGroupState.isDisabled) {
                        b = false;
                    }
                    builder.setTrackTypeDisabled(intValue, b);
                    // Existing overrides of this type are cleared before the stored ones are
                    // re-added, so the result holds exactly the helper's overrides; types outside
                    // trackTypes keep whatever the original parameters had.
                    builder.clearOverridesOfType(intValue);
                    final TrackSelectionHelper.TrackGroupState o2 = trackSelectionHelper.trackStates.get(intValue);
                    final Map<?, TrackSelectionOverride> c2 = (o2 == null) ? Collections.emptyMap() : o2.overrides;
                    final Iterator<TrackSelectionOverride> iterator2 = c2.values().iterator();
                    while (iterator2.hasNext()) {
                        builder.addOverride(iterator2.next());
                    }
                }
                final TrackSelectionParameters b2 = builder.build();
                // Nothing changes on the player until this call hands it the rebuilt parameters.
                o.player.setTrackSelectionParameters(b2);
                return;
            }
            default:{
                // Every entry comes from the first item of the source list, and which indexes its
                // videos, so which 2 means the third video of getItems().get(0).
                final SeasonClickCallback callback    = (SeasonClickCallback)  parent;
                final SourceList         sourceLists = (SourceList)        children;
                final MediaItem2         playlist = (MediaItem2)extra;
                // The same header and user-agent rule as branch 1 applies: a null or empty value
                // clears the static AppConfig field instead of keeping the last one.
                if(sourceLists.getItems().get(0).getVideos().get(which).getHeader()!=null&&!sourceLists.getItems().get(0).getVideos().get(which).getHeader().isEmpty()) {
                    AppConfig.playerHeader=sourceLists.getItems().get(0).getVideos().get(which).getHeader();
                } else {
                    AppConfig.playerHeader=null;
                }
                if(sourceLists.getItems().get(0).getVideos().get(which).getUseragent()!=null&&!sourceLists.getItems().get(0).getVideos().get(which).getUseragent().isEmpty()) {
                    AppConfig.playerUserAgent=sourceLists.getItems().get(0).getVideos().get(which).getUseragent();
                } else {
                    AppConfig.playerUserAgent=null;
                }
                final DownloadAdapterHolder holder = callback.holder;
                final int isDirectEmbed = sourceLists.getItems().get(0).getVideos().get(which).getEmbed();
                // An embed value of 1 opens EmbedActivity with the chosen link.
                if(isDirectEmbed==1){
                    final String value2 = sourceLists.getItems().get(0).getVideos().get(which).getLink();
                    final DownloadAdapter downloadAdapter = holder.adapter;
                    final Intent intent = new Intent(downloadAdapter.context, EmbedActivity.class);
                    intent.putExtra("link", value2);
                    downloadAdapter.context.startActivity(intent);
                }else if(sourceLists.getItems().get(0).getVideos().get(which).getSupportedHosts()==1){
                    // Resolution mirrors branch 0: a fresh ActionCallback on the adapter, the
                    // static extraConfig updated only under the same condition, the static token
                    // refreshed, then a SourceChoiceHolder listener carrying the callback, source
                    // list, playlist and which.
                    holder.adapter.actionCallback = new ActionCallback(holder.adapter.context);
                    final SettingsManager application2 = holder.adapter.settingsManager;
                    if(application2.getSettings().getExtractorConfig()!=null&&!androidx.appcompat.widget.m1_2.m(application2)){
                        ActionCallback.extraConfig = androidx.appcompat.widget.j1_2.e(application2, holder.adapter.actionCallback);
                    }
                    ActionCallback.token = AppConfig.extractorToken;
                    final ActionCallback m2 = holder.adapter.actionCallback;
                    m2.listener = new SourceChoiceHolder(callback, sourceLists, playlist, which);
                    m2.resolve(sourceLists.getItems().get(0).getVideos().get(which).getLink());
                }else{
                    final int showPlayerChoice =  holder.adapter.settingsManager.getSettings().getShowPlayerChoice();
                    if(showPlayerChoice==1){
                        final Dialog bottom_dialog = new Dialog(holder.adapter.context);
                        // The sheet uses the same layout, gravity and full-size settings as the
                        // one in branch 1.
                        final WindowManager.LayoutParams create = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(bottom_dialog, 1, R.layout.dialog_bottom_stream, false));
                        DialogUtils.applyWindowAttributes(bottom_dialog, create);
                        create.gravity = 80;
                        create.width  = -1;
                        create.height = -1;

                        final LinearLayout vlc =  (LinearLayout) bottom_dialog.findViewById(R.id.vlc);
                        final LinearLayout mx_player = (LinearLayout) bottom_dialog.findViewById(R.id.mxPlayer);
                        final LinearLayout easyplex = (LinearLayout) bottom_dialog.findViewById(R.id.easyplexPlayer);
                        final LinearLayout webCast =   (LinearLayout) bottom_dialog.findViewById(R.id.webCast);

                        // The first row is wired to StreamActionClickListener with branch 3, which
                        // falls to that class's default case and opens an external player for the
                        // same video of the first source item.
                        vlc.setOnClickListener(new StreamActionClickListener(callback, sourceLists, which, bottom_dialog, 3));
                        mx_player.setOnClickListener(new StreamSheetClickListener(callback, sourceLists, which, bottom_dialog, 2));
                        webCast.setOnClickListener(new AdRewardClickListener(callback, sourceLists, which, bottom_dialog, 4));
                        easyplex.setOnClickListener(new ChoiceClickListener(callback, sourceLists,playlist, which, bottom_dialog,8));
                        bottom_dialog.show();
                        bottom_dialog.getWindow().setAttributes(create);
                        android.support.v4.media.d_2.k(bottom_dialog, 19, bottom_dialog.findViewById(R.id.bt_close), create);
                    }else{
                        // When the player-choice setting is off, the stream starts at once with
                        // the chosen video's link and the MediaItem2 passed as playlist.
                        DownloadAdapterHolder.startStream(holder, sourceLists, playlist, which, sourceLists.getItems().get(0).getVideos().get(which).getLink());
                    }
                }
            }
            // This branch returns without dismissing the dialog on any of its paths.
            return;
        }
    }
}
