// Stand-in for the Facebook Android SDK (com.facebook.appevents.internal): downloads a model file.
package com.facebook.appevents.internal;

import java.io.File;

public class FileDownloadTask {
    public interface Callback {
        void onComplete(File file);
    }
}
