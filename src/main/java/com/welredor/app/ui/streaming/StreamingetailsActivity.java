package com.welredor.app.ui.streaming;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.welredor.app.R;
import com.welredor.app.ui.viewmodels.LoginViewModel;
import com.welredor.app.ui.viewmodels.StreamingDetailViewModel;

import java.util.List;

import app.managers.TokenManager;
import app.player.callbacks.DialogClickListener;
import cast.CastSessionManager;
import comments.CommentItem;
import databinding.ActivityStreamingDetailBinding;
import db.MediaDatabase;
import downloads.DownloadItem;
import managers.AdManager;
import managers.AuthManager;
import managers.Settings2;
import media.MediaItem3;
import network.ApiClient;
import repositories.ApiService;
import repository.AuthRepository;
import repository.MediaRepository;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * The details of a live channel. It reads the channel from the "movie" extra and loads it through
 * StreamingDetailViewModel; app.ui.main.LiveDataObserver2 kind 7 fills the screen. Play lists the
 * channel's servers (app.player.callbacks.DialogClickListener).
 */
public class StreamingetailsActivity extends AppCompatActivity {
    public static int STATE_FLAG;
    public static int INIT_FLAG;
    public static int REQUEST_CODE;
    public static int STATE;
    public static int rewardType;
    public static int initToken;
    public static int code;

    public ActivityStreamingDetailBinding binding;
    public SettingsManager settingsManager;
    /** The same settings under the name the chooser rows read. */
    public SettingsManager activityContext;
    public AuthManager authManager;
    /** The same user store under the name the premium gate reads. */
    public AuthManager subscriptionState;
    public AdManager adsManager;
    public MediaRepository mediaRepository;
    public StreamingDetailViewModel viewModel;
    public LoginViewModel loginViewModel;
    public boolean verified;

    /** The channel of the extra; streamDetail is the same channel for the web-view path. */
    public MediaItem3 media;
    public MediaItem3 streamDetail;
    public CommentItem currentItem;
    /** Whether the channel is in My List (the favourite button adds or removes it). */
    public boolean isFavorite;
    /** The channel's sources as fetched with the access token (DispatchObserver kind 10). */
    public List<DownloadItem> sources;
    public String currentSubtitle;
    public CastSession castSession;
    public IntroductoryOverlay introductoryOverlay;
    /** The Cast queue menu of the last server pick. */
    public PopupMenu queueMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStreamingDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.contentLayout.setVisibility(View.GONE);

        settingsManager = new SettingsManager(this);
        activityContext = settingsManager;
        authManager = new AuthManager(this);
        subscriptionState = authManager;
        adsManager = new AdManager(this);
        // The purchase-code check of the home screen stores "brx" only when the codes match.
        verified = getSharedPreferences(SettingsManager.PREFS_NAME, MODE_PRIVATE).getString("brx", null) != null;
        ApiClient apiClient = ApiClient.create(this);
        MediaDatabase database = MediaDatabase.getInstance(this);
        mediaRepository = new MediaRepository(apiClient.apiService, database, settingsManager);
        ApiService repository = new ApiService(apiClient.apiService, database, settingsManager);
        TokenManager tokenManager = new TokenManager(this);
        AuthRepository authRepository = new AuthRepository(apiClient.apiService, new Settings2(this), authManager);
        ViewModelProvider provider = LoginViewModel.provider(this, authRepository, () -> new StreamingDetailViewModel(repository, tokenManager, settingsManager));
        viewModel = provider.get(StreamingDetailViewModel.class);
        loginViewModel = provider.get(LoginViewModel.class);

        media = getIntent().getParcelableExtra("movie");
        streamDetail = media;
        if (media != null) {
            viewModel.details.observe(this, new app.ui.main.LiveDataObserver2(this, 7));
            // The report dialog of the channel (SwitchClickListener kind 12).
            viewModel.details.observe(this, channel -> binding.reportButton.setOnClickListener(new app.callbacks2.SwitchClickListener(12, this, channel)));
            viewModel.loadDetails(Integer.parseInt(media.getId()));
        }
    }

    /** Lists the channel's servers; the choice goes to DialogClickListener (kind 1). */
    public void playMedia(MediaItem3 item) {
        List<DownloadItem> videos = item.getVideos();
        if (videos == null || videos.isEmpty()) {
            Toast.makeText(this, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        String[] servers = new String[videos.size()];
        for (int i = 0; i < servers.length; i++) {
            DownloadItem video = videos.get(i);
            String name = video.getLabel() != null ? video.getLabel() : video.getServer() != null ? video.getServer() : video.getTitle();
            servers[i] = name != null ? name : String.valueOf(i + 1);
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(servers, new DialogClickListener(this, item, 1))
                .show();
    }

    /** Plays the chosen server link in the app's player. */
    public void openPlayer(MediaItem3 item, String link, DownloadItem video) {
        ViewUtils.openStreaming(this, link, item, settingsManager);
    }

    /** External-player setting 1: the link opens in a video app. */
    public void openExternalPlayer(MediaItem3 item, String link, DownloadItem video) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(link), "video/*");
        intent.putExtra("title", item.getName());
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(this, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        }
    }

    /** The toolbar's cast item the Cast hint points at. */
    public android.view.MenuItem castMenuItem;

    /** Shows the Cast hint when Cast devices come in reach (every state but 1, no devices). */
    private final com.google.android.gms.cast.framework.CastStateListener castStateListener = state -> {
        if (state != 1) {
            showIntroductoryOverlay();
        }
    };

    /** The Cast session a server pick goes to, when one is connected. */
    @Override
    protected void onResume() {
        super.onResume();
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        CastContext.getSharedInstance(this).addCastStateListener(castStateListener);
    }

    @Override
    protected void onPause() {
        CastContext.getSharedInstance(this).removeCastStateListener(castStateListener);
        super.onPause();
    }

    /** The one-time Cast hint on the toolbar's cast item; ActionDispatcher lets go of it once dismissed. */
    public void showIntroductoryOverlay() {
        if (castMenuItem == null) {
            castMenuItem = binding.toolbar.getMenu().add(R.string.cast_button);
        }
        introductoryOverlay = ViewUtils.showCastHint(this, introductoryOverlay, castMenuItem, new app.ui.callbacks.ActionDispatcher(this, 1));
    }

    /**
     * Offers the channel to the receiver's queue: play now, play next or add to the queue (the
     * detached queue offers play now and add only). The choice goes to i0_2.
     */
    public void startCasting(MediaItem3 item, String link) {
        RemoteMediaClient client = castSession == null ? null : castSession.getRemoteMediaClient();
        if (client == null) {
            Log.d("StreamingetailsActivity", "startCasting(): null RemoteMediaClient");
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, item.getName());
        MediaInfo info = new MediaInfo.Builder(link).setStreamType(MediaInfo.STREAM_TYPE_LIVE).setMetadata(metadata).build();
        CastSessionManager queue = CastSessionManager.getInstance(this);
        queueMenu = new PopupMenu(this, binding.playButton);
        queueMenu.getMenuInflater().inflate(!queue.detached && queue.getCount() != 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, queueMenu.getMenu());
        queueMenu.setOnMenuItemClickListener(new com.applovin.exoplayer2.a.i0_2(1, this, info, client));
        queueMenu.show();
    }

    /** A server picked in a chooser row. */
    public void onStreamSelected(int which, MediaItem3 item, String link) {
        openPlayer(item, link, null);
    }
}
