/*
 * A category's id, name and titles. With no setters or constructor, the fields stay null unless
 * filled reflectively.
 */
package entries;

import java.util.List;

/**
 * A category with its titles.
 */
public final class CategoryItem {

    private String id;

    private String name;

    private List<media.MediaItem3> items;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<media.MediaItem3> getItems() {
        return items;
    }
}
