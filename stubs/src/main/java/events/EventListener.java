// Stands in for the Justson downloader's progress listener (DownloadingListener.onProgress),
// which no registry serves: told the bytes downloaded, the total and the time used so far.
package events;

public interface EventListener {
    void onEvent(String url, long downloaded, long total, long usedTimeMillis);
}
