/*
 * Abstract JsonReaderI subclass that passes its JsonReader to the parent and offers a shared Date
 * type token.
 */
package com.solretix.challenge;

import java.util.Date;

public abstract class DateTypeToken<T> extends net.minidev.json.writer.JsonReaderI<T> {

    public static final TypeTokens<Date> dateType =
            new TypeTokens<Date>() {};

    public DateTypeToken(net.minidev.json.writer.JsonReader base) {
        super(base);
    }
}
