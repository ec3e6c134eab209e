/*
 * Click listener whose onClick ignores the view and does nothing.
 */
package com.solretix.challenge;

import android.view.View;

public final class NoOpClickListener implements TypedActionListener {
    public NoOpClickListener() {
    }

    @Override
    public final void onClick(View v) {
    }
}
