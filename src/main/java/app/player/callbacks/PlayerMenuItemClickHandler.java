/*
 * Serves two unrelated callbacks, and casts owner and payload differently for each. As a download
 * listener, owned by a SubtitleSelectionObserver with a list of subtitle tracks, it unzips the
 * chosen track's entry as 1.srt into the app's external files data folder. That is the path
 * SubtitleSetupTask reads later. As a popup menu listener, owned by a details listener with a
 * Season, it opens a comments, mini play or report dialog for that episode.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks2.MultiActionClickListener;
import app.callbacks.ActionHandler;
import app.callbacks.CommentsObserver;
import app.callbacks.ProgressObserver;
import app.ui.listeners.DialogCloseClickListener;
import app.ui.listeners.DismissClickListener;
import app.ui.listeners.DismissDialogClickListener;

import com.google.android.exoplayer2.util.Log;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import java.io.File;
import java.util.List;

import androidschedulers.MainThreadScheduler;
import comments.CommentsAdapter;
import dialogs.DialogUtils;
import episodes.Season;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import net.lingala.zip4j.exception.ZipException;
import schedulers.ComputationScheduler;
import subtitles.SubtitleTrack;
import download.FileDownloader;
import utils.SpacingItemDecoration;
import utils.ViewUtils;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

public final class PlayerMenuItemClickHandler implements FileDownloader.ContentListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Either a SubtitleSelectionObserver or an ActionHandler.DetailsListener, depending on which
     * callback will fire. The other callback would fail its cast.
     */
    public final Object owner;

    /**
     * A List of SubtitleTrack objects for downloads, or the Season for menu clicks.
     */
    public final Object payload;

    /**
     * An index into the subtitle list, or the episode position handed to the play dialog's button.
     */
    public final int position;

    public PlayerMenuItemClickHandler(int position, Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onDownloadComplete(File file) throws ZipException {
        SubtitleSelectionObserver selectionObserver = (SubtitleSelectionObserver) this.owner;
        List subtitles = (List) this.payload;
        Log.d("EasyPlexMainPlayer", "file download completed");
        EasyPlexMainPlayer easyPlexMainPlayer = selectionObserver.player;
        // Extract the chosen subtitle from the downloaded archive as 1.srt
        new ZipFile(file).extractFile(((SubtitleTrack) subtitles.get(this.position)).getZipEntryName(), String.valueOf(easyPlexMainPlayer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
        Log.d("EasyPlexMainPlayer", "file unzip completed");
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Which dialog opens depends only on the menu item id. The details listener's outer
        // handler supplies the context, the view model and the episode metadata for every dialog.
        ActionHandler.DetailsListener detailsListener = (ActionHandler.DetailsListener) this.owner;
        Season season = (Season) this.payload;
        int position = this.position;
        int i = ActionHandler.DetailsListener.INIT_TRIGGER;
        int itemId = menuItem.getItemId();
        ActionHandler actionHandler = detailsListener.outer;
        if (itemId == R.id.episode_comments) {
            // A user whose token is null gets a login toast instead of the dialog. getUser must
            // return a non-null user here, because getToken is called on it.
            String userToken = actionHandler.authManager.getUser().getToken();
            Context context = actionHandler.context;
            if (userToken != null) {
                Integer id = season.getId();
                // The handler's shared adapter becomes the comments adapter, so its comment
                // listener is replaced each time the dialog opens.
                actionHandler.commentsAdapter = actionHandler.adapter;
                Dialog dialog4 = com.google.android.gms.internal.ads.a_2.b(context, 1, R.layout.dialog_comments, false);
                WindowManager.LayoutParams backgroundLayoutParams3 = android.support.v4.media.a_2.g(0, dialog4.getWindow());
                DialogUtils.copyAttributes(dialog4, backgroundLayoutParams3);
                // A width and height of -1 mean MATCH_PARENT and gravity 80 is Gravity.BOTTOM, so
                // the dialog fills the window and is anchored at the bottom.
                backgroundLayoutParams3.width = -1;
                backgroundLayoutParams3.height = -1;
                backgroundLayoutParams3.gravity = 80;
                TextView textView8 = (TextView) dialog4.findViewById(R.id.comment_total);
                FloatingActionButton button2 = (FloatingActionButton) dialog4.findViewById(R.id.add_comment_btn);
                EditText editText2 = (EditText) dialog4.findViewById(R.id.comment_message);
                LinearLayout linearLayout3 = (LinearLayout) dialog4.findViewById(R.id.no_comment_found);
                RecyclerView recyclerView = (RecyclerView) dialog4.findViewById(R.id.rv_comments);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                recyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(context, 0)));
                actionHandler.commentsAdapter.commentListener = new com.applovin.exoplayer2.a.p_2(5, actionHandler, id);
                int episodeId = id;
                String accessToken = actionHandler.tokenManager.getToken().accessToken;
                // The comments are fetched with the stored access token on the computation
                // scheduler and delivered on the main thread to CommentsObserver. The observer
                // receives the list, the empty view, the total, the button and the message field
                // to fill once the dialog is visible.
                actionHandler.viewModel.repository.getEpisodeComments(episodeId, accessToken).subscribeOn(ComputationScheduler.instance).observeOn(MainThreadScheduler.get()).subscribe(new CommentsObserver(actionHandler, recyclerView, linearLayout3, textView8, button2, editText2, id));
                dialog4.show();
                dialog4.getWindow().setAttributes(backgroundLayoutParams3);
                dialog4.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog4, 14));
                dialog4.show();
                dialog4.getWindow().setAttributes(backgroundLayoutParams3);
            } else {
                Toast.makeText(context, "You need to login to able to add a comment !", 0).show();
            }
        } else if (itemId == R.id.play_menu) {
            // The mini play dialog shows the episode's name, rating, overview and still image, and
            // the resume progress is filled in asynchronously.
            Dialog dialog2 = new Dialog(actionHandler.context);
            WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(dialog2, 1, R.layout.dialog_mini_play, false));
            DialogUtils.copyAttributes(dialog2, layoutParams);
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            TextView textView = (TextView) dialog2.findViewById(R.id.text_view_video_next_release_date);
            TextView textView2 = (TextView) dialog2.findViewById(R.id.text_overview_label);
            RatingBar ratingBar = (AppCompatRatingBar) dialog2.findViewById(R.id.rating_bar);
            TextView textView3 = (TextView) dialog2.findViewById(R.id.view_movie_rating);
            ImageView imageView = (ImageView) dialog2.findViewById(R.id.next_cover_media);
            ProgressBar progressBar = (ProgressBar) dialog2.findViewById(R.id.resume_progress_bar);
            TextView textView4 = (TextView) dialog2.findViewById(R.id.epResumeTitle);
            TextView textView5 = (TextView) dialog2.findViewById(R.id.mseason);
            TextView textView6 = (TextView) dialog2.findViewById(R.id.timeRemaning);
            LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.resumePlayProgress);
            LinearLayout linearLayout2 = (LinearLayout) dialog2.findViewById(R.id.resumeLinear);
            Button button = (Button) dialog2.findViewById(R.id.PlayButtonIcon);
            ImageView imageView2 = (ImageView) dialog2.findViewById(R.id.episodeDownload);
            imageView2.setOnClickListener(new com.facebook.d_2(detailsListener, 11));
            // Kind 2 falls to the default branch of AdDialogClickListener, which plays the episode
            // at position only when streaming is enabled.
            button.setOnClickListener(new AdDialogClickListener(detailsListener, season, position, dialog2, 2));
            // The context is cast to SerieDetailsActivity to act as lifecycle owner, so the
            // observation ends with that activity. Any other context type throws
            // ClassCastException.
            actionHandler.viewModel.getResumeByEpisode(season.getId()).observe((SerieDetailsActivity) actionHandler.context, new ProgressObserver(detailsListener, season, progressBar, linearLayout, textView6, linearLayout2));
            textView.setText(season.getName());
            // The vote average string is halved for the bar; for example, 8.4 gives 4.2. A null or
            // non-numeric value throws while the dialog is being built.
            ratingBar.setRating(Float.parseFloat(season.getVoteAverage()) / 2.0f);
            textView3.setText(String.valueOf(season.getVoteAverage()));
            textView4.setText(season.getName());
            textView5.setText("Seasons: " + actionHandler.seasonNumber);
            textView.setText(season.getName());
            textView2.setText(season.getOverview());
            com.bumptech.glide.Glide.with(actionHandler.context).load(season.getStillPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog2, 14));
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);
        } else if (itemId == R.id.report_menu) {
            Dialog dialog3 = new Dialog(actionHandler.context);
            WindowManager.LayoutParams backgroundLayoutParams2 = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(dialog3, 1, R.layout.dialog_report, false));
            DialogUtils.copyAttributes(dialog3, backgroundLayoutParams2);
            backgroundLayoutParams2.gravity = 80;
            backgroundLayoutParams2.width = -1;
            backgroundLayoutParams2.height = -1;
            EditText editText = (EditText) dialog3.findViewById(R.id.et_post);
            TextView textView7 = (TextView) dialog3.findViewById(R.id.movietitle);
            ImageView imageView3 = (ImageView) dialog3.findViewById(R.id.image_movie_poster);
            // The title joins the series name, a literal S0 before the season number, the episode
            // number and the name; for example, season 2, episode 5 gives Show : S02E5 : Name. The
            // same string is shown in the dialog and passed to the report action.
            String str = actionHandler.serieName + " : S0" + actionHandler.seasonNumber + "E" + season.getEpisodeNumber() + " : " + season.getName();
            textView7.setText(str);
            ViewUtils.loadImage(actionHandler.context, imageView3, season.getStillPath());
            dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog3, 9));
            // The send button gives MultiActionClickListener the episode holder, the message field
            // and this title, so what it sends matches what the dialog shows.
            dialog3.findViewById(R.id.view_report).setOnClickListener(new MultiActionClickListener(detailsListener.episodeHolder, editText, str, dialog3, 5));
            dialog3.show();
            dialog3.getWindow().setAttributes(backgroundLayoutParams2);
            android.support.v4.media.d_2.k(dialog3, 13, dialog3.findViewById(R.id.bt_close), backgroundLayoutParams2);
        }
        // Returned for every item, including ids that match no branch, so the menu treats each
        // click as consumed.
        return true;
    }
}
