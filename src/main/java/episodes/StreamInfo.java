package episodes;


/**
 * Stream details of an episode.
 */
public final class StreamInfo {

    private String link;

    public String getLink() {
        return link;
    }
}
