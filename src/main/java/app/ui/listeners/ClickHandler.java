/*
 * Routes clicks from many screens through one View.OnClickListener. The integer kind is fixed at
 * construction and picks a branch of the switch in onClick, which casts firstArg and secondArg to
 * the types that branch expects. A caller must pair each kind with matching objects, or the cast
 * throws ClassCastException when the user taps, not when the listener is built. Branches start a
 * details or settings activity with the item under the "movie" extra, open dialogs whose buttons
 * get further listeners, start RxJava requests on the io scheduler, or decide whether playback may
 * go ahead from premium, subscription and ad-unlock settings. Between clicks the handler keeps no
 * state of its own beyond its three final fields; effects land on the passed objects and on static
 * ActionCallback fields.
 */
package app.ui.listeners;


import app.ui.callbacks2.EpisodeSelector;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.EmbedActivity;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.settings.SettingsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;
import com.welredor.app.ui.viewmodels.MoviesListViewModel;
import com.xw.repo.BubbleSeekBar;

import app.ui.callbacks2.EpisodeSelector;
import app.ui.callbacks2.DialogButtonClickListener;
import app.ui.callbacks2.EpisodeAdapter2;
import app.ui.callbacks2.MediaAdapter;
import app.ui.callbacks2.MediaListAdapter2;
import app.featuredui.FeaturedAdapter;
import app.ui.callbacks2.SerieDetailsObserver;
import app.ui.callbacks2.StreamingDetailsOpener;
import items.ItemModel;
import app.dialog.AdsDialogClickListener;
import app.dialog.CommentsFragment;
import app.dialog.PaymentDialogClickListener;
import app.dialog.ReviewDialogListener;
import downloads.DownloadItem;
import downloads.DownloadAdapter;
import episodelist.WebviewCountDownTimer;
import episodes.Episode;
import history.HistoryAdapter;
import io.reactivex.Completable;
import linkadapters.DirectResolvedLinkCallback;
import linkadapters.DownloadLinksAdapter;
import linkadapters.ResolvedLinkCallback;
import logging.Logger;
import mainthread.MainThreadScheduler;
import models.MediaItem2;
import entities.History;
import media.MediaItem3;
import db.PlaybackRequest;
import controller.PlayerActivityApi;
import premium.GoProClickListener;
import repository.MediaRepository;
import extractor.ActionCallback;




import schedulers.BackgroundSchedulers;
import streaming.StreamingAdapter;
import streaming.WatchAdsClickListener;
import streams.StreamLinksAdapter;
import streams.StreamResolveCallback;
import utils.AppConfig;
import dialogs.DialogUtils;
import utils.ViewUtils;
import dialogs.DialogUtils;

/**
 * Click listener shared by several screens; {@code kind} selects the action and
 * {@code firstArg}/{@code secondArg} carry the objects that action works on.
 */
public final class ClickHandler implements View.OnClickListener
{
    /**
     * Owner of the action, cast per branch: an activity, a fragment, an adapter or view holder, or
     * a plain Context for kind 14.
     */
    public final Object firstArg;
    /**
     * Object the action works on, cast per branch: a MediaItem3, MediaItem2, ItemModel,
     * DownloadItem, History or Episode, or a Dialog that the branch dismisses when it is done.
     */
    public final Object secondArg;

    /**
     * Branch selector for onClick: values 0 to 18 have their own case, and any other value, such
     * as the 19 that case 18 passes, runs the default branch that opens settings.
     */
    public final int kind;

    /**
     * General form; the caller must pick firstArg and secondArg to match the casts in the chosen
     * kind's branch, since nothing is checked here.
     */
    public ClickHandler(int kind, Object firstArg, Object secondArg)
    {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Shortcut for kind 14 with the argument order flipped: the item goes to secondArg and the
     * context to firstArg, as case 14 reads them. The context must be an Activity, because that
     * branch casts it to finish it.
     */
    public ClickHandler(MediaItem3 item, Context context) {
        this.kind = 14;
        this.secondArg = item;
        this.firstArg = context;
    }

    /**
     * Runs one branch per click. Each case ends in break, so no branch falls through into the
     * next.
     */
    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Anime rating. A null token from the auth manager means nobody is logged in, so only
            // a toast shows. Otherwise the review dialog opens at the bottom at full size, with
            // the anime's name as title and four rating sliders.
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) firstArg;
                MediaItem3 item = (MediaItem3) secondArg;

