// Stand-in for the Google Cast framework (com.google.android.gms.cast.framework): the one-time hint that
// points at the Cast button. It draws nothing; show() and remove() keep its state and remove() tells
// the dismiss listener, as the real overlay does when the user taps it away.
package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.view.MenuItem;

import java.util.HashSet;
import java.util.Set;

public interface IntroductoryOverlay {

    void show();

    void remove();

    interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }

    class Builder {
        private final Activity activity;
        private final MenuItem menuItem;
        private String titleText;
        private int overlayColor;
        private boolean singleTime;
        private OnOverlayDismissedListener listener;

        public Builder(Activity activity, MenuItem menuItem) {
            this.activity = activity;
            this.menuItem = menuItem;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setOverlayColor(int colorRes) {
            this.overlayColor = colorRes;
            return this;
        }

        public Builder setSingleTime() {
            this.singleTime = true;
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            this.listener = listener;
            return this;
        }

        public IntroductoryOverlay build() {
            // The menu item and overlay color are stored but never read, since this stub draws
            // nothing.
            return new Overlay(activity.getClass().getName() + "/" + titleText, singleTime, listener);
        }
    }

    final class Overlay implements IntroductoryOverlay {
        private static final Set<String> SHOWN = new HashSet<>();

        private final String key;
        private final boolean singleTime;
        private final OnOverlayDismissedListener listener;
        private boolean showing;

        Overlay(String key, boolean singleTime, OnOverlayDismissedListener listener) {
            this.key = key;
            this.singleTime = singleTime;
            this.listener = listener;
        }

        @Override
        public void show() {
            synchronized (SHOWN) {
                // Shown keys last only for the process here, while the Cast SDK keeps a
                // single-time overlay's shown flag in shared preferences across restarts.
                if (singleTime && !SHOWN.add(key)) {
                    return;
                }
            }
            showing = true;
        }

        @Override
        public void remove() {
            if (showing) {
                showing = false;
                if (listener != null) {
                    listener.onOverlayDismissed();
                }
            }
        }
    }
}
