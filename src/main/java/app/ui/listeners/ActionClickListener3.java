/*
 * Routes a view click to one of seven actions chosen by the integer kind, casting the owner and
 * three untyped arguments to what each case needs. Kinds 0, 2, 3 and 5 pass a stream URL or
 * encoded extra and a media item to a ViewUtils opener, then close the dialog. Kind 1 starts an
 * external video player intent with headers and falls back to a store page when nothing handles
 * it. Kind 4 submits an EditText's text through the details view model and reacts to the next
 * watchlist state; any other kind forwards to a static adapter handler. Constructor arguments must
 * match the casts of the chosen case, or onClick throws ClassCastException.
 */
package app.ui.listeners;


import app.ui.callbacks2.EpisodeSelector;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.welredor.app.ui.streaming.StreamingetailsActivity;
import com.welredor.app.ui.viewmodels.StreamingDetailViewModel;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.AddressBookAdapter;

import java.util.ArrayList;

import dialogs.DialogUtils;
import app.callbacks2.ExternalPlayerLauncher;
import app.ui.callbacks2.EpisodeSelector;
import app.ui.callbacks2.EpisodeAdapter2;
import io.reactivex.Observable;
import episodes.Season;
import models.MediaItem2;
import servers.ServerGroup;
import streams.StreamLink;
import media.ItemSource;
import media.MediaItem3;
import details.DownloadViewHolder;
import io.reactivex.disposables.Disposable;
import consumers.LiveDataSetter;
import app.converter.CallbackHandler;
import states.WatchlistState;
import observers.WatchlistObserver;
import utils.ViewUtils;
import schedulers.ComputationScheduler;

public final class ActionClickListener3 implements android.view.View.OnClickListener {
    /**
     * Picks the branch in onClick; the four-argument constructor fixes it at 4, while the general
     * constructor takes it as its last parameter.
     */
    public final int kind;
    /**
     * Kept as Object so one class can serve every kind; each case casts owner and the arguments to
     * the types it expects.
     */
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Observer waiting for the result of the latest kind-4 submit; it is held so a later click can
     * remove it first, leaving at most one such observer per listener.
     */
    private Observer<WatchlistState> pendingObserver;

