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
 * The launcher screen: shows the splash layout, then opens the main screen and finishes.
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

    private void openMain() {
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }
}
