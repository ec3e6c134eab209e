/*
 * Opens a stream on the activity after a Unity ad finishes showing; the start, click and failure
 * callbacks do nothing, so a failed ad opens nothing.
 */
package app.ui.listeners;

import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import models.MediaItem2;
import media.MediaItem3;

public final class UnityAdShowListener implements IUnityAdsShowListener {
  public final AnimeDetailsActivity activity;
  public final MediaItem3 content;
  public final MediaItem2 movie;

  public UnityAdShowListener(MediaItem2 movie, MediaItem3 content, AnimeDetailsActivity activity) {
    this.activity = activity;
    this.content = content;this.movie = movie;
  }

  @Override public final void onUnityAdsShowClick(String placementId) {}
  // Opens the stream once the ad has been shown to the end.
  @Override public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
    // Runs for any completion state, since state is not read; content and movie are passed in that
    // order.
    this.activity.openStream(this.content, this.movie);
  }
  @Override public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {}
  @Override public final void onUnityAdsShowStart(String placementId) {}
}
