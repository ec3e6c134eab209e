/*
 * Reacts to focus changes on the challenge input field. Only when the field gains focus and is
 * both enabled and focusable does it post an $ExpandAction, built from this listener, to the
 * field. Losing focus, a disabled field or an unfocusable field skips the post and goes straight
 * to the final counter step. Static counters shared by every instance advance at each step and
 * choose branches by their parity.
 */
package com.solretix.challenge;

import android.view.View;

public final class FocusChangeListener implements FocusCallback {
    public static int lastCode = 0;
    public static int nextCode = 1;
    public final NativeChallengeActivity outer;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Counter bookkeeping; the parity of each result selects which branch runs.
        int last = lastCode;
        int start = androidx.appcompat.widget.m1_2.c(last ^ 0x7a, (last & 0x7a) << 1, 0, 1);
        nextCode = start % 128;
        int startParity = start % 2;
        focusCheck:
        {
            // Losing focus needs no action beyond the closing counter update after this block.
            if (hasFocus) {
                last += 25;
                int shifted = last - 1;
                // Works out to lastCode plus 23, so the starting value 0 gives 23.
                int focusStep = (shifted & ~0) + (shifted | 0xffffffff);
                nextCode = focusStep % 128;
                int focusParity = focusStep % 2;
                NativeChallengeActivity activity = this.outer;
                // A disabled field is left alone even when it gains focus.
                if ((NativeChallengeActivity.getInputField(activity).isEnabled() ? 36 : 4) != 4) {
                    int lastValue = lastCode;
                    int enabledStep = androidx.appcompat.widget.j1_2.a((lastValue | 0x4e) << 1, lastValue ^ 0x4e, 0, 1);
                    nextCode = enabledStep % 128;
                    if ((enabledStep % 2 == 0 ? 6 : 64) != 64) {
                        boolean focusable = NativeChallengeActivity.getInputField(activity).isFocusable();
                        int quotient = 81 / 0;
                        if (!focusable) {
                            break focusCheck;
                        }
                    } else if (!NativeChallengeActivity.getInputField(activity).isFocusable()) {
                        break focusCheck;
                    }
                    // Posting queues the action on the field's UI thread to run after the current
                    // focus callback returns, rather than running it inside the callback.
                    NativeChallengeActivity.getInputField(activity).post(new $ExpandAction(this));
                    int nextValue = nextCode;
                    int differ = nextValue & ~0x7b | ~nextValue & 0x7b;
                    int carry = -(-((nextValue & 0x7b) << 1));
                    // Works out to nextCode plus 123, because the exclusive-or part plus the
                    // doubled shared bits adds the two numbers.
                    int postStep = (differ ^ carry) + ((carry & differ) << 1);
                    lastCode = postStep % 128;
                    int postParity = postStep % 2;
                }
            }
        }
        int nextValue = nextCode;
        // Works out to nextCode plus 19, and its parity decides the outcome of the check that
        // follows.
        int endStep = (nextValue & 0x13) + (nextValue | 0x13);
        lastCode = endStep % 128;
        if ((endStep % 2 != 0 ? 88 : 53) == 88) {
            throw null;
        }
    }

    public FocusChangeListener(NativeChallengeActivity activity) {
        this.outer = activity;
    }
}
