// Stands in for DrmSessionEventListener of the ExoPlayer copy bundled (R8-renamed) in the AppLovin
// SDK, which no registry serves: a_2 is its EventDispatcher, and f tells one listener that the
// keys of the window it dispatches for were loaded; c tells its listeners that the session was
// released.
package com.applovin.exoplayer2.d;

public interface g_2 {
    void onDrmKeysLoaded(int windowIndex);

    void onDrmSessionReleased(int windowIndex);

    final class a_2 {
        public final int windowIndex;
        public final java.util.List<g_2> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

        public a_2(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        public void c() {
            for (g_2 listener : listeners) {
                listener.onDrmSessionReleased(windowIndex);
            }
        }

        public static void f(a_2 dispatcher, g_2 listener) {
            listener.onDrmKeysLoaded(dispatcher.windowIndex);
        }
    }
}
