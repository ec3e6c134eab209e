// Stand-in for Firebase datatransport (com.google.firebase.datatransport): registers the transport
// factory. a(container) is the factory lambda under its shrunk name; with no transport backend here the
// factory it builds drops whatever is sent.
package com.google.firebase.datatransport;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public class TransportRegistrar {
    public static TransportFactory a(ComponentContainer container) {
        return new TransportFactory(container.get(Context.class));
    }

    /** A transport factory whose transports send nowhere. */
    public static final class TransportFactory {
        public final Context context;

        TransportFactory(Context context) {
            this.context = context;
        }
    }
}
