/*
 * Extends JSONArray with a way to swap one JSONObject element for another, logging rather than
 * throwing a JSONException met while scanning. replaceObject walks the array comparing each
 * element to the target by reference. On a match with a non-null replacement, it removes that
 * element and appends the replacement. The two static counters are shared by all instances, and
 * each update here adds a constant to one counter and keeps the result modulo 128.
 */
package com.solretix.challenge;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoggingJsonArray extends JSONArray {
    // Scrambling counters; the parity of each update selects the fault paths below.
    public static int replaceIndex;
    public static int replaceCount = 1;
    public final String tag = getClass().getSimpleName();

    public LoggingJsonArray() {
    }

    public LoggingJsonArray(String str) throws JSONException {
        super(str);
    }

    /**
     * Matching uses ==, not equals, so target must be the very instance held in the array, and an
     * equal copy is never replaced. A null replacement leaves the matched element in place, and
     * the scan goes on.
     */
    public final void replaceObject(JSONObject target, JSONObject replacement) {
        int index = replaceIndex;
        int andPart = index & 0x2d;
        int orPart = index | 0x2d;
        int sum = (andPart & orPart) + (orPart | andPart);
        int count = sum % 128;
        replaceCount = count;
        int parity = sum % 2;
        int zero = 0;
        int position = (parity == 0 ? 0 : 1) ^ 1;
        int step = ((count ^ 0x6f | count & 0x6f) << 1) - (~count & 0x6f | count & ~0x6f);
        replaceIndex = step % 128;
        Throwable error;
        while (true) {
            int stepParity = step % 2;
            int hasMore = position < length() ? 42 : 44;
            if (hasMore != 44) {
                int countNow = replaceCount;
                int raised = ((countNow | 0x62) << 1) - (countNow ^ 0x62);
                int lowered = ~raised + ((raised & ~0) << 1);
                replaceIndex = lowered % 128;
                int loweredParity = lowered % 2;
                int mismatch;
                try {
                    // getJSONObject throws JSONException when the element is not a JSONObject.
                    // That ends the scan, and the error is logged below instead of reaching the
                    // caller.
                    mismatch = getJSONObject(position) == target ? 0 : 1;
                } catch (JSONException e) {
                    error = e;
                    break;
                }
                if (mismatch == 0) {
                    int current = replaceIndex;
                    int matchAnd = current & 0x29;
                    int matchXor = ~matchAnd & (current | 0x29);
                    int matchCarry = -(-(matchAnd << 1));
                    int matchSum = ((matchXor | matchCarry) << 1) - (matchCarry ^ matchXor);
                    replaceCount = matchSum % 128;
                    if ((matchSum % 2 == 0 ? 0 : 1) == 0) {
                        throw null;
                    }
                    if ((replacement != null ? 22 : 86) != 86) {
                        current += 125;
                        replaceCount = current % 128;
                        int currentParity = current % 2;
                        // Removing and then appending puts the replacement at the end of the
                        // array, not at the removed position. Returning at once keeps position
                        // from pointing at shifted elements.
                        remove(position);
                        put(replacement);
                        int after = replaceIndex;
                        int afterXor = after & ~0x13 | ~after & 0x13;
                        int afterCarry = (after & 0x13) << 1;
                        int afterSum = (afterXor & afterCarry) + (afterCarry | afterXor);
                        replaceCount = afterSum % 128;
                        if ((afterSum % 2 == 0 ? 1 : zero) != 0) {
                            throw null;
                        }
                        return;
                    }
                }
                int plus = (position | 0x36) << 1;
                int minus = -(position ^ 0x36);
                int shifted = ((plus | minus) << 1) - (plus ^ minus);
                int flipped = shifted ^ 0xffffffcb;
                // Advances position by exactly one. For example, position 0 gives shifted 54 and
                // flipped -3, and then ((2 | -3) << 1) - (-3) = -2 + 3 = 1.
                position = ((shifted & ~0x34 | flipped) << 1) - flipped;
                int current = replaceIndex;
                int loopAnd = current & 0x19;
                step = ((current ^ 0x19 | loopAnd) << 1) - ~-((current | 0x19) & ~loopAnd) - 1;
                replaceCount = step % 128;
                continue;
            }
            int countNow = replaceCount;
            int xorPart = countNow ^ 0x21;
            int shifted = (countNow & 0x21 | xorPart) << 1;
            int negated = -xorPart;
            int endSum = ((shifted | negated) << 1) - (shifted ^ negated);
            replaceIndex = endSum % 128;
            int endParity = endSum % 2;
            return;
        }
        // Only reached through the JSONException break. A target that is never found ends at the
        // return above with nothing logged.
        Log.e(this.tag, "Exception during replacing logs JSON. Error: " + error.getLocalizedMessage());
    }
}
