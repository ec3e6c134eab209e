/*
 * Sends a view click to one of many screen actions, chosen by caseId, casting target and payload
 * to the types that case expects. The actions are: open a download popup menu; fetch details or
 * post a user action with RxJava off the main thread, observing the result on it; open a series or
 * anime details screen with the item as the movie extra; open a web link; build a full-screen
 * report dialog; or send the user to the login or settings screen. If the objects don't match the
 * caseId, the first cast throws ClassCastException.
 */
package app.callbacks2;


import app.ui.callbacks2.CommentsFragment;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.applovin.exoplayer2.callbacks.x_2;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.login.LoginActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.settings.SettingsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;

import dialogs.DialogUtils;
import utils.ViewUtils;

import models.MediaItem2;
import items.ItemModel;
import app.rx.schedulers.ComputationScheduler;
import app.rx.android.MainThreadScheduler;
import network.ApiClient;
import media.MediaItem3;
import account.ProfileInfo;

import app.ads.PlayerMoviesAdapter;
import app.ads.RatingFragment;
import app.ui.callbacks2.AnimeDetailsObserver;
import app.ui.callbacks2.ContentAdapter;
import app.ui.callbacks2.EpisodeAdapter2;
import app.ui.callbacks2.MediaListAdapter;
import app.ui.callbacks2.MediaListAdapter2;
import app.ui.callbacks2.PinnedAdapter;
import app.ui.listeners.ActionClickListener3;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.DismissClickListener2;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.ReportSubmitListener;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Values 0 to 12 pick a case; any other value runs the profile action in the default branch.
     */
    public final int caseId;
    /**
     * Depending on the case, this is an adapter holder, an activity, a callback or a fragment
     * holder whose outer object supplies the context.
     */
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        int kind = caseId;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ChatConfig.DialogHostCallback callback = (ChatConfig.DialogHostCallback) target;
                    ChoiceItem choice = (ChoiceItem) payload;
                    // The menu is anchored to the clicked view, so it opens beside it.
                    PopupMenu popup = new PopupMenu(view.getContext(), view);
                    popup.getMenuInflater().inflate(R.menu.download_item_popup, popup.getMenu());
                    // The menu item handler is built with case 7, the callback and the chosen
                    // entry.
                    popup.setOnMenuItemClickListener(new x_2(7, callback, choice));
                    popup.show();
                    return;
                }
            case 1:
                {
                    CommentsFragment.PlayerFragmentCallback holder = (CommentsFragment.PlayerFragmentCallback) target;
                    MediaItem2 item = (MediaItem2) payload;
                    // The id is sent as a string. The fetch runs on the computation scheduler, and
                    // AnimeDetailsObserver receives the result on the main thread.
                    holder.outer.repository.fetchDetails(String.valueOf(item.getId())).subscribeOn(ComputationScheduler.computation).observeOn(MainThreadScheduler.get()).subscribe(new AnimeDetailsObserver(holder));
                    return;
                }
            case 2:
                {
                    MediaListAdapter.RowViewHolder holder = (MediaListAdapter.RowViewHolder) target;
                    MediaItem3 item = (MediaItem3) payload;
                    int viewType = MediaListAdapter.RowViewHolder.viewType;
                    holder.getClass();
                    MediaListAdapter adapter;
                    Intent intent = new Intent((adapter = holder.outer).context, SerieDetailsActivity.class);
                    // The series details screen receives the item under the extra key movie, the
                    // same key cases 4 to 6 use.
                    intent.putExtra("movie", item);
                    adapter.context.startActivity(intent);
                    return;
                }
            case 3:
                {
                    EpisodeAdapter2.EpisodeAdapterHolder holder = (EpisodeAdapter2.EpisodeAdapterHolder) target;
                    ItemModel model = (ItemModel) payload;
                    int viewType = EpisodeAdapter2.EpisodeAdapterHolder.viewType;
                    holder.getClass();
                    String url = model.getLink();
                    EpisodeAdapter2 adapter = holder.outer;
                    // Without a link of its own, the default link from resources is opened.
                    if (url != null && !model.getLink().isEmpty()) {
                        // The null check runs first, so isEmpty is never called on a null link;
                        // any app that handles VIEW for the URI may open it.
                        adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(model.getLink())));
                    } else {
                        adapter.context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(adapter.context.getString(R.string.yobex))));
                    }
                    return;
                }
            case 4:
                {
                    ContentAdapter.ItemHolder holder = (ContentAdapter.ItemHolder) target;
                    MediaItem3 item = (MediaItem3) payload;
                    int viewType = ContentAdapter.ItemHolder.viewType;
                    holder.getClass();
                    ContentAdapter adapter;
                    // Like case 2, this opens series details from the outer adapter's context.
                    Intent intent = new Intent((adapter = holder.outer).context, SerieDetailsActivity.class);
                    intent.putExtra("movie", item);
                    adapter.context.startActivity(intent);
                    return;
                }
            case 5:
                {
                    MediaListAdapter2.MediaViewHolder holder = (MediaListAdapter2.MediaViewHolder) target;
                    MediaItem3 item = (MediaItem3) payload;
                    int initialFlag = MediaListAdapter2.MediaViewHolder.initialFlag;
                    holder.getClass();
                    MediaListAdapter2 adapter;
                    // Unlike cases 2, 4 and 6, this opens the anime details screen.
                    Intent intent = new Intent((adapter = holder.outer).context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", item);
                    adapter.context.startActivity(intent);
                    return;
                }
            case 6:
                {
                    PinnedAdapter.PinnedViewHolder holder = (PinnedAdapter.PinnedViewHolder) target;
                    MediaItem3 item = (MediaItem3) payload;
                    int viewType = PinnedAdapter.PinnedViewHolder.viewType;
                    holder.getClass();
                    PinnedAdapter adapter;
                    Intent intent = new Intent((adapter = holder.outer).context, SerieDetailsActivity.class);
                    intent.putExtra("movie", item);
                    adapter.context.startActivity(intent);
                    return;
                }
            case 7:
                {
                    MovieDetailsActivity activity = (MovieDetailsActivity) target;
                    MediaItem3 item = (MediaItem3) payload;
                    int stateFlag = MovieDetailsActivity.STATE_FLAG;
                    activity.getClass();
                    String title = item.getTitle();
                    String posterUrl = item.getPosterPath();
                    Dialog dialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, which removes the title bar before the
                    // content view is set.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_report);
                    // Because the dialog is not cancelable, the back key and outside taps do not
                    // close it.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0, dialog.getWindow());
                    DialogUtils.copyWindowAttributes(dialog, params);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                    // window from the bottom edge.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    EditText text = (EditText) dialog.findViewById(R.id.et_post);
                    TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                    ImageView posterView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                    titleView.setText(title);
                    ViewUtils.loadImage(activity, posterView, posterUrl);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 11));
                    // The report listener receives the activity, the text field, the movie title,
                    // the dialog and case 3.
                    dialog.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitListener(activity, text, title, dialog, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    // This second setOnClickListener replaces the close handler set above, and the
                    // dialog is shown again with the same params.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 7));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
            case 8:
                {
                    MovieDetailsActivity activity = (MovieDetailsActivity) target;
                    // The Snackbar is held as its base type; dismiss is declared on
                    // BaseTransientBottomBar.
                    BaseTransientBottomBar bar = (Snackbar) payload;
                    int stateFlag = MovieDetailsActivity.STATE_FLAG;
                    activity.getClass();
                    bar.dismiss();
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    // finish removes the details screen from the back stack behind the login
                    // screen.
                    activity.finish();
                    return;
                }
            case 9:
                {
                    // Here the player activity itself is the Context that starts the settings
                    // screen.
                    Context context = (EasyPlexMainPlayer) target;
                    Dialog dialog = (Dialog) payload;
                    int stateFlag = EasyPlexMainPlayer.STATE_FLAG;
                    context.getClass();
                    context.startActivity(new Intent(context, SettingsActivity.class));
                    dialog.dismiss();
                    return;
                }
            case 10:
                {
                    PlayerMoviesAdapter.MovieViewHolder holder = (PlayerMoviesAdapter.MovieViewHolder) target;
                    Dialog dialog = (Dialog) payload;
                    PlayerMoviesAdapter adapter = holder.outer;
                    // Cases 9, 10 and 11 all open settings and then dismiss the dialog; they
                    // differ only in where the context comes from.
                    adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
                    dialog.dismiss();
                    return;
                }
            case 11:
                {
                    RatingFragment.RatingHolder holder = (RatingFragment.RatingHolder) target;
                    Dialog dialog = (Dialog) payload;
                    RatingFragment fragment = holder.outer;
                    fragment.context.startActivity(new Intent(fragment.context, SettingsActivity.class));
                    dialog.dismiss();
                    return;
                }
            case 12:
                {
                    StreamingetailsActivity activity = (StreamingetailsActivity) target;
                    MediaItem3 item = (MediaItem3) payload;
                    int stateFlag = StreamingetailsActivity.STATE_FLAG;
                    activity.getClass();
                    // This report uses getName for the title, where case 7 uses getTitle.
                    String title = item.getName();
                    String posterUrl = item.getPosterPath();
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_report);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0, dialog.getWindow());
                    DialogUtils.copyWindowAttributes(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    EditText text = (EditText) dialog.findViewById(R.id.et_post);
                    TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                    ImageView posterView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                    titleView.setText(title);
                    ViewUtils.loadImage(activity, posterView, posterUrl);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 17));
                    // The submit listener receives the activity, the text field, the title and the
                    // dialog.
                    dialog.findViewById(R.id.view_report).setOnClickListener(new ActionClickListener3(activity, text, title, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    // After the first show, the dialog, case 16, the close button and the params
                    // go to DialogUtils.showWithCloseButton.
                    DialogUtils.showWithCloseButton(dialog, 16, dialog.findViewById(R.id.bt_close), params);
                    return;
                }
            default:
                {
                    com.welredor.app.ui.users.ProfileFragment.ProfileHolder holder = (com.welredor.app.ui.users.ProfileFragment.ProfileHolder) target;
                    ProfileInfo info = (ProfileInfo) payload;
                    ApiClient client = holder.outer.apiClient;
                    // The profile id is sent as a string. The request runs on the io scheduler,
                    // and ProfileActionObserver handles the response on the main thread.
                    String key = String.valueOf(info.getId());
                    client.service.postUserAction(key).subscribeOn(ComputationScheduler.io).observeOn(MainThreadScheduler.get()).subscribe(new com.welredor.app.ui.users.ProfileActionObserver(holder));
                    return;
                }
        }
    }

    /**
     * The arguments match the fields: caseId, then target, then payload.
     */
    public SwitchClickListener(int caseId, Object target, Object payload) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }
}
