package app.converter;

import java.util.List;

/** Receiver of the quality links a converter search found. */
public interface VideoLinksSink {
    void onLinksLoaded(List<VideoLink> links);
}
