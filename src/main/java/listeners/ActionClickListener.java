/*
 * Handles clicks for many unrelated screens from one View.OnClickListener. The constructor stores
 * an action index, a target and a payload. onClick switches on the index, casts target and payload
 * to the types that branch expects, and then starts a details or settings activity, sends a
 * network request through RxJava schedulers, or builds and shows a bottom dialog. The fields are
 * final and set once, so an instance runs the same branch on every click. The caller must pair
 * each index with matching target and payload types, otherwise the click fails with
 * ClassCastException.
 */
package listeners;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v4.media.d_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.PlaybackLauncher;
import app.callbacks2.ChatConfig;
import app.callbacks2.ChoiceItem;
import app.dialog.DialogActionListener;
import app.welredor.internal.DispatchingCallback;
import app.ui.callbacks2.DetailsObserver;
import app.ui.callbacks2.EpisodeAdapter2;
import app.ui.callbacks2.EpisodeListAdapter;
import app.ui.callbacks2.MediaAdapter;
import app.ui.callbacks2.PosterAdapter;
import app.ui.listeners.ActionListener;
import app.ui.listeners.DialogDismissClickListener;
import app.ui.listeners.DismissClickListener;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.MultiActionClickListener;

import items.ItemModel;

import mainthread.MainThreadScheduler;
import schedulers.ComputationScheduler;

import favorites.FavoritesPresenter;

import cast.CastSection;

import bd.CastAdapter;

import comments.CommentsAdapter;

import ad.CommentsObserver;

import phoneauth.PhoneLoginListener;

import streaming.StreamingAdapter2;

import downloads.DownloadAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.casts.CastDetailsActivity;
import com.welredor.app.ui.devices.DeleteDeviceObserver;
import com.welredor.app.ui.devices.DevicesAdapter;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.settings.SettingsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;
import com.welredor.app.ui.users.PhoneAuthActivity;

import credits.CastMember;

import utils.SpacingItemDecoration;
import utils.ViewUtils;

import models.MediaItem2;
import media.MediaItem3;

import device.DeviceItem;

