/*
 * Gathers unrelated helpers in one process-wide object: cached repository and download-manager
 * singletons, Gson lookups with defaults, an editor-hint fallback, launching of step-up screens
 * with a matching finish broadcast, short/byte array conversions, an indented ASN.1 text dump,
 * precondition checks, and carry-less binary-polynomial arithmetic on LongArray words. multiply or
 * square produces an unreduced four-word value that reduce folds to two words, and
 * multiplyAndReduce and squareRepeated chain these steps. launchStepUp stores appContextRef, which
 * sendFinishBroadcast needs before it sends anything, and both methods update flowCounter and
 * flowSeed. appendAsn1 recurses through the tree, both directly and through
 * dumpApplicationSpecific.
 */
package app.codec

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.WithHint
import androidx.appcompat.widget.m1_2

import asn1.Asn1ApplicationSpecific
import asn1.Asn1Boolean
import asn1.Asn1Encodable
import asn1.Asn1Enumerated
import asn1.Asn1External
import asn1.Asn1GeneralizedTime
import asn1.Asn1Integer
import asn1.Asn1ObjectIdentifier
import asn1.Asn1OctetString
import asn1.Asn1Primitive
import asn1.Asn1Sequence
import asn1.Asn1Set
import asn1.Asn1TaggedObject
import asn1.Asn1UtcTime
import asn1.BerApplicationSpecific
import asn1.BerOctetString
import asn1.BerSequence
import asn1.BerSet
import asn1.BerTaggedObject
import asn1.DerApplicationSpecific
import asn1.DerBitString
import asn1.DerBmpString
import asn1.DerGraphicString
import asn1.DerIa5String
import asn1.DerNull
import asn1.DerPrintableString
import asn1.DerSequence
import asn1.DerSet
import asn1.DerT61String
import asn1.DerUtf8String
import asn1.DerVideotexString
import asn1.DerVisibleString

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes as TypeAttributes

import callbacks.Callback

import com.solretix.challenge.g_2
import com.solretix.challenge.setTextLocale
import com.solretix.challenge.setTextLocales
import com.solretix.challenge.u_2
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.welredor.app.ui.downloadmanager.core.storage.AppDatabase
import org.bouncycastle.math.raw.Interleave

import customization.UiCustomization

import dagger.android.DaggerApplication

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

import downloads.DownloadManager

import encoders.Hex

import kotlinx.coroutines.flow.FlowCollector

import kotlin.reflect.jvm.internal.impl.utils.DFS as Dfs

import handlers.Handler

import model.Entity

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

import providers.Provider

import repository.DataRepository

import kotlin.reflect.jvm.internal.impl.types.TypeUsage

import util.ByteArrays
import util.Strings

import java.io.IOException
import java.lang.ref.WeakReference
import java.math.BigInteger
import java.util.Enumeration

/**
 * A single shared instance, so every field below is process-wide state; only the two getters are
 * synchronized, and the fields are public vars that can also be assigned without the lock.
 */
object AppUtils : Callback, Handler, Provider, Dfs.Neighbors<Any?> {
    /** Cached repository instance. Use [getRepository] to access safely. */
    var repository: DataRepository? = null

    /** Cached download manager instance. Use [getDownloadManager] to access safely. */
    var downloadManager: DownloadManager? = null

    /**
     * Provides a singleton instance of [DownloadManager].
     *
     * This method ensures that only one instance of the [DownloadManager] is created
     * and shared across the application. It uses a lazy-initialization pattern
     * and is thread-safe because of `@Synchronized`.
     *
     * @param context The context used to create the instance.
     * @return The global instance of [DownloadManager].
     */
    @Synchronized
    fun getDownloadManager(context: Context): DownloadManager {
        // Only the first call's context is used; later calls return the cached instance and ignore
        // their argument.
        if (downloadManager == null) {
            downloadManager = DownloadManager(context)
        }
        return downloadManager!!
    }

    /**
     * Answers whether key holds a usable value. It returns false for a null element, a JSON null,
     * any non-object element such as an array or primitive, a missing key, or a key mapped to JSON
     * null.
     */
    fun hasJsonValue( jsonElement: JsonElement?, key: String): Boolean {
        if (jsonElement == null || jsonElement is JsonNull || jsonElement !is JsonObject) return false
        val jsonObject = jsonElement.asJsonObject
        // A present key counts as absent when its value is JSON null, so {"a":null} gives false
        // for "a".
        return jsonObject.has(key) && jsonObject[key] != null && jsonObject[key] !is JsonNull
    }

