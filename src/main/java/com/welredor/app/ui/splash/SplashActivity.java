package com.welredor.app.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welredor.app.R;
import com.welredor.app.ui.base.BaseActivity;

import db.MediaDatabase;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.ApiClient;
import repository.MediaRepository;
import settings.SettingsManager;
import utils.AppConfig;

/**
 * The launcher screen: shows the splash layout, then opens the main screen (or the profile choice) and finishes.
 * Every restart of the app (log out, ended subscription, profile change) comes back here.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The settings are fetched and stored, then the main screen opens; it opens on an error too.
        new MediaRepository(ApiClient.get(this).service, MediaDatabase.getInstance(this), new SettingsManager(this))
                .getSettings(AppConfig.CODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(settings -> openMain(), error -> openMain());
    }

    /** A signed-in account with profiles and none picked yet picks one first, as after the login. */
    private void openMain() {
        account.SubscriptionCode account = new managers.AuthManager(this).getAccount();
        boolean pickProfile = account != null && account.getProfiles() != null && !account.getProfiles().isEmpty()
                && new managers.AuthManager(this).getProfile() == null;
        startActivity(new Intent(this, pickProfile ? com.welredor.app.ui.users.UserProfiles.class : BaseActivity.class));
        finish();
    }
}
