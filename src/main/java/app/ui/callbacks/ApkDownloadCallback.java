/*
 * Progress and completion callback for an APK download: it writes the downloaded size and elapsed
 * time into a status text and moves a progress bar. On finish it hands the file to the system
 * package installer through a content URI and closes the activity's task.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.welredor.app.ui.base.BaseActivity;

import downloader.DownloadCallback;

import java.io.File;
import java.util.Locale;

import logging.Logger;

public final class ApkDownloadCallback extends DownloadCallback {
    private final BaseActivity activity;
    private final LinearLayout primaryLayout;
    private final LinearLayout tertiaryLayout;
    private final ProgressBar progressBar;
    private final LinearLayout secondaryLayout;
    private final TextView statusText;

    @Override
    public void onProgress(String url, long downloaded, long total, long totalTimeMillis) {
        // For 1572864 bytes the chain below picks MB and prints 1.5MB; a negative count prints
        // nothing after the label, and the default locale may turn the decimal point into a comma.
        StringBuilder sb = new StringBuilder("Downloaded:");
        // human-readable size of the downloaded bytes
        sb.append(downloaded < 0L ? ""
                : downloaded < 1024L ? String.format(Locale.getDefault(), "%.1fB", Double.valueOf(downloaded))
                : downloaded < 1048576L ? String.format(Locale.getDefault(), "%.1fKB", Double.valueOf(downloaded / 1024.0))
                : downloaded < 1073741824L ? String.format(Locale.getDefault(), "%.1fMB", Double.valueOf(downloaded / 1.048576E06))
                : String.format(Locale.getDefault(), "%.1fGB", Double.valueOf(downloaded / 1.073741824E09)));
        sb.append(" Total Time :");
        // Elapsed time is truncated to whole seconds, so 2999 ms shows as 2s.
        sb.append(totalTimeMillis / 1000L);
        sb.append("s");
        this.statusText.setText(sb.toString());
        // Percent is computed in float, so 512 of 2048 bytes gives 25 rather than the 0 that long
        // division would give.
        this.progressBar.setProgress((int) ((float) downloaded / total * 100.0f));
        String message = com.stripe.android.ui.core.elements.a_2.b(new StringBuilder(" progress:").append(downloaded), " url:", url);
        Logger.tree.info(message, new Object[0]);
    }

    public ApkDownloadCallback(BaseActivity baseActivity, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar) {
        this.activity = baseActivity;
        this.statusText = textView;
        this.primaryLayout = linearLayout;
        this.secondaryLayout = linearLayout2;
        this.tertiaryLayout = linearLayout3;
        this.progressBar = progressBar;
    }

    public boolean onFinish(Uri uri) {
        this.statusText.setText("Completed");
        this.progressBar.setProgress(100);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK and 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the
        // installer read the content URI.
        intent.addFlags(268435456);
        intent.addFlags(1);
        File file = new File(uri.getPath());
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(this.activity, "com.welredor.app.provider", file);
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        this.activity.startActivity(intent);
        // The activity and those below it with the same affinity finish right after the installer
        // is launched.
        this.activity.finishAffinity();
        return false;
    }
}