    fun getBooleanOrDefault(jsonObject: JsonObject?, key: String, defValue: Boolean): Boolean {
        // Gson reads a string primitive through Boolean.parseBoolean, so "TRUE" gives true and "1"
        // gives false. An object or array value makes Gson throw instead of returning defValue.
        return if (hasJsonValue(jsonObject, key)) jsonObject!!.asJsonObject[key].asBoolean else defValue
    }

    fun getStringOrDefault(jsonElement: JsonElement?, key: String, defValue: String?): String? {
        // A number primitive comes back as its text, so 5 becomes "5"; defValue is returned only
        // when hasJsonValue fails.
        return if (hasJsonValue(jsonElement, key)) jsonElement!!.asJsonObject[key].asString else defValue
    }

    /**
     * Provides a singleton instance of [DataRepository].
     *
     * This method ensures that only one instance of the [DataRepository] is created
     * and shared across the application. It uses a lazy-initialization pattern
     * and is thread-safe because of `@Synchronized`.
     *
     * @param context The context used to initialize the database.
     * @return The global instance of [DataRepository].
     */
    @Synchronized
    fun getRepository(context: Context): DataRepository {
        if (repository == null) {
            // The database comes from its own getInstance, and only the first call's context is
            // used to build either one.
            repository = DataRepository(context, AppDatabase.getInstance(context))
        }
        return repository!!
    }

    /**
     * Copies the hint of the nearest hint-bearing parent into the editor info when none is set.
     */
    fun applyHintText(editText: View, editorInfo: EditorInfo, ic: InputConnection?) {
        // Does nothing without an input connection, and never overwrites a hint the editor already
        // supplied.
        if (ic == null || editorInfo.hintText != null) return

        var parent = editText.parent
        // The walk stops at the first parent that is not a View, such as the view root, or at the
        // top of the hierarchy.
        while (parent != null && parent is View) {
            if (parent is WithHint) {
                // The nearest hint-bearing ancestor wins, even when its hint is null.
                editorInfo.hintText = parent.hint
                break
            }

            parent = parent.parent
        }
    }

    /**
     * Held weakly and set only by launchStepUp. sendFinishBroadcast and launchStepUp unwrap it
     * with !!, so the context must still be reachable when they run.
     */
    var appContextRef: WeakReference<Context>? = null

    /**
     * Set when the finish broadcast goes out; nothing in this object sets it back to false.
     */
    var finishRequested: Boolean = false

    // Counters driving the parity checks of the step-up and finish flows
    var flowCounter: Int = 0
    /**
     * Starts at 1 with flowCounter at 0; most updates keep each value as a remainder of 128.
     */
    var flowSeed: Int = 1

    var session: g_2? = null

