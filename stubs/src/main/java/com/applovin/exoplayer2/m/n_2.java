// Stands in for VideoRendererEventListener of the ExoPlayer copy bundled (R8-renamed) in the
// AppLovin SDK, which no registry serves: a_2 is its EventDispatcher, and h hands a new video size
// to the dispatcher's listener.
package com.applovin.exoplayer2.m;

public interface n_2 {
    void onVideoSizeChanged(o_2 videoSize);

    final class a_2 {
        public final n_2 listener;

        public a_2(n_2 listener) {
            this.listener = listener;
        }

        public static void h(a_2 dispatcher, o_2 videoSize) {
            dispatcher.listener.onVideoSizeChanged(videoSize);
        }
    }
}
