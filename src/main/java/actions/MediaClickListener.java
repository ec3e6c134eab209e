package actions;

import android.view.View;

import com.welredor.app.ui.streaming.StreamingetailsActivity;

import dispatch.KindClickListener;
import media.MediaItem3;

/** Click listener on a title's button; kind picks the screen and the action. */
public final class MediaClickListener extends KindClickListener {
    public MediaClickListener(int kind, Object target, Object item) {
        super(kind, target, item);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 12:
                // The streaming details screen's play button: the channel's servers are listed.
                ((StreamingetailsActivity) target).playMedia((MediaItem3) item);
                break;
            default:
                throw new IllegalStateException("No click handler for kind " + kind);
        }
    }
}
