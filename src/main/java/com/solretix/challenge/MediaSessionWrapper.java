package com.solretix.challenge;

/**
 * Passes the token straight to the superclass constructor and adds no state of its own.
 */
public final class MediaSessionWrapper<T> extends android.support.v4.media.c_2 {
    public MediaSessionWrapper(media.MediaSessionToken mediaSessionToken) {
        super(mediaSessionToken);
    }
}
