// Stand-in for the Facebook Android SDK (com.facebook.appevents.ml): on-device event models. No model
// is ever downloaded here; TaskHandler.Companion.a(handlers, ruleFile) is the shrunk "rules file ready"
// step that hands the file to each waiting handler.
package com.facebook.appevents.ml;

import java.io.File;
import java.util.List;

public final class ModelManager {
    private ModelManager() {
    }

    public static class TaskHandler {
        public File ruleFile;
        public Runnable onPostExecute;

        public static final class Companion {
            public static void a(List<TaskHandler> handlers, File ruleFile) {
                for (TaskHandler handler : handlers) {
                    handler.ruleFile = ruleFile;
                    if (handler.onPostExecute != null) {
                        handler.onPostExecute.run();
                    }
                }
            }
        }
    }
}
