/*
 * Runs one of ten dialog actions chosen by kind, casting target, first, second and view to what
 * that action needs. Most actions open an episode or start a download from the first link, season
 * or source and then close the dialog; kinds 0 and 7 post the typed comment and hand the reply to
 * an observer along with the input and list. Fields are set once in the constructor and only read
 * on click.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CommentPostObserver;
import app.callbacks.ActionHandler;
import app.callbacks.ItemListHolder;
import app.ui.callbacks2.EpisodeAdapter2.EpisodeAdapterHolder;
import app.ui.callbacks2.EpisodeAdapter2.EpisodeAdapterHolder.EpisodeChoiceHolder;
import com.welredor.app.R;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import details.DetailsFragment.DetailsViewHolder;
import episodes.Season;
import mainthread.MainThreadScheduler;
import models.MediaItem2;
import media.MediaItem3;
import downloads.DownloadAdapter;
import downloads.DownloadAdapter.DownloadAdapterHolder.SeasonClickCallback;
import downloads.SourceChoiceHolder;
import content.SourceList;
import streams.StreamLink;
import downloads.DownloadItem;
import utils.ViewUtils;
import workers.WorkSchedulers;
import base.CallbackWrapper;

import java.util.ArrayList;

// Click listener shared by several dialogs; kind selects which action runs.
public final class MultiClickListener implements View.OnClickListener {
  /**
   * Values 0 to 8 have their own case; any other value runs the source-choice branch.
   */
  public final int kind;
  public final Object target;
  public final Object first;
  public final Object second;
  /**
   * Typed as KeyEvent.Callback so one field can carry either a Dialog or a RecyclerView, both of
   * which implement it.
   */
  public final KeyEvent.Callback view;

  /**
   * Argument order differs from field order, with kind last; types are only checked by the casts
   * on click.
   */
  public MultiClickListener(Object target, Object first, Object second, KeyEvent.Callback view, int kind) {
    this.kind = kind;
    this.target = target;
    this.first = first; this.second = second;
    this.view = view;
  }

  @Override public final void onClick(View v) {
    switch (this.kind) {
      case 0: postEpisodeComment(v);
        return;
      case 1: {
        QualityChoiceCallback callback = (QualityChoiceCallback) this.target;
        ArrayList<StreamLink> links = (ArrayList<StreamLink>) this.first;
        Season season = (Season) this.second;
        Dialog dialog = (Dialog) this.view;
        // Only the first link's url is used, so an empty list throws IndexOutOfBoundsException.
        ViewUtils.openEpisode(callback.holder.adapter.context, links.get(0).url,
          season, callback.holder.adapter.dialogHost);
        // hide() keeps the dialog object so it can be shown again; kind 5 dismisses instead.
        dialog.hide();
        return;
      }
      case 2: {
        EpisodeAdapterHolder holder = (EpisodeAdapterHolder) this.target;
        String url = (String) this.first;
        MediaItem2 movie = (MediaItem2) this.second; Dialog dialog = (Dialog) this.view;
        // The season is always the first season of the first server group, whatever url was
        // clicked.
        ViewUtils.openEpisodeFromAdapter(holder.adapter.context, url,
          movie.getServerGroups().get(0).getSeasons().get(0),
          holder.adapter.userManager);
        dialog.hide();
        return;
      }
      case 3: {
        EpisodeChoiceHolder choice = (EpisodeChoiceHolder) this.target;
        ArrayList<StreamLink> links = (ArrayList<StreamLink>) this.first;
        MediaItem2 movie = (MediaItem2) this.second; Dialog dialog = (Dialog) this.view;
        // Like kind 2, but the url is the first stream link and the call goes through
        // openEpisodeForSeason.
        ViewUtils.openEpisodeForSeason(choice.holder.adapter.context, links.get(0).url,
          movie.getServerGroups().get(0).getSeasons().get(0),
          choice.holder.adapter.userManager);
        dialog.hide();
        return;
      }
      case 4: {
        MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
        String server = (String) this.first;
        MediaItem2 movie = (MediaItem2) this.second; Dialog dialog = (Dialog) this.view;
        // Passes the chosen server string and the activity's config provider to
        // ViewUtils.startDownloadForServer.
        ViewUtils.startDownloadForServer(activity, movie, activity.configProvider, server);
        dialog.hide();
        return;
      }
      case 5: {
        DetailsViewHolder holder = (DetailsViewHolder) this.target;
        DownloadItem item = (DownloadItem) this.first;
        String url = (String) this.second;
        Dialog dialog = (Dialog) this.view;
        // dismiss() rather than hide(), so this dialog is not kept after the holder's download
        // call.
        holder.download(item, url);
        dialog.dismiss();
        return;
      }
      case 6: {
        ActionHandler.DetailsListener.ServerFragmentClickCallback itemHolder = (ActionHandler.DetailsListener.ServerFragmentClickCallback) this.target;
        ArrayList<StreamLink> links = (ArrayList<StreamLink>) this.first;
        Season season = (Season) this.second;
        Dialog dialog = (Dialog) this.view;
        ActionHandler.DetailsListener listener = itemHolder.listener;
        // Context and dialog host are reached through the listener's handler; only the first link
        // is opened.
        ViewUtils.openEpisodeForSeason(listener.handler.context, links.get(0).url,
          season, listener.handler.dialogHost);
        dialog.hide();
        return;
      }
      case 7: postSerieComment(v);
        return;
      case 8: {
        SeasonClickCallback callback = (SeasonClickCallback) this.target;
        SourceList sources = (SourceList) this.first;
        MediaItem3 content = (MediaItem3) this.second; Dialog dialog = (Dialog) this.view;
        // The title comes from the first episode of the first source, and index 0 is passed, so
        // this branch always selects the first source.
        String title = sources.getSources().get(0).getEpisodes().get(0).getTitle();
        DownloadAdapter.DownloadAdapterHolder.selectSource(callback.holder, sources, content, 0, title);
        dialog.hide();
        return;
      }
      default: {
        SourceChoiceHolder holder = (SourceChoiceHolder) this.target;
        ArrayList<StreamLink> links = (ArrayList<StreamLink>) this.first;
        SourceList sources = (SourceList) this.second; Dialog dialog = (Dialog) this.view;
        CallbackWrapper wrapper = holder.callback;
        // The first source in the list is paired with the first link's url.
        ViewUtils.openEpisode(wrapper.holder.adapter.context, links.get(0).url,
          sources.getSources().get(0), wrapper.holder.adapter.userManager);
        dialog.hide();
        return;
      }
    }
  }

  private void postEpisodeComment(View v) {
    CommentsRefreshSubscriber subscriber = (CommentsRefreshSubscriber) this.target;
    EditText input = (EditText) this.first;
    Integer episodeId = (Integer) this.second;
    RecyclerView recycler = (RecyclerView) this.view;
    // Whitespace-only text counts as not empty and is posted; only a zero-length field shows the
    // toast. The episode id is sent as its decimal string, e.g. 12 becomes "12".
    if (!TextUtils.isEmpty(input.getText().toString()))
      (subscriber.adapterHolder.adapter.api.comments.postEpisodeComment(input.getText().toString(), String.valueOf(episodeId)) .subscribeOn(WorkSchedulers.IO)) .observeOn(MainThreadScheduler.mainThread()) .subscribe(new CommentPostSubscriber(
        subscriber, input, episodeId, recycler));
    else Toast.makeText(subscriber.adapterHolder.adapter.context, "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
  }

  private void postSerieComment(View v) {
    SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
    EditText input = (EditText) this.first;
    String serieId = (String) this.second;
    RecyclerView recycler = (RecyclerView) this.view;
    // Uses the computation scheduler rather than IO; CommentPostObserver receives the activity,
    // input, series id and list.
    if (!TextUtils.isEmpty(input.getText().toString()))
      (activity.api.apiService.addSeriesComment(input.getText().toString(), serieId) .subscribeOn(WorkSchedulers.COMPUTATION)) .observeOn(MainThreadScheduler.mainThread()) .subscribe(new CommentPostObserver(activity, input, serieId, recycler));
    else ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
  }
}
