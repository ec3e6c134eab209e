// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.internal): one fetched set of
// values. d is the A/B experiments array under its shrunk name.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject configs;
    public final long fetchTimeMillis;
    public final JSONArray d;

    public ConfigContainer(JSONObject configs, long fetchTimeMillis, JSONArray abtExperiments) {
        this.configs = configs;
        this.fetchTimeMillis = fetchTimeMillis;
        this.d = abtExperiments;
    }
}
