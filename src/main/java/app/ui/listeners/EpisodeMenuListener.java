/*
 * Turns a tap on an episode's popup menu into one of three full-width sheets anchored to the
 * bottom of the screen: comments, a mini play panel, or a report form. The holder leads to the
 * enclosing EpisodeListAdapter, which supplies the context, title, season number, view model and
 * managers. The episode and its index are handed on to the listeners and observers built for each
 * sheet. The comments sheet opens only when the auth token is non-null; otherwise a toast is
 * shown. Every path returns true, including ids that match no branch.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import comments.CommentsAdapter;
import dialogs.DialogUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import episodes.Season;
import rxandroid.MainThreadScheduler;
import rxjava.ComputationScheduler;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

/**
 * One instance is bound to a single episode row, so every sheet it opens refers to that episode.
 */
public final class EpisodeMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final EpisodeListAdapter.ChoiceListener holder;
    public final Season episode;
    /**
     * Position of the episode in the list; only the download and play listeners of the mini play
     * sheet receive it.
     */
    public final int index;

    public EpisodeMenuListener(EpisodeListAdapter.ChoiceListener holder, Season episode, int index) {
        this.holder = holder;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Season episode = this.episode;
        int index = this.index;
        EpisodeListAdapter.ChoiceListener holder = this.holder;
        int id = menuItem.getItemId();
        EpisodeListAdapter outer = holder.outer;

        // Every id except the comments id is handled inside this block, which then returns. An id
        // that matches none of the three ids opens nothing.
        if (id != R.id.episode_comments) {
            if (id != R.id.play_menu) {
                if (id == R.id.report_menu) {
                    // Report sheet: a header naming the episode, its image, a text field, and
                    // close and send controls.
                    Dialog mBottomSheetDialog = new Dialog(outer.context);
                    WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0,
                            android.support.v4.media.a_2.f(mBottomSheetDialog, 1, R.layout.dialog_report, false));
                    // Gravity, width and height are written to params after this call, so those
                    // values are what the window receives when params is applied after show().
                    DialogUtils.copyAttributes(mBottomSheetDialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;

                    EditText errorMessageText = mBottomSheetDialog.findViewById(R.id.et_post);
                    TextView title = mBottomSheetDialog.findViewById(R.id.movietitle);
                    ImageView posterPath = mBottomSheetDialog.findViewById(R.id.image_movie_poster);
                    // With title "Show", season number 2, episode number 5 and name "Pilot", this
                    // yields "Show : S02E5 : Pilot". The same string is shown in the header and
                    // passed to the send listener.
                    final String smallTitle = outer.title + " : " + "S0" + outer.seasonNumber + "E" + episode.getNumber() + " : " + episode.getName();
                    title.setText(smallTitle);
                    ViewUtils.loadImage(outer.context, posterPath, episode.getImage());
                    mBottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(mBottomSheetDialog, 1));
                    // The send listener gets the EditText view itself rather than a copy of its
                    // current text.
                    mBottomSheetDialog.findViewById(R.id.view_report).setOnClickListener(new DialogActionListener(holder, errorMessageText, smallTitle, mBottomSheetDialog, 0));

                    // The layout params are applied to the window only after show(), once the
                    // dialog has its window.
                    mBottomSheetDialog.show();
                    mBottomSheetDialog.getWindow().setAttributes(params);

                    ((View) mBottomSheetDialog.findViewById(R.id.bt_close)).setOnClickListener(new DismissDialogListener(mBottomSheetDialog, 3));
                    mBottomSheetDialog.show();
                    mBottomSheetDialog.getWindow().setAttributes(params);
                }
            } else {
                // Mini play sheet: rating, overview, cover image, resume progress, and play and
                // download buttons.
                Dialog mBottomSheetDialog = new Dialog(outer.context);
                WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0,
                        android.support.v4.media.a_2.f(mBottomSheetDialog, 1, R.layout.dialog_mini_play, false));
                DialogUtils.copyAttributes(mBottomSheetDialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                TextView releaseDate = mBottomSheetDialog.findViewById(R.id.text_view_video_next_release_date);
                TextView overview = mBottomSheetDialog.findViewById(R.id.text_overview_label);
                AppCompatRatingBar ratingBar = mBottomSheetDialog.findViewById(R.id.rating_bar);
                TextView mainRating = mBottomSheetDialog.findViewById(R.id.view_movie_rating);
                ImageView coverMedia = mBottomSheetDialog.findViewById(R.id.next_cover_media);
                ProgressBar resumeProgress = mBottomSheetDialog.findViewById(R.id.resume_progress_bar);
                TextView resumeTitle = mBottomSheetDialog.findViewById(R.id.epResumeTitle);
                TextView timeRemaining = mBottomSheetDialog.findViewById(R.id.timeRemaning);
                LinearLayout resumePlayLayout = mBottomSheetDialog.findViewById(R.id.resumePlayProgress);
                LinearLayout resumeLayout = mBottomSheetDialog.findViewById(R.id.resumeLinear);
                Button playBtn = mBottomSheetDialog.findViewById(R.id.PlayButtonIcon);
                ImageView episodeDownload = mBottomSheetDialog.findViewById(R.id.episodeDownload);

                // Both listeners receive the episode's index, so download and play act on the same
                // list position as the menu.
                episodeDownload.setOnClickListener(new DownloadClickListener(holder, episode, index));
                playBtn.setOnClickListener(new StreamActionClickListener(holder, episode, index, mBottomSheetDialog, 0));

                // The cast requires outer.context to be an AnimeDetailsActivity, which is passed
                // as the owner for this observation; any other context throws ClassCastException.
                // ProgressObserver receives the resume views and fills them for this episode's id.
                outer.viewModel.getResumeById(episode.getId()).observe((AnimeDetailsActivity) outer.context, new ProgressObserver(holder, episode, resumeProgress, resumePlayLayout, timeRemaining, resumeLayout));

                //getting all the data

                releaseDate.setText(episode.getName());
                // The rating string is parsed and halved, so "8.4" gives 4.2 on the bar. A null or
                // non-numeric rating is treated as 0.
                float rating;
                try {
                    rating = Float.parseFloat(episode.getRating());
                } catch (NullPointerException | NumberFormatException e) {
                    rating = 0f;
                }
                ratingBar.setRating(rating / Float.parseFloat("2"));
                // The label shows the raw rating string without halving: "8.4" stays "8.4" while
                // the bar shows 4.2. A null rating shows as "null".
                mainRating.setText(String.valueOf(episode.getRating()));
                resumeTitle.setText(episode.getName());
                releaseDate.setText(episode.getName());
                overview.setText(episode.getOverview());

                //loading image
                com.bumptech.glide.Glide.with(outer.context).load(episode.getImage()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(coverMedia);

                ((View) mBottomSheetDialog.findViewById(R.id.bt_close)).setOnClickListener(new DismissClickListener(mBottomSheetDialog, 1));
                mBottomSheetDialog.show();
                mBottomSheetDialog.getWindow().setAttributes(params);
            }
            return true;
        }

        // Comments need a logged-in user, so the sheet is gated on a token being present.
        if (outer.authManager.getAuth().getToken() != null) {
            final Integer episodeId = episode.getId();
            // A fresh adapter replaces whatever adapter the outer adapter held before, so
            // outer.commentsAdapter always belongs to the most recently opened comments sheet.
            outer.commentsAdapter = new CommentsAdapter();
            Dialog dialog = com.google.android.gms.internal.ads.a_2.b(outer.context, 1, R.layout.dialog_comments, false);
            WindowManager.LayoutParams windowManager = android.support.v4.media.a_2.g(0, dialog.getWindow());
            DialogUtils.copyAttributes(dialog, windowManager);
            windowManager.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowManager.height = WindowManager.LayoutParams.MATCH_PARENT;
            windowManager.gravity = Gravity.BOTTOM;

            // The adapter's click listener is set before any comments are loaded and is built from
            // the holder and the episode id.
            outer.commentsAdapter.clickListener = new com.applovin.exoplayer2.callbacks.q_2(4, holder, episodeId);

            RecyclerView rv_comments = dialog.findViewById(R.id.rv_comments);
            // Fixed size and disabled nested scrolling keep the list's size independent of its
            // content. The decoration adds 0 dp of spacing.
            rv_comments.setHasFixedSize(true);
            rv_comments.setNestedScrollingEnabled(false);
            rv_comments.setLayoutManager(new LinearLayoutManager(outer.context, LinearLayoutManager.VERTICAL, false));
            rv_comments.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(outer.context, 0)));

            TextView commentTotal = dialog.findViewById(R.id.comment_total);
            FloatingActionButton addcomments = dialog.findViewById(R.id.add_comment_btn);
            EditText commentmessage = dialog.findViewById(R.id.comment_message);
            LinearLayout nocomment = dialog.findViewById(R.id.no_comment_found);
            // The fetch runs on the computation scheduler and results arrive on the main thread,
            // where CommentsRefreshSubscriber fills the views looked up above. Those views must be found
            // before subscribing.
            outer.viewModel.repository.getEpisodeComments(episodeId, outer.settingsManager.getSettings().apiKey)
                    .subscribeOn(ComputationScheduler.instance)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new CommentsRefreshSubscriber(holder, rv_comments, nocomment, commentTotal, addcomments, commentmessage, episodeId));

            dialog.show();
            dialog.getWindow().setAttributes(windowManager);

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(windowManager);
        } else {
            // Without a token nothing is loaded and no dialog is created; the menu still reports
            // the click as handled below.
            Toast.makeText(outer.context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
