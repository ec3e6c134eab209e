/*
 * Click handler that starts an app update in one of three ways chosen from settings: download type
 * 1 downloads the APK inside the app and reports through ApkDownloadCallback with the same views;
 * otherwise the update URL opens with a VIEW intent, or a string resource's address when that URL
 * is null or empty. For the in-app path it builds a request from a clone of the shared default
 * task, points it at a file named from the app name and version, and enqueues it.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.applovin.exoplayer2.a.m_2;
import com.welredor.app.R;
import com.welredor.app.ui.base.BaseActivity;

import downloader.DownloadConfig;
import downloader.DownloadRequest;
import downloader.DownloadTask;
import downloader.Downloader;

import java.io.File;
import java.io.IOException;

public final class DownloadClickListener implements View.OnClickListener {
    private final BaseActivity activity;
    private final LinearLayout primaryLayout;
    private final LinearLayout tertiaryLayout;
    private final ProgressBar progressBar;
    private final LinearLayout secondaryLayout;
    private final TextView statusText;

    public DownloadClickListener(BaseActivity baseActivity, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar) {
        this.activity = baseActivity;
        this.statusText = textView;
        this.primaryLayout = linearLayout;
        this.secondaryLayout = linearLayout2;
        this.tertiaryLayout = linearLayout3;
        this.progressBar = progressBar;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        BaseActivity baseActivity = this.activity;
        TextView textView = this.statusText;
        LinearLayout linearLayout = this.primaryLayout;
        LinearLayout linearLayout2 = this.secondaryLayout;
        LinearLayout linearLayout3 = this.tertiaryLayout;
        ProgressBar progressBar = this.progressBar;
        if (baseActivity.settingsManager.getSettings().getApkDownloadType() == 1) {
            // Name is app name, latest version with all whitespace removed, then .apk; name Foo
            // and version "2.1 beta" give Foo2.1beta.apk.
            String str = baseActivity.settingsManager.getSettings().getAppName() + baseActivity.settingsManager.getSettings().getLatestVersion().replaceAll("\\s+", "") + ".apk";
            // with() is called before Downloader.context is read, and the task keeps that
            // context's application context.
            Downloader.with(baseActivity);
            Context applicationContext = Downloader.context;
            DownloadRequest request = new DownloadRequest<>();
            DownloadConfig config = DownloadConfig.instance;
            DownloadTask task;
            // The shared default task is built at most once under the config lock, then the
            // request takes clone() of it.
            synchronized (config) {
                if (config.defaultTask == null) {
                    config.init();
                }
                task = config.defaultTask.clone();
            }
            request.task = task;
            task.context = applicationContext.getApplicationContext();

            // Directory comes from the cache preference, falling back to the public Downloads
            // directory when unset.
            File file = new File(baseActivity.sharedPreferences.getString("cache",
                    String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))), str);
            assignFile: {
                // A missing file is created after its parent directories; an existing file is
                // reused as is.
                if (!file.exists()) {
                    try {
                        File parentFile = file.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On failure the block is left and the task's file is never set, yet the
                        // request is still enqueued below.
                        break assignFile;
                    }
                }
                DownloadTask fileTask = request.task;
                fileTask.file = file;
                fileTask.fileName = "";
                String path = file.getAbsolutePath();
                Context context = fileTask.context;

                File cacheDownloadDir = new File(context.getCacheDir(), "download");
                if (!cacheDownloadDir.exists()) {
                    cacheDownloadDir.mkdirs();
                }
                // files outside the app cache directory count as external
                if (path.startsWith(cacheDownloadDir.getAbsolutePath())) {
                    fileTask.external = false;
                } else if (!TextUtils.isEmpty(fileTask.fileName)) {
                    fileTask.setHasFileName(true);
                    fileTask.external = true;
                } else {
                    // fileName was set empty just above, so every path outside the cache download
                    // directory ends in this branch.
                    fileTask.setHasFileName(false);
                    fileTask.external = true;
                }
            }
            DownloadTask downloadTask = request.task;
            // The notification is turned off; the callback's status text and progress bar report
            // progress instead.
            downloadTask.forceDownload = true;
            downloadTask.showNotification = false;
            downloadTask.handler = new m_2(21);
            String updateUrl = baseActivity.settingsManager.getSettings().getUpdateUrl();
            request.task.url = updateUrl;
            // The callback gets the same activity and views this listener holds.
            request.enqueue(new ApkDownloadCallback(baseActivity, textView, linearLayout, linearLayout2, linearLayout3, progressBar));
        } else if (baseActivity.settingsManager.getSettings().getUpdateUrl() != null && !baseActivity.settingsManager.getSettings().getUpdateUrl().isEmpty()) {
            // Other download types open the update URL when it is set and non-empty.
            baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(baseActivity.settingsManager.getSettings().getUpdateUrl())));
        } else {
            baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(baseActivity.getString(R.string.yobex))));
        }
    }
}
