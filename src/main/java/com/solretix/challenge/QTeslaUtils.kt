/*
 * Gathers static helpers in the companion object of a class reached through getInstance, which
 * lazily creates one shared instance and a HelperUtils and steps two counters. One group does
 * arithmetic on 17-word little-endian integers whose top word keeps 9 bits. multiplyWords and
 * squareReduce build a 33-word product, and reduceWords folds it back into 17 words. addWords,
 * subtractWords and normalizeWords keep the top word at most 511, using the same test against
 * maxLimb. The other helpers throw on failed preconditions, convert JSON to and from entries,
 * resolve kotlinx serializers from a KType, move packed text ranges after a deletion, pack two
 * ints into a Long and convert doubles to 32-bit ints.
 */
package com.solretix.challenge

import android.os.Looper
import android.support.v4.media.a_2
import org.bouncycastle.math.raw.Nat
import org.bouncycastle.math.raw.Nat256
import android.support.v4.media.g_2
import android.text.TextUtils
import kotlinx.serialization.builtins.nullable
import callback.Callback
import com.google.gson.Gson
import model.JsonEntry
import kotlinx.serialization.modules.SerializersModule as SerializerModule
import packing.PackedInts
import range.RangePacker
import org.mozilla.javascript.IdFunctionObject
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptRuntime
import org.mozilla.javascript.Undefined
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.KSerializer as TypeSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import text.TextRanges
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * All behaviour sits in the companion object; the class body itself declares nothing beyond
 * implementing Callback.
 */
