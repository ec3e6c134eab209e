package androidx.activity;

import library.ContinueWatchingFragment;

/**
 * Delayed task of the app kept under this name, run 300 ms after a removal dialog closes. Kind 7
 * drops the removed row from the continue-watching list; kind 8 follows a favorite's removal on
 * the backend, while the favourites list shows the local rows (redrawn by its observer), so there
 * is nothing to drop.
 */
public final class m_2 implements Runnable {
    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ContinueWatchingFragment.ContinueWatchingHolder holder = (ContinueWatchingFragment.ContinueWatchingHolder) target;
            int position = holder.getAdapterPosition();
            if (position >= 0 && position < holder.outer.items.size()) {
                holder.outer.items.remove(position);
                holder.outer.adapter.notifyItemRemoved(position);
            }
            return;
        }
        if (kind != 8) {
            throw new IllegalStateException("m_2 kind " + kind + " is no task");
        }
    }
}