    public ActionClickListener3(Object owner, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Kind-4 shortcut: the text field is stored in arg2 and the type string in arg1, which is the
     * order case 4 casts them back in.
     */
    public ActionClickListener3(StreamingetailsActivity owner, EditText text, String type, Dialog dialog) {
        this.kind = 4;
        this.owner = owner;
        this.arg2 = text;
        this.arg1 = type;
        this.arg3 = dialog;
    }
    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {

            case 0: {
                EpisodeListAdapter watchListener = (EpisodeListAdapter) this.owner;
                String encodedExtra = (String) this.arg1;
                Season episode = (Season) this.arg2;
                Dialog streamDialog = (Dialog) this.arg3;
                // The last argument is passed as true here; the dialog is dismissed rather than
                // hidden, unlike the other stream cases.
                ViewUtils.openSeasonStream(watchListener.context, encodedExtra, watchListener.media, watchListener.settingsManager, episode, true);
                streamDialog.dismiss();
                return;
            }
            case 1: {
                ExternalPlayerLauncher externalPlayerLauncherC = (ExternalPlayerLauncher) this.owner;
                ItemSource itemSourceR = (ItemSource) this.arg1;
                Context context3 = (Context) this.arg2;
                Dialog streamDialog3 = (Dialog) this.arg3;
                String URL = itemSourceR.videoUrl;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(URL), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", itemSourceR.getTitle());
                Bundle mHEADERS = android.support.v4.media.a_2.d(intent, "poster", itemSourceR.getPoster());
                // The User-Agent from the settings is added to the same bundle, which is then sent
                // under both the standard HTTP-headers extra and a plain headers key.
                DialogUtils.putHeader(externalPlayerLauncherC.holder.owner.settingsManager, mHEADERS, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", mHEADERS);
                intent.putExtra("headers", mHEADERS);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only when the activity starts; on ActivityNotFoundException
                // it stays open and a second VIEW intent carrying the store URI for that package
                // goes to a helper.
                try {
                    context3.startActivity(intent);
                    streamDialog3.hide();

                } catch (ActivityNotFoundException notFound) {
                    Intent fullIntent = new Intent("android.intent.action.VIEW");
                    android.support.v4.media.d_2.l("market://details?id=com.mxtech.videoplayer.ad", fullIntent, context3, fullIntent);
                }
                return;
            }
            case 2: {
                EpisodeAdapter2.EpisodeAdapterHolder.EpisodeStreamSourceCallback watchListener2 = (EpisodeAdapter2.EpisodeAdapterHolder.EpisodeStreamSourceCallback) this.owner;
                ArrayList widgetDataList = (ArrayList) this.arg1;
                MediaItem3 widget4 = (MediaItem3) this.arg2;
                Dialog streamDialog2 = (Dialog) this.arg3;
                // Always takes the first stream link and the first season of the first server
                // group, so an empty list throws IndexOutOfBoundsException.
                ViewUtils.openEpisodeStream(watchListener2.holder.adapter.context, ((StreamLink) widgetDataList.get(0)).url, (Season) ((ServerGroup) widget4.getServerGroups().get(0)).getSeasons().get(0), watchListener2.holder.adapter.settingsManager);
                streamDialog2.hide();
                return;
            }
            case 3: {
                EpisodeSelector.AnimeSection widget = (EpisodeSelector.AnimeSection) this.owner;
                String encodedExtra2 = (String) this.arg1;
                MediaItem2 folder2 = (MediaItem2) this.arg2;
                Dialog streamDialog4 = (Dialog) this.arg3;
                ViewUtils.openEntryStream(widget.loader.context, encodedExtra2, folder2, widget.loader.settingsManager);
                streamDialog4.hide();
                return;
            }
            case 4: {
                StreamingetailsActivity streamingetailsactivity = (StreamingetailsActivity) this.owner;
                EditText text = (EditText) this.arg2;
                String type = (String) this.arg1;
                Dialog dialog = (Dialog) this.arg3;
                text.getText();
                // Nothing is submitted when getText returns null; an empty string is still sent.
                if (text.getText() != null) {
                    StreamingDetailViewModel detailViewModel = streamingetailsactivity.viewModel;
                    String message = text.getText().toString();
                    // The access token is read at click time, so each submit uses the token
                    // current at that moment.
                    String token = detailViewModel.tokenManager.getToken().accessToken;
                    Observable request = android.support.v4.media.d_2.i(detailViewModel.repository.service.submitText(token, type, message)
                            .subscribeOn(ComputationScheduler.scheduler));
                    MutableLiveData<WatchlistState> stateLiveData = detailViewModel.watchlistState;
                    // On success the setter writes the response into watchlistState; errors go to
                    // a handler bound to the view model.
                    LiveDataSetter setter = new LiveDataSetter(stateLiveData, 8);
                    CallbackHandler errorHandler = new CallbackHandler(detailViewModel, 16);
                    Disposable consumer = request.subscribe(setter, errorHandler);
                    // Kept so the view model can dispose the request later
                    detailViewModel.disposables.add(consumer);
                    // Drops an observer left by an earlier click that never saw a new state, so
                    // repeated clicks do not stack observers that each act on the next result.
                    if (pendingObserver != null) {
                        stateLiveData.removeObserver(pendingObserver);
                    }
                    // LiveData replays its latest value to a new observer, so the current value is
                    // captured first; comparing by identity skips that replay, and only a state
                    // posted after this submit reaches the target.
                    final WatchlistState stale = stateLiveData.getValue();
                    final WatchlistObserver target = new WatchlistObserver(1, streamingetailsactivity, dialog);
                    pendingObserver = new Observer<WatchlistState>() {
                        @Override
                        public void onChanged(WatchlistState state) {
                            if (state == stale) {
                                return;
                            }
                            // Removing itself before delegating makes the observer one-shot: the
                            // target handles exactly one new state.
                            stateLiveData.removeObserver(this);
                            pendingObserver = null;
                            target.onChanged(state);
                        }
                    };
                    // Tied to the activity's lifecycle, so the observer is also dropped when the
                    // activity is destroyed.
                    stateLiveData.observe(streamingetailsactivity, pendingObserver);
                }
                return;
            }
            case 5: {
                DownloadViewHolder downloadViewHolder = (DownloadViewHolder) this.owner;
                ArrayList downloadLinks = (ArrayList) this.arg1;
                MediaItem3 item = (MediaItem3) this.arg2;
                Dialog streamDialog5 = (Dialog) this.arg3;
                Context context4 = downloadViewHolder.callback.owner.host.context;
                // Uses only the first download link; an empty list throws
                // IndexOutOfBoundsException.
                StreamLink streamLink3 = (StreamLink) downloadLinks.get(0);
                String type = streamLink3.url;
                ViewUtils.openMediaStream(context4, item, downloadViewHolder.callback.owner.host.settingsManager, type);
                streamDialog5.hide();
                return;
            }
            default:
                // Any kind other than 0 to 5 forwards the three arguments and the clicked view to
                // a static method on the adapter's item holder.
                AddressBookAdapter.ItemViewHolder.c(
                        (AddressBookAdapter) this.owner,
                        (AddressBookAdapter.AddressBookAdapterClickListener) this.arg1,
                        (AddressBookAdapter) this.arg2,
                        (AddressBookAdapter.ItemViewHolder) this.arg3,
                        view);
                return;
        }
    }
}
