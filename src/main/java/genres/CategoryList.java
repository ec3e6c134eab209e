/*
 * Holds a parsed list response: genres, categories, and entries read from the JSON "data" field.
 * Each getter returns its list as parsed, which is null when the field was absent.
 */
package genres;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The genres, categories or networks list.
 */
public final class CategoryList {

    private List<subtitles.Subtitle> genres;

    private List<categories.Category> categories;

    @SerializedName("data")
    private List<entries.CategoryItem> items;

    public List<subtitles.Subtitle> getGenres() {
        return genres;
    }

    public List<categories.Category> getCategories() {
        return categories;
    }

    public List<entries.CategoryItem> getItems() {
        return items;
    }
}
