package app.converter;

import com.applovin.exoplayer2.callbacks.l0_2;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST form request carrying one search query. Method code 1 is Volley's POST.
 */
public final class SearchRequest extends StringRequest {

    public final String query;

    @Override
    public final String getBodyContentType() {
        return "application/x-www-form-urlencoded";
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Repeats the form content type from getBodyContentType and sends cache-control no-cache.
        return android.support.v4.media.session.f_2.g("cache-control", "no-cache", "content-type", "application/x-www-form-urlencoded");
    }


    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("query", this.query);
        return hashMap;
    }

    public SearchRequest(l0_2 listener, CallbackHandler errorListener, String query) {
        super(1, "https://tomp3.cc/api/ajaxSearch/index", listener, errorListener);
        this.query = query;
    }
}
