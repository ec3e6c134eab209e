package com.welredor.app.ui.devices;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import listeners.ActivityClickListener;
import network.ApiClient;

/**
 * The account's registered devices, shown when the account has reached its device limit; from
 * here the user continues to the main screen. Settings opens it too.
 */
public class UserDevicesManagement extends AppCompatActivity {
    /** Read by this screen's listeners before they act; the value is never consulted. */
    public static int code;

    public ApiClient apiClient;
    public DevicesAdapter adapter;
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_devices);
        apiClient = ApiClient.create(this);
        adapter = new DevicesAdapter(apiClient);
        // A picked device is moved to this device (ui.callbacks.ActionDispatcher.onDeviceSelected).
        adapter.selectionListener = new app.ui.callbacks.ActionDispatcher(new DeviceSelectionHandler(this), 0);
        adapter.macAddress = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        RecyclerView list = findViewById(R.id.devices_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.devices_continue).setOnClickListener(new ActivityClickListener(this, 0));
        loadDevices();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /** The account's devices fill the rows; a failed load leaves them empty. */
    public void loadDevices() {
        disposables.add(apiClient.service.getUser().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(account -> {
                    adapter.items.clear();
                    if (account.getDevices() != null) {
                        adapter.items.addAll(account.getDevices());
                    }
                    adapter.notifyDataSetChanged();
                }, error -> android.util.Log.e("Devices", "devices not loaded", error)));
    }

    /** Handles the device the user picks on the device sheet; its outer screen holds the client. */
    public static final class DeviceSelectionHandler {
        public final UserDevicesManagement outer;

        public DeviceSelectionHandler(UserDevicesManagement outer) {
            this.outer = outer;
        }
    }
}
