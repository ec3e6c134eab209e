/*
 * Carries a plan in two forms: as Gson reads it from JSON, with the snake_case keys mapped by
 * SerializedName, and as a Parcel between screens. writeToParcel and the Parcel constructor must
 * handle the eight fields in the same order, because a Parcel holds no field names. writeValue and
 * readValue keep nulls, so any field can come back null.
 */
package plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan; it travels to the payment screens as the Parcelable "payment" extra.
 */
public final class PaymentInfo implements Parcelable {

    /**
     * Boxed, so a plan whose JSON has no id keeps null rather than 0.
     */
    private Integer id;

    private String name;

    private String description;

    /**
     * Kept as text; the plan list shows it as given, followed by currency and duration.
     */
    private String price;

    private String currency;

    @SerializedName("pack_duration")
    private String packDuration;

    @SerializedName("stripe_plan_id")
    private String stripePlanId;

    @SerializedName("stripe_plan_price")
    private String stripePlanPrice;

    public PaymentInfo() {
    }

    protected PaymentInfo(Parcel in) {
        id = (Integer) in.readValue(PaymentInfo.class.getClassLoader());
        name = (String) in.readValue(PaymentInfo.class.getClassLoader());
        description = (String) in.readValue(PaymentInfo.class.getClassLoader());
        price = (String) in.readValue(PaymentInfo.class.getClassLoader());
        currency = (String) in.readValue(PaymentInfo.class.getClassLoader());
        packDuration = (String) in.readValue(PaymentInfo.class.getClassLoader());
        stripePlanId = (String) in.readValue(PaymentInfo.class.getClassLoader());
        stripePlanPrice = (String) in.readValue(PaymentInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(description);
        dest.writeValue(price);
        dest.writeValue(currency);
        dest.writeValue(packDuration);
        dest.writeValue(stripePlanId);
        dest.writeValue(stripePlanPrice);
    }

    /**
     * Nothing here writes file descriptors, so no content flags are set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild the plan from a Parcel, for example from the
     * "payment" extra.
     */
    public static final Creator<PaymentInfo> CREATOR = new Creator<PaymentInfo>() {
        @Override
        public PaymentInfo createFromParcel(Parcel in) {
            return new PaymentInfo(in);
        }

        @Override
        public PaymentInfo[] newArray(int size) {
            return new PaymentInfo[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPackDuration() {
        return packDuration;
    }

    public String getStripePlanId() {
        return stripePlanId;
    }

    public String getStripePlanPrice() {
        return stripePlanPrice;
    }
}
