package account;

import com.google.gson.annotations.SerializedName;

/**
 * A count answer.
 */
public final class CountResponse {

    private Integer count;

    public Integer getCount() {
        return count;
    }
}
