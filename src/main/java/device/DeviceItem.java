package device;


/**
 * A device of the account.
 */
public final class DeviceItem {

    private Integer id;

    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
