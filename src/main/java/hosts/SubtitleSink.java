package hosts;

import java.util.List;

import app.converter.VideoLink;
import app.converter.VideoLinksSink;

/**
 * Where the answers of the converter and direct-link requests end: the links found go to the
 * listener, and so does a failed request (listener.onError()).
 */
public class SubtitleSink implements VideoLinksSink {
    public final Listener listener;

    public SubtitleSink(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onLinksLoaded(List<VideoLink> links) {
        onLinksReady(links);
    }

    public void onLinksReady(List<VideoLink> links) {
        listener.onLinksReady(links);
    }

    public interface Listener {
        void onLinksReady(List<VideoLink> links);

        void onError();
    }
}