    fun sendFinishBroadcast() {
        // From the initial state, flowSeed 1 gives 46, so flowCounter becomes 46 and, since 46 is
        // even, execution continues.
        val entryCheck = flowSeed + 45
        flowCounter = entryCheck % 128
        // An odd sum ends the call with NullPointerException before any broadcast is sent.
        if (entryCheck % 2 != 0) {
            throw NullPointerException()
        }
        // Without a stored context, no broadcast is sent and flowSeed keeps its value.
        if (appContextRef != null) {
            val intent = Intent("finish_activity")
            finishRequested = true
            // Sends the "finish_activity" action through the application context; get() must not
            // have been cleared.
            appContextRef!!.get()!!.sendBroadcast(intent)
            // Tracing the initial state gives (46 + 19) % 128 = 65, so the exit sum below is 110.
            flowSeed = (flowCounter + 19) % 128
        }
        // The same parity rule applies on exit. From the initial state, 110 is even after a
        // broadcast and 46 is even without one, so neither path throws.
        val exitCheck = flowSeed + 45
        flowCounter = exitCheck % 128
        if (exitCheck % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Supplies the graph edges for a Dfs walk, where the neighbors of a class descriptor are the
     * class descriptors of its direct supertypes.
     */
    override fun getNeighbors(type: Any?): Iterable<*> {
        // Any input that is not a ClassDescriptor throws ClassCastException.
        val descriptor = type as ClassDescriptor
        return descriptor.typeConstructor.supertypes
            .asSequence()
            .map { it.constructor.declarationDescriptor as ClassDescriptor }
            .asIterable()
    }

    /**
     * Raises x to the power 2^count by squaring and reducing count times, writing each result into
     * z. For count 3 it runs three square-and-reduce rounds, and x and z may be the same array
     * because x is read first.
     */
    fun squareRepeated(x: LongArray, z: LongArray, count: Int) {
        var remaining = count
        val tmp = LongArray(4)
        square(x, tmp)

        while (true) {
            reduce(tmp, z)

            // The test runs after the first round, so a count of 0 or below still performs one
            // squaring.
            if (--remaining <= 0) {
                break
            }

            square(z, tmp)
        }
    }

    /**
     * Builds type attributes with INFLEXIBLE flexibility and no default type.
     */
    fun toAttributes(
        usage: TypeUsage,
        isForAnnotationParameter: Boolean = false,
        isRaw: Boolean = false,
        upperBoundOfTypeParameter: TypeParameterDescriptor? = null
    ): TypeAttributes {
        // The visited set holds just the given type parameter, or is null when none is given.
        val visited = if (upperBoundOfTypeParameter != null) setOf(upperBoundOfTypeParameter) else null
        return TypeAttributes(
            usage, kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility.INFLEXIBLE,
            isRaw,
            isForAnnotationParameter,
            visited, null
        )
    }

    /**
     * Runs action on collector with cause. If the action throws, the original cause is attached to
     * the new exception as suppressed, and the new exception is rethrown.
     */
    suspend fun invokeSafely(
        collector: FlowCollector<*>,
        action: suspend FlowCollector<*>.(Throwable?) -> Unit,
        cause: Throwable?
    ) {
        try {
            collector.action(cause)
        } catch (e: Throwable) {
            // Throwable.addSuppressed rejects the throwable itself, so the cause is attached only
            // when the action threw a different object.
            if (cause != null && cause !== e) {
                e.addSuppressed(cause)
            }
            throw e
        }
    }

    /**
     * Produces a JSON array text of the list's elements, using a fresh Gson each call.
     */
    fun toJson(list: List<*>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    /**
     * Parses text in which separate Entity JSON objects are joined by "__,__". For example,
     * "{..}__,__{..}__,__" yields two entities, and an empty string yields an empty list.
     */
    fun fromJsonList(json: String?): ArrayList<Entity> {
        val gson = Gson()
        // The pattern has no regex metacharacters, so it splits on the literal separator.
        // dropLastWhile removes only the trailing empty pieces left by a final separator, and a
        // null argument throws here.
        val entitiesList = json!!.split(Regex("__,__")).dropLastWhile { it.isEmpty() }
        val list: ArrayList<Entity> = ArrayList()
        for (i in entitiesList.indices) {
            // Each piece must be a complete JSON object, because Gson parses every one
            // independently.
            val entity = gson.fromJson(entitiesList[i], Entity::class.java) as Entity
            list.add(entity)
        }
        return list
    }

    /**
     * Adds two four-word binary polynomials. Addition is XOR in this arithmetic, so there is no
     * carry, and z may alias x or y.
     */
    fun add(x: LongArray, y: LongArray, z: LongArray) {
        z[0] = x[0] xor y[0]

        z[1] = x[1] xor y[1]

        z[2] = x[2] xor y[2]

        z[3] = x[3] xor y[3]
    }

    /**
     * Reports whether bit n of x is set.
     */
    fun testBit(n: Int, x: Byte): Boolean {
        var tmp = 1L shl n
        // The byte is sign-extended, so a negative byte also reports bits 8 to 63 as set; for x =
        // -128 and n = 10 the result is true. The shift uses n modulo 64.
        return (x.toLong() and tmp) != 0L
    }

    /**
     * Copies characters srcBegin until srcEnd into dst starting at dstBegin. For srcBegin 2,
     * srcEnd 5 and dstBegin 0, string[2..4] lands in dst[0..2].
     */
    fun getChars(string: String, dst: CharArray, dstBegin: Int, srcBegin: Int, srcEnd: Int) {
        for (i in srcBegin until srcEnd) {
            dst[dstBegin + i - srcBegin] = string[i]
        }
    }

    /**
     * Carry-less product of two 113-bit values, each held as two words, using Karatsuba on 57-bit
     * halves. z receives the four-word unreduced product and must hold at least 8 longs, because
     * multiplyChunk uses it as scratch for its lookup table. The table's zero entry is read from
     * z[0], which must be 0 on entry.
     */
    fun multiply(x: LongArray, y: LongArray, z: LongArray) {
        val _2x0 = x[0]
        // Rebuilds bits 57 and up of x as its own word by moving x[1] up 7 bits and appending the
        // top 7 bits of x[0].
        val _2x1 = (x[1] shl 7) xor (_2x0 ushr 57)
        val _2x0m57 = _2x0 and 0x1FFFFFFFFFFFFFFL
        val _2x1m57 = _2x1 and 0x1FFFFFFFFFFFFFFL

        val _2y0 = y[0]
        val _2y1 = (y[1] shl 7) xor (_2y0 ushr 57)
        val _2y0m57 = _2y0 and 0x1FFFFFFFFFFFFFFL
        val _2y1m57 = _2y1 and 0x1FFFFFFFFFFFFFFL

        // Three two-word partial products: the low halves at 0, the high halves at 2, and the XOR
        // of both halves at 4.
        val t = LongArray(6)

        multiplyChunk(z, _2x0m57, _2y0m57, t, 0)
        multiplyChunk(z, _2x1m57, _2y1m57, t, 2)

        // The middle product (x0+x1)(y0+y1) lets Karatsuba recover the cross terms with XOR, which
        // saves a fourth chunk multiplication.
        multiplyChunk(z, (_2x0m57 xor _2x1m57), (_2y0m57 xor _2y1m57), t, 4)

        // The cross terms come from the middle product minus the low and high products, which is
        // XOR here. z0 and z1 are the words at bit offsets 57 and 114.
        val c1 = t[1] xor t[2]
        val c2 = t[0] xor c1
        val c3 = t[3] xor c1
        val z0 = c2 xor t[4]
        val z1 = c3 xor t[5]

        // Repacks the 57-bit-offset words into 64-bit words. Offsets 57, 114 and 171 become shifts
        // of 57, 114 - 64 = 50, 171 - 128 = 43, and 192 - 171 = 21 for the top word.
        z[0] = t[0] xor (z0 shl 57)
        z[1] = (z0 ushr 7) xor (z1 shl 50)
        z[2] = (z1 ushr 14) xor (t[3] shl 43)
        z[3] = t[3] ushr 21
    }

    /**
     * The eight-word buffer satisfies multiply's need for eight scratch longs in z, and starts
     * zeroed as that method requires.
     */
    fun multiplyAndReduce(x: LongArray, y: LongArray, z: LongArray) {

        val tt = LongArray(8)
        multiply(x, y, tt)
        reduce(tt, z)
    }

    /**
     * Folds a four-word unreduced value into two words whose second word keeps 49 bits, so the
     * result fits in 113 bits. Only x[0] to x[3] are read.
     */
    fun reduce(x: LongArray, z: LongArray) {

        val x0 = x[0]
        val x1 = x[1]
        val x2 = x[2]
        val x3 = x[3]

        // Bits of x3 are folded down first, because folding x2 also depends on the bits x3 added
        // into it.
        val n2 = x2 xor (x3 ushr 40) xor (x3 ushr 49)
        val n1 = x1 xor ((x3 shl 15) xor (x3 shl 24)) xor (n2 ushr 40) xor (n2 ushr 49)
        val n0 = x0 xor ((n2 shl 15) xor (n2 shl 24))
        // After folding, the bits of n1 above position 49 are folded once more into the low word,
        // at offsets 0 and 9.
        val u = n1 ushr 49

        z[0] = n0 xor u xor (u shl 9)
        // Masks to the low 49 bits.
        z[1] = n1 and 0x1FFFFFFFFFFFFL
    }

    /**
     * Starts a step-up screen chosen by stepUpData.f and stores the application context for
     * sendFinishBroadcast. A null stepUpData throws NullPointerException.
     */
    fun launchStepUp(context: Context, stepUpData: u_2?, uiCustomization: UiCustomization?) {
        // The context is stored before the switch, so even an unknown code leaves appContextRef
        // set.
        appContextRef = WeakReference(context.applicationContext)
        var intent: Intent? = null
        // Codes "01" to "04" pick setTextLocales, "05" picks setTextLocale, and any other code
        // starts nothing. Tracing "01" from flowCounter 0 and flowSeed 1: flowCounter becomes 117,
        // then flowSeed becomes (117 + 99) % 128 = 88.
        when (stepUpData!!.f) {
            "01" -> {
                flowCounter = (flowSeed + 117) % 128
                flowSeed = (flowCounter + 31) % 128
                intent = Intent(context.applicationContext, setTextLocales::class.java)
                flowSeed = (flowCounter + 99) % 128
            }

            "02" -> {
                flowCounter = (flowSeed + 63) % 128
                flowCounter = (flowSeed + 77) % 128
                intent = Intent(context.applicationContext, setTextLocales::class.java)
                flowSeed = (flowCounter + 99) % 128
            }

            "03" -> {
                flowSeed = (flowCounter + 35) % 128
                flowSeed = (flowCounter + 79) % 128
                intent = Intent(context.applicationContext, setTextLocales::class.java)
                flowSeed = (flowCounter + 99) % 128
            }

            "04" -> {
                flowSeed = (flowCounter + 87) % 128
                flowCounter = (flowSeed + 71) % 128
                intent = Intent(context.applicationContext, setTextLocales::class.java)
                flowSeed = (flowCounter + 99) % 128
            }

            "05" -> {
                flowSeed = m1_2.c(flowCounter, 43, 1, 1) % 128
                flowCounter = (flowSeed + 95) % 128
                intent = Intent(context.applicationContext, setTextLocale::class.java)
                flowCounter = (flowSeed + 57) % 128
            }
        }
        // For that trace, check is 117 + 9 = 126. The activity still starts, and then the even
        // check throws below.
        if (intent != null) {
            val check = flowCounter + 9
            flowSeed = check % 128
            intent.putExtra("StepUpData", stepUpData)
            intent.putExtra("UiCustomization", uiCustomization)
            // An application context is not an Activity, so Android requires NEW_TASK to start
            // from it. CLEAR_TOP removes activities above an existing instance of the target.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Uses the weakly held application context, which was stored at the top of this
            // method.
            appContextRef!!.get()!!.startActivity(intent)
            // The activity has already been started when this parity test can throw.
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            flowCounter = (flowSeed + 117) % 128
        }
        // Runs for every code, including unknown ones, after any launch.
        flowCounter = m1_2.c(flowSeed, 101, 1, 1) % 128
    }

    /**
     * Squaring a binary polynomial spreads each bit to twice its position, which Bouncy Castle's
     * Interleave.expand64To128 does for the two input words, giving four unreduced words in z.
     */
    fun square(x: LongArray, z: LongArray) {
        Interleave.expand64To128(x, 0, 2, z, 0)
    }

    /**
     * Check if an index is a valid element index in a list
     * @param index position of an element in a list
     * @param size of the list
     */
    fun checkElementIndex(index: Int, size: Int) {
        // Valid element indices are 0 until size, so an empty list accepts none.
        if (index < 0 || index >= size) throw  IndexOutOfBoundsException("index: $index, size: $size")
    }

    /**
     * Throws if the builder is null, naming the given class in the message.
     *
     * @param builder The builder to check.
     */
    fun checkBuilderRequirement(
        builder: DaggerApplication?, errorMessageTemplate: String,
        hostClass: Class<*>
    ) {
        // The template is checked only on failure, so a malformed template surfaces as
        // IllegalArgumentException rather than the NullPointerException.
        if (builder == null) {
            // Exactly one "%s" is required, and it is replaced by the host class's canonical name.
            require(errorMessageTemplate.contains("%s")) { "errorMessageTemplate has no format specifiers" }
            require(errorMessageTemplate.indexOf("%s") == errorMessageTemplate.lastIndexOf("%s")) { "errorMessageTemplate has more than one format specifier" }
            throw NullPointerException(
                errorMessageTemplate.replace(
                    "%s",
                    hostClass.canonicalName
                )
            )
        }
    }

    /**
     * Check if an index is a valid position index in a list
     * @param index position of an element in a list
     * @param size of the list
     */
    fun checkPositionIndex(index: Int, size: Int) {
        // Unlike an element index, index == size is accepted, as an end or insertion position.
        if (index < 0 || index > size) throw  IndexOutOfBoundsException("index: $index, size: $size")
    }

    /**
     * Check if the from and to index combination are valid in a list
     * @param fromIndex the initial index in the list
     * @param toIndex the final index in the list
     * @param size of the list
     */
    fun checkFromToIndices(fromIndex: Int, toIndex: Int, size: Int) {
        // Bounds are checked before order. For size 4, the pair (2, 5) throws
        // IndexOutOfBoundsException, while (3, 2) passes this test and throws
        // IllegalArgumentException below.
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    /**
     * Check if a required build method field is set.
     */
    fun checkRequiredField(hostClass: Class<*>, builtType: Any?) {
        if (builtType == null) throw  IllegalStateException(hostClass.canonicalName + " must be set")
    }

    /**
     * Check that a provider did not return null.
     */
    fun checkProvidesNotNull(`object`: Any?) {
        if (`object` == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    fun toByteArray(arr: ShortArray?): ByteArray {
        // Keeps only the low 8 bits of each short, so 300 becomes 44. A null array throws.
        val bs = ByteArray(arr!!.size)
        for (i in bs.indices) {
            bs[i] = arr[i].toByte()
        }
        return bs
    }

    fun toShortArray(arr: ByteArray?): ShortArray? {
        // Reads each byte as unsigned, so -1 becomes 255; this inverts toByteArray for values 0 to
        // 255.
        val rs = ShortArray(arr!!.size)
        for (i in rs.indices) {
            rs[i] = (arr[i].toInt() and 0xff).toShort()
        }
        return rs
    }

    fun toByteMatrix(arr: Array<ShortArray>?): Array<ByteArray> {
        // The result takes every row length from row 0, so the input must be rectangular. An empty
        // outer array returns empty without touching arr[0].
        val bs = Array(
            arr!!.size
        ) { ByteArray(arr[0].size) }
        for (i in arr.indices) {
            for (j in arr[0].indices) {
                bs[i][j] = arr[i][j].toByte()
            }
        }
        return bs
    }

    fun toShortMatrix(arr: Array<ByteArray?>?): Array<ShortArray> {
        // Same shape rule and empty-input behavior as toByteMatrix, with each byte read as
        // unsigned.
        val rs = Array(
            arr!!.size
        ) { ShortArray(arr[0]!!.size) }
        for (i in rs.indices) {
            for (j in arr[0]!!.indices) {
                rs[i][j] = (arr[i]!![j].toInt() and 0xff).toShort()
            }
        }
        return rs
    }

    /**
     * Every dimension is taken from arr[0] and arr[0][0], so the input must be a full box, and
     * each short is cut to its low byte. An empty outer array returns empty.
     */
    fun toByteCube(arr: Array<Array<ShortArray?>?>?): Array<Array<ByteArray>> {
        val bs = Array(
            arr!!.size
        ) { Array(arr[0]!!.size) { ByteArray(arr[0]!![0]!!.size) } }
        for (i in bs.indices) {
            for (j in arr[0]!!.indices) {
                for (k in arr[0]!![0]!!.indices) {
                    bs[i][j][k] = arr[i]!![j]!![k].toByte()
                }
            }
        }
        return bs
    }

    /**
     * Same shape rule as toByteCube, with each byte read as unsigned into 0 to 255.
     */
    fun toShortCube(arr: Array<Array<ByteArray?>?>?): Array<Array<ShortArray>> {
        val rs = Array(
            arr!!.size
        ) { Array(arr[0]!!.size) { ShortArray(arr[0]!![0]!!.size) } }
        for (i in rs.indices) {
            for (j in arr[0]!!.indices) {
                for (k in arr[0]!![0]!!.indices) {
                    rs[i][j][k] = (arr[i]!![j]!![k].toInt() and 0xff).toShort()
                }
            }
        }
        return rs
    }

    /**
     * Compares two arrays, always visiting every element.
     */
    fun shortArraysEqual(left: ShortArray, right: ShortArray): Boolean {
        if (left.size != right.size) {
            return false
        }
        var equal = true
        // The non-short-circuit `and` keeps the loop running to index 0 after a mismatch. Only a
        // size difference returns early.
        for (i in left.size - 1 downTo 0) {
            equal = equal and (left[i] == right[i])
        }
        return equal
    }

    /**
     * Compares two matrices row by row, always visiting every row.
     */
    fun shortMatricesEqual(left: Array<ShortArray>, right: Array<ShortArray>): Boolean {
        if (left.size != right.size) {
            return false
        }
        var equal = true
        for (i in left.size - 1 downTo 0) {
            equal = equal and shortArraysEqual(left[i], right[i])
        }
        return equal
    }

    /**
     * Converts spec to its primitive form and renders it through appendAsn1, starting with no
     * indent.
     */
    fun toAsn1String(spec: Asn1Encodable): String {
        val buf = StringBuffer()
        val asn1: Asn1Primitive
        asn1 = if (spec is Asn1Primitive) spec else {
            if (spec is Asn1Encodable) spec.toASN1Primitive() else return "unknown object type " + spec.toString()
        }
        appendAsn1("", asn1, buf)
        return buf.toString()
    }

    /**
     * Appends one line per node, indenting each nested level by four more spaces. A DER sequence
     * holding Integer 5 and a null renders as "DER Sequence", then "    Integer(5)" and "
     * NULL".
     */
    fun appendAsn1(indentStr: String, asn1: Asn1Primitive, buf: StringBuffer) {
        val nl = Strings.lineSeparator

        if (asn1 is Asn1Sequence) {
            val e: Enumeration<*> = (asn1 as Asn1Sequence).getObjects()
            var tab = "$indentStr    "
            buf.append(indentStr)

            buf.append((if (asn1 is BerSequence) "BER Sequence" else if (asn1 is DerSequence) "DER Sequence" else "Sequence"))
            buf.append(nl)
            while (e.hasMoreElements()) {
                val `object` = e.nextElement()
                // Both a missing element and the DER null instance render as "NULL" inside a
                // sequence.
                if (`object` == null || `object` == DerNull.INSTANCE) {
                    buf.append(tab)
                    buf.append("NULL")
                    buf.append(nl)
                } else {
                    val next: Asn1Primitive = if (`object` is Asn1Primitive) `object` else (`object` as Asn1Encodable).toASN1Primitive()
                    appendAsn1(tab, next, buf)
                }
            }
        } else if (asn1 is Asn1TaggedObject) {
            val indent = "$indentStr    "
            val tagged = asn1 as Asn1TaggedObject
            buf.append(indentStr)
            buf.append(if (asn1 is BerTaggedObject) "BER Tagged [" else "Tagged [")
            val tags = tagged.tagNo.toString()
            buf.append(tags)
            buf.append(']')
            // IMPLICIT is printed only for implicitly tagged objects. The base object is printed
            // one level deeper.
            if (!tagged.isExplicit) {
                buf.append(" IMPLICIT ")
            }

            buf.append(nl)

            appendAsn1(indent, tagged.baseObject.toASN1Primitive(), buf)
        } else if (asn1 is Asn1Set) {
            val indent = "$indentStr    "
            buf.append(indentStr)
            buf.append((if (asn1 is BerSet) "BER Set" else if (asn1 is DerSet) "DER Set" else "Set"))
            buf.append(nl)
            // Only a missing element prints "NULL" here. A DER null inside a set falls through to
            // the final toString branch.
            for (_object in asn1) {
                if (_object == null) {
                    buf.append(indent)
                    buf.append("NULL")
                    buf.append(nl)
                } else {
                    val next = if (_object is Asn1Primitive) _object else _object.toASN1Primitive()
                    appendAsn1(indent, next, buf)
                }
            }
        } else if (asn1 is Asn1OctetString) {
            // Octet strings show only their byte count, never their contents.
            if (asn1 is BerOctetString) {
                val BERS = asn1 as BerOctetString
                buf.append(indentStr + "BER Constructed Octet String" + "[" + BERS.octets.size + "] " + nl)
            } else {
                buf.append(indentStr + "DER Octet String" + "[" + asn1.octets.size + "] " + nl)
            }
        } else if (asn1 is Asn1ObjectIdentifier) {
            buf.append(indentStr + "ObjectIdentifier(" + (asn1 as Asn1ObjectIdentifier).id + ")"
                    + nl)
        } else if (asn1 is Asn1Boolean) {
            buf.append(indentStr + "Boolean(" + (asn1 as Asn1Boolean).isTrue() + ")" + nl)
        } else if (asn1 is Asn1Integer) {
            buf.append(indentStr + "Integer(" + (asn1 as Asn1Integer).getValue() + ")" + nl)
        } else if (asn1 is DerBitString) {
            // Shows the byte count and the number of pad bits.
            buf.append(indentStr + "DER Bit String" + "[" + (asn1 as DerBitString).getBytes().size + ", " + (asn1 as DerBitString).padBits + "] "
                    + nl)
        } else if (asn1 is DerIa5String) {
            buf.append(indentStr + "IA5String(" + (asn1 as DerIa5String).getString() + ") " + nl)
        } else if (asn1 is DerUtf8String) {
            buf.append(indentStr + "UTF8String(" + (asn1 as DerUtf8String).getString() + ") " + nl)
        } else if (asn1 is DerPrintableString) {
            buf.append(indentStr + "PrintableString(" + (asn1 as DerPrintableString).getString() + ") " + nl)
        } else if (asn1 is DerVisibleString) {
            buf.append(indentStr + "VisibleString(" + (asn1 as DerVisibleString).getString() + ") " + nl)
        } else if (asn1 is DerBmpString) {
            buf.append(indentStr + "BMPString(" + (asn1 as DerBmpString).getString() + ") " + nl)
        } else if (asn1 is DerT61String) {
            buf.append(indentStr + "T61String(" + (asn1 as DerT61String).getString() + ") " + nl)
        } else if (asn1 is DerGraphicString) {
            buf.append(indentStr + "GraphicString(" + (asn1 as DerGraphicString).getString() + ") " + nl)
        } else if (asn1 is DerVideotexString) {
            buf.append(indentStr + "VideotexString(" + (asn1 as DerVideotexString).getString() + ") " + nl)
        } else if (asn1 is Asn1UtcTime) {
            buf.append(indentStr + "UTCTime(" + (asn1 as Asn1UtcTime).getTime() + ") " + nl)
        } else if (asn1 is Asn1GeneralizedTime) {
            buf.append(indentStr + "GeneralizedTime(" + (asn1 as Asn1GeneralizedTime).getTime() + ") " + nl)
        } else if (asn1 is BerApplicationSpecific) {
            buf.append(dumpApplicationSpecific("BER", indentStr, asn1, nl))
        } else if (asn1 is DerApplicationSpecific) {
            buf.append(dumpApplicationSpecific("", indentStr, asn1, nl))
        } else if (asn1 is Asn1Enumerated) {
            buf.append(
                indentStr + "DER Enumerated(" + (asn1 as Asn1Enumerated).value + ")"
                        + nl
            )
        } else if (asn1 is Asn1External) {
            buf.append(indentStr + "External " + nl)
            val tab = "$indentStr    "
            if ((asn1 as Asn1External).directReference != null) {
                buf.append(tab + "Direct Reference: " + (asn1 as Asn1External).directReference.id + nl)
            }

            if ((asn1 as Asn1External).indirectReference != null) {
                buf.append(tab + "Indirect Reference: " + (asn1 as Asn1External).indirectReference.toString() + nl)
            }

            if ((asn1 as Asn1External).dataValueDescriptor != null) {
                appendAsn1(tab, (asn1 as Asn1External).dataValueDescriptor, buf)
            }
            buf.append(tab + "Encoding: " + (asn1 as Asn1External).encoding + nl)
            appendAsn1(tab, (asn1 as Asn1External).externalContent, buf)
        } else {
            // Any type not matched above is printed through its toString.
            buf.append(indentStr + asn1.toString() + nl)
        }
    }

    /**
     * Renders an application-specific object. A constructed one prints a header and then each
     * inner element one level deeper, and a primitive one prints one line with its contents in
     * hex.
     */
    fun dumpApplicationSpecific(
        type: String, indent: String,
        o: Asn1Primitive?, nl: String
    ): String {
        val app = Asn1ApplicationSpecific.getInstance(o)
        val buf = StringBuffer()

        if (app.constructed) {
            try {
                // If this throws IOException, the header is not written and the buffer holds only
                // the exception text.
                val s = Asn1Sequence.getInstance(app.getObject())

                buf.append(indent + type + " ApplicationSpecific[" + app.applicationTag + "]" + nl)

                val e: Enumeration<*> = s.getObjects()
                while (e.hasMoreElements()) {
                    // Each element must already be a primitive; any other element throws
                    // ClassCastException.
                    appendAsn1("$indent    ", e.nextElement() as Asn1Primitive, buf)
                }
            } catch (e1: IOException) {
                // An IOException while reading elements is written into the output as text instead
                // of being thrown.
                buf.append(e1)
            }

            return buf.toString()
        } else {
            // The contents are copied before hex encoding, and the encoded bytes are turned back
            // into a string for the line.
            return (indent + type + " ApplicationSpecific[" + app.applicationTag + "] ("
                    + Strings.fromByteArray(Hex.encode(ByteArrays.copy(app.contents))) + ")" + nl)
        }
    }

    /**
     * Multiplies two 57-bit values carry-lessly, three bits of y0 at a time. It writes the 114-bit
     * product as z[zOff], the low 57 bits, and z[zOff + 1], the bits from 57 up. x is scratch for
     * an eight-entry table of y1 times 0 to 7, and entries 1 to 7 are written here.
     */
    fun multiplyChunk(
        x: LongArray,
        y0: Long,
        y1: Long,
        z: LongArray,
        zOff: Int
    ) {
        val y0m57_1 = y0
        val y1m57_1 = y1
        x[1] = y1m57_1
        x[2] = x[1] shl 1
        x[3] = x[2] xor y1m57_1
        x[4] = x[2] shl 1
        x[5] = x[4] xor y1m57_1
        x[6] = x[3] shl 1
        x[7] = x[6] xor y1m57_1
        // The lowest three bits of y0 index the table directly. Index 0 reads x[0], which this
        // method never writes.
        var h1 = x[(y0m57_1 and 7L).toInt()]
        var h0 = 0L
        var bitPos = 48
        do {
            // Takes nine bits of y0 at bitPos as three 3-bit table indices, which are shifted by
            // 0, 3 and 6, with bitPos stepping 48, 39, 30, 21, 12, 3.
            val low3bits = (y0m57_1 ushr bitPos).toInt()
            val u = x[low3bits and 7] xor (x[low3bits ushr 3 and 7] shl 3) xor (x[low3bits ushr 6 and 7] shl 6)
            h1 = h1 xor (u shl bitPos)
            // A shift by a negative count uses its low six bits, so -48 shifts by 16 = 64 - 48. h0
            // catches the bits of u pushed past bit 63 of h1.
            h0 = h0 xor (u ushr (0 - bitPos))
            bitPos -= 9
        } while (bitPos > 0)
        // Arithmetic shift spreads bit 56 of y1 across the word, giving all ones when that bit is
        // set and zero otherwise.
        val s = (y1m57_1 shl 7) shr 63
        // Only when bit 56 of y1 is set, selected bits of y0 are folded into the high half as a
        // correction.
        h0 = h0 xor (y0m57_1 and 0x100804020100800L and s ushr 8)
        z[zOff] = h1 and 0x1FFFFFFFFFFFFFFL
        // The high half starts at bit 57, so h0 is raised 7 bits and joined with the top 7 bits of
        // h1.
        z[zOff + 1] = (h0 shl 7) xor (h1 ushr 57)
    }
}
