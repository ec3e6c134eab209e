/*
 * A status reply mapped by Gson, holding a key string and a nested details object with an integer
 * code.
 */
package app.status;

import com.google.gson.annotations.SerializedName;

/**
 * The licence/status answer: its key and details.
 */
public final class AppStatus {

    private String key;

    private app.status.AppStatus.Details details;

    public String getKey() {
        return key;
    }

    public app.status.AppStatus.Details getDetails() {
        return details;
    }

    public static final class Details {
        @SerializedName("code")
        private Integer code;

        public Integer getCode() {
            return code;
        }
    }
}
