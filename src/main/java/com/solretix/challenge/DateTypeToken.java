package com.solretix.challenge;

import java.util.Date;

public abstract class DateTypeToken<T> extends android.support.v4.media.c_2 {

    /**
     * Typed as TypeTokens<Date>; the anonymous subclass keeps Date available reflectively.
     */
    public static final TypeTokens<Date> dateType =
            new TypeTokens<Date>() {};
}
