package chat;

/**
 * The downloads list's search: the rows whose name or link contain searchQuery stay shown.
 */
public class PlayerAdsHost {

    public String searchQuery;
}
