/*
 * A genre parsed from JSON: its id and name, each null when absent.
 */
package genres;


/**
 * A genre.
 */
public final class GenreItem {

    private Integer id;

    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
