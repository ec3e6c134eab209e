// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.utils): a LiveData that hands each
// value to one observer only once. a(...) and b(...) are the shrunk observer bodies: a value is
// delivered only while one is pending.
package com.paypal.pyplcheckout.ui.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);
    public final Map<LifecycleOwner, Observer<? super T>> observers = new HashMap<>();

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void a(SingleLiveEvent event, LifecycleOwner owner, Object value) {
        Observer observer = (Observer) event.observers.get(owner);
        if (observer != null && event.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }

    @SuppressWarnings("unchecked")
    public static void b(SingleLiveEvent event, Object value) {
        if (event.pending.compareAndSet(true, false)) {
            for (Object observer : event.observers.values()) {
                ((Observer) observer).onChanged(value);
            }
        }
    }
}
