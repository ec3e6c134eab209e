package history;

import android.content.Context;

import db.HistoryDao;
import io.reactivex.disposables.CompositeDisposable;

/** The watching history; a row (HistoryViewHolder) asks before removing its title. */
public class HistoryAdapter {
    public final Context context;
    /** Where the rows are kept on the device. */
    public final HistoryDao historyDao;
    /** Removals run here and end with the list. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public HistoryAdapter(Context context, HistoryDao historyDao) {
        this.context = context;
        this.historyDao = historyDao;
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
