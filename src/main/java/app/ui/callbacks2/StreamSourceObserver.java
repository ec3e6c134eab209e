/*
 * Reacts to a fetched SourceList for one MediaItem2 and decides how to play it. If the first
 * season's status is not 1, a not-available toast is shown. With quality selection 1 the episode
 * qualities are offered in a dialog. Otherwise the item's headers and user agent go into
 * AppConfig, and the item is opened as an embed, sent to link extraction, cast to a connected
 * session, offered through a player-choice dialog or played directly. Subscribe, error and
 * complete do nothing.
 */
package app.ui.callbacks2;

import episodes.Episode;
import models.MediaItem2;
import episodes.Season;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import dialogs.DialogUtils;
import bj.CallbackWrapper;
import extractor.ActionCallback;
import io.reactivex.disposables.Disposable;
import utils.AppConfig;
import content.SourceList;
import app.dialog.AdsDialogClickListener;
import app.dialog.DialogActionListener;
import app.dialog.PaymentDialogClickListener;

import com.google.android.gms.cast.framework.Session;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

public final class StreamSourceObserver implements CallbackWrapper {

    /**
     * Supplies the headers, user agent, server, embed flag and link for the direct paths; the
     * source list supplies the qualities and the extraction URL.
     */
    public final MediaItem2 item;
    public final CommentsFragment.PlayerFragmentCallback holder;

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public final void onNext(@NotNull Object object) {
        SourceList sourceList = (SourceList) object;
        //Extracting Streams
        int linkType = ((Season) sourceList.getSeasons().get(0)).getStatus();
        if (linkType != 1) {
            Toast.makeText(holder.outer.context, holder.outer.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
        } else {
            if (holder.outer.settingsManager.getSettings().getQualitySelection() == 1) {
                // Each episode's quality becomes one dialog entry in the same order, so three
                // episodes give three entries indexed 0 to 2, matching the episode positions.
                final String[] items = new String[((Season) sourceList.getSeasons().get(0)).getEpisodes().size()];
                for (int index = 0; index < ((Season) sourceList.getSeasons().get(0)).getEpisodes().size(); index++) {
                    items[index] = String.valueOf(((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(index)).getQuality());
                }
                final AlertDialog.Builder builder1 = new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme);
                builder1.setTitle(R.string.source_quality);
                builder1.setCancelable(true);
                // The selection handler receives this observer, the whole source list and the
                // item, with 0 as its mode.
                builder1.setItems(items, new AppnextAdErrorCallback(0, this, sourceList, item));
                builder1.show();
            } else {
                // Headers and user agent are global statics and are overwritten when non-empty.
                // An item without headers leaves the earlier value in place for the requests that
                // follow; one without a user agent clears it.
                if (item.getHeaders() != null && !item.getHeaders().isEmpty()) {
                    AppConfig.headers = item.getHeaders();
                }
                if (item.getUserAgent() != null && !item.getUserAgent().isEmpty()) {
                    AppConfig.userAgent = item.getUserAgent();
                } else {
                    AppConfig.userAgent = null;
                }
                String link = item.getLink();
                // The fragment records the item's server before any playback path is taken.
                holder.outer.currentServer = item.getServer();
                // Embed flag "1" opens the link in EmbedActivity instead of a player; getEmbed
                // must not return null here.
                if (item.getEmbed().equals("1")) {
                    Intent intent = new Intent(holder.outer.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    holder.outer.context.startActivity(intent);
                } else {
                    // For supported hosts, the first episode's link goes through link extraction,
                    // and the result is delivered to StreamSelectListener2.
                    if (item.getSupportedHosts() == 1) {
                        String url = ((Episode) ((Season) sourceList.getSeasons().get(0)).getEpisodes().get(0)).getLink();
                        ActionCallback linkExtractor = new ActionCallback(holder.outer.context);
                        linkExtractor.callback = new StreamSelectListener2(holder, item);
                        linkExtractor.find(url);
                    } else {
                        // With no cast session, or one that is not connected, the local player
                        // paths are used; a connected session sends the link to the cast device
                        // instead.
                        Session castSession = android.support.v4.media.a_2.h(holder.outer.context);
                        if (castSession == null || !castSession.isConnected()) {
                            // Player selection 1 shows the bottom chooser dialog; any other value
                            // plays the item's link directly.
                            if (holder.outer.settingsManager.getSettings().getPlayerSelection() == 1) {
                                final Dialog dialog = new Dialog(holder.outer.context);
                                WindowManager.LayoutParams lp = android.support.v4.media.a_2.g(0,
                                        android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                                DialogUtils.applyWindowAttributes(dialog, lp);
                                lp.gravity = Gravity.BOTTOM;
                                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                View vlcLayout = dialog.findViewById(R.id.vlc);
                                View mxPlayerLayout = dialog.findViewById(R.id.mxPlayer);
                                View easyPlexPlayerLayout = dialog.findViewById(R.id.easyplexPlayer);
                                View castLayout = dialog.findViewById(R.id.webCast);
                                // The four option listeners each get this observer, the item and
                                // the dialog, each with its own mode number.
                                vlcLayout.setOnClickListener(new DialogActionListener(1, this, item, dialog));

                                mxPlayerLayout.setOnClickListener(new SeekBarSumTextListenerC(this, item, dialog, 0));
                                castLayout.setOnClickListener(new PaymentDialogClickListener(this, item, dialog, 1));
                                easyPlexPlayerLayout.setOnClickListener(new AdsDialogClickListener(this, item, dialog, 1));

                                dialog.show();
                                // Window attributes are applied after show, carrying the bottom
                                // gravity and full size set above.
                                dialog.getWindow().setAttributes(lp);
                                View cancelButton = dialog.findViewById(R.id.bt_close);
                                android.support.v4.media.d_2.k(dialog, 3, cancelButton, lp);
                            } else {
                                // The item's own link is played here, not a link from the source
                                // list.
                                CommentsFragment.PlayerFragmentCallback.playMedia(holder, item, item.getLink());
                            }
                        } else {
                            CommentsFragment.PlayerFragmentCallback.castMedia(holder, item, item.getLink());
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }

    public StreamSourceObserver(CommentsFragment.PlayerFragmentCallback holder, MediaItem2 item) {
        this.holder = holder;
        this.item = item;
    }

}
