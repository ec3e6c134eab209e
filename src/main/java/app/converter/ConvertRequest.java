package app.converter;

import com.applovin.exoplayer2.callbacks.p_2;
import com.applovin.exoplayer2.h.l0_2;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST form request asking for one video conversion. The key and video id go in the body, while
 * hl=en stays in the URL query.
 */
public final class ConvertRequest extends StringRequest {

    public final String key;

    public final String videoId;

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
        // Form field names are sent exactly as written; renaming them changes what the server
        // receives.
        hashMap.put("k", this.key);
        hashMap.put("vid", this.videoId);
        return hashMap;
    }

    public ConvertRequest(p_2 listener, l0_2 errorListener, String key, String videoId) {
        super(1, "https://tomp3.cc/api/ajax/convert?hl=en", listener, errorListener);
        this.key = key;
        this.videoId = videoId;
    }
}
