/*
 * Puts the challenge screen into a busy state. It disables the optional button when one exists and
 * is active, makes the input field unfocusable for UI type "01", and disables the submit button.
 * It then shows the progress view and stops the window from receiving touches.
 * ShowChallengeRunnable undoes each of these steps. Static counters shared by every instance
 * advance between steps, and their parity selects branches.
 */
package com.solretix.challenge;

public final class HideChallengeRunnable implements Runnable {
    public static int lastCode = 0;
    public static int nextCode = 1;
    public final NativeChallengeActivity outer;

    @Override // java.lang.Runnable
    public final void run() {
        // Counter bookkeeping; the parity of each result selects which branch runs.
        int last = lastCode;
        int common = last & 0x67;
        int either = last | 0x67;
        // Works out to lastCode plus 103, so the starting value 0 gives 103.
        int sum = ((common | either) << 1) - (either ^ common);
        nextCode = sum % 128;
        int sumParity = sum % 2;
        NativeChallengeActivity activity = this.outer;
        // The optional button may be null, so each use below is guarded by this null test.
        ChallengeButton button = NativeChallengeActivity.getOptionalButton(activity);
        int zero = 0;
        buttonCheck:
        {
            if ((button != null ? 1 : 0) == 1) {
                int nextValue = nextCode;
                int both = nextValue & 0x75;
                // Works out to nextCode plus 117, so 103 gives 220, lastCode becomes 92, and the
                // even result takes the else-if path.
                int step = both - ~-(-(nextValue ^ 0x75 | both)) - 1;
                lastCode = step % 128;
                if ((step % 2 != 0 ? 39 : 67) != 67) {
                    boolean active = NativeChallengeActivity.isOptionalButtonActive(activity);
                    int quotient = 84 / 0;
                    if ((active ? 4 : 65) != 4) {
                        break buttonCheck;
                    }
                } else if (!NativeChallengeActivity.isOptionalButtonActive(activity)) {
                    break buttonCheck;
                }
                NativeChallengeActivity.getOptionalButton(activity).setEnabled(false);
                int afterDisable = nextCode;
                int doubled = (afterDisable ^ 0x7d | afterDisable & 0x7d) << 1;
                int negated = -(~afterDisable & 0x7d | afterDisable & ~0x7d);
                // Works out to nextCode plus 125, which is twice the OR minus the exclusive-or.
                int doneStep = (doubled & negated) + (negated | doubled);
                lastCode = doneStep % 128;
                int doneParity = doneStep % 2;
            }
        }
        // Only UI type "01" changes the input field's focusability, and other types keep it
        // unchanged.
        if (NativeChallengeActivity.getUiType(activity).equals("01")) {
            int nextValue = nextCode;
            int differ = nextValue ^ 0x2f;
            int carry = (nextValue & 0x2f) << 1;
            // Works out to nextCode plus 47.
            int focusStep = ((differ | carry) << 1) - (carry ^ differ);
            lastCode = focusStep % 128;
            int focusParity = focusStep % 2;
            NativeChallengeActivity.getInputField(activity).setFocusable(false);
            int afterFocus = androidx.appcompat.widget.m1_2.c(lastCode, 101, 1, 1);
            nextCode = afterFocus % 128;
            int afterFocusParity = afterFocus % 2;
        }
        NativeChallengeActivity.getSubmitButton(activity).setEnabled(false);
        NativeChallengeActivity.getProgressView(activity).setVisibility(0);
        // 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, passed as both value and mask, so
        // the window gets no touch events until ShowChallengeRunnable clears the flag.
        activity.getWindow().setFlags(16, 16);
        int nextValue = nextCode;
        int both = nextValue & 0xb;
        // Works out to nextCode plus 11, and its parity decides the outcome of the closing check.
        int finalStep = both + (nextValue ^ 0xb | both);
        lastCode = finalStep % 128;
        if ((finalStep % 2 != 0 ? 1 : zero) == 1) {
            throw null;
        }
    }

    public HideChallengeRunnable(NativeChallengeActivity activity) {
        this.outer = activity;
    }
}
