package com.welredor.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

/**
 * The application. It gives WorkManager its configuration, so WorkManager starts the first time it
 * is asked for (the download manager reschedules its downloads through it).
 */
public class App extends Application implements Configuration.Provider {

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
