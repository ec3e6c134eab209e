package media;


/**
 * The state of a media search.
 */
public final class MediaState {

    private String query;

    public String getQuery() {
        return query;
    }
}
