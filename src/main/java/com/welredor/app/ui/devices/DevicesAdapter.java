/*
 * Shows the DeviceItem rows from items and binds each row's name, delete button and tap handler. A
 * delete click goes to listeners.ActionClickListener with action 0, the holder and its item.
 * DeleteDeviceObserver calls remove when a delete result arrives. A tap sends the device id as
 * text, together with macAddress, to selectionListener, so that listener must be set before any
 * row is tapped.
 */
package com.welredor.app.ui.devices;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import device.DeviceItem;
import network.ApiClient;

/**
 * Rows of the account's registered devices; each row's delete button (listeners.ActionClickListener 0) goes
 * through apiClient, and a tap on a row picks that device (selectionListener).
 */
public class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.DeviceViewHolder> {
    public final ApiClient apiClient;
    /**
     * getItemCount and binding read this list directly, so any change to it needs a matching
     * notify call.
     */
    public final List<DeviceItem> items = new ArrayList<>();
    /** Told of the device the user picks, with this device's identifier. */
    public deviceslist.DevicesAdapter.PaySheetListener selectionListener;
    /**
     * Sent with every selection; it is null until a caller sets it.
     */
    public String macAddress;

    public DevicesAdapter(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /** Drops the device from the rows, once the backend has deleted it. */
    public void remove(DeviceItem item) {
        // indexOf compares with DeviceItem.equals. A missing item, such as a second success for
        // the same row, gives -1 and changes nothing.
        int position = items.indexOf(item);
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.welredor.app.R.layout.item_device, parent, false);
        return new DeviceViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        holder.item = items.get(position);
        holder.name.setText(holder.item.getName());
        holder.delete.setOnClickListener(new listeners.ActionClickListener(0, holder, holder.item));
        // The local copy makes the tap report the device bound now, not whatever holder.item holds
        // after the holder is reused for another row.
        DeviceItem item = holder.item;
        holder.itemView.setOnClickListener(v -> selectionListener.onDeviceSelected(
                new deviceslist.DevicesAdapter.PaySheetResult(String.valueOf(item.getId()), macAddress)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final DevicesAdapter outer;
        public final TextView name;
        public final View delete;
        public DeviceItem item;

        DeviceViewHolder(DevicesAdapter outer, View view) {
            super(view);
            this.outer = outer;
            this.name = view.findViewById(com.welredor.app.R.id.device_name);
            this.delete = view.findViewById(com.welredor.app.R.id.device_delete);
        }
    }
}
