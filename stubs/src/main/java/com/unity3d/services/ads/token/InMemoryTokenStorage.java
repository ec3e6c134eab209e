// Stand-in for the Unity Ads SDK's token store: a() hands it a native token; the stand-in sends no
// ad requests that would carry it.
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    private InMemoryTokenStorage() {
    }

    public static void a(String token) {
    }
}
