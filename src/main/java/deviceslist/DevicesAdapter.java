package deviceslist;

/** The device sheet: the device the user picks there is handed to a PaySheetListener. */
public final class DevicesAdapter {
    private DevicesAdapter() {
    }

    public interface PaySheetListener {
        void onDeviceSelected(PaySheetResult result);
    }

    /** The picked device: its id on the backend and its MAC address. */
    public static final class PaySheetResult {
        public final String id;
        private final String macAddress;

        public PaySheetResult(String id, String macAddress) {
            this.id = id;
            this.macAddress = macAddress;
        }

        public String getMacAddress() {
            return macAddress;
        }
    }
}
