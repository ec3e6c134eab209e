package download;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;

/**
 * Callbacks of a finished file download (subtitle archives are unzipped in them, hence
 * ZipException).
 */
public final class FileDownloader {

    private FileDownloader() {
    }

    public interface Listener {
        void onDownloaded(File file) throws ZipException;
    }

    public interface OnDownloadListener {
        void onDownloadComplete(File file) throws ZipException;
    }

    /**
     * Told through a(File); an implementation overrides whichever of the three names it uses, and
     * the others hand the file on to it.
     */
    public interface ContentListener {
        default void a(File file) throws ZipException {
            onDownloadComplete(file);
        }

        default void onDownloadComplete(File file) throws ZipException {
            onDownloaded(file);
        }

        default void onDownloaded(File file) throws ZipException {
        }
    }
}
