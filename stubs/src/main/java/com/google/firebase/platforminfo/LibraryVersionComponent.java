// Stand-in for Firebase platform info (com.google.firebase.platforminfo): reports a library version
// read from the app context.
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
