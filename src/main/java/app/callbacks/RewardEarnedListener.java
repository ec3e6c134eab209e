/*
 * Continues playback after a Google Mobile Ads reward is earned, along one of two paths fixed at
 * construction.
 */
package app.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.Season;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {


	public final Season episode;

	public final CommentsFragment.RewardOwner parent;

	public final boolean playAfter;

	public final int position;

	@Override
	public final void onUserEarnedReward(final RewardItem o) {

		// When playAfter is true, the owner plays the Season at the stored position. When false,
		// playback starts through the owner's fragment and position is ignored. The reward item is
		// not read.
		if (playAfter) {
			parent.playAt(episode, position);
		} else {
			CommentsFragment.startPlayback(parent.fragment, episode);
		}

	}

	public RewardEarnedListener(
			CommentsFragment.RewardOwner parent, boolean playAfter, Season episode,
			int position
	) {
		super();

		this.parent = parent;
		this.playAfter = playAfter;
		this.episode = episode;
		this.position = position;

	}
}
