// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): fetched and activated values.
// No backend: nothing is ever fetched, so activation finds nothing new. Fields keep their shrunk names
// (b A/B testing, c executor, d fetched cache, e activated cache).
package com.google.firebase.remoteconfig;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final FirebaseABTesting b;
    public final Executor c;
    public final ConfigCacheClient d;
    public final ConfigCacheClient e;

    FirebaseRemoteConfig(FirebaseABTesting abTesting, Executor executor) {
        this.b = abTesting;
        this.c = executor;
        this.d = new ConfigCacheClient();
        this.e = new ConfigCacheClient();
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(new FirebaseABTesting(), Executors.newSingleThreadExecutor());
        }
        return instance;
    }

    /** Converts the A/B experiments array into experiment maps; toExperimentInfoMaps shrunk. */
    public static List<Map<String, String>> c(JSONArray experiments) throws JSONException {
        List<Map<String, String>> maps = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            Map<String, String> map = new HashMap<>();
            JSONObject experiment = experiments.getJSONObject(i);
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            maps.add(map);
        }
        return maps;
    }
}
