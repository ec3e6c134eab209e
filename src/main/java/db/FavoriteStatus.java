package db;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a title is a favourite.
 */
public final class FavoriteStatus {

    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
