package episodes;


/**
 * An episode reference: its id.
 */
public final class EpisodeSummary {

    private String id;

    public String getId() {
        return id;
    }
}
