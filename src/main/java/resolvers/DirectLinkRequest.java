package resolvers;

import com.android.volley.Response;

import extractor.ActionCallback;
import hosts.HostRequest;

/** Asks a host for the direct link of one quality; the stream gets the label of that quality. */
public class DirectLinkRequest extends HostRequest {
    public final ActionCallback.Callback callback;
    public final String label;

    public DirectLinkRequest(String url, String label, ActionCallback.Callback callback,
            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.callback = callback;
        this.label = label;
    }
}
