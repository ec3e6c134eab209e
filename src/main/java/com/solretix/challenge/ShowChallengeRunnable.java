/*
 * Brings the challenge screen back from the busy state that HideChallengeRunnable sets. It
 * re-enables the optional button when one exists and is active, and makes the input field
 * focusable again for UI type "01". It then hides the progress view, lets the window take touches
 * again and re-enables the submit button. Static counters shared by every instance advance between
 * steps, and their parity picks between two ways of testing for the optional button.
 */
package com.solretix.challenge;

public final class ShowChallengeRunnable implements Runnable {
    public static int lastCode = 0;
    public static int nextCode = 1;
    public final NativeChallengeActivity outer;

    @Override // java.lang.Runnable
    public final void run() {
        // Counter bookkeeping; the parity of each result selects which branch runs.
        int next = nextCode;
        int both = next & 0x11;
        int onlyOne = (next | 0x11) & ~both;
        int carry = both << 1;
        // Works out to nextCode plus 17, so the starting value 1 gives 18, which is even and
        // selects the else-if test.
        int sum = ((onlyOne | carry) << 1) - (onlyOne ^ carry);
        lastCode = sum % 128;
        int branch = sum % 2 != 0 ? 27 : 99;
        NativeChallengeActivity activity = this.outer;
        buttonCheck:
        {
            if (branch != 99) {
                ChallengeButton button = NativeChallengeActivity.getOptionalButton(activity);
                int quotient = 46 / 0;
                if ((button != null ? 1 : 0) == 0) {
                    break buttonCheck;
                }
            } else if ((NativeChallengeActivity.getOptionalButton(activity) != null ? 77 : 86) == 86) {
                break buttonCheck;
            }
            int nextValue = nextCode;
            // Works out to nextCode plus 115.
            int step = ((nextValue ^ 0x73 | nextValue & 0x73) << 1) - ~-(~nextValue & 0x73 | nextValue & ~0x73) - 1;
            lastCode = step % 128;
            int stepParity = step % 2;
            // An inactive optional button stays disabled, matching the hide step, which only
            // disables an active button.
            if ((NativeChallengeActivity.isOptionalButtonActive(activity) ? 52 : 91) == 52) {
                int lastValue = lastCode;
                // Works out to lastCode plus 87.
                int enableStep = ((lastValue ^ 0x57 | lastValue & 0x57) << 1) - (~lastValue & 0x57 | lastValue & ~0x57);
                nextCode = enableStep % 128;
                int enableParity = enableStep % 2;
                NativeChallengeActivity.getOptionalButton(activity).setEnabled(true);
                int afterEnable = nextCode;
                int common = afterEnable & 0x4d;
                int doubled = (afterEnable ^ 0x4d | common) << 1;
                int negated = -((afterEnable | 0x4d) & ~common);
                // Works out to nextCode plus 77, the doubled OR minus the exclusive-or.
                int doneStep = (doubled ^ negated) + ((negated & doubled) << 1);
                lastCode = doneStep % 128;
                int doneParity = doneStep % 2;
            }
        }
        if ((NativeChallengeActivity.getUiType(activity).equals("01") ? 12 : 63) != 63) {
            int lastValue = lastCode;
            int common = lastValue & 0x43;
            int onlyOneBit = (lastValue | 0x43) & ~common;
            int twice = -(-(common << 1));
            // Works out to lastCode plus 67.
            int focusStep = ((onlyOneBit | twice) << 1) - (onlyOneBit ^ twice);
            nextCode = focusStep % 128;
            int focusParity = focusStep % 2;
            NativeChallengeActivity.getInputField(activity).setFocusable(true);
            int afterFocus = lastCode;
            // Works out to lastCode plus 45, and this value replaces the nextCode just stored from
            // focusStep.
            int doneStep = (afterFocus & 0x2d) + (afterFocus | 0x2d);
            nextCode = doneStep % 128;
            int doneParity = doneStep % 2;
        }
        // Visibility 8 is View.GONE, so the progress view stops taking layout space.
        NativeChallengeActivity.getProgressView(activity).setVisibility(8);
        // Clears FLAG_NOT_TOUCHABLE, which HideChallengeRunnable set, so the window receives
        // touches again.
        activity.getWindow().clearFlags(16);
        NativeChallengeActivity.getSubmitButton(activity).setEnabled(true);
        int lastValue = lastCode;
        // The final counter value comes from the helper on lastCode masked and combined with 14.
        int finalStep = androidx.appcompat.widget.m1_2.c(lastValue & 0xe, lastValue | 0xe, 0, 1);
        nextCode = finalStep % 128;
        int finalParity = finalStep % 2;
    }

    public ShowChallengeRunnable(NativeChallengeActivity activity) {
        this.outer = activity;
    }
}
