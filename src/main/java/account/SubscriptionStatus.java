package account;


/**
 * Whether the account is subscribed.
 */
public final class SubscriptionStatus {

    private Integer subscribed;

    public Integer getSubscribed() {
        return subscribed;
    }
}
