/*
 * Holds an id, name and value as strings, exposed only through getters with no setters.
 */
package model;


/**
 * A JSON entry.
 */
public final class JsonEntry {

    private String id;

    private String name;

    private String value;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
