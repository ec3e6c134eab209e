/*
 * Handles a choice from a list dialog in three modes, picked by the type code. Type 0 plays an
 * episode from the first season of a source list. It records the episode's server name and id in
 * AppConfig, then sends it to an embed page, a link extractor, a player chooser, local playback or
 * a connected cast session. Type 1 applies the chosen playback speed to the player and labels it
 * in the status view. Any other type plays a picked stream link for a cast section, either through
 * a player chooser, locally with the media's country, or on the connected cast device.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cast.CastSection;
import cast.CastSection.CastSectionHandler.SourceCallback;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.cast.framework.Session;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EmbedActivity;

import utils.AppConfig;
import episodes.Episode;
import models.MediaItem2;
import episodes.Season;
import dialogs.DialogUtils;
import media.MediaItem3;
import playback.PlaybackController;
import controller.PlayerActivityApi;
import extractor.ActionCallback;
import content.SourceList;
import streams.StreamLink;

import java.util.ArrayList;

public final class SourceClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 is the episode source picker, 1 the speed picker and any other value the cast source
     * picker.
     */
    public final int type;
    /**
     * Type 0 uses StreamRouter, SourceList and MediaItem2. Type 1 uses PlaybackController, an
     * ArrayList of Float speeds and an ArrayList of String labels. Otherwise they are
     * SourceCallback, MediaItem3 and an ArrayList of StreamLink.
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
        // 0: episode source picker, 1: playback speed picker, otherwise: cast source picker
        switch (type) {
            case 0:
                StreamRouter callback = (StreamRouter) first;
                SourceList sourceList = (SourceList) second;
                MediaItem2 media = (MediaItem2) third;
                // Only non-empty values overwrite the global server name and id, so an episode
                // without them keeps the previous selection.
                if (((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(i)).getServerName() != null && !((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(i)).getServerName().isEmpty()) {
                    AppConfig.serverName = ((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(i)).getServerName();
                }
                if (((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(i)).getServerId() != null && !((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(i)).getServerId().isEmpty()) {
                    AppConfig.serverId = ((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(i)).getServerId();
                }
                CommentsFragment.PlayerFragmentCallback callback2 = callback.callback;
                // The media slug is stored on the fragment before routing, so it is set on every
                // route below.
                callback2.fragment.selectedTitle = media.getSlug();
                int playerType = ((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(i)).getPlayerType();
                CommentsFragment movieFragment = callback2.fragment;
                // The checks run in order: player type 1, then source type 1, then the cast
                // session state.
                if (playerType == 1) {
                    Intent intent = new Intent(movieFragment.activity, EmbedActivity.class);
                    intent.putExtra("link", ((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(i)).getLink());
                    movieFragment.activity.startActivity(intent);
                    return;
                } else if (((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(i)).getSourceType() == 1) {
                    String link = ((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(i)).getLink();
                    // A fresh ActionCallback is made for each pick, and its listener is set before
                    // load starts.
                    ActionCallback actionCallback = new ActionCallback(movieFragment.activity);
                    actionCallback.listener = new StreamSelectListener2(callback2, media);
                    actionCallback.load(link);
                    return;
                } else {
                    Session session = android.support.v4.media.a_2.h(movieFragment.activity);
                    // A missing or disconnected session means local play, and cast mode 1 first
                    // offers a chooser.
                    if (session == null || !session.isConnected()) {
                        if (movieFragment.settings.get().getCastMode() == 1) {
                            Dialog dialog2 = new Dialog(movieFragment.activity);
                            WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(dialog2, 1, R.layout.dialog_bottom_stream, false));
                            DialogUtils.setupDialogParams(dialog2, layoutParams);
                            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is full
                            // size and anchored at the bottom.
                            layoutParams.gravity = 80;
                            layoutParams.width = -1;
                            layoutParams.height = -1;
                            LinearLayout rlVlc1 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                            LinearLayout rlMxPlayer1 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                            LinearLayout rlEasyPlexCasting = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                            LinearLayout rlWebCast1 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                            // Each chooser row gets the router, the source list, the episode
                            // index, the media and the dialog, so the chosen handler can read the
                            // episode and close the sheet.
                            rlVlc1.setOnClickListener(new app.ui.listeners.MultiActionClickListener2(callback, sourceList, i, media, dialog2, 2));
                            rlMxPlayer1.setOnClickListener(new app.ui.listeners.AdShowClickListener(callback, sourceList, i, media, dialog2, 2));
                            rlWebCast1.setOnClickListener(new StreamChoiceClickListener(callback, sourceList, i, media, dialog2, 1));
                            rlEasyPlexCasting.setOnClickListener(new EasyPlexClickListener(callback, media, sourceList, i, dialog2, 0));
                            dialog2.show();
                            dialog2.getWindow().setAttributes(layoutParams);
                            // The close button gets its own listener bound to this dialog.
                            dialog2.findViewById(R.id.bt_close).setOnClickListener(new app.ui.listeners.DialogCloseClickListener(dialog2, 4));
                            dialog2.show();
                            dialog2.getWindow().setAttributes(layoutParams);
                            return;
                        }
                        // Without cast mode 1, the episode link goes straight to local playback
                        // through the fragment callback.
                        CommentsFragment.PlayerFragmentCallback.playLocal(callback2, media, ((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(i)).getLink());
                        return;
                    }
                    // A connected session sends the episode link to the cast device instead.
                    CommentsFragment.PlayerFragmentCallback.castToDevice(callback2, media, ((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(i)).getLink());
                    return;
                }
            case 1:
                PlaybackController controller = (PlaybackController) first;
                ArrayList speedsVal = (ArrayList) second;
                ArrayList speedLabels = (ArrayList) third;
                // Only the speed changes, because the player's current pitch is read and passed
                // back. For example, speedsVal[i] = 1.5 with pitch 1.0 gives 1.5x speed at normal
                // pitch.
                PlaybackParameters playbackParameters = new PlaybackParameters(((Float) speedsVal.get(i)).floatValue(), controller.player.getPlaybackParameters().pitch);
                // speedLabels must follow the same order as speedsVal, since the same i picks the
                // label. A label of "1.5x" shows as "Speed (1.5x)".
                controller.player.setPlaybackParameters(playbackParameters);
                ((PlayerActivityApi) controller.host.getPlayerView()).statusView.setText("Speed (" + ((String) speedLabels.get(i)) + ")");
                // The picker closes after one choice.
                dialogInterface.dismiss();
                return;
            default:
                SourceCallback callback3 = (SourceCallback) first;
                MediaItem3 media3 = (MediaItem3) second;
                ArrayList links = (ArrayList) third;
                Session session2 = android.support.v4.media.a_2.h(callback3.handler.castSection.context);
                // A missing or disconnected session means the link is not sent to the device
                // directly.
                if (session2 == null || !session2.isConnected()) {
                    CastSection castCallback = callback3.handler.castSection;
                    // Cast mode 1 shows the same bottom chooser sheet. Otherwise the picked link
                    // plays through castItemWithCountry with the media's country.
                    if (castCallback.settings.get().getCastMode() == 1) {
                        Dialog dialog3 = new Dialog(castCallback.context);
                        WindowManager.LayoutParams layoutParams2 = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(dialog3, 1, R.layout.dialog_bottom_stream, false));
                        DialogUtils.setupDialogParams(dialog3, layoutParams2);
                        layoutParams2.gravity = 80;
                        layoutParams2.width = -1;
                        layoutParams2.height = -1;
                        LinearLayout rlVlc = (LinearLayout) dialog3.findViewById(R.id.vlc);
                        LinearLayout rlMxPlayer = (LinearLayout) dialog3.findViewById(R.id.mxPlayer);
                        LinearLayout rlWebCast = (LinearLayout) dialog3.findViewById(R.id.webCast);
                        LinearLayout rlEasyPlexCastingChoice = (LinearLayout) dialog3.findViewById(R.id.easyplexPlayer);
                        // Each option gets the callback, the links, the index and the media, so
                        // the chosen handler resolves links.get(i) itself.
                        rlVlc.setOnClickListener(new app.ui.listeners.ActionClickListener5(callback3, links, i, media3, dialog3, 7));
                        rlMxPlayer.setOnClickListener(new app.ui.listeners.ItemClickListener(callback3, links, i, media3, dialog3, 5));
                        rlWebCast.setOnClickListener(new app.ui.listeners.DialogClickListener(callback3, links, i, media3, dialog3, 4));
                        rlEasyPlexCastingChoice.setOnClickListener(new app.ui.listeners.ChoiceClickListener(callback3, media3, links, i, dialog3));
                        dialog3.show();
                        dialog3.getWindow().setAttributes(layoutParams2);
                        android.support.v4.media.d_2.k(dialog3, 12, dialog3.findViewById(R.id.bt_close), layoutParams2);
                    } else {
                        callback3.handler.castItemWithCountry(media3, ((StreamLink) links.get(i)).url, media3.getCountry());
                    }
                } else {
                    // A connected session casts the picked link with castItem.
                    callback3.handler.castItem(media3, ((StreamLink) links.get(i)).url);
                }
                return;
        }
    }

    /**
     * Nothing is checked here, so a type that does not match the stored objects only fails when
     * onClick casts them.
     */
    public SourceClickListener(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
