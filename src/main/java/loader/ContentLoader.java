package loader;

/** Loads a screen's content; its listener is told when the user asks for the content again. */
public final class ContentLoader {
    private ContentLoader() {
    }

    public interface Listener {
        void onRefresh();
    }
}
