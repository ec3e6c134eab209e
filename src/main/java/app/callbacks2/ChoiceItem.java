package app.callbacks2;

/**
 * A row of the app's downloads list: the downloaded title (download.id is the title's id in the
 * local media table) and where its file is.
 */
public class ChoiceItem {

    public static final class Download {
        public final String id;
        public final String title;
        public final String path;

        public Download(String id, String title, String path) {
            this.id = id;
            this.title = title;
            this.path = path;
        }
    }

    public final Download download;

    public ChoiceItem(Download download) {
        this.download = download;
    }

    @Override
    public String toString() {
        return download.title;
    }
}
