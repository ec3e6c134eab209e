package account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The account as the backend sends it after sign-in or a subscription call: profile data, premium
 * state and payment method, and the favourite movies and series.
 */
public final class SubscriptionCode {

    private Integer id;

    private String name;

    private String email;

    private String avatar;

    @SerializedName("email_verified_at")
    private String emailVerifiedAt;

    private Integer premium;

    private Integer status;

    @SerializedName("pack_name")
    private String paymentMethod;

    private List<account.ProfileInfo> profiles;

    private List<media.MediaItem3> movies;

    private List<media.MediaItem3> series;

    /** The devices registered to the account. */
    private List<device.DeviceItem> devices;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmailVerifiedAt() {
        return emailVerifiedAt;
    }

    public Integer getPremium() {
        return premium;
    }

    public Integer getStatus() {
        return status;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public List<account.ProfileInfo> getProfiles() {
        return profiles;
    }

    public List<media.MediaItem3> getMovies() {
        return movies;
    }

    public List<media.MediaItem3> getSeries() {
        return series;
    }

    public List<device.DeviceItem> getDevices() {
        return devices;
    }
}
