// Stand-in for the Appnext SDK: the kind of creative that was loaded.
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC,
    VIDEO,
    NA
}
