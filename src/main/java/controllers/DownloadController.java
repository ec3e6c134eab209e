package controllers;

import settings.SettingsManager;

/** A list of download links; a row (DownloadHandler) opens its link with the settings here. */
public class DownloadController {
    public final SettingsManager settingsManager;

    public DownloadController(SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }

    /** One link row. */
    public static class DownloadHandler {
        public static int REQUEST_CODE;
        public final DownloadController this$0;

        public DownloadHandler(DownloadController controller) {
            this.this$0 = controller;
        }
    }
}
