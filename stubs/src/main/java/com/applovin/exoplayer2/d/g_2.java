// Stands in for DrmSessionEventListener of the ExoPlayer copy bundled (R8-renamed) in the AppLovin
// SDK, which no registry serves: a_2 is its EventDispatcher, and f tells one listener that the
// keys of the window it dispatches for were loaded.
package com.applovin.exoplayer2.d;

public interface g_2 {
    void onDrmKeysLoaded(int windowIndex);

    final class a_2 {
        public final int windowIndex;

        public a_2(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        public static void f(a_2 dispatcher, g_2 listener) {
            listener.onDrmKeysLoaded(dispatcher.windowIndex);
        }
    }
}
