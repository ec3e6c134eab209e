/*
 * Reports a picked episode to a choice listener, passing position, the season, the episode at
 * itemIndex and its title, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.Season;

public final class OptionClickListener implements android.view.View.OnClickListener {
  public final Dialog dialog;
  public final Season item;
  public final int itemIndex;
  public final EpisodeListAdapter.ChoiceListener owner;
  public final int position;

  public OptionClickListener(int position, int itemIndex, Dialog dialog, Season item, EpisodeListAdapter.ChoiceListener owner) {
    this.owner = owner;
    this.item = item;
    this.position = position; this.itemIndex = itemIndex;
    this.dialog = dialog;
  }

  @Override public final void onClick(View v) {
    EpisodeListAdapter.ChoiceListener listener = this.owner; Season season = this.item;
    // itemIndex must lie within the season's episode list, otherwise get throws before the
    // listener is called or the dialog hidden.
    String s = season.getEpisodes().get(this.itemIndex).getTitle();
    Episode episode = season.getEpisodes().get(this.itemIndex);
    listener.onEpisodeChosen(this.position, season, episode, s);
    this.dialog.hide();
  }
}