open class QTeslaUtils : Callback
{
    companion object
    {
        // Largest value of a 17-word field element; the top word holds 9 bits.
        @JvmField
        val maxLimb: IntArray
        // seed and state are rewritten on every getInstance call and read only there; each update
        // ends in % 128 of a sum, so they stay within 0..127 as long as they start non-negative.
        @JvmField
        var seed: Int = 0
        @JvmField
        var state: Int = 1
        // Stays null until the first getInstance call, which creates it together with instance.
        @JvmField
        var helper: HelperUtils? = null
        @JvmField
        var instance: QTeslaUtils? = null

        init
        {
            // Sixteen all-ones words followed by 511. When a top word is exactly 511, addWords,
            // reduceWords and normalizeWords compare the low 16 words against this array to find
            // the one value that must still be folded.
            maxLimb =
                intArrayOf(-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 511)
        }

        // @Synchronized on the companion runs the null check and the creation of instance and
        // helper under one lock, so concurrent first calls create them once. From seed 0 the call
        // sets state to 111, then seed to 112, then state to (112 + 35) % 128 = 19.
        @JvmStatic
        @Synchronized
        fun getInstance(): QTeslaUtils?
        {
            val i = seed + 111
            state = i % 128
            val parity = i % 2
            if (instance == null)
            {
                instance = QTeslaUtils()
                helper = HelperUtils()
                val current = state
                // (current and 1) + (current or 1) equals current + 1, so seed becomes state + 1
                // modulo 128.
                val i2 = (current and 1) + (current or 1)
                seed = i2 % 128
                val parity2 = i2 % 2
            }
            val b2 = instance
            val i3 = seed
            // These three steps compute i3 + 35 without a direct addition. (a and b) or (a xor b)
            // is a or b, and 2·(p or q) − (p xor q) is p + q, which here is (i3 or 0x23) + (i3 and
            // 0x23).
            val mixed = i3 xor 0x23
            val shifted = ((i3 and 0x23) or mixed) shl 1
            val negated = -mixed
            val next = ((shifted or negated) shl 1) - (shifted xor negated)
            state = next % 128
            val parity3 = next % 2
            return b2
        }

        @JvmStatic
        fun requireNonEmpty(value: String?, message: String?) {
            // The exception type tells null from empty: null throws NullPointerException, and an
            // empty string throws IllegalArgumentException, both carrying message.
            if (value != null) {
                checkArgumentMessage(message, !TextUtils.isEmpty(value as CharSequence))
            } else {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun toJson(entries: List<*>): String {
            // A new Gson with default settings is built on each call, and the whole list becomes
            // one JSON array string.
            return Gson().toJson(entries)
        }

        @JvmStatic
        fun parseEntries(joined: String): ArrayList<JsonEntry?> {
            // The separator has no regex metacharacters, so it splits on the literal text.
            // dropLastWhile removes trailing empty parts, so "a__,__b__,__" yields a and b and
            // both are parsed; an empty string yields no entries.
            val parts = joined.split("__,__".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // If any part holds malformed JSON, Gson throws and no list is returned, even when
            // earlier parts parsed.
            val entries = ArrayList<JsonEntry?>()
            val gson = Gson()
            // Every part is parsed.
            for (index in 0 until parts.size) {
                entries.add(gson.fromJson(parts[index], JsonEntry::class.java) as JsonEntry?)
            }
            return entries
        }

        @JvmStatic
        fun securityCategoryName(category: Int): String {
            // Only 5 and 6 are accepted, each mapped to one name; any other value, zero and
            // negatives included, throws IllegalArgumentException.
            if (category != 5) {
                if (category != 6) {
                    throw IllegalArgumentException(
                        g_2.j("unknown security category: ", category)
                    )
                } else {
                    return "qTESLA-p-III"
                }
            } else {
                return "qTESLA-p-I"
            }
        }

        // Squares a 17-word value into a 33-word result.
        @JvmStatic
        fun squareWords(x: IntArray, zz: IntArray) {
            // Squares the low eight words into zz[0..15]. The high eight words x[8..15] are
            // squared inline below into zz[16..31], and the two halves are then combined with the
            // square of their difference.
            Nat256.square(x, zz)
            val x0 = x[8].toLong() and 0xffffffffL
            // For i from 7 down to 1, the loop writes the diagonal square x[8+i]² into zz[16+2i]
            // and zz[17+2i], shifted right one bit, and carries the dropped low bit into the next
            // lower pair. The cross products added later are shifted left one bit, which doubles
            // them and restores the squares.
            var i = 7
            var carry = 0
            var j = 16
            while (true) {
                val next = i - 1
                val xi = 0xffffffffL and x[i + 8].toLong()
                val p = xi * xi
                j--
                zz[16 + j] = (carry shl 31) or (p ushr 33).toInt()
                j--
                zz[16 + j] = (p ushr 1).toInt()
                carry = p.toInt()
                if (next <= 0) {
                    // x0 = x[8] gives the last diagonal, kept unshifted in zz[16]. Each word from
                    // zz[17] upward is then rebuilt from its own sum shifted left one bit plus the
                    // previous word's top bit.
                    val p0 = x0 * x0
                    zz[16] = p0.toInt()
                    val x1 = x[9].toLong() and 0xffffffffL
                    val zz18 = 0xffffffffL and zz[18].toLong()
                    val t1 = x1 * x0 + (((carry shl 31).toLong() and 0xffffffffL) or (p0 ushr 33))
                    val w1 = t1.toInt()
                    zz[17] = (w1 shl 1) or ((p0 ushr 32).toInt() and 1)
                    val x2 = x[10].toLong() and 0xffffffffL
                    val zz19 = zz[19]
                    val zz20 = zz[20].toLong() and 0xffffffffL
                    val t2 = x2 * x0 + (zz18 + (t1 ushr 32))
                    val w2 = t2.toInt()
                    zz[18] = (w1 ushr 31) or (w2 shl 1)
                    val m0 = a_2.c(x2, x1, t2 ushr 32, zz19.toLong() and 0xffffffffL)
                    val a1 = zz20 + (m0 ushr 32)
                    val x3 = x[11].toLong() and 0xffffffffL
                    val a2 = (zz[21].toLong() and 0xffffffffL) + (a1 ushr 32)
                    val a3 = (zz[22].toLong() and 0xffffffffL) + (a2 ushr 32)
                    val t3 = x3 * x0 + (m0 and 0xffffffffL)
                    val w3 = t3.toInt()
                    zz[19] = (w3 shl 1) or (w2 ushr 31)
                    val m1 = a_2.c(x3, x1, t3 ushr 32, a1 and 0xffffffffL)
                    val m2 = a_2.c(x3, x2, m1 ushr 32, a2 and 0xffffffffL)
                    val a4 = a3 + (m2 ushr 32)
                    val x4 = x[12].toLong() and 0xffffffffL
                    val a5 = (zz[23].toLong() and 0xffffffffL) + (a4 ushr 32)
                    val a6 = (zz[24].toLong() and 0xffffffffL) + (a5 ushr 32)
                    val t4 = x4 * x0 + (m1 and 0xffffffffL)
                    val w4 = t4.toInt()
                    zz[20] = (w4 shl 1) or (w3 ushr 31)
                    val m3 = a_2.c(x4, x1, t4 ushr 32, m2 and 0xffffffffL)
                    val m4 = a_2.c(x4, x2, m3 ushr 32, a4 and 0xffffffffL)
                    val m5 = a_2.c(x4, x3, m4 ushr 32, a5 and 0xffffffffL)
                    val a7 = a6 + (m5 ushr 32)
                    val x5 = x[13].toLong() and 0xffffffffL
                    val a8 = (zz[25].toLong() and 0xffffffffL) + (a7 ushr 32)
                    val a9 = (zz[26].toLong() and 0xffffffffL) + (a8 ushr 32)
                    val t5 = x5 * x0 + (m3 and 0xffffffffL)
                    val w5 = t5.toInt()
                    zz[21] = (w4 ushr 31) or (w5 shl 1)
                    val m6 = a_2.c(x5, x1, t5 ushr 32, m4 and 0xffffffffL)
                    val m7 = a_2.c(x5, x2, m6 ushr 32, m5 and 0xffffffffL)
                    val m8 = a_2.c(x5, x3, m7 ushr 32, a7 and 0xffffffffL)
                    val m9 = a_2.c(x5, x4, m8 ushr 32, a8 and 0xffffffffL)
                    val a10 = a9 + (m9 ushr 32)
                    val x6 = x[14].toLong() and 0xffffffffL
                    val a11 = (zz[27].toLong() and 0xffffffffL) + (a10 ushr 32)
                    val a12 = (zz[28].toLong() and 0xffffffffL) + (a11 ushr 32)
                    val t6 = x6 * x0 + (m6 and 0xffffffffL)
                    val w6 = t6.toInt()
                    zz[22] = (w5 ushr 31) or (w6 shl 1)
                    val m10 = a_2.c(x6, x1, t6 ushr 32, m7 and 0xffffffffL)
                    val m11 = a_2.c(x6, x2, m10 ushr 32, m8 and 0xffffffffL)
                    val m12 = a_2.c(x6, x3, m11 ushr 32, m9 and 0xffffffffL)
                    val m13 = a_2.c(x6, x4, m12 ushr 32, a10 and 0xffffffffL)
                    val m14 = a_2.c(x6, x5, m13 ushr 32, a11 and 0xffffffffL)
                    val a13 = a12 + (m14 ushr 32)
                    val x7 = x[15].toLong() and 0xffffffffL
                    val a14 = (zz[29].toLong() and 0xffffffffL) + (a13 ushr 32)
                    val a15 = (zz[30].toLong() and 0xffffffffL) + (a14 ushr 32)
                    val t7 = x0 * x7 + (m10 and 0xffffffffL)
                    val w7 = t7.toInt()
                    zz[23] = (w6 ushr 31) or (w7 shl 1)
                    val m15 = a_2.c(x1, x7, t7 ushr 32, m11 and 0xffffffffL)
                    val m16 = a_2.c(x7, x2, m15 ushr 32, m12 and 0xffffffffL)
                    val m17 = a_2.c(x7, x3, m16 ushr 32, m13 and 0xffffffffL)
                    val m18 = a_2.c(x7, x4, m17 ushr 32, m14 and 0xffffffffL)
                    val m19 = a_2.c(x7, x5, m18 ushr 32, a13 and 0xffffffffL)
                    val m20 = a_2.c(x7, x6, m19 ushr 32, a14 and 0xffffffffL)
                    val a16 = a15 + (m20 ushr 32)
                    val w8 = m15.toInt()
                    zz[24] = (w7 ushr 31) or (w8 shl 1)
                    val w9 = m16.toInt()
                    zz[25] = (w8 ushr 31) or (w9 shl 1)
                    val w10 = m17.toInt()
                    zz[26] = (w9 ushr 31) or (w10 shl 1)
                    val w11 = m18.toInt()
                    zz[27] = (w10 ushr 31) or (w11 shl 1)
                    val w12 = m19.toInt()
                    zz[28] = (w12 shl 1) or (w11 ushr 31)
                    val w13 = m20.toInt()
                    zz[29] = (w12 ushr 31) or (w13 shl 1)
                    val w14 = a16.toInt()
                    zz[30] = (w13 ushr 31) or (w14 shl 1)
                    zz[31] = (w14 ushr 31) or ((zz[31] + (a16 ushr 32).toInt()) shl 1)
                    // With a as the low eight words and b as the high eight, 2ab equals a² + b² −
                    // (a − b)². These steps add the a² and b² halves into the middle of zz, and
                    // c24 collects the carries that belong at word 24.
                    val cc = Nat256.addToEachOther(zz, 8, zz, 16)
                    val c24 = Nat256.addTo(zz, 24, zz, 16, Nat256.addTo(zz, 0, zz, 8, 0) + cc) + cc
                    val dx = IntArray(8)
                    // dx holds the magnitude of high minus low; its sign does not matter here
                    // because it is squared.
                    Nat256.diff(x, 8, x, 0, dx, 0)
                    val dxSquared = IntArray(16)
                    Nat256.square(dx, dxSquared)
                    // Subtracts (a − b)² at word 8 and pushes the combined carry from word 24 up
                    // through word 32.
                    Nat.addWordAt(32, Nat.subFrom(16, dxSquared, 0, zz, 8) + c24, zz, 24)
                    val x16 = x[16]
                    // The top word x16 adds x16² at word 32 and 2·x16·x[0..15] at word 16, the
                    // second by passing x16 shl 1 as the multiplier. With x16 at most 511, x16²
                    // stays below 2^18 and fits an Int.
                    zz[32] = x16 * x16 + Nat.mulWordAddTo(16, x16 shl 1, x, 0, zz, 16)
                    return
                }
                i = next
            }
        }

        // Multiplies two 17-word values and reduces the product into z.
        @JvmStatic
        fun multiplyWords(x: IntArray, y: IntArray, z: IntArray) {
            // 33 words are enough: two values of at most 521 bits give a product of at most 1042
            // bits, under 33 × 32 = 1056.
            val tt = IntArray(33)
            // The low halves x[0..7]·y[0..7] fill tt[0..15]; the high halves x[8..15]·y[8..15] are
            // multiplied row by row below into tt[16..31].
            Nat256.mul(x, y, tt)
            val y0 = y[8].toLong() and 0xffffffffL
            val y1 = y[9].toLong() and 0xffffffffL
            val y2 = y[10].toLong() and 0xffffffffL
            val y3 = y[11].toLong() and 0xffffffffL
            val y4 = y[12].toLong() and 0xffffffffL
            val y5 = y[13].toLong() and 0xffffffffL
            val y6 = y[14].toLong() and 0xffffffffL
            val y7 = y[15].toLong() and 0xffffffffL
            val x0 = x[8].toLong() and 0xffffffffL
            var carry = 0L
            // The first row x[8]·y[8..15] writes tt[16..24]; each step adds the previous product's
            // upper 32 bits as its carry.
            val p0 = x0 * y0 + 0L
            tt[16] = p0.toInt()
            val p1 = x0 * y1 + (p0 ushr 32)
            tt[17] = p1.toInt()
            val p2 = x0 * y2 + (p1 ushr 32)
            tt[18] = p2.toInt()
            val p3 = x0 * y3 + (p2 ushr 32)
            tt[19] = p3.toInt()
            val p4 = x0 * y4 + (p3 ushr 32)
            tt[20] = p4.toInt()
            val p5 = x0 * y5 + (p4 ushr 32)
            tt[21] = p5.toInt()
            val p6 = x0 * y6 + (p5 ushr 32)
            tt[22] = p6.toInt()
            val p7 = x0 * y7 + (p6 ushr 32)
            tt[23] = p7.toInt()
            tt[24] = (p7 ushr 32).toInt()
            var k = 16
            // Row r adds x[8+r]·y[8..15] into tt[16+r..23+r] and stores its final carry in
            // tt[24+r], a word no earlier row has written; row 7 ends at tt[31].
            for (row in 1 until 8) {
                k++
                val xi = x[row + 8].toLong() and 0xffffffffL
                val k0 = k + 0
                val s0 = xi * y0 + (tt[k0].toLong() and 0xffffffffL) + 0L
                tt[k0] = s0.toInt()
                val k1 = k + 1
                val s1 = xi * y1 + (tt[k1].toLong() and 0xffffffffL) + (s0 ushr 32)
                tt[k1] = s1.toInt()
                val k2 = k + 2
                val s2 = xi * y2 + (tt[k2].toLong() and 0xffffffffL) + (s1 ushr 32)
                tt[k2] = s2.toInt()
                val k3 = k + 3
                val s3 = xi * y3 + (tt[k3].toLong() and 0xffffffffL) + (s2 ushr 32)
                tt[k3] = s3.toInt()
                val k4 = k + 4
                val s4 = xi * y4 + (tt[k4].toLong() and 0xffffffffL) + (s3 ushr 32)
                tt[k4] = s4.toInt()
                val k5 = k + 5
                val s5 = xi * y5 + (tt[k5].toLong() and 0xffffffffL) + (s4 ushr 32)
                tt[k5] = s5.toInt()
                val k6 = k + 6
                val s6 = xi * y6 + (tt[k6].toLong() and 0xffffffffL) + (s5 ushr 32)
                tt[k6] = s6.toInt()
                val k7 = k + 7
                val s7 = xi * y7 + (tt[k7].toLong() and 0xffffffffL) + (s6 ushr 32)
                tt[k7] = s7.toInt()
                tt[k + 8] = (s7 ushr 32).toInt()
            }
            val cc = Nat256.addToEachOther(tt, 8, tt, 16)
            var i = 0
            val c24 = Nat256.addTo(tt, 24, tt, 16, Nat256.addTo(tt, 0, tt, 8, 0) + cc) + cc
            val dx = IntArray(8)
            val dy = IntArray(8)
            // Karatsuba for a product: a·d + b·c = a·c + b·d − (a − b)(c − d). diff stores
            // magnitudes and returns a sign flag per operand. When the two flags differ, (a − b)(c
            // − d) is negative, so below it is added instead of subtracted.
            val signsDiffer = Nat256.diff(x, 8, x, 0, dx, 0) != Nat256.diff(y, 8, y, 0, dy, 0)
            val dxdy = IntArray(16)
            Nat256.mul(dx, dy, dxdy)
            Nat.addWordAt(32, c24 + if (signsDiffer) Nat.addTo(16, dxdy, 0, tt, 8) else Nat.subFrom(16, dxdy, 0, tt, 8), tt, 24)
            val x16 = x[16]
            val y16 = y[16]
            val x16Long = x16.toLong() and 0xffffffffL
            val y16Long = y16.toLong() and 0xffffffffL
            // Adds x[i]·y16 + y[i]·x16 into tt[16 + i] for i in 0..15 with a running carry. Two
            // products of a 32-bit word by a 9-bit word, one word and a carry stay far below 2^64.
            do {
                val product = (y[i].toLong() and 0xffffffffL) * x16Long
                val xw = x[i]
                val index = 16 + i
                val sum = (xw.toLong() and 0xffffffffL) * y16Long + product + (tt[index].toLong() and 0xffffffffL) + carry
                tt[index] = sum.toInt()
                carry = sum ushr 32
            } while (++i < 16)
            // With both top words at most 511, x16·y16 plus the last carry fits an Int.
            tt[32] = x16 * y16 + carry.toInt()
            reduceWords(tt, z)
        }

        // Reduces a 33-word value to a 17-word value.
        @JvmStatic
        fun reduceWords(xx: IntArray, z: IntArray) {
            var prev: Int
            // prev starts as the top word xx[32] and, after the loop, holds xx[16].
            val top = xx[32]
            prev = top
            // Shifts xx right by 521 bits into z[0..15]. Kotlin uses only the low five bits of an
            // Int shift count, so shl -9 is shl 23. Each z[i] joins xx[16+i] shifted right 9 with
            // the low 9 bits of xx[17+i] moved to the top.
            var i = 16
            while (--i >= 0) {
                val next = xx[16 + i]
                z[i + 0] = (prev shl -9) or (next ushr 9)
                prev = next
            }
            // Adds xx[0..15] into z. ((prev shl -9) ushr 23) is the low 9 bits of xx[16], and top
            // ushr 9 is the high part's top word, so sum is the carry plus both top-word pieces.
            // Folding works because maxLimb plus one is 2^521, so 2^521 counts as one.
            val sum = Nat.addTo(16, xx, z) + (((prev shl -9) ushr 23) + (top ushr 9))
            // Either branch leaves z[16] at most 511, the 9-bit bound maxLimb sets for the top
            // word. A sum of exactly 511 takes the folding branch only when Nat.eq agrees.
            z[16] = if (sum > 511 || sum == 511 && Nat.eq(16, z, maxLimb)) (Nat.inc(16, z) + sum) and 0x1ff else sum
        }

        // Folds the bits above the top 9 bits back into the value.
        @JvmStatic
        fun normalizeWords(z: IntArray) {
            val top = z[16]
            // Moves top ushr 9 into the low words, and the returned carry joins the low 9 bits of
            // the old top word. For top = 600, 1 is added at z[0] and sum starts at 600 and 0x1ff
            // = 88; the folding test then keeps z[16] at most 511.
            val sum = Nat.addWordTo(16, top ushr 9, z) + (top and 0x1ff)
            z[16] = if (sum > 511 || sum == 511 && Nat.eq(16, z, maxLimb)) (Nat.inc(16, z) + sum) and 0x1ff else sum
        }

        @JvmStatic
        fun squareReduce(x: IntArray, z: IntArray) {
            // x and z may be the same array, because squareWords reads x fully into tt before
            // reduceWords writes z.
            val tt = IntArray(33)
            squareWords(x, tt)
            reduceWords(tt, z)
        }

        @JvmStatic
        fun checkNotNullOrUndefined(thisObj: Scriptable?, function: IdFunctionObject) {
            // A null receiver and JavaScript undefined are both rejected with a script TypeError
            // that names the function's tag and name.
            if (thisObj == null || Undefined.isUndefined(thisObj)) {
                throw ScriptRuntime.typeErrorById("msg.called.null.or.undefined", function.tag, function.functionName)
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        @OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
        fun serializerForType(module: SerializerModule, type: KType, failOnMissing: Boolean): TypeSerializer<*>? {
            // The cast fails with ClassCastException when the classifier is a type parameter, so
            // type must name a class.
            val rootClass = type.classifier as KClass<Any>
            val isNullable = type.isMarkedNullable
            // A star projection has a null type, and requireNotNull turns it into
            // IllegalArgumentException.
            val typeArguments = type.arguments.map {
                requireNotNull(it.type) { "Star projections in type arguments are not allowed, but had $type" }
            }
            val result: TypeSerializer<*>? = if (typeArguments.isEmpty()) {
                // Without type arguments, the class's generated serializer is tried before a
                // contextual one from module; if neither exists the result is null.
                rootClass.serializerOrNull() ?: module.getContextual(rootClass, emptyList())
            } else {
                // In lenient mode, each argument resolves recursively, and the non-local return
                // makes the whole call return null once any argument has no serializer. In strict
                // mode, module.serializer throws for a missing argument instead.
                val serializers: List<TypeSerializer<*>> = if (!failOnMissing) {
                    typeArguments.map { serializerForType(module, it, false) ?: return null }
                } else {
                    typeArguments.map { module.serializer(it) }
                }
                // Branches compare KClass values for equality, so a subclass of, say, ArrayList or
                // HashMap falls to the else branch. Sets and maps decode to LinkedHashSet and
                // LinkedHashMap, which are also a HashSet and a HashMap.
                when (rootClass) {
                    Collection::class, List::class, MutableList::class, ArrayList::class ->
                        ListSerializer(serializers[0])
                    HashSet::class -> SetSerializer(serializers[0])
                    Set::class, MutableSet::class, LinkedHashSet::class ->
                        SetSerializer(serializers[0])
                    HashMap::class -> MapSerializer(serializers[0], serializers[1])
                    Map::class, MutableMap::class, LinkedHashMap::class ->
                        MapSerializer(serializers[0], serializers[1])
                    Map.Entry::class -> MapEntrySerializer(serializers[0], serializers[1])
                    Pair::class -> PairSerializer(serializers[0], serializers[1])
                    Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
                    else -> {
                        // Object arrays are matched by their Java array class, and the element
                        // class comes from the first type argument's classifier.
                        if (rootClass.java.isArray) {
                            ArraySerializer(typeArguments[0].classifier as KClass<Any>, serializers[0])
                        } else {
                            // runCatching swallows any exception from the generic lookup, and the
                            // contextual serializer, possibly null, is used instead.
                            runCatching { module.serializer(rootClass, serializers, false) }
                                .getOrNull()
                                ?: module.getContextual(rootClass, serializers)
                        }
                    }
                }
            }
            // A nullable KType wraps the found serializer with .nullable, so List<Int>? gets a
            // nullable list serializer; a missing serializer stays null.
            return if (result != null) {
                if (isNullable) (result as TypeSerializer<Any>).nullable else result
            } else {
                null
            }
        }

        @JvmStatic
        fun subtractWords(x: IntArray, y: IntArray, z: IntArray) {
            // Nat.sub returns 0 or -1 as borrow, so diff is that borrow plus the top-word
            // difference; a negative diff means x < y.
            var diff = Nat.sub(16, x, y, z) + x[16] - y[16]
            if (diff < 0) {
                // Decrements z[0..15] by one, stopping at the first word that does not wrap to -1;
                // borrow becomes -1 only if all sixteen words wrapped. Decrementing and then
                // masking diff to 9 bits adds maxLimb. Example: diff = -1 with z[0] = 5 gives z[0]
                // = 4 and diff = 511.
                var borrow = 0
                var k = 0
                while (true) {
                    if (k < 16) {
                        if (--z[k] == -1) {
                            k++
                            continue
                        }
                    } else {
                        borrow = -1
                    }
                    diff = (diff + borrow) and 0x1ff
                    break
                }
            }
            z[16] = diff
        }

        @JvmStatic
        fun assertMainThread() {
            // On a thread without a Looper, myLooper() is null and never equals the main looper,
            // so such threads also throw.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw IllegalStateException("Must be invoked from the main thread.")
            }
        }

        // Shifts or shrinks a packed range after the packed range `deleted` was removed.
        @JvmStatic
        fun adjustRangeForDeletion(range: Long, deleted: Long): Long {
            // Overlap means deleted starts before range ends and range starts before deleted ends.
            // Example: range 2..8 and deleted 5..10 overlap, neither contains the other, and
            // deleted starts after range, so the end is cut to 5, giving 2..5.
            var start = TextRanges.start(range)
            var end = TextRanges.end(range)
            val deletedStart = TextRanges.start(deleted)
            val rangeEnd = TextRanges.end(range)
            if (deletedStart < rangeEnd && TextRanges.start(range) < TextRanges.end(deleted)) {
                // A range lying wholly inside deleted collapses to an empty range at deleted's
                // start.
                if (TextRanges.start(deleted) <= TextRanges.start(range) && TextRanges.end(range) <= TextRanges.end(deleted)) {
                    start = TextRanges.start(deleted)
                    end = start
                } else if (!(TextRanges.start(range) <= TextRanges.start(deleted) && TextRanges.end(deleted) <= TextRanges.end(range))) {
                    val otherStart = TextRanges.start(deleted)
                    // When deleted covers the range's head, the start moves back to deleted's
                    // start and the end drops by the deleted length. Otherwise deleted covers the
                    // tail, and the end is cut to deleted's start.
                    if (start < TextRanges.end(deleted) && otherStart <= start) {
                        start = TextRanges.start(deleted)
                        end -= TextRanges.end(deleted) - TextRanges.start(deleted)
                    } else {
                        end = TextRanges.start(deleted)
                    }
                } else {
                    // deleted lies inside range, so only the end shrinks by its length.
                    end -= TextRanges.end(deleted) - TextRanges.start(deleted)
                }
            } else if (end > TextRanges.start(deleted)) {
                // No overlap, but the end lies past deleted's start, so the range sits wholly
                // after deleted and both ends move back: range 12..15 with deleted 5..10 becomes
                // 7..10. A range ending at or before deleted's start is returned unchanged.
                start -= TextRanges.end(deleted) - TextRanges.start(deleted)
                end -= TextRanges.end(deleted) - TextRanges.start(deleted)
            }
            return RangePacker.pack(start, end)
        }

        @JvmStatic
        fun packLongs(high: Int, low: Int): Long {
            val defaultValue = PackedInts.DEFAULT
            // low is masked so its sign bit does not spread into the upper half: high 1 and low -1
            // give 0x1FFFFFFFF, with high filling bits 32..63.
            return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
        }

        @JvmStatic
        fun addWords(x: IntArray, y: IntArray, z: IntArray) {
            // Nat.add returns the carry out of the low 16 words, so sum is that carry plus both
            // top words, at most 1 + 511 + 511 = 1023.
            val sum: Int =
                Nat.add(16, x, y, z) + x[16] + y[16]
            // A sum above 511, or exactly 511 with all-ones low words, means the value is at least
            // maxLimb. Nat.inc adds one to the low words and the mask drops 512, which together
            // subtract maxLimb. Example: sum 600 with no carry from inc gives 88.
            z[16] = if (sum > 511 || sum == 511 && Nat.eq(
                    16,
                    z,
                    maxLimb
                )
            ) (Nat.inc(16, z) + sum) and 0x1ff else sum
        }

        @JvmStatic
        fun checkArgument(condition: Boolean) {
            // Throws IllegalArgumentException without a message; checkArgumentMessage is the
            // variant that carries one.
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        // Takes the message first, while requireArgumentMessage takes the same two arguments in
        // the opposite order and behaves identically.
        @JvmStatic
        fun checkArgumentMessage(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun requireArgumentMessage(condition: Boolean, message: String?) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int) {
            // Zero passes; only negative values throw.
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun requireNonNull(value: Any?, message: String?) {
            // requireNonNull and requireNonNullMessage behave identically: a null value throws
            // NullPointerException carrying message.
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun requireNonNullMessage(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkOptionalNotEmpty(message: String?, value: String?) {
            // A null value passes; a non-null empty string throws IllegalArgumentException through
            // requireNonEmpty.
            if (value != null) {
                requireNonEmpty(
                    value,
                    message
                )
            }
        }

        @JvmStatic
        fun checkState(message: String?, condition: Boolean) {
            // A false condition throws IllegalStateException, unlike the argument checks, which
            // throw IllegalArgumentException.
            if (!condition) {
                throw IllegalStateException(message)
            }
        }

        // Truncates the double toward zero and returns it modulo 2^32 as an Int. Exact values take
        // the fast path; the others are rebuilt from their IEEE 754 bits.
        @JvmStatic
        fun toIntIfExact(value: Double): Int {
            // toInt saturates at the Int limits and maps NaN to 0. Out-of-range values therefore
            // fail this equality test, and so does NaN, which never equals itself; both go on to
            // the bit decoding.
            val truncated = value.toInt()
            if (truncated.toDouble() == value) {
                return truncated
            }
            val bits = java.lang.Double.doubleToLongBits(value)
            val exponentBits = 0x7ff0000000000000L and bits
            val exponent: Int
            // The value equals mantissa × 2^exponent, where 1075 is the bias 1023 plus the 52
            // fraction bits; subnormals use the fixed exponent -1074 with no hidden bit.
            if (exponentBits == 0L) {
                exponent = -1074
            } else {
                exponent = (exponentBits shr 52).toInt() - 1075
            }
            // An exponent of -53 or less means a magnitude below 1, which truncates to 0. Above
            // 31, the value is a multiple of 2^32, whose low 32 bits are 0; NaN and infinity reach
            // exponent 972 and also return 0. Example: 4294967297.0 has exponent -20, and its
            // mantissa shifted right 20 is 2^32 + 1, whose low word is 1.
            if (exponent > -53 && exponent <= 31) {
                var mantissa = 0xfffffffffffffL and bits
                if (exponentBits != 0L) {
                    // Adds the hidden leading bit 2^52, present only for normal numbers.
                    mantissa += 4503599627370496L
                }
                // Truncates toward zero and keeps the low 32 bits.
                return (if ((bits and Long.MIN_VALUE) != 0L) -1 else 1) *
                        (if (exponent < 0) mantissa shr -exponent else mantissa shl exponent).toInt()
            }
            return 0
        }
    }
}
