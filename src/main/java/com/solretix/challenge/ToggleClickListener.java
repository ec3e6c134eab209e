/*
 * Opens or closes the toggle section of the challenge screen on each click. Visible content
 * becomes View.GONE and its label shows the plus icon. Any other state becomes visible with the
 * minus icon. Unlike the other listeners it keeps no counters.
 */
package com.solretix.challenge;

import android.view.View;

import com.welredor.app.R;

public final class ToggleClickListener implements ClickCallback {
    public final NativeChallengeActivity outer;

    @Override
    public final void onClick(View v) {
        // Visibility 0 is View.VISIBLE, so only fully visible content is collapsed, and invisible
        // content is treated like GONE content.
        if (NativeChallengeActivity.getToggleContent(this.outer).getVisibility() == 0) {
            NativeChallengeActivity.getToggleContent(this.outer).setVisibility(8);
            NativeChallengeActivity.getToggleLabel(this.outer).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
            // Returning here stops the show branch below from undoing the hide at once.
            return;
        }
        NativeChallengeActivity.getToggleContent(this.outer).setVisibility(0);
        NativeChallengeActivity.getToggleLabel(this.outer).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
    }

    public ToggleClickListener(NativeChallengeActivity activity) {
        this.outer = activity;
    }
}
