package history;

import android.content.Context;

/** The watching history; a row (HistoryViewHolder) asks before removing its title. */
public class HistoryAdapter {
    public final Context context;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    /** One history row. */
    public static class HistoryViewHolder {
        public static int initialFlag;
        public final HistoryAdapter outer;

        public HistoryViewHolder(HistoryAdapter adapter) {
            this.outer = adapter;
        }
    }
}