// Shared click listener; the action index selects which screen's handler runs.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 14 select explicit cases. Every other value, negatives included, runs the
     * default download-history dialog.
     */
    public final int action;
    /**
     * Cast per case to a view holder whose outer field supplies the context, an activity, or a
     * callback wrapper. Case 1 is the only branch that checks it for null.
     */
    public final Object target;
    /**
     * Cast per case: the clicked item model, a Dialog to dismiss (cases 8, 10 and 13) or the
     * entered verification code string (case 14).
     */
    public final Object payload;

    /**
     * Each case ends with its own return, so one click never falls through into a second branch.
     */
    @Override
    public final void onClick(View v) {
        switch (action){ case 0:
                 {
                    DevicesAdapter.DeviceViewHolder holder = (DevicesAdapter.DeviceViewHolder) target;
                    DeviceItem item = (DeviceItem) payload;
                    // The delete endpoint takes the id as text, e.g. id 42 is sent as "42".
                    String deviceId =  String.valueOf(item.getId());
                    // The request runs on the computation scheduler, and results are delivered on
                    // the main thread to an observer built from this holder.
                    holder.outer.apiClient.service.deleteDevice(deviceId).subscribeOn(ComputationScheduler.COMPUTATION).observeOn(MainThreadScheduler.mainThread()).subscribe(new DeleteDeviceObserver(holder));
                     return; }
            case 1:
                 {
                int code = ChatConfig.ChoiceHolder.code;
                ChatConfig.CallbackWrapper callback = (ChatConfig.CallbackWrapper) target;
                ChoiceItem item = (ChoiceItem) payload;
                // A null callback turns the click into a no-op instead of a NullPointerException.
                if(callback != null){
                    callback.onChoice(item);
                }
                     return; }
            case 2:
                         {
            EpisodeAdapter2.EpisodeAdapterHolder holder = (EpisodeAdapter2.EpisodeAdapterHolder) target;
            ItemModel item = (ItemModel) payload;
            // Details are requested by the item id as a string and run on the IO scheduler. The
            // result goes to a DetailsObserver bound to this holder.
            android.support.v4.media.d_2.i(holder.outer.getRepository().loadDetails(String.valueOf(item.getId())).subscribeOn(ComputationScheduler.IO))
                    .subscribe(new DetailsObserver(holder));
                             return; }
            case 3:
                         {
            int code = EpisodeListAdapter.EpisodeViewHolder.viewType;
            EpisodeListAdapter.EpisodeViewHolder holder = (EpisodeListAdapter.EpisodeViewHolder) target;
            // The lookup also sends the code from the saved settings. On failure, a short toast
            // shows the error message, and String.valueOf prints a null message as the text null.
            MediaItem3 obj = (MediaItem3) payload;
            // The row is an episode: its series (media_id) is loaded, then the series screen opens
            // with it; an episode whose title is no series opens nothing.
            network.ApiClient.create(holder.outer.context).service.getSeriesShowByTmdb(obj.getMediaId(),
                    new settings.SettingsManager(holder.outer.context).getSettings().code)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(serie -> {
            Intent intent = new Intent(holder.outer.context, SerieDetailsActivity.class);
            // The loaded series, not the clicked episode, goes under the key movie, the key every
            // details branch here uses.
            intent.putExtra("movie",serie);
            holder.outer.context.startActivity(intent);
                    }, error -> Toast.makeText(holder.outer.context, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show());
                             return; }
            case 4:
                 {
                int code = MediaAdapter.MediaViewHolder.viewType;
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) target;
                MediaItem3 obj = (MediaItem3) payload;
                // Opens the series screen straight from the clicked item, with no type check and
                // no request.
                Intent intent = new Intent(holder.outer.context, SerieDetailsActivity.class);
                intent.putExtra("movie",obj);
                holder.outer.context.startActivity(intent);
                     return; }
            case 5:
                 {
                int code = PosterAdapter.ViewHolder.VIEW_TYPE;
                PosterAdapter.ViewHolder holder = (PosterAdapter.ViewHolder) target;
                MediaItem3 obj = (MediaItem3) payload;
                // Poster items open the details screen of their media type.
                Intent intent = new Intent(holder.outer.context, "serie".equals(obj.getType()) ? SerieDetailsActivity.class
                        : "anime".equals(obj.getType()) ? AnimeDetailsActivity.class : MovieDetailsActivity.class);
                // The literal.equals(type) form keeps a null type from throwing. Such a type falls
                // to the movie screen, e.g. "anime" opens the anime screen and "tv" opens the
                // movie screen.
                intent.putExtra("movie",obj);
                holder.outer.context.startActivity(intent);
                     return; }
            case 6:
                         {
            int code = CastAdapter.CastViewHolder.code;
            CastAdapter.CastViewHolder holder = (CastAdapter.CastViewHolder) target;
            CastMember obj = (CastMember) payload;
            Intent intent = new Intent(holder.outer.context, CastDetailsActivity.class);
            // The member travels as a Parcelable extra under cast, so CastDetailsActivity reads it
            // back through CastMember's Parcel constructor.
            intent.putExtra("cast",obj);
            holder.outer.context.startActivity(intent);
                             return; }
            case 7:
                         {
            int code = FavoritesPresenter.SettingsDialogHandler.code;
            FavoritesPresenter.SettingsDialogHandler holder = (FavoritesPresenter.SettingsDialogHandler) target;
            MediaItem3 movie = (MediaItem3) payload;
            // Builds a confirmation dialog for removing the item from the watching history. The
            // window params are then stretched to full width and height and anchored to the
            // bottom.
            Dialog dialog = new Dialog(holder.outer.context);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0,
                    android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
            DialogUtils.applyWindowParams(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            TextView movietitle = (TextView) dialog.findViewById(R.id.movietitle);
            TextView overview = (TextView) dialog.findViewById(R.id.text_overview_label);
            movietitle.setText(movie.getTitle());
            // The prompt is two string resources around the title, with a space only before it:
            // prompt + " " + title + suffix.
            overview.setText(holder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)+" "+movie.getTitle()+holder.outer.context.getString(R.string.from_your_lists));
            // Delete the item from the watching history
            dialog.findViewById(R.id.view_delete_from_history)
                    .setOnClickListener(new DialogActionListener(2, holder, movie, dialog));
            // Cancel and close each get their own dismiss listener keyed by an index, in the same
            // index-dispatch style as this class.
            dialog.findViewById(R.id.text_view_cancel)
                    .setOnClickListener(new DismissDialogClickListener(dialog,10));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(
                    new DismissClickListener(dialog, 7));
            dialog.show();
            dialog.getWindow().setAttributes(params);
                             return; }
            case 8:
                 {
                // Here the payload is the dialog to close, and the target only supplies a context.
                Dialog dialog_3 = (Dialog) payload;
                PlaybackLauncher.ClickHandler holder = (PlaybackLauncher.ClickHandler) target;
                holder.outer.context.startActivity(new Intent(holder.outer.context, SettingsActivity.class));
                // The dialog is dismissed after startActivity returns, so the settings screen is
                // already requested when it closes.
                dialog_3.dismiss();
                     return; }
            case 9:
                         {
            int code = CastSection.CastSectionHandler.code;
            CastSection.CastSectionHandler holder = (CastSection.CastSectionHandler) target;
            MediaItem3 obj = (MediaItem3) payload;
            // Unlike case 5, a type other than anime, movie or serie, or a null type, opens
            // nothing.
            if ("anime".equals(obj.getType())){
                Intent intent = new Intent(holder.outer.context, AnimeDetailsActivity.class);
                intent.putExtra("movie",obj);
                holder.outer.context.startActivity(intent);
            }else if("movie".equals(obj.getType())){
                Intent intent = new Intent(holder.outer.context, MovieDetailsActivity.class);
                intent.putExtra("movie",obj);
                holder.outer.context.startActivity(intent);
            }
            else if("serie".equals(obj.getType())){
                Intent intent = new Intent(holder.outer.context, SerieDetailsActivity.class);
                intent.putExtra("movie",obj);
                holder.outer.context.startActivity(intent);
            }
                             return; }
            case 10:
                 {
                int code = EpisodeDetailsActivity.code;
                Dialog dialog2 = (Dialog) payload;
                // Same steps as case 8, but the activity itself is the context.
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) target;
                episodeDetailsActivity.startActivity(new Intent(episodeDetailsActivity, SettingsActivity.class));
                dialog2.dismiss();
                     return; }
            case 11:
                         {
            SerieDetailsActivity dummy;
            SerieDetailsActivity activity = (SerieDetailsActivity) target;
            MediaItem3 movie = (MediaItem3) payload;
            // Comments open only for a signed-in user. Without a user, the else branch shows a
            // login snackbar instead.
            if(activity.sessionStore.getSession().getUser() != null){
                dummy = activity;
                String mediaId = movie.getId();
                // Each open replaces the activity's adapter with a fresh one, and its callback is
                // set before comments are observed.
                activity.commentsAdapter = new CommentsAdapter();
                Dialog dialog3 = new Dialog(dummy);
                // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                // setContentView.
                dialog3.requestWindowFeature(1);
                dialog3.setContentView(R.layout.dialog_comments);
                // Back presses and outside taps do not close this dialog.
                dialog3.setCancelable(false);
                Window win = dialog3.getWindow();
                WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0, win);
                DialogUtils.applyWindowParams(dialog3, params);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;
                RecyclerView recyclerComments = (RecyclerView) dialog3.findViewById(R.id.rv_comments);
                recyclerComments.setHasFixedSize(true);
                recyclerComments.setNestedScrollingEnabled(false);
                recyclerComments.setLayoutManager(new LinearLayoutManager(dummy, RecyclerView.VERTICAL, false));
                recyclerComments.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.getSpacing(dummy, 0)));
                // Clicks inside the comment list dispatch with index 9, the activity and the media
                // id.
                activity.commentsAdapter.callback = new DispatchingCallback(9, activity, mediaId);
                TextView commentTotal = (TextView) dialog3.findViewById(R.id.comment_total);
                FloatingActionButton addCommentBtn = (FloatingActionButton) dialog3.findViewById(R.id.add_comment_btn);
                EditText commentMessage = (EditText) dialog3.findViewById(R.id.comment_message);
                LinearLayout nocommentFound = (LinearLayout) dialog3.findViewById(R.id.no_comment_found);
                // parseInt needs a decimal id: "123" loads comments for 123, while a non-numeric
                // id throws NumberFormatException during the click.
                activity.commentsViewModel.loadComments(Integer.parseInt(mediaId));
                // The observer gets the list, empty-state layout, total label, add button, message
                // field, media id and 1, so it can fill the dialog as comments arrive.
                CommentsObserver commentsObserver = new CommentsObserver(
                                activity,
                                recyclerComments,
                                nocommentFound,
                                commentTotal,
                                addCommentBtn,
                                commentMessage, mediaId, 1);
                // Registered with the activity as lifecycle owner, so updates stop when the
                // activity is destroyed.
                activity.commentsViewModel
                        .comments
                        .observe(dummy, commentsObserver);
                // Each open registers a new observer on the same comments stream. Removing it on
                // dismiss keeps repeated opens from stacking observers.
                dialog3.setOnDismissListener(d -> activity.commentsViewModel.comments.removeObserver(commentsObserver));
                dialog3.show();
                dialog3.getWindow().setAttributes(params);

                d_2.k(dialog3, 19, dialog3.findViewById(R.id.bt_close), params);
            }else{
                int code = ViewUtils.code;
                // Duration 0 equals Snackbar.LENGTH_LONG. The text is empty because the inflated
                // login layout supplies what is shown.
                Snackbar snackbar = Snackbar.make(activity.binding.root,"",0);
                View customView = activity.getLayoutInflater().inflate(R.layout.snackbar_login,null);
                View snackbarView = snackbar.getView();
                // The default background and padding are cleared so only the custom view is
                // visible.
                snackbarView.setBackgroundColor(Color.TRANSPARENT);
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarView;
                snackbarLayout.setPadding(0,0,0,0);
                View buttonTv = customView.findViewById(R.id.tv_undo);
                // The login button's listener gets the snackbar and activity with index 11.
                buttonTv.setOnClickListener(new ActionListener(11,snackbar,activity));
                // Index 0 puts the custom view before the snackbar's own children.
                snackbarLayout.addView(customView, 0);
                snackbar.show();
            }
                             return; }
            case 12:
                         {
            int code = StreamingAdapter2.StreamingViewHolder.code;
            StreamingAdapter2.StreamingViewHolder holder = (StreamingAdapter2.StreamingViewHolder) target;
            MediaItem3 obj = (MediaItem3) payload;
            // Streaming items always open the streaming details screen, whatever their type.
            Intent intent = new Intent(holder.outer.context, StreamingetailsActivity.class);
            intent.putExtra("movie",obj);
            holder.outer.context.startActivity(intent);
                             return; }
            case 13:
                 {
                int code = StreamingetailsActivity.code;
                Dialog dialog2 = (Dialog) payload;
                // Same steps as cases 8 and 10, with the streaming screen as context.
                StreamingetailsActivity seriesDetailsActivity = (StreamingetailsActivity) target;
                seriesDetailsActivity.startActivity(new Intent(seriesDetailsActivity, SettingsActivity.class));
                dialog2.dismiss();
                     return; }
            case 14:
                         {
            PhoneAuthActivity activity = (PhoneAuthActivity) target;
            String code = (String) payload;
            String phone = activity.binding.phone.getText().toString();
            // An empty phone field stops before any sign-in attempt. The code is used only when a
            // phone is present.
            if (phone.isEmpty()) {
                Toast.makeText(activity, R.string.phone_is_empty, Toast.LENGTH_SHORT).show();
            } else {
                // The verification id kept on the activity and the entered code go into
                // PhoneAuthCredential.U. The sign-in task reports completion to PhoneLoginListener
                // with the activity.
                PhoneAuthCredential credential = PhoneAuthCredential.U(activity.verificationId, code);
                FirebaseAuth.getInstance().d(credential).addOnCompleteListener(new PhoneLoginListener(activity));

            }
                             return; }
            default:
                         {
            // Runs for 15 and every other unlisted index. The target must be a
            // DownloadAdapterHolder and the payload a MediaItem2.
            int code = DownloadAdapter.DownloadAdapterHolder.code;
            DownloadAdapter.DownloadAdapterHolder holder = (DownloadAdapter.DownloadAdapterHolder) target;
            MediaItem2 movie = (MediaItem2) payload;
            Dialog dialog = new Dialog(holder.outer.context);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0,
                    android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
            DialogUtils.applyWindowParams(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            TextView movietitle = (TextView) dialog.findViewById(R.id.movietitle);
            TextView overview = (TextView) dialog.findViewById(R.id.text_overview_label);
            // mediaType must be non-null, since a switch on a null String throws. For "1" and
            // "anime", label "E3" and title "Pilot" give "E3 : Pilot"; every other type shows the
            // title alone.
            switch (movie.mediaType){
                case "1":
                case "anime":{
                    movietitle.setText(movie.label+" : "+movie.getTitle());
                    break;
                }
                default:{
                    movietitle.setText(movie.getTitle());
                    break;
                }
            }
            // This prompt ends with the from_history string, while case 7 ends with
            // from_your_lists.
            overview.setText(holder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)+" "+movie.getTitle()+holder.outer.context.getString(R.string.from_history));
            // Delete the item from the history
            dialog.findViewById(R.id.view_delete_from_history)
                    .setOnClickListener(new MultiActionClickListener(holder, movie, dialog, 6));
            dialog.findViewById(R.id.text_view_cancel)
                    .setOnClickListener(new DialogDismissClickListener(dialog, 21));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // The close button is wired after show through DialogUtils with the same params.
            DialogUtils.attachCloseButton(dialog, 17, dialog.findViewById(R.id.bt_close), params);
                         } }
    }

    public ActionClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
