// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.common.events): the checkout's event
// bus: fire() hands an event to every listener.
package com.paypal.pyplcheckout.common.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Events {
    public interface Listener {
        void onEvent(Object event);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void listen(Listener listener) {
        listeners.add(listener);
    }

    public void fire(Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
