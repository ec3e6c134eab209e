package entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A user agent offered by the download manager; the built-in ones are read-only, a saved agent the
 * list lacks is shown as a custom entry.
 */
@Entity
public final class UserAgent {

    @PrimaryKey(autoGenerate = true)
    public long id;

    @SerializedName("user_agent")
    public String userAgent;

    @SerializedName("read_only")
    public boolean readOnly;

    @Ignore
    public boolean custom;

    public UserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