                if (activity.authManager.getUserAuth().getToken() == null) {
                    Toast.makeText(
                            activity,
                            activity.getText(R.string.review_require_login),
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_review);
                    dialog.setCancelable(true);

                    // The params come from a_2.g on the dialog window and are passed to
                    // DialogUtils.copyAttributes before gravity and size are overridden. They take
                    // effect only through setAttributes, which runs after show.
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0, window);
                    DialogUtils.copyAttributes(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;

                    TextView title = dialog.findViewById(R.id.movietitle);
                    TextView userRating = dialog.findViewById(R.id.userRating);
                    BubbleSeekBar story = dialog.findViewById(R.id.storySeekbar);
                    BubbleSeekBar characteristics = dialog.findViewById(R.id.caractersSeekbar);
                    BubbleSeekBar motions = dialog.findViewById(R.id.mottionsdesginSeekbar);
                    BubbleSeekBar music = dialog.findViewById(R.id.musicSeekbar);

                    title.setText(item.getName());
                    // The first three sliders get a RatingSliderListener and the music slider a
                    // SumProgressListener. Every listener receives the same userRating view and
                    // all four sliders, so moving any one slider has all of them at hand.
                    story.setOnProgressChangedListener(new RatingSliderListener(userRating, story, characteristics, motions, music));
                    characteristics.setOnProgressChangedListener(new RatingSliderListener(userRating, story, characteristics, motions, music));
                    motions.setOnProgressChangedListener(new RatingSliderListener(userRating, story, characteristics, motions, music));
                    music.setOnProgressChangedListener(new SumProgressListener(userRating, story, characteristics, motions, music));
                    Button btn_report = dialog.findViewById(R.id.view_report);

                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new DismissDialogListener(dialog, 0));

                    // Submit goes to RatingSubmitClickListener, which gets the item, the four
                    // sliders and the dialog, so it can read the slider values at tap time and
                    // close the dialog itself.
                    btn_report.setOnClickListener(new RatingSubmitClickListener(activity, item, story, characteristics, motions, music, dialog));

