package utils;

import android.view.View;

/** Fade-and-rise of list rows as they appear. */
public final class ListAnimation {
    static final long DURATION_MS = 300;

    private ListAnimation() {
    }

    /**
     * Animates the row in; the delay grows with the position (position * stepMs), so rows come
     * in one after the other. A negative position shows the row at once.
     */
    public static void animate(View view, int position, int stepMs) {
        view.animate().cancel();
        if (position < 0) {
            view.setAlpha(1f);
            view.setTranslationY(0f);
            return;
        }
        view.setAlpha(0f);
        view.setTranslationY(view.getResources().getDisplayMetrics().density * 24f);
        view.animate().alpha(1f).translationY(0f).setDuration(DURATION_MS)
                .setStartDelay((long) position * Math.max(0, stepMs)).start();
    }
}
