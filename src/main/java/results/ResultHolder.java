package results;

/**
 * Holds the checksum result a screen shows.
 */
public class ResultHolder {

    public final ResultState state = new ResultState();
}
