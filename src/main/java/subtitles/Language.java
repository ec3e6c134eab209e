/*
 * Two-field holder: id and name have getters but no setters.
 */
package subtitles;


/**
 * A subtitle language.
 */
public final class Language {

    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
