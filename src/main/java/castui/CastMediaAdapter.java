package castui;

import android.content.Context;

/**
 * The titles that can be sent to a Cast receiver. Each row's popup menu plays a title now, next
 * or at the end of the receiver's queue.
 */
public class CastMediaAdapter {

    public final Context context;

    public CastMediaAdapter(Context context) {
        this.context = context;
    }

    /** One title row. */
    public class ItemHolder {

        public final CastMediaAdapter owner = CastMediaAdapter.this;
    }
}
