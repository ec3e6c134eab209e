// Stand-in for the Unity Ads SDK's token store: keeps the last native token (a()).
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    private static String nativeToken;

    private InMemoryTokenStorage() {
    }

    public static synchronized void a(String token) {
        nativeToken = token;
    }

    public static synchronized String getNativeToken() {
        return nativeToken;
    }
}
