/*
 * Converts between strings and char arrays, joins lists of char arrays, and overwrites arrays with
 * '0', while every call also updates the shared static fields state and seed. Most steps read one
 * field, apply bitwise identities that amount to adding a constant, and store the result modulo
 * 128 in the other field. Some branches then test the parity of that value and throw, either
 * NullPointerException from throw null or ArithmeticException from a division by zero. Whether a
 * call returns normally therefore depends on the order of all earlier calls, since each method
 * reads what the previous one wrote. wipe also calls isNullOrEmpty, which changes both fields
 * before wipe reads seed again.
 */
package com.solretix.challenge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public abstract class MxPlayerClickListener2 {
    // Counters driving the control-flow checks below
    public static int state;
    public static int seed;

    static {
        seed = 1;
        // i works out to 0x61 (97) and i1 to 0, so i2 and seed are 97; 97 is odd, so class
        // initialization completes without throwing.
        int i = 0 & ~0x61 | ~0 & 0x61;
        int i1 = (0 & 0x61) << 1;
        int i2 = (i ^ i1) + ((i & i1) << 1);
        seed = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            throw null;
        }
    }

    // Concatenates a list of char arrays into one string
    public static String join(ArrayList list) {
        // Each element must be a char[], and any other element fails the cast with
        // ClassCastException; an empty list yields "".
        StringBuilder builder = new StringBuilder();
        Iterator iterator = list.iterator();
        int seedValue = seed;
        // Doubling seed|0x49 and subtracting seed^0x49 gives seed+73, so state becomes
        // (seed+73)%128.
        int i = ((seedValue | 0x49) << 1) - (seedValue ^ 0x49);
        state = i % 128;
        int i1 = i % 2;
        while (iterator.hasNext()) {
            int loopSeed = seed;
            int i2 = loopSeed & 0x67;
            // i3 is seed^0x67 and i4 is (seed&0x67)<<1, so i5 equals seed+103; when seed is even,
            // i5 is odd and the element is appended before a NullPointerException. Example: seed
            // 97 gives 200, which is even, so the normal path runs.
            int i3 = (loopSeed | 0x67) & ~i2;
            int i4 = -(-(i2 << 1));
            int i5 = (i3 & i4) + (i3 | i4);
            state = i5 % 128;
            if ((i5 % 2 != 0 ? 58 : 3) == 58) {
                builder.append((char[]) iterator.next());
                throw null;
            }
            builder.append((char[]) iterator.next());
            // Only state changes inside the loop, so the parity test above sees the same seed on
            // every iteration.
            int mixed = androidx.appcompat.widget.d_2.b(seed, 57, -1, -1);
            state = mixed % 128;
            int i6 = mixed % 2;
        }
        String s = builder.toString();
        int stateValue = state;
        // ~-(-y) equals -y-1, so subtracting it and then 1 adds y back; seed ends up as
        // (state+103)%128.
        int i2 = (stateValue ^ 0x67) - ~-(-((stateValue & 0x67) << 1)) - 1;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    // Returns the chars as a string, or null when the array is null or empty
    public static String newString(char[] cArr) {
        int stateValue = state;
        // i is state+8, and adding i|0xffffffff (that is, -1) gives state+7, which is stored in
        // seed.
        int i = (stateValue & 8) + (stateValue | 8);
        int i1 = (i & ~0) + (i | 0xffffffff);
        seed = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 65;
        if ((cArr != null ? 1 : 0) != 0) {
            int i4 = stateValue & 0x41;
            // Reduces to state+65 and replaces the seed written just above.
            int i5 = ((stateValue ^ 0x41 | i4) << 1) - ((stateValue | 0x41) & ~i4);
            seed = i5 % 128;
            int i6 = i5 % 2;
            if ((cArr.length == 0 ? 1 : 0) != 1) {
                String s = new String(cArr);
                int seedValue = seed;
                int i7 = seedValue & 0x7d;
                int i8 = seedValue ^ 0x7d | i7;
                // i9 equals seed+125; if it is odd, NullPointerException is thrown even though the
                // string was already built.
                int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
                state = i9 % 128;
                if ((i9 % 2 != 0 ? 86 : 93) == 86) {
                    throw null;
                }
                return s;
            }
        }
        // Null and empty arrays share this tail: when seed+3 is even, null is returned; when it is
        // odd, 1/0 throws ArithmeticException. Example: seed 97 gives 100, so null is returned.
        int i4 = seed + 3;
        state = i4 % 128;
        if ((i4 % 2 != 0 ? 92 : i3) != 92) {
            return null;
        }
        int i5 = 1 / 0;
        return null;
    }

    // Overwrites the array contents with '0' unless it is null or empty
    public static void wipe(char[] cArr) {
        int stateValue = state;
        int i = (stateValue ^ 0x42) + ((stateValue & 0x42) << 1);
        // ~i plus 2i equals i-1, so seed becomes (state+65)%128 before isNullOrEmpty changes both
        // fields again.
        int i1 = ~i + ((i & ~0) << 1);
        seed = i1 % 128;
        int i2 = i1 % 2;
        if (!isNullOrEmpty(cArr)) {
            // Every char becomes the digit '0', not '\0', and the length is unchanged.
            Arrays.fill(cArr, '0');
            int seedValue = seed;
            int i3 = seedValue & 0x53;
            int i4 = (seedValue | 0x53) & ~i3;
            int i5 = i3 << 1;
            // The sum identities give seed+83 for state.
            int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
            state = i6 % 128;
            int i7 = i6 % 2;
            return;
        }
        int seedValue = seed;
        int i3 = seedValue & 0x19;
        int i4 = seedValue ^ 0x19 | i3;
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        state = i5 % 128;
        int i6 = i5 % 2;
        // This overwrites the state just computed as seed+25, leaving state at (seed+35)%128.
        int i7 = seedValue + 36 - 1;
        state = i7 % 128;
        int i8 = i7 % 2;
    }

    // Returns the string's chars, or an empty array when it is null or empty
    public static char[] toCharArray(String s) {
        int seedValue = seed;
        // state becomes (seed+55)%128.
        int i = seedValue + 55;
        state = i % 128;
        int i1 = i % 2;
        if ((s != null ? 1 : 0) == 1) {
            // Computed from the seed read on entry, this is seed+15; when seed is even it is odd,
            // so isEmpty runs and a NullPointerException follows.
            int i2 = (seedValue ^ 0xf) + ((seedValue & 0xf) << 1);
            state = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                s.isEmpty();
                throw null;
            }
            if (!s.isEmpty()) {
                char[] chars = s.toCharArray();
                // If the value returned by m1_2.c is even, 85/0 throws ArithmeticException before
                // the array is returned.
                int mixed = androidx.appcompat.widget.m1_2.c(state, 13, 1, 1);
                seed = mixed % 128;
                if ((mixed % 2 == 0 ? 4 : 85) != 85) {
                    int i3 = 85 / 0;
                }
                return chars;
            }
        }
        // A new zero-length array is made on each call, and state becomes seed+71.
        char[] chars = new char[0];
        int nextSeed = seed;
        int i2 = nextSeed & 0x47;
        int i3 = (nextSeed | 0x47) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = (i3 & i4) + (i3 | i4);
        state = i5 % 128;
        int i6 = i5 % 2;
        return chars;
    }

    /**
     * Returns false only for a non-null array with at least one element. It first sets state to
     * seed+107 and, for non-null input, sets seed to that plus 93. For a non-empty array it throws
     * NullPointerException when that seed plus 27 is odd. Example: seed 97 gives state 204%128=76
     * and seed 169%128=41, and 41+27=68 is even, so false is returned.
     */
    public static boolean isNullOrEmpty(char[] cArr) {
        int seedValue = seed;
        int i = (seedValue ^ 0x6b | seedValue & 0x6b) << 1;
        int i1 = -(~seedValue & 0x6b | seedValue & ~0x6b);
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        int i3 = i2 % 128;
        state = i3;
        int i4 = i2 % 2;
        if ((cArr != null ? 0 : 1) == 0) {
            int i5 = (i3 ^ 0x5d | i3 & 0x5d) << 1;
            int i6 = -(~i3 & 0x5d | i3 & ~0x5d);
            int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
            int i8 = i7 % 128;
            seed = i8;
            int i9 = i7 % 2;
            if ((cArr.length == 0 ? 96 : 41) == 41) {
                int i10 = (i8 ^ 0x1b) + ((i8 & 0x1b) << 1);
                state = i10 % 128;
                if ((i10 % 2 != 0 ? 0 : 1) != 1) {
                    throw null;
                }
                return false;
            }
        }
        int nextSeed = seed;
        // For null or empty input, these steps reduce to state = (seed+19)%128.
        int i5 = nextSeed & 0x13;
        int i6 = (nextSeed ^ 0x13 | i5) << 1;
        int i7 = -((nextSeed | 0x13) & ~i5);
        int i8 = (i6 & i7) + (i7 | i6);
        state = i8 % 128;
        int i9 = i8 % 2;
        return true;
    }
}
