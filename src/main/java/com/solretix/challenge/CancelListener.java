/*
 * Logs a cancel press for the native challenge screen and asks the owning activity to cancel the
 * challenge. Both branches log and cancel in the same way. A pair of static counters, shared by
 * every instance, picks the branch and advances after each click.
 */
package com.solretix.challenge;

import android.view.View;

public final class CancelListener implements ClickCallback {
    public static int lastCode = 0;
    public static int nextCode = 1;
    public final NativeChallengeActivity outer;

    @Override
    public final void onClick(View v) {
        // Counter bookkeeping; the parity of each result selects which branch runs.
        int last = lastCode;
        int both = last & 7;
        int either = -(-(last | 7));
        // Works out to lastCode plus 7, so the starting value 0 gives 7, which is odd and sends
        // control to the second branch.
        int sum = (both ^ either) + ((either & both) << 1);
        nextCode = sum % 128;
        int branch = sum % 2 == 0 ? 29 : 65;
        NativeChallengeActivity activity = this.outer;
        if (branch != 65) {
            BaseLogger.getInstance().log("Native Challenge Screen", "Cancel pressed", null);
            NativeChallengeActivity.cancelChallenge(activity);
            throw null;
        }
        BaseLogger.getInstance().log("Native Challenge Screen", "Cancel pressed", null);
        NativeChallengeActivity.cancelChallenge(activity);
        int next = nextCode;
        int added = (next & 0x30) + (next | 0x30);
        // Works out to nextCode plus 47, so with nextCode 7 this is 54 and lastCode becomes 54.
        int result = ((added | 0xffffffff) << 1) - ~added;
        lastCode = result % 128;
        if ((result % 2 != 0 ? 0 : 1) != 1) {
            throw null;
        }
    }

    public CancelListener(NativeChallengeActivity activity) {
        this.outer = activity;
    }
}
