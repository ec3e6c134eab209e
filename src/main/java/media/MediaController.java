package media;

/** Playback control of the media screens. */
public final class MediaController {

    private MediaController() {
    }

    /** Told to carry out the controller's pending action. */
    public interface Listener {
        void run() throws Exception;
    }
}
