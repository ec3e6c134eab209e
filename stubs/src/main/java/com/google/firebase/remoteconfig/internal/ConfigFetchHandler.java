// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.internal): fetches configs.
// There is no Remote Config backend, so nothing is fetched; FetchResponse is the result shape.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static class FetchResponse {
        public final ConfigContainer fetchedConfigs;

        public FetchResponse(ConfigContainer fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }
    }
}
