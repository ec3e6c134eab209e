// Stand-in for the Facebook Android SDK (com.facebook.internal): a file cache. b(files) is the shrunk
// body of clearCache(): it deletes the given files.
package com.facebook.internal;

import java.io.File;

public final class FileLruCache {
    private FileLruCache() {
    }

    public static void b(File[] files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
