/*
 * Volley POST request that sends a search query as a single form field to the converter's search
 * endpoint and delivers the response text as a string.
 */
package app.converter;

import utils.AppConfig;

import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class SearchRequest extends StringRequest {

    public final String query;

    @Override
    public final String getBodyContentType() {
        return "application/x-www-form-urlencoded";
    }

    @Override
    public final Map<String, String> getHeaders() {
        return android.support.v4.media.session.f_2.g("cache-control", "no-cache", "content-type", "application/x-www-form-urlencoded");
    }


    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The query is the only form field, and Volley form-encodes it into the body.
        hashMap.put("query", this.query);
        return hashMap;
    }

    public SearchRequest(Response.Listener<String> listener, Response.ErrorListener errorListener, String query) {
        // Method 1 is POST, and the endpoint path is joined directly onto CONVERTER_URL, which
        // must therefore end with a slash.
        super(1, AppConfig.CONVERTER_URL + "api/ajaxSearch/index", listener, errorListener);
        this.query = query;
    }
}
