package com.welredor.app.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.welredor.app.R;
import com.welredor.app.ui.base.BaseActivity;

/**
 * The launcher screen: shows the splash layout, then opens the main screen and finishes.
 * Every restart of the app (log out, ended subscription, profile change) comes back here.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).post(this::openMain);
    }

    private void openMain() {
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }
}
