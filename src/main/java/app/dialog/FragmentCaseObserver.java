/*
 * Serves as one LiveData observer type for five CommentsFragment streams, with the caseIndex given
 * at construction choosing the behaviour. Case 0 records in the fragment's preferences whether an
 * AppStatus code matches the fragment's appCode. Cases 1 to 3 push ContentResponse lists into the
 * featured, latest-episodes and popular adapters. Any other index treats a non-null
 * SubscriptionCode as an ended subscription and restarts at the splash screen. The fragment's
 * fields are read on every change, so its adapters, bindings and services must exist before the
 * first emission.
 */
package app.dialog;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.welredor.app.ui.splash.SplashActivity;

import java.util.List;

import app.featuredui.FeaturedAdapter;
import app.home.ContentResponse;
import managers.AuthManager;
import settings.SettingsManager;
import app.managers.TokenManager;
import media.MediaItem3;
import network.ApiClient;
import repositories.ApiService;
import repository.CacheRepository;
import app.status.AppStatus;
import app.ui.callbacks2.EpisodeAdapter2;
import app.ui.callbacks2.MovieAdapter;
import account.SubscriptionCode;
import utils.ViewUtils;

public final class FragmentCaseObserver implements androidx.lifecycle.Observer {
    /**
     * Selects the branch in onChanged. Values 0 to 3 have their own branches and every other value
     * falls to the subscription-ended branch, so the delivered value type must match this index or
     * the cast fails.
     */
    public final int caseIndex;
    public final CommentsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.caseIndex) {
            case 0: {
                AppStatus appStatus = (AppStatus) value;
                int flag = CommentsFragment.initFlag;
                CommentsFragment commentsFragment = this.fragment;
                commentsFragment.getClass();
                // A null status leaves the stored preferences untouched.
                if (appStatus != null) {
                    // appCode is parsed on every change, so a non-numeric appCode throws
                    // NumberFormatException. getCode() is unboxed, so a null code throws
                    // NullPointerException.
                    if (appStatus.getDetails().getCode().intValue() == Integer.parseInt(commentsFragment.appCode)) {
                        // On a match the status key gets verifiedValue and the status's own key is
                        // stored under "brx". Each put is applied separately.
                        commentsFragment.editor.putString(commentsFragment.statusKey, commentsFragment.verifiedValue).apply();
                        commentsFragment.editor.putString("brx", appStatus.getKey()).apply();
                    } else {
                        // On a mismatch the status key gets fallbackValue, and the in-memory
                        // settings below get fixed ad identifiers and network name, overwriting
                        // whatever they held.
                        commentsFragment.editor.putString(commentsFragment.statusKey, commentsFragment.fallbackValue).apply();

                        SettingsManager settingsManager = commentsFragment.settingsManager;
                        int toolsFlag = ViewUtils.initFlag;
                        settingsManager.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
                        settingsManager.getSettings().setDefaultNetworkAds("UnityAds");
                        settingsManager.getSettings().setUnityBannerId("YOUR_BANNER_PLACEMENT_ID");
                        settingsManager.getSettings().setUnityInterstitialId("YOUR_INTERSTITIAL_PLACEMENT_ID");
                        settingsManager.getSettings().setUnityRewardId("YOUR_REWARD_PLACEMENT_ID");
                    }
                }
                return;
            }
            case 1: {
                ContentResponse response = (ContentResponse) value;
                FeaturedAdapter featuredAdapter = this.fragment.featuredAdapter;
                List featured = response.getFeatured();
                FragmentActivity activity = this.fragment.requireActivity();
                // The list and context are assigned directly, and a full notifyDataSetChanged
                // redraws every row. This branch makes no empty-list check.
                featuredAdapter.items = featured;
                featuredAdapter.context = activity;
                featuredAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                ContentResponse response = (ContentResponse) value;
                EpisodeAdapter2 episodeAdapter = this.fragment.latestEpisodesAdapter;
                List latestEpisodes = response.getLatestEpisodes();
                FragmentActivity activity = this.fragment.requireActivity();
                ApiService apiService = this.fragment.apiService;
                AuthManager authManager = this.fragment.authManager;
                SettingsManager settingsManager = this.fragment.settingsManager;
                TokenManager tokenManager = this.fragment.tokenManager;
                CacheRepository cacheRepository = this.fragment.cacheRepository;
                ApiClient apiClient = this.fragment.apiClient;
                // Besides the episode list, the adapter receives the fragment's service, auth,
                // settings, token, cache and client objects, so these must be set on the fragment
                // before this fires.
                episodeAdapter.episodes = latestEpisodes;
                episodeAdapter.context = activity;
                episodeAdapter.apiService = apiService;
                episodeAdapter.authManager = authManager;
                episodeAdapter.settingsManager = settingsManager;
                episodeAdapter.tokenManager = tokenManager;
                episodeAdapter.cacheRepository = cacheRepository;
                episodeAdapter.apiClient = apiClient;
                episodeAdapter.notifyDataSetChanged();
                CommentsFragment commentsFragment = this.fragment;
                // Once episodes arrive, the section is shown (0 is VISIBLE) and its progress
                // indicator hidden (8 is GONE), and episodesLoaded records that the load finished.
                commentsFragment.episodesLoaded = true;
                commentsFragment.binding.episodesLayout.setVisibility(0);
                this.fragment.binding.episodesProgress.setVisibility(8);
                return;
            }
            case 3: {
                ContentResponse response = (ContentResponse) value;
                MovieAdapter movieAdapter = this.fragment.popularAdapter;
                List<MediaItem3> movies = response.getMovies();
                FragmentActivity activity = this.fragment.requireActivity();
                movieAdapter.movies = movies;
                movieAdapter.context = activity;
                movieAdapter.notifyDataSetChanged();
                // The count is read after the adapter has the new list. For example, zero movies
                // hides both title and list with GONE, and any later non-empty emission shows them
                // again.
                if (this.fragment.popularAdapter.getItemCount() == 0) {
                    this.fragment.binding.moviesTitle.setVisibility(8);
                    this.fragment.binding.moviesList.setVisibility(8);
                } else {
                    this.fragment.binding.moviesTitle.setVisibility(0);
                    this.fragment.binding.moviesList.setVisibility(0);
                }
                return;
            }
            default: {
                SubscriptionCode user = (SubscriptionCode) value;
                int flag = CommentsFragment.initFlag;
                // Any non-null user here means the subscription ended: a toast is shown, the
                // splash activity starts and the hosting activity finishes. A null value does
                // nothing.
                if (user != null) {
                    ViewUtils.toast(this.fragment.requireActivity(), "You Subscription has ended !");
                    CommentsFragment commentsFragment = this.fragment;
                    commentsFragment.startActivity(new Intent(commentsFragment.requireActivity(), SplashActivity.class));
                    this.fragment.requireActivity().finish();
                } else {
                    this.fragment.getClass();
                }
                return;
            }
        }
    }

    /**
     * Stores the fragment and index without validation, so an index above 3 selects the default
     * branch.
     */
    public FragmentCaseObserver(CommentsFragment commentsFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = commentsFragment;
    }
}
