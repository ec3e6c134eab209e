/*
 * Opens or closes the expandable section of the challenge screen. Content that is not visible is
 * shown and its label gets the minus icon. Visible content is hidden and the label gets the plus
 * icon. Static counters shared by every instance advance on each click, and their parity picks one
 * of two hide branches.
 */
package com.solretix.challenge;

import android.view.View;

import com.welredor.app.R;

public final class ExpandClickListener implements ClickCallback {
    public static int lastCode = 0;
    public static int nextCode = 1;
    public final NativeChallengeActivity outer;

    @Override
    public final void onClick(View v) {
        // Counter bookkeeping; the parity of each result selects which branch runs.
        int last = lastCode;
        // Works out to lastCode plus 111, so the starting value 0 gives 111.
        int sum = (last & ~0x6f | ~last & 0x6f) + ((last & 0x6f) << 1);
        nextCode = sum % 128;
        int sumParity = sum % 2;
        NativeChallengeActivity activity = this.outer;
        // Visibility 0 is View.VISIBLE, so this branch runs only when the content is not currently
        // visible, and it shows the content.
        if ((NativeChallengeActivity.getExpandContent(activity).getVisibility() == 0 ? 21 : 40) != 21) {
            NativeChallengeActivity.getExpandContent(activity).setVisibility(0);
            NativeChallengeActivity.getExpandLabel(activity).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
            int nextValue = nextCode;
            int both = nextValue & 0x27;
            // Works out to nextCode plus 39, and the show path stores it without testing its
            // parity.
            int shownStep = both + (nextValue ^ 0x27 | both);
            lastCode = shownStep % 128;
            int shownParity = shownStep % 2;
            return;
        }
        int shifted = lastCode + 107 - 1;
        // Works out to lastCode plus 105, so lastCode 0 gives 105, which is odd and selects the
        // hide branch just below.
        int hideStep = (shifted & ~0) + (shifted | 0xffffffff);
        nextCode = hideStep % 128;
        if ((hideStep % 2 == 0 ? 0 : 1) != 0) {
            // Visibility 8 is View.GONE, so the collapsed section takes no layout space.
            NativeChallengeActivity.getExpandContent(activity).setVisibility(8);
            NativeChallengeActivity.getExpandLabel(activity).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
        } else {
            NativeChallengeActivity.getExpandContent(activity).setVisibility(49);
            NativeChallengeActivity.getExpandLabel(activity).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 1);
        }
        int nextValue = nextCode;
        int both = nextValue & 0x49;
        // Works out to nextCode plus 73, so 105 gives 178 and lastCode becomes 50.
        int doneStep = ((nextValue ^ 0x49 | both) << 1) - ~-((nextValue | 0x49) & ~both) - 1;
        lastCode = doneStep % 128;
        int doneParity = doneStep % 2;
    }

    public ExpandClickListener(NativeChallengeActivity activity) {
        this.outer = activity;
    }
}
