/*
 * Handles the result of one device delete request for the row held by holder. Each emitted result
 * removes that row's device from its adapter; an error shows a short toast and leaves the row in
 * place.
 */
package com.welredor.app.ui.devices;

import android.widget.Toast;

import com.welredor.app.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Result of deleting a device: the row goes away, or a message says the delete failed. */
public final class DeleteDeviceObserver implements Observer<Object> {
    public final DevicesAdapter.DeviceViewHolder holder;

    public DeleteDeviceObserver(DevicesAdapter.DeviceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        // The removal goes by item, not by position, so it still works if the rows moved
        // meanwhile. An item that is already gone is ignored.
        holder.outer.remove(holder.item);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(holder.itemView.getContext(), R.string.device_delete_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
