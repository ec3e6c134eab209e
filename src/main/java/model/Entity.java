package model;


/**
 * A JSON entity kept as a list of values.
 */
public final class Entity {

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