                    dialog.show();
                    dialog.getWindow().setAttributes(params);

                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                }
                break;
            }

            // Clears the watch history from the comments fragment. It calls clearHistory on the
            // view model first, then queues the resume clearing through the view model's
            // repository, then confirms to the user and closes the dialog.
            case 1: {
                CommentsFragment fragment = (CommentsFragment) firstArg;
                Dialog dialog = (Dialog) secondArg;

                fragment.moviesListViewModel.clearHistory();
                MoviesListViewModel viewModel = fragment.moviesListViewModel;
                Logger.instance.debug("Resume has been cleared...", new Object[0]);
                MediaRepository repository = viewModel.mediaRepository;
                // clears the stored resume positions on a background thread
                com.applovin.exoplayer2.e.b.c_2 clearResumeAction = new com.applovin.exoplayer2.e.b.c_2(repository, 19);
                // subscribeOn moves the Completable's action to BackgroundSchedulers.io. Adding
                // the subscription to viewModel.disposables ties it to the view model's
                // disposables rather than to this listener.
                viewModel.disposables.add(Completable.fromAction(clearResumeAction).subscribeOn(BackgroundSchedulers.io).subscribe());

                // The toast and the dismiss run right after subscribe returns, without waiting for
                // the background action to finish.
                ViewUtils.showToast(fragment.requireActivity(),
                        fragment.requireActivity().getString(R.string.history_cleared));
                dialog.dismiss();
                break;
            }

            // Featured item click. The type picks the details screen. The strings "anime", "serie"
            // and "movie" are matched exactly and case-sensitively, and any other type opens
            // nothing. Calling equals on the literal means a null type is simply unmatched instead
            // of throwing.
            case 2: {
                FeaturedAdapter adapter = (FeaturedAdapter) firstArg;
                MediaItem3 item = (MediaItem3) secondArg;

                if ("anime".equals(item.getType())) {
                    Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", item);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when adapter.context is not
                    // an Activity context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(intent);
                } else if ("serie".equals(item.getType())) {
                    Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", item);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(intent);
                } else if ("movie".equals(item.getType())) {
                    Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("movie", item);
                    adapter.context.startActivity(intent);
                }
                break;
            }

            // Fetches full details for the clicked item before anything opens. The id is
            // stringified, so an id of 42 is sent as "42", along with the API key from the current
            // settings. The request is subscribed on io, wrapped by d_2.i, and the result goes to
            // a StreamingDetailsOpener built from this holder.
            case 3: {
                EpisodeAdapter2.EpisodeAdapterHolder holder = (EpisodeAdapter2.EpisodeAdapterHolder) firstArg;
                ItemModel item = (ItemModel) secondArg;

                EpisodeAdapter2 parent = holder.outer;
                android.support.v4.media.d_2.i(parent.apiService.apiService
                        .fetchMediaDetail(String.valueOf(item.getId()), parent.settingsManager.getSettings().getApiKey())
                        .subscribeOn(BackgroundSchedulers.io))
                        .subscribe(new StreamingDetailsOpener(holder));
                break;
            }

            // Opens movie details for a list item. Unlike case 2, no FLAG_ACTIVITY_NEW_TASK is
            // set, so this depends on holder.outer.context being an Activity context.
            case 4: {
                MediaListAdapter2.MediaViewHolder holder = (MediaListAdapter2.MediaViewHolder) firstArg;
                MediaItem3 item = (MediaItem3) secondArg;

                int flag_sync = MediaListAdapter2.MediaViewHolder.initialFlag;
                Intent intent = new Intent(holder.outer.context, MovieDetailsActivity.class);
                intent.putExtra("movie", item);
                holder.outer.context.startActivity(intent);
                break;
            }

            // Same as case 4 but opens the anime details screen, from a MediaAdapter holder.
            case 5: {
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) firstArg;
                MediaItem3 item = (MediaItem3) secondArg;

                int viewType = MediaAdapter.MediaViewHolder.viewType;
                Intent intent = new Intent(holder.outer.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", item);
                holder.outer.context.startActivity(intent);
                break;
            }

            // Looks up the episode by the item's id on the io scheduler. The result is observed on
            // MainThreadScheduler before it reaches the SerieDetailsObserver, so the observer runs
            // on the thread that owns the holder's views.
            case 6: {
                EpisodeSelector.AnimeSection holder = (EpisodeSelector.AnimeSection) firstArg;
                MediaItem2 item = (MediaItem2) secondArg;

                holder.outer.apiService
                        .fetchEpisodeById(String.valueOf(item.getId()))
                        .subscribeOn(BackgroundSchedulers.io)
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(new SerieDetailsObserver(holder));
                break;
            }

            // Movie rating, with the same login gate and review dialog as case 0. The title comes
            // from getTitle rather than getName, and submit goes to ReviewDialogListener. The
            // motions slider is hidden but still gets a listener and is still passed to the submit
            // listener.
            case 7: {
                MovieDetailsActivity activity = (MovieDetailsActivity) firstArg;
                MediaItem3 item = (MediaItem3) secondArg;

                if (activity.authManager.getUserAuth().getToken() == null) {
                    Toast.makeText(
                            activity,
                            activity.getText(R.string.review_require_login),
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_review);
                    dialog.setCancelable(true);

                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0, window);
                    DialogUtils.copyAttributes(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;

                    TextView title = dialog.findViewById(R.id.movietitle);
                    TextView userRating = dialog.findViewById(R.id.userRating);
                    BubbleSeekBar story = dialog.findViewById(R.id.storySeekbar);
                    BubbleSeekBar characteristics = dialog.findViewById(R.id.caractersSeekbar);
                    BubbleSeekBar motions = dialog.findViewById(R.id.mottionsdesginSeekbar);
                    BubbleSeekBar music = dialog.findViewById(R.id.musicSeekbar);

                    // GONE also removes the slider from layout, so the dialog shows three sliders.
                    motions.setVisibility(View.GONE);
                    title.setText(item.getTitle());

                    story.setOnProgressChangedListener(new RatingSliderListener(userRating, story, characteristics, motions, music));
                    characteristics.setOnProgressChangedListener(new RatingSliderListener(userRating, story, characteristics, motions, music));
                    motions.setOnProgressChangedListener(new RatingSliderListener(userRating, story, characteristics, motions, music));
                    music.setOnProgressChangedListener(new SumProgressListener(userRating, story, characteristics, motions, music));

                    Button btn_report = dialog.findViewById(R.id.view_report);

                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new NavigationDismissListener(dialog, 9));

                    btn_report.setOnClickListener(new ReviewDialogListener(activity, item, story, characteristics, motions, music, dialog));

                    dialog.show();
                    dialog.getWindow().setAttributes(params);

                    android.support.v4.media.d_2.k(dialog, 8, dialog.findViewById(R.id.bt_close), params);
                }
                break;
            }

            // Opens settings from the movie details screen, then closes the dialog passed in
            // secondArg. Case 11 and the default branch do the same with a different owner
            // supplying the context.
            case 8: {
                MovieDetailsActivity activity = (MovieDetailsActivity) firstArg;
                Dialog dialog = (Dialog) secondArg;

                int index = MovieDetailsActivity.initialFlag;
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog.dismiss();
                break;
            }

            // Download link click, decided first by the download popup setting. When it is 1:
            // external links open in a VIEW intent, supported-host links are resolved into
            // ResolvedLinkCallback, and other links open a dialog of download options. When it is
            // any other value, the first two branches repeat, but resolved links go to
            // DirectResolvedLinkCallback and other links start downloading at once.
            case 9: {
                DownloadLinksAdapter.LinkViewHolder holder = (DownloadLinksAdapter.LinkViewHolder) firstArg;
                DownloadItem item = (DownloadItem) secondArg;
                DownloadLinksAdapter adapter = holder.outer;

                if (adapter.settingsManager.getSettings().getDownloadPopup() == 1) {
                    if (item.getExternal() == 1) {
                        // The raw link goes to an ACTION_VIEW intent, so whichever installed app
                        // handles that URI opens it. If none can, startActivity throws
                        // ActivityNotFoundException.
                        adapter.context.startActivity(
                                new Intent("android.intent.action.VIEW", Uri.parse(item.getLink()))
                        );
                    } else if (item.getSupportedHosts() == 1) {
                        // A new resolver replaces adapter.linkResolver on every click, so the
                        // stored field only ever holds the latest click's resolver and callback.
                        adapter.linkResolver = new ActionCallback(adapter.context);

                        if (adapter.settingsManager.getSettings().getHostsApiKey() != null &&
                                !androidx.appcompat.widget.m1_2.m(adapter.settingsManager)) {

                            // hostKey and resolverToken are static, so setting them here changes
                            // them for every ActionCallback. hostKey is replaced only when a hosts
                            // API key exists and m1_2.m returns false; otherwise its earlier value
                            // stays.
                            ActionCallback.hostKey = androidx.appcompat.widget.j1_2.e(adapter.settingsManager, adapter.linkResolver);
                        }

                        ActionCallback.resolverToken = AppConfig.resolverToken;
                        // The callback is attached before resolve is called, so it is in place
                        // whenever the resolver reports back.
                        adapter.linkResolver.callback = new ResolvedLinkCallback(holder, item);
                        adapter.linkResolver.resolve(item.getLink());
                    } else {
                        // Options dialog for links that are neither external nor on a supported
                        // host. It is built through a_2.f with the dialog_download_options layout,
                        // then sized like the other bottom dialogs.
                        Dialog dialog = new Dialog(adapter.context);
                        WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_download_options, false));
                        DialogUtils.copyAttributes(dialog, params);
                        params.gravity = Gravity.BOTTOM;
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;

                        LinearLayout adm = dialog.findViewById(R.id.withAdm);
                        LinearLayout app = dialog.findViewById(R.id.withApp);
                        LinearLayout dm1 = dialog.findViewById(R.id.with1DM);

                        // Each row passes the same holder and item to its own listener: withAdm to
                        // ActionClickListener kind 6, with1DM to ClickDispatcher kind 9, and
                        // withApp to AdsDialogClickListener kind 3, which also gets the dialog.
                        adm.setOnClickListener(new ActionClickListener(6, holder, item));

                        dm1.setOnClickListener(new ClickDispatcher(9, holder, item));

                        app.setOnClickListener(new AdsDialogClickListener(holder, item, dialog, 3));

                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        android.support.v4.media.d_2.k(dialog, 6, dialog.findViewById(R.id.bt_close), params);
                    }
                } else if (item.getExternal() == 1) {
                    adapter.context.startActivity(
                            new Intent("android.intent.action.VIEW", Uri.parse(item.getLink()))
                    );
                } else if (item.getSupportedHosts() == 1) {
                    adapter.linkResolver = new ActionCallback(adapter.context);

                    if (adapter.settingsManager.getSettings().getHostsApiKey() != null &&
                            !androidx.appcompat.widget.m1_2.m(adapter.settingsManager)) {

                        ActionCallback.hostKey = androidx.appcompat.widget.j1_2.e(adapter.settingsManager, adapter.linkResolver);
                    }

                    ActionCallback.resolverToken = AppConfig.resolverToken;
                    adapter.linkResolver.callback = new DirectResolvedLinkCallback(holder, item);
                    adapter.linkResolver.resolve(item.getLink());
                } else {
                    // Plain links are handed to startDownload unchanged, with no resolution step.
                    holder.startDownload(item, item.getLink());
                }
                break;
            }

            // Asks the user to confirm removing an entry from the watching history in a bottom
            // dialog, with the entry's title as the header.
            case 10: {
                HistoryAdapter.HistoryViewHolder holder = (HistoryAdapter.HistoryViewHolder) firstArg;
                History item = (History) secondArg;

                int flag_sync = HistoryAdapter.HistoryViewHolder.initialFlag;
                Dialog dialog = new Dialog(holder.outer.context);

                WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                DialogUtils.copyAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                TextView textView = dialog.findViewById(R.id.movietitle);
                TextView message = dialog.findViewById(R.id.text_overview_label);

                textView.setText(item.getTitle());
                // Concatenates the prompt string, one space, the title, then the from_your_lists
                // string with no separator before it. For example, a prompt of "Delete" and a
                // title of "Up" give "Delete Up" followed directly by that string.
                message.setText(
                        holder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) +
                                " " + item.getTitle() +
                                holder.outer.context.getString(R.string.from_your_lists)
                );

                // Delete goes to PaymentDialogClickListener kind 2 with the holder, the history
                // entry and the dialog. Cancel goes to NavigationDismissListener kind 10.
                dialog.findViewById(R.id.view_delete_from_history)
                        .setOnClickListener(new PaymentDialogClickListener(holder, item, dialog, 2));

                dialog.findViewById(R.id.text_view_cancel)
                        .setOnClickListener(
                                new NavigationDismissListener(dialog, 10));

                dialog.show();
                dialog.getWindow().setAttributes(params);

                android.support.v4.media.d_2.k(dialog, 9, dialog.findViewById(R.id.bt_close), params);
                break;
            }

            // Opens settings from the player screen and then closes the dialog passed in
            // secondArg.
            case 11: {
                EasyPlexMainPlayer activity = (EasyPlexMainPlayer) firstArg;
                Dialog dialog = (Dialog) secondArg;

                int flag_sync = EasyPlexMainPlayer.initialFlag;
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog.dismiss();
                break;
            }

            // Server choice inside the player. Embed links open in EmbedActivity with the URL
            // under the "link" extra. Supported-host links are resolved into
            // StreamResolveCallback. Any other link is played directly in the current player.
            case 12: {
                StreamLinksAdapter.StreamLinkViewHolder holder = (StreamLinksAdapter.StreamLinkViewHolder) firstArg;
                DownloadItem item = (DownloadItem) secondArg;

                int flag_sync = StreamLinksAdapter.StreamLinkViewHolder.initialFlag;

                if (item.getEmbed() == 1) {
                    String url = item.getLink();
                    Intent intent = new Intent(holder.outer.context, EmbedActivity.class);
                    intent.putExtra("link", url);
                    holder.outer.context.startActivity(intent);
                } else if (item.getSupportedHosts() == 1) {
                    // This resolver is a local variable and is not stored on the adapter, unlike
                    // the one in case 9.
                    ActionCallback callback = new ActionCallback(holder.outer.context);

                    if (holder.outer.settingsManager.getSettings().getHostsApiKey() != null
                            && !androidx.appcompat.widget.m1_2.m(holder.outer.settingsManager)) {
                        // Unlike case 9, hostKey is set to the raw hosts API key from settings,
                        // not through j1_2.e, under the same two conditions.
                        ActionCallback.hostKey = holder.outer.settingsManager.getSettings().getHostsApiKey();
                    }

                    ActionCallback.resolverToken = AppConfig.resolverToken;
                    callback.callback = new StreamResolveCallback(holder, item);
                    callback.resolve(item.getLink());
                } else {
                    // This path assumes the adapter's context is EasyPlexMainPlayer; used from any
                    // other activity the cast throws. The media id, type, title and artwork come
                    // from the current player controller, and only the link, server name and DRM
                    // data come from the clicked item.
                    String mediaId = ((PlayerActivityApi) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaId();
                    String mediaType = ((PlayerActivityApi) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaType();
                    String mediaTitle = ((PlayerActivityApi) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaTitle();
                    String mediaNumber = String.valueOf(((PlayerActivityApi) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaNumber());

                    // create takes only positional arguments: the media id, a null, the server
                    // name, type, title, link and artwork, a long run of nulls, zeros and 0f, then
                    // the item's DRM flag, DRM UUID and license URI last. Adding or reordering a
                    // parameter of create silently shifts these values. The request is stored on
                    // the adapter's mediaModel, played, and the server dialog is closed through
                    // holder.outer.player, which must also be an EasyPlexMainPlayer.
                    holder.outer.mediaModel = PlaybackRequest.create(
                            mediaId,
                            null,
                            item.getServerName(),
                            mediaType,
                            mediaTitle,
                            item.getLink(),
                            ((PlayerActivityApi) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getArtworkUrl(),
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, 0, 0, null, null, 0f,
                            item.getDrm(), item.getDrmUuid(), item.getDrmLicenseUri()
                    );

                    ((EasyPlexMainPlayer) holder.outer.context).playMediaStream(holder.outer.mediaModel);
                    ((EasyPlexMainPlayer) holder.outer.player).dismissServerDialog();
                }
                break;
            }

            // Decides whether an episode may play, checking conditions in this order. No videos
            // shows the no-stream dialog. A premium episode with p_2.c at 1 plays and is marked as
            // premium playback. With watch-ads on, a non-premium episode and p_2.c at 0, the
            // unlock dialog opens. With watch-ads off and a non-premium episode, it plays. With
            // p_2.c at 1 and a non-premium episode, it plays. Anything else shows the premium
            // dialog. For example, premium 0, watch-ads 1 and p_2.c 1 fail the first four checks
            // and play at the fifth; premium 1 with p_2.c 0 reaches the premium dialog.
            case 13: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) firstArg;
                Episode item = (Episode) secondArg;

                int flag_sync = EpisodeDetailsActivity.initialFlag;

                // Checked first so that no later branch can try to play an episode with a null or
                // empty video list.
                if (item.getVideos() == null || item.getVideos().isEmpty()) {
                    DialogUtils.showNoStreamDialog(activity);
                } else if (item.getPremium() == 1 && androidx.fragment.app.p_2.c(activity.subscriptionManager) == 1) {
                    activity.premiumTracker.markPremiumPlayback();
                    activity.playEpisode(item);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 &&
                        item.getPremium() != 1 &&
                        androidx.fragment.app.p_2.c(activity.subscriptionManager) == 0) {

                    Dialog dialog = new Dialog(activity);
                    // 1 is the value of Window.FEATURE_NO_TITLE. setCancelable(false) stops back
                    // presses and outside taps from closing the dialog, so only its buttons leave
                    // it.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.watch_to_unlock);
                    dialog.setCancelable(false);

                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0, window);
                    DialogUtils.copyAttributes(dialog, params);
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                    // Watch-ads goes to DialogActionListener kind 6 with the episode and the
                    // "serie" type. Go Pro goes to GoProClickListener kind 10, and close goes to
                    // DialogCloseClickListener kind 16. No gravity is set here, unlike the bottom
                    // dialogs.
                    dialog.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(
                                    new DialogActionListener(activity, item, "serie", dialog, 6));
                    dialog.findViewById(R.id.text_view_go_pro)
                            .setOnClickListener(new GoProClickListener(10, activity, dialog));
                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new DialogCloseClickListener(dialog, 16));

                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && item.getPremium() == 0) {
                    activity.playEpisode(item);
                } else if (androidx.fragment.app.p_2.c(activity.subscriptionManager) == 1 && item.getPremium() == 0) {
                    activity.playEpisode(item);
                } else {
                    DialogUtils.showPremiumDialog(activity);
                }
                break;
            }

            // Reopens details from a plain context. The current activity is finished before the
            // new one starts, and finish only schedules teardown, so context can still start the
            // activity. getIsAnime equal to 1 opens anime details; any other value opens series
            // details.
            case 14: {
                MediaItem3 item = (MediaItem3) secondArg;
                Context context = (Context) firstArg;


                if (item.getIsAnime() == 1) {
                    ((Activity) context).finish();
                    Intent intent = new Intent(context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", item);
                    context.startActivity(intent);
                } else {
                    ((Activity) context).finish();
                    Intent intent = new Intent(context, SerieDetailsActivity.class);
                    intent.putExtra("movie", item);
                    context.startActivity(intent);
                }
                break;
            }

            // Report dialog for a series. The name and poster path are read once and reused for
            // the header, the poster image and the submit listener.
            case 15: {
                SerieDetailsActivity activity = (SerieDetailsActivity) firstArg;
                MediaItem3 item = (MediaItem3) secondArg;

                int flag_sync = SerieDetailsActivity.initialFlag;
                String mediaTitle = item.getName();
                String poster = item.getPosterPath();

                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                // Not cancelable, so back presses and outside taps do not close it; the close and
                // report buttons are the ways out.
                dialog.setCancelable(false);

                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0, window);
                DialogUtils.copyAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                EditText message = dialog.findViewById(R.id.et_post);
                TextView title = dialog.findViewById(R.id.movietitle);
                ImageView image = dialog.findViewById(R.id.image_movie_poster);

                title.setText(mediaTitle);
                ViewUtils.loadImage(activity, image, poster);

                dialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DismissDialogListener(dialog, 10));

                // DialogButtonClickListener kind 5 receives the EditText itself rather than its
                // text, so whatever the user types after this point is still there when report is
                // tapped.
                dialog.findViewById(R.id.view_report)
                        .setOnClickListener(new DialogButtonClickListener(
                                activity, message, mediaTitle, dialog, 5));

                dialog.show();
                dialog.getWindow().setAttributes(params);

                dialog.findViewById(R.id.bt_close).setOnClickListener(
                        new DismissDialogListener(dialog, 10));

                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }

            // Clears My List through the settings screen's repository, shows a fixed English toast
            // rather than a string resource, and then closes the confirming dialog.
            case 16: {
                SettingsActivity activity = (SettingsActivity) firstArg;
                Dialog dialog = (Dialog) secondArg;

                activity.mediaRepository.clearMyList();
                Toast.makeText(activity, "My List has been cleared !", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                break;
            }

            // Finishes the hosting activity, which requires holder.outer.context to be an
            // Activity, and then opens the streaming details screen for the item.
            case 17: {
                StreamingAdapter.StreamingViewHolder holder = (StreamingAdapter.StreamingViewHolder) firstArg;
                MediaItem3 item = (MediaItem3) secondArg;

                ((Activity) holder.outer.context).finish();
                Intent intent = new Intent(holder.outer.context, StreamingetailsActivity.class);
                intent.putExtra("movie", item);
                holder.outer.context.startActivity(intent);
                break;
            }

            // Decides what tapping an episode in the download list does, checking conditions in
            // order. A premium episode with p_2.c at 1 plays at once. Otherwise, with webview
            // enabled, the webview dialog opens. After that come the same ad-unlock, free and
            // subscribed checks as case 13, ending in the premium dialog. There is no check for
            // missing videos here.
            case 18: {
                DownloadAdapter.DownloadAdapterHolder holder = (DownloadAdapter.DownloadAdapterHolder) firstArg;
                MediaItem2 item = (MediaItem2) secondArg;

                int flag_async = DownloadAdapter.DownloadAdapterHolder.initialFlag;

                if (item.getPremium() == 1 &&
                        androidx.fragment.app.p_2.c(holder.outer.subscriptionManager) == 1) {

                    holder.outer.premiumTracker.markPremiumPlayback();
                    holder.playEpisode(item);
                } else if (holder.outer.settingsManager.getSettings().getEnableWebview() == 1) {
                    // With webview enabled, every item that fails the first check ends up here, so
                    // the later ad and premium checks are reached only when getEnableWebview is
                    // not 1.
                    Dialog dialog = com.google.android.gms.internal.ads.a_2.b(
                            holder.outer.context, 1, R.layout.episode_webview, false);

                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0, window);
                    DialogUtils.copyAttributes(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;

                    // The timer starts before the dialog is shown. It is stored in the adapter's
                    // countDownTimer field, replacing whatever timer that field held before.
                    holder.outer.countDownTimer = new WebviewCountDownTimer(holder, dialog, item).start();

                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else if (holder.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 &&
                        item.getPremium() != 1 &&
                        androidx.fragment.app.p_2.c(holder.outer.subscriptionManager) == 0) {

                    // Unlock dialog for non-premium episodes with watch-ads on and p_2.c at 0,
                    // built through a_2.b with the dialog_subscribe layout and placed at the
                    // bottom.
                    Dialog dialog = com.google.android.gms.internal.ads.a_2.b(
                            holder.outer.context, 1, R.layout.dialog_subscribe, false);

                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0, window);
                    DialogUtils.copyAttributes(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;

                    dialog.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new WatchAdsClickListener(holder, item, dialog, 1));

                    // Go Pro reuses this class with kind 19, which has no case of its own and so
                    // reaches the default branch: open settings and dismiss this dialog.
                    dialog.findViewById(R.id.text_view_go_pro)
                            .setOnClickListener(new ClickHandler(19, holder, dialog));

                    // Close goes to DismissDialogClickListener kind 18. Watch-ads above went to
                    // WatchAdsClickListener kind 1 with the holder, the item and the dialog.
                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new DismissDialogClickListener(dialog, 18));

                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else if (holder.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && item.getPremium() == 0) {
                    holder.playEpisode(item);
                } else if (androidx.fragment.app.p_2.c(holder.outer.subscriptionManager) == 1 && item.getPremium() == 0) {
                    holder.playEpisode(item);
                } else {
                    DialogUtils.showPremiumDialog(holder.outer.context);
                }
                break;
            }

            // Reached for kind 19 and for any other kind without a case. firstArg must be a
            // DownloadAdapterHolder and secondArg a Dialog, or the casts throw before settings
            // open.
            default: {
                DownloadAdapter.DownloadAdapterHolder holder = (DownloadAdapter.DownloadAdapterHolder) firstArg;
                Dialog dialog = (Dialog) secondArg;

                holder.outer.context.startActivity(
                        new Intent(holder.outer.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
        }
    }


}
