package player;

import android.content.Context;

/** Owner of a subtitle archive download; the archive is unpacked into context's files. */
public final class SubtitleController {
    public final Context context;

    public SubtitleController(Context context) {
        this.context = context;
    }
}
