/*
 * Checks the P-521 field routines in QTeslaUtils against BigInteger. For each pair of samples,
 * both values are turned into 17 little-endian words and passed through add, subtract and
 * multiply, and each value through squaring. Each result is read back and reduced mod P. So a
 * result only has to be congruent to the right value, not fully reduced.
 */
package com.solretix.challenge;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QTeslaUtilsTest {

    /**
     * P is 2^521 − 1.
     */
    private static final BigInteger P = BigInteger.ONE.shiftLeft(521).subtract(BigInteger.ONE);

    /** 17 little-endian 32-bit words, the layout of the P-521 field elements. */
    private static int[] words(BigInteger value) {
        int[] z = new int[17];
        for (int i = 0; i < 17; i++) {
            // intValue keeps the low 32 bits of each shifted value. 17 words hold 544 bits, which
            // covers 521.
            z[i] = value.shiftRight(32 * i).intValue();
        }
        return z;
    }

    private static BigInteger value(int[] z) {
        BigInteger v = BigInteger.ZERO;
        for (int i = z.length - 1; i >= 0; i--) {
            // Masking with 0xffffffffL reads the word as unsigned. A word with its top bit set
            // then adds 2^31 or more instead of a negative amount.
            v = v.shiftLeft(32).or(BigInteger.valueOf(z[i] & 0xffffffffL));
        }
        return v;
    }

    @Test
    public void p521FieldArithmeticMatchesBigInteger() {
        Random random = new Random(521);
        // The samples are 0, 1 and P−1 for carries and borrows at the edges, two random reduced
        // values, and a 300-bit value whose high words are zero. The fixed seed makes every run
        // use the same numbers.
        BigInteger[] samples = {BigInteger.ZERO, BigInteger.ONE, P.subtract(BigInteger.ONE),
                new BigInteger(521, random).mod(P), new BigInteger(521, random).mod(P), new BigInteger(300, random)};
        for (BigInteger a : samples) {
            for (BigInteger b : samples) {
                int[] z = new int[17];
                QTeslaUtils.addWords(words(a), words(b), z);
                assertEquals(a.add(b).mod(P), value(z).mod(P));
                QTeslaUtils.subtractWords(words(a), words(b), z);
                assertEquals(a.subtract(b).mod(P), value(z).mod(P));
                QTeslaUtils.multiplyWords(words(a), words(b), z);
                assertEquals(a.multiply(b).mod(P), value(z).mod(P));
            }
            int[] z = new int[17];
            QTeslaUtils.squareReduce(words(a), z);
            assertEquals(a.multiply(a).mod(P), value(z).mod(P));
        }
    }
}
