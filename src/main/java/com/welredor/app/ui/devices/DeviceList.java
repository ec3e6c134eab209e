package com.welredor.app.ui.devices;

/**
 * The signed-in account's registered devices. Holders of a device task implement Callback, which
 * runs once the task is done.
 */
public final class DeviceList {
    private DeviceList() {
    }

    public interface Callback {
        void run();
    }
}
