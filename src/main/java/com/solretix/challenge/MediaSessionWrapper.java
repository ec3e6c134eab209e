/*
 * Subclasses json-smart's JsonReaderI, only handing the given reader to its superclass
 * constructor.
 */
package com.solretix.challenge;

public final class MediaSessionWrapper<T> extends net.minidev.json.writer.JsonReaderI<T> {
    public MediaSessionWrapper(net.minidev.json.writer.JsonReader mediaSessionToken) {
        super(mediaSessionToken);
    }
}
