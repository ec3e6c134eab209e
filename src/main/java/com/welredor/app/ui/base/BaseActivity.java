package com.welredor.app.ui.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.applovin.mediation.ads.MaxAdView;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.welredor.app.R;

import app.dialog.CommentsFragment;
import app.ui.callbacks.AppLovinBannerAdListener;
import app.ui.callbacks.AppodealBannerListener;
import app.ui.callbacks.DownloadClickListener;
import app.ui.callbacks.IronSourceBannerListener;
import app.ui.callbacks.UnityBannerListener;
import settings.SettingsManager;

/**
 * The main screen: a fragment container above the bottom navigation, with the banner containers
 * of the ad networks. It opens on the home screen (app.dialog.CommentsFragment, which holds the
 * drawer).
 */
public class BaseActivity extends AppCompatActivity {
    /** Read by the cast-state listener before it acts; the value is never consulted. */
    public static int initToken;

    public Binding binding;
    public SettingsManager settingsManager;
    /** The app's preferences; key "cache" names the folder the in-app update saves its file to. */
    public SharedPreferences sharedPreferences;
    public IronSourceBannerLayout ironSourceBannerLayout;
    /** The cast button of the options menu, once a menu holds one. */
    public MenuItem castMenuItem;
    /** The Cast hint shown once when Cast devices appear (MultiDispatchRunnable kind 12). */
    public com.google.android.gms.cast.framework.IntroductoryOverlay introductoryOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        binding = new Binding(this);
        settingsManager = new SettingsManager(this);
        sharedPreferences = getSharedPreferences(SettingsManager.PREFS_NAME, Context.MODE_PRIVATE);
        ironSourceBannerLayout = new IronSourceBannerLayout(this);
        binding.ironsourceBannerContainer.addView(ironSourceBannerLayout);
        loadBanner();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) findViewById(R.id.navigation))
                .setOnNavigationItemSelectedListener(new com.appodeal.ads.unified.tasks.CallbackDispatcher(this, 4));
        showUpdatePanel();
        if (savedInstanceState == null) {
            showFragment(new CommentsFragment(), CommentsFragment.class.getSimpleName());
        }
    }

    /**
     * Shows the update panel when the settings name a version other than the installed one; its
     * button downloads the new version or opens its page.
     */
    private void showUpdatePanel() {
        String latest = settingsManager.getSettings().getLatestVersion();
        String installed;
        try {
            installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            installed = null;
        }
        if (latest == null || latest.trim().isEmpty() || latest.trim().equals(installed)) {
            return;
        }
        LinearLayout panel = findViewById(R.id.update_layout);
        panel.setVisibility(View.VISIBLE);
        findViewById(R.id.update_button).setOnClickListener(new DownloadClickListener(this, findViewById(R.id.update_status),
                panel, findViewById(R.id.update_progress_layout), findViewById(R.id.update_actions_layout),
                findViewById(R.id.update_progress)));
    }

    /**
     * Loads the banner of the ad network the settings name (compared with the R.string names) into
     * that network's container, for users who are not subscribed; the container shows once the
     * network reports the banner loaded. AppLovin's banner shows as soon as it is placed.
     */
    private void loadBanner() {
        if (androidx.fragment.app.p_2.c(this) == 1) {
            return;
        }
        config.AppSettings settings = settingsManager.getSettings();
        String network = settings.getAdNetwork();
        if (getString(R.string.appodeal).equals(network) && settings.getAppodealAppKey() != null) {
            Appodeal.setBannerCallbacks(new AppodealBannerListener(this));
            Appodeal.initialize(this, settings.getAppodealAppKey(), Appodeal.BANNER);
        } else if (getString(R.string.unityads).equals(network) && settings.getUnityBannerId() != null) {
            BannerView banner = new BannerView(this, settings.getUnityBannerId(), new UnityBannerSize(320, 50));
            banner.setListener(new UnityBannerListener(this));
            binding.unityBannerContainer.addView(banner);
            banner.load();
        } else if (getString(R.string.ironsource).equals(network) && settings.getIronsourceAppKey() != null) {
            ironSourceBannerLayout.setVisibility(View.GONE);
            IronSource.init(this, settings.getIronsourceAppKey(), IronSource.AD_UNIT.BANNER);
            ironSourceBannerLayout.setLevelPlayBannerListener(new IronSourceBannerListener(this));
            IronSource.loadBanner(ironSourceBannerLayout);
        } else if (getString(R.string.applovin).equals(network) && settings.getApplovinBannerUnitId() != null) {
            MaxAdView banner = new MaxAdView(settings.getApplovinBannerUnitId(), this);
            banner.setListener(new AppLovinBannerAdListener());
            binding.applovinBannerContainer.addView(banner);
            banner.loadAd();
        } else if (getString(R.string.admob).equals(network) && settings.getAdmobBannerId() != null) {
            utils.ViewUtils.loadAdmobBanner(this, binding.admobBannerContainer, settings.getAdmobBannerId());
        }
    }

    /** Shows fragment in the container under tag, in place of the current one. */
    public void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
    }

    /** Shows fragment in the container under tag, and puts the current one on the back stack. */
    public void replaceFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag)
                .addToBackStack(tag).commit();
    }

    /** Tells this screen when Cast devices come in reach (c_2 kind 0 calls onCastAvailable). */
    private final com.google.android.gms.cast.framework.CastStateListener castStateListener = new com.applovin.exoplayer2.e.b.c_2(this, 0);

    @Override
    protected void onResume() {
        super.onResume();
        com.google.android.gms.cast.framework.CastContext.getSharedInstance(this).addCastStateListener(castStateListener);
    }

    @Override
    protected void onPause() {
        com.google.android.gms.cast.framework.CastContext.getSharedInstance(this).removeCastStateListener(castStateListener);
        super.onPause();
    }

    /**
     * A cast device came in reach: the cast button is shown, and the one-time Cast hint
     * (MultiDispatchRunnable kind 12) points at it.
     */
    public void onCastAvailable() {
        if (castMenuItem != null) {
            castMenuItem.setVisible(true);
            if (introductoryOverlay == null) {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new androidx.activity.MultiDispatchRunnable(this, 12));
            }
        }
    }

    /** The views of R.layout.activity_base. */
    public static final class Binding {
        public final FrameLayout fragmentContainer;
        public final FrameLayout appodealBannerContainer;
        public final FrameLayout applovinBannerContainer;
        public final FrameLayout unityBannerContainer;
        public final FrameLayout ironsourceBannerContainer;
        public final FrameLayout admobBannerContainer;

        Binding(AppCompatActivity activity) {
            fragmentContainer = activity.findViewById(R.id.fragment_container);
            appodealBannerContainer = activity.findViewById(R.id.appodeal_banner_container);
            applovinBannerContainer = activity.findViewById(R.id.applovin_banner_container);
            unityBannerContainer = activity.findViewById(R.id.unity_banner_container);
            ironsourceBannerContainer = activity.findViewById(R.id.ironsource_banner_container);
            admobBannerContainer = activity.findViewById(R.id.admob_banner_container);
        }
    }
}
