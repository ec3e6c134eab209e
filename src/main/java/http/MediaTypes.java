package http;

import okhttp3.MediaType;

/** Media types of the backend requests. */
public final class MediaTypes {
    /** JSON in UTF-8, the body type of the backend. */
    public static final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

    private MediaTypes() {
    }
}
