package ads;

import com.google.gson.annotations.SerializedName;

/**
 * The ads answer of the backend.
 */
public final class AdStatus {

    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
