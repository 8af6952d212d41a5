/*
 * Collects unrelated static helpers behind one abstract base whose instances carry a byte kind.
 * Instances do lock-based compare-and-set on a settable future's listener, value and waiter
 * fields, and kind 11 renders itself as JSON through writeJson. The JSON helpers in the companion
 * (wrap, writeJsonValue, writeQuoted, quote) share the JSON_NULL sentinel and all write into a
 * StringWriter. Other companion members parse AAC audio config headers, chain listenable futures,
 * compose a checkbox, a popup and a layout box, and turn pointer events into pan, zoom and
 * rotation. The rest build camera output configurations and read camera mode lists with a
 * fallback.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.OutputConfiguration
import android.os.Build
import android.util.Log
import android.view.Surface
import android.view.View
import app.valtalio.knit.R
import com.google.common.util.concurrent.ListenableFuture
import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import kotlin.math.floor
import kotlin.math.roundToLong

/**
 * kind picks the toString behaviour: only 11 goes through writeJson, and every other value falls
 * back to Object.toString.
 */
abstract class ChannelHelper(@JvmField val kind: Byte) {

    /**
     * putNext and putThread are plain field writes with no locking, unlike the cas methods below,
     * which take the future's monitor.
     */
    open fun putNext(waiter: FutureWaiter, next: FutureWaiter?) {
        waiter.next = next
    }

    open fun putThread(waiter: FutureWaiter, thread: Thread?) {
        waiter.thread = thread
    }

    abstract fun writeJson(writer: StringWriter, indent: Int): Writer

    /**
     * Compare-and-set done under the future's monitor. update is stored only when the current
     * listeners are the very object expected (identity, not equals), and false tells the caller to
     * reread and retry. This only excludes other code that locks the same future; a direct write
     * to the field elsewhere is not covered.
     */
    open fun casListeners(future: AbstractSettableFuture, expect: FutureListener?, update: FutureListener?): Boolean {
        synchronized(future) {
            if (future.listeners !== expect) {
                return false
            }
            future.listeners = update
        }
        return true
    }

    /**
     * Same monitor-based compare-and-set as casListeners, applied to the value field. An expect
     * that is equal but not identical fails, so callers must pass the reference they read.
     */
    open fun casValue(future: AbstractSettableFuture, expect: Any?, update: Any?): Boolean {
        synchronized(future) {
            if (future.value !== expect) {
                return false
            }
            future.value = update
        }
        return true
    }

    /**
     * Same monitor-based compare-and-set, applied to the head of the waiter list. A failed swap
     * leaves the list untouched and returns false.
     */
    open fun casWaiters(future: AbstractSettableFuture, expect: FutureWaiter?, update: FutureWaiter?): Boolean {
        synchronized(future) {
            if (future.waiters !== expect) {
                return false
            }
            future.waiters = update
        }
        return true
    }

    /**
     * toString is final, so subclasses change JSON output only through writeJson and cannot
     * replace the kind check.
     */
    final override fun toString(): String {
        when (kind.toInt()) {
            11 -> {
                var s: String?
                try {
                    // The writer's own StringBuffer is locked for the whole rendering, so
                    // writeJson's nested writes into it run while that lock is already held.
                    val writer = StringWriter()
                    val buffer = writer.buffer
                    synchronized(buffer) {
                        s = writeJson(writer, 0).toString()
                    }
                } catch (e: Exception) {
                    // Any exception, an IOException or any other kind, is caught here and ends
                    // rendering.
                    s = null
                }
                // Serialization failures yield null, as callers of this class expect
                return asPlatformString(s)
            }
            else -> return super.toString()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> asPlatformString(value: Any?): T = value as T

    companion object {

        @JvmField
        var addIconCache: VectorImage? = null

        /**
         * Indexed by the 4-bit sampling frequency index in getSamplingFrequency. Only entries 0 to
         * 12 exist, so index 3 gives 48000, and 13 or more must be rejected before the lookup.
         */
        @JvmField
        val AUDIO_SAMPLING_RATES: IntArray = intArrayOf(
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
            16000, 12000, 11025, 8000, 7350
        )

        /**
         * Indexed by the 4-bit channel configuration, so all 16 values are covered. -1 marks a
         * value with no channel count and makes parseAudioSpecificConfig throw. For example,
         * configuration 7 gives 8 and 11 gives 7.
         */
        @JvmField
        val AUDIO_CHANNEL_COUNTS: IntArray = intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1)

        /**
         * Each holder pairs a fixed integer key with a lambda object chosen by its byte tag. false
         * is the third argument for every holder in this block.
         */
        @JvmField
        val lambdaN928950138 = ComposeLambdaHolder(-928950138, SelectorLambda(14.toByte()), false)

        @JvmField
        val lambda464326950 = ComposeLambdaHolder(464326950, SelectorLambda(15.toByte()), false)

        @JvmField
        val lambda1851912103 = ComposeLambdaHolder(1851912103, SelectorLambda(16.toByte()), false)

        @JvmField
        val lambdaN2130948986 = ComposeLambdaHolder(-2130948986, SelectorLambda(17.toByte()), false)

        @JvmField
        val lambda145061558 = ComposeLambdaHolder(145061558, TaggedLambda(4.toByte()), false)

        @JvmField
        val lambda1024935416 = ComposeLambdaHolder(1024935416, TaggedLambda(5.toByte()), false)

        @JvmField
        val lambdaN1607576092 = ComposeLambdaHolder(-1607576092, TaggedLambda(6.toByte()), false)

        @JvmField
        val lambdaN2042683584 = ComposeLambdaHolder(-2042683584, SwitchedLambda(9.toByte()), false)

        @JvmField
        val lambdaN581059936 = ComposeLambdaHolder(-581059936, SwitchedLambda(10.toByte()), false)

        @JvmField
        val lambda67816935 = ComposeLambdaHolder(67816935, TaggedLambda(28.toByte()), false)

        @JvmField
        val lambdaN1298508298 = ComposeLambdaHolder(-1298508298, TaggedLambda(29.toByte()), false)

        @JvmField
        val lambda1030472244 = ComposeLambdaHolder(1030472244, KeyedLambda(0.toByte()), false)

        @JvmField
        val lambdaN785353649 = ComposeLambdaHolder(-785353649, SwitchedLambda(11.toByte()), false)

        @JvmField
        val lambdaN1768347026 = ComposeLambdaHolder(-1768347026, SwitchedLambda(12.toByte()), false)

        @JvmField
        val lambdaN1919285631 = ComposeLambdaHolder(-1919285631, IndexedLambda(1.toByte()), false)

        @JvmField
        val lambdaN680024077 = ComposeLambdaHolder(-680024077, IndexedLambda(2.toByte()), false)

        @JvmField
        val lambdaN462673547 = ComposeLambdaHolder(-462673547, IndexedLambda(3.toByte()), false)

        @JvmField
        val lambda1713056240 = ComposeLambdaHolder(1713056240, IndexedLambda(4.toByte()), false)

        @JvmField
        val lambda330184775 = ComposeLambdaHolder(330184775, IndexedLambda(5.toByte()), false)

        @JvmField
        val lambdaN221871917 = ComposeLambdaHolder(-221871917, CaseLambda(12.toByte()), false)

        @JvmField
        val lambda1721307580 = ComposeLambdaHolder(1721307580, CaseLambda(13.toByte()), false)

        @JvmField
        val lambdaN22560306 = ComposeLambdaHolder(-22560306, CaseLambda(14.toByte()), false)

        @JvmField
        val lambda1769254362 = ComposeLambdaHolder(1769254362, CaseLambda(15.toByte()), false)

        @JvmField
        val lambdaN1186949511 = ComposeLambdaHolder(-1186949511, CaseLambda(16.toByte()), false)

        @JvmField
        val lambdaN1725837308 = ComposeLambdaHolder(-1725837308, BranchLambda(23.toByte()), false)

        @JvmField
        val lambdaN1024518774 = ComposeLambdaHolder(-1024518774, VariantLambda(13.toByte()), false)

        @JvmField
        val lambda1785039859 = ComposeLambdaHolder(1785039859, VariantLambda(14.toByte()), false)

        @JvmField
        val lambdaN945678873 = ComposeLambdaHolder(-945678873, ModeLambda(12.toByte()), false)

        @JvmField
        val lambda1359013 = ComposeLambdaHolder(1359013, ModeLambda(13.toByte()), false)

        @JvmField
        val lambda1632772352 = ComposeLambdaHolder(1632772352, VariantLambda(15.toByte()), false)

        @JvmField
        val lambda1607971791 = ComposeLambdaHolder(1607971791, VariantLambda(16.toByte()), false)

        @JvmField
        val lambdaN1322618142 = ComposeLambdaHolder(-1322618142, ChoiceLambda(9.toByte()), false)

        @JvmField
        val disabledFlag = FlagHolder(false)

        // Sentinel standing for JSON null
        @JvmField
        val JSON_NULL = TaggedValue(11.toByte())

        @JvmField
        val sharedInstance = TaggedInstance(19.toByte())

        @JvmField
        val emptyState = EmptyState()

        /**
         * Sheet styling constants: a container colour and a shape token, then drag-handle colour,
         * height 4 and width 32, and container elevation 1.
         */
        @JvmField
        val sheetContainerColor: ColorToken = ColorToken.SurfaceContainerLow

        @JvmField
        val sheetContainerShape: ShapeToken = ShapeToken.CornerExtraLargeTop

        @JvmField
        val dragHandleColor: ColorToken = ColorToken.OnSurfaceVariant

        @JvmField
        val dragHandleHeight: Float = 4.0F

        @JvmField
        val dragHandleWidth: Float = 32.0F

        @JvmField
        val containerElevation: Float = 1.0F

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getDone(future: ListenableFuture<*>): Any? {
            val done = future.isDone
            Checks.checkState("Future was expected to be done, $future", done)
            return getUninterruptibly(future)
        }

        @JvmStatic
        @Throws(MediaParseException::class)
        fun getSamplingFrequency(bits: BitReader): Int {
            // Reads a 4-bit index. 15 is an escape: the frequency follows as an explicit 24-bit
            // value. bitsLeft is checked first so that a short buffer gives a malformed error
            // instead of a read past the end. 13 and 14 have no table entry and are rejected.
            // Example: index 4 returns 44100.
            val index = bits.readBits(4)
            if (index == 15) {
                if (bits.bitsLeft() < 24) throw MediaParseException.malformed(null, "AAC header insufficient data")
                return bits.readBits(24)
            }
            if (index >= 13) throw MediaParseException.malformed(null, "AAC header wrong Sampling Frequency Index")
            return AUDIO_SAMPLING_RATES[index]
        }

        @JvmStatic
        fun resolveAeMode(metadata: CameraMetadataSource, mode: Int): Int {
            // Falls back in order: the requested mode if it is listed, else mode 1 if listed, else
            // 0. aeModes yields [0] when the characteristic is missing, so on such a camera every
            // request maps to 0. aeModes is queried afresh for each test.
            return when {
                mode in aeModes(metadata) -> mode
                1 in aeModes(metadata) -> 1
                else -> 0
            }
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: Future<*>): Any? {
            // Retries get after each interrupt, so the caller always ends with the result or the
            // ExecutionException. The finally block then re-raises the interrupt flag, on every
            // exit path including a throw, so code further up still sees the interrupt.
            var interrupted = false
            try {
                while (true) {
                    try {
                        return future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        @JvmStatic
        fun parseHost(s: String): String? {
            // Takes the text after the first colon and cuts it at the first '?'. A string with no
            // colon gives "" and so returns null. Example: "a:h:5000?q" becomes "h:5000" and then
            // "h".
            val stripped = s.substringAfter(':', "").substringBefore('?')
            return stripped.takeIf { it.isNotEmpty() }?.let { inner ->
                if (inner.startsWith("[")) {
                    inner.substringBefore("]") + "]"
                } else {
                    // Exactly one colon is read as host:port, so the port is cut off. Two or more
                    // colons without brackets leave the text whole.
                    if (inner.count { it == ':' } == 1) inner.substringBefore(":") else inner
                }
            }
        }

        @JvmStatic
        fun badgeDrawable(badge: String, small: Boolean): Int? = when (badge) {
            "supporter" -> if (small) R.drawable.ic_badge_supporter_small else R.drawable.ic_badge_supporter
            else -> null
        }

        @JvmStatic
        fun optionalOf(value: Any?): Maybe {
            // Null maps to the shared ABSENT instance. Any other value gets a new Maybe tagged 0.
            if (value == null) {
                return Maybe.ABSENT
            }
            return Maybe(value, 0.toByte())
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeIndent(writer: StringWriter, count: Int) {
            // Writes count spaces (char code 32). Zero or a negative count writes nothing.
            for (i in 0 until count) {
                writer.write(32)
            }
        }

        /**
         * Whether the point (`x`, `y`) lies within the packed `bounds`.
         */
        @JvmStatic
        fun containsPoint(bounds: Long, x: Int, y: Int): Boolean {
            // All four edges are inclusive. With left 0, top 0, right 10 and bottom 5, the point
            // (10, 5) is inside and (11, 5) is not.
            val left = PackedBounds.left(bounds)
            val top = PackedBounds.top(bounds)
            return x <= PackedBounds.right(bounds) && left <= x && y <= PackedBounds.bottom(bounds) && top <= y
        }

        @JvmStatic
        fun phyFromValue(value: Int): BlePhy {
            // Only 1, 2 and 3 have a named PHY. Zero, negatives and anything larger map to UNKNOWN
            // instead of throwing.
            return when (value) {
                1 -> BlePhy.ONE_M
                2 -> BlePhy.TWO_M
                3 -> BlePhy.CODED
                else -> BlePhy.UNKNOWN
            }
        }

        @JvmStatic
        fun badgeLabel(badge: String): Int? = when (badge) {
            "supporter" -> R.string.badge_supporter_mark
            else -> null
        }

        @JvmStatic
        fun nestedScroll(connection: ScrollConnection, dispatcher: ScrollDispatcher?): UiModifier {
            // The dispatcher may be null and is handed to the element as is.
            return ScrollNestingElement(connection, dispatcher)
        }

        @JvmStatic
        fun nonCancellationPropagating(future: ListenableFuture<*>): ListenableFuture<*> {
            // A future that is already done has no pending cancellation to shield from, so it is
            // returned itself instead of being wrapped.
            if (future.isDone) return future
            // The completer and its CompleterFuture point at each other. result is what callers
            // receive, and the completer is what propagate's listener completes when the input
            // finishes.
            val completer = FutureCompleter()
            completer.cancellationFuture = SettableFutureImpl()
            val result = CompleterFuture(completer)
            completer.future = result
            // The tag is a class reference while wiring runs and becomes a readable description
            // only after propagate returns normally.
            completer.tag = FutureChains::class.java
            try {
                // false means no CancelPropagator is attached, so cancelling result never reaches
                // future. Only the input's outcome flows to result.
                propagate(false, future, completer, DirectExecutor.getInstance())
                completer.tag = "nonCancellationPropagating[$future]"
            } catch (e: Exception) {
                // Wiring failures are not thrown to the caller; they complete the returned future
                // exceptionally.
                result.setException(e)
            }
            return result
        }

        @JvmStatic
        @Throws(MediaParseException::class)
        fun parseAudioSpecificConfig(bits: BitReader, forceReadToEnd: Boolean): AacConfig {
            // Object type 31 is an escape: six more bits follow and the type is 32 plus their
            // value. For example, 31 followed by 3 gives 35.
            var audioObjectType = bits.readBits(5)
            if (audioObjectType == 31) audioObjectType = bits.readBits(6) + 32
            var sampleRate = getSamplingFrequency(bits)
            var channelConfig = bits.readBits(4)
            // The codecs string is built from the type read first, before any extension swap
            // below. Type 5 therefore yields "mp4a.40.5" even though audioObjectType later becomes
            // the extension type.
            val codecs = "mp4a.40." + audioObjectType
            // Types 5 and 29 carry a second sampling frequency, which replaces the first, followed
            // by an extension object type, with the same escape rule. The channel configuration is
            // read again only when that extension type is 22.
            if (audioObjectType == 5 || audioObjectType == 29) {
                sampleRate = getSamplingFrequency(bits)
                val extensionType = bits.readBits(5)
                audioObjectType = if (extensionType == 31) bits.readBits(6) + 32 else extensionType
                if (audioObjectType == 22) {
                    channelConfig = bits.readBits(4)
                }
            }
            // Only with forceReadToEnd is the remainder parsed and validated. Without it, parsing
            // stops after the fields above and the later bits stay unread in bits.
            if (forceReadToEnd) {
                when (audioObjectType) {
                    // Object types outside this list cannot be walked to the end, so they are
                    // refused as unsupported, not as malformed.
                    1, 2, 3, 4, 6, 7, 17, 19, 20, 21, 22, 23 -> {}
                    else -> throw MediaParseException.unsupported("Unsupported audio object type: $audioObjectType")
                }
                // A set bit here is logged as a warning and parsing continues.
                if (bits.readBit()) {
                    MediaLog.warn("AacUtil", "Unexpected frameLengthFlag = 1")
                }
                // When this bit is set, 14 further bits follow and are skipped unread.
                if (bits.readBit()) {
                    bits.skipBits(14)
                }
                val extensionFlag = bits.readBit()
                // Channel configuration 0 cannot be completed here and throws
                // UnsupportedOperationException rather than a MediaParseException. Without
                // forceReadToEnd the same value passes and gives 0 channels from the table.
                if (channelConfig == 0) {
                    throw UnsupportedOperationException()
                }
                if (audioObjectType == 6 || audioObjectType == 20) {
                    bits.skipBits(3)
                }
                // With the extension flag set, type 22 skips 16 bits, types 17, 19, 20 and 23 skip
                // 3, and every type then skips 1 more bit.
                if (extensionFlag) {
                    if (audioObjectType == 22) {
                        bits.skipBits(16)
                    }
                    if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                        bits.skipBits(3)
                    }
                    bits.skipBits(1)
                }
                // Types 17 and 19 to 23 end with a 2-bit value. 2 and 3 are refused; 0 and 1 are
                // accepted.
                when (audioObjectType) {
                    17, 19, 20, 21, 22, 23 -> {
                        val epConfig = bits.readBits(2)
                        if (epConfig == 2 || epConfig == 3) {
                            throw MediaParseException.unsupported("Unsupported epConfig: $epConfig")
                        }
                    }
                    else -> {}
                }
            }
            // channelConfig was read as 4 bits, so it is always 0 to 15 and the lookup stays in
            // range. A -1 entry such as 8 throws malformed with no message.
            val channelCount = AUDIO_CHANNEL_COUNTS[channelConfig]
            if (channelCount == -1) {
                throw MediaParseException.malformed(null, null)
            }
            return AacConfig(0.toByte(), sampleRate, channelCount, codecs)
        }

        @JvmStatic
        fun propagate(
            propagateCancellation: Boolean,
            future: ListenableFuture<*>,
            completer: FutureCompleter,
            executor: DirectExecutor,
        ) {
            // The source's completion reaches completer through a CallbackListener run on the
            // given executor.
            val callback = TaggedCallback(completer, 11.toByte())
            future.addListener(CallbackListener(future, callback, 0.toByte()), executor)
            // With propagateCancellation set, a CancelPropagator built from future is added as a
            // listener on the completer's cancellationFuture. A null cancellationFuture attaches
            // nothing.
            if (propagateCancellation) {
                val cancelPropagator = CancelPropagator(future, 0.toByte())
                val directExecutor = DirectExecutor.getInstance()
                val cancellationFuture: AbstractSettableFuture? = completer.cancellationFuture
                cancellationFuture?.addListener(cancelPropagator, directExecutor)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeQuoted(s: String?, writer: StringWriter): Writer {
            // Null and empty both write a pair of quotes, so the two cannot be told apart in the
            // output.
            if (s != null && s.isNotEmpty()) {
                val length = s.length
                writer.write(34)
                var i = 0
                // previous holds the character before the current one, so a '/' that follows '<'
                // can be escaped.
                var previous = '\u0000'
                while (i < length) {
                    val ch = s[i]
                    when (ch) {
                        '\u000C' -> writer.write("\\f")
                        '\r' -> writer.write("\\r")
                        '"' -> {
                            writer.write(92)
                            writer.write(ch.code)
                        }
                        '/' -> {
                            // Escape "</" so the output can be embedded in HTML
                            if (previous == '<') {
                                writer.write(92)
                            }
                            writer.write(ch.code)
                        }
                        '\\' -> {
                            writer.write(92)
                            writer.write(ch.code)
                        }
                        '\b' -> writer.write("\\b")
                        '\t' -> writer.write("\\t")
                        '\n' -> writer.write("\\n")
                        else -> {
                            if (ch >= ' ' && (ch < '\u0080' || ch >= '\u00a0') && (ch < '\u2000' || ch >= '\u2100')) {
                                writer.write(ch.code)
                            } else {
                                writer.write("\\u")
                                val hex = Integer.toHexString(ch.code)
                                writer.write("0000", 0, 4 - hex.length)
                                writer.write(hex)
                            }
                        }
                    }
                    i++
                    previous = ch
                }
                writer.write(34)
                return writer
            }
            writer.write("\"\"")
            return writer
        }

        @JvmStatic
        fun quote(s: String?): String {
            val writer = StringWriter()
            return synchronized(writer.buffer) {
                try {
                    writeQuoted(s, writer)
                    writer.toString()
                } catch (e: IOException) {
                    ""
                }
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun sizedArray(size: Int, array: Array<Any?>): Array<Any?> {
            if (array.size < size) {
                return java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            if (array.size > size) {
                array[size] = null
            }
            return array
        }

        @JvmStatic
        fun testValidity(value: Any?) {
            if (value != null) {
                if (value is Double) {
                    if (value.isInfinite() || value.isNaN()) {
                        throw JsonException("JSON does not allow non-finite numbers.")
                    }
                } else if (value is Float) {
                    if (value.isInfinite() || value.isNaN()) {
                        throw JsonException("JSON does not allow non-finite numbers.")
                    }
                }
            }
        }

        @JvmStatic
        fun transform(future: ListenableFuture<*>, function: FutureTransform, executor: Executor): TransformFuture {
            val output = TransformFuture(function, future)
            future.addListener(output, executor)
            return output
        }

        @JvmStatic
        fun withHandler(modifier: UiModifier, state: HandlerState): UiModifier {
            return modifier.then(HandlerElement(state, TaggedFilter(4.toByte())))
        }

        @JvmStatic
        fun wrap(value: Any?): Any? {
            var o = value
            val nullValue = JSON_NULL
            if (o == null) {
                return nullValue
            }
            try {
                if (o !is JsonMap && o !is JsonList && nullValue != o && o !is Byte
                    && o !is Char && o !is Short && o !is Int
                    && o !is Long && o !is Boolean && o !is Float
                    && o !is Double && o !is String && o !is BigInteger
                    && o !is BigDecimal
                ) {
                    // Enums are returned as they are; writeJsonValue later writes them as their
                    // quoted name.
                    if (o is Enum<*>) {
                        return o
                    }
                    // Collections and arrays of any component type become a JsonList, and maps
                    // become a JsonMap.
                    if (o is Collection<*>) {
                        return JsonList(o)
                    }
                    if (o.javaClass.isArray) {
                        return JsonList(o)
                    }
                    if (o is Map<*, *>) {
                        return JsonMap(o)
                    }
                    // A class outside java. and javax. with a non-null class loader is wrapped as
                    // JsonMap(o). Classes from the bootstrap loader have a null loader, so they
                    // fall through to toString, as do java. and javax. types.
                    val pkg = o.javaClass.getPackage()
                    val name = if (pkg != null) pkg.name else ""
                    if (!name.startsWith("java.") && !name.startsWith("javax.") && o.javaClass.classLoader != null) {
                        return JsonMap(o)
                    }
                    o = o.toString()
                }
                return o
            } catch (e: Exception) {
                return null
            }
        }

        @JvmStatic
        fun borderStroke(width: Float, color: Long): BorderLine {
            // The colour is wrapped in a SolidFill, so the border is a single solid colour.
            return BorderLine(width, SolidFill(color))
        }

        @JvmStatic
        fun checkbox(
            checked: Boolean,
            onCheckedChange: ValueCallback?,
            modifier: UiModifier?,
            enabled: Boolean,
            colors: CheckboxColorSet?,
            composer: ComposeRecorder,
            changed: Int,
            defaults: Int,
        ) {
            // dirty collects one 3-bit slot per parameter. A changed value sets the slot's higher
            // bit (4, 32, 256) and an unchanged one the lower bit (2, 16, 128). A slot that the
            // caller already filled through changed is not compared again.
            composer.startRestartGroup(-1406741137)
            var dirty = (if (composer.changedBoolean(checked)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCheckedChange)) 32 else 16)
            }
            // defaults is a bit mask: 4 means modifier was omitted, 8 enabled, 16 colors. An
            // omitted modifier is marked 0x180 without comparing it.
            val modifierDefault = defaults and 4
            var actualModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            // Fixed bits are ORed into slots this function never compares, so those slots count as
            // settled when the skip test below is made.
            val dirtyAll = dirty or 0x32c00
            var actualEnabled = enabled
            val actualColors: CheckboxColorSet?
            if (composer.shouldExecute(dirtyAll and 1, (0x12493 and dirtyAll) != 74898)) {
                composer.startDefaults()
                val dirtyNoColors: Int
                // When the caller marked defaults as already applied and they are still valid, the
                // passed colors are used as is. Otherwise omitted parameters are filled: the EMPTY
                // modifier, theme colors from ControlDefaults, and enabled set to true.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirtyNoColors = dirtyAll and 0xe000.inv()
                    actualColors = colors
                } else {
                    actualModifier = if (modifierDefault != 0) BaseModifier.EMPTY else actualModifier
                    actualColors = if ((defaults and 16) != 0) ControlDefaults.colors(composer) else colors
                    dirtyNoColors = dirtyAll and 0xe000.inv()
                    if ((defaults and 8) != 0) actualEnabled = true
                }
                composer.endDefaults()
                // Two units converted to pixels through the current density, then floored. Density
                // 2.75 gives 5.5, floored to 5.
                val strokeWidth = floor((composer.consume(CompositionLocals.density) as DensityScale).toPx(2.0F))
                val state = if (checked) ToggleState.On else ToggleState.Off
                val onClick: ActionCallback?
                if (onCheckedChange != null) {
                    composer.startReplaceGroup(2066152950)
                    // The click is rebuilt when the onCheckedChange slot reads 32 or the checked
                    // slot reads 4, meaning changed. ToggleClick captures checked, so a stale one
                    // would report the old value.
                    val invalid = ((dirtyNoColors and 0x70) == 32) or ((dirtyNoColors and 0xe) == 4)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === CompositionSentinels.EMPTY) {
                        remembered = ToggleClick(onCheckedChange, checked, 0.toByte())
                        composer.updateRememberedValue(remembered)
                    }
                    onClick = remembered as ActionCallback
                    composer.endGroup(false)
                } else {
                    // An empty replace group keeps the group structure the same whether a callback
                    // is present or not.
                    composer.startReplaceGroup(2066218639)
                    composer.endGroup(false)
                    onClick = null
                }
                // Shifting dirty left by 6 moves the modifier, enabled and colors slots (bits 7 to
                // 15) onto triStateCheckbox's slots for the same parameters (bits 13 to 21). Its
                // state and onClick slots stay zero, so triStateCheckbox compares those itself.
                triStateCheckbox(
                    state, onClick, StrokeStyle(strokeWidth, 0.0F, 2, 0, 26), StrokeStyle(strokeWidth, 0.0F, 0, 0, 30),
                    actualModifier!!, actualEnabled, actualColors!!, composer, (dirtyNoColors shl 6) and 0x1ffe000
                )
            } else {
                composer.skipToGroupEnd()
                actualColors = colors
            }
            // A non-null scope can be recomposed alone. Its updateBlock calls checkbox again with
            // the original arguments, changed and defaults, not the filled-in ones.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CheckboxRestarter(checked, onCheckedChange, actualModifier, actualEnabled, actualColors, changed, defaults)
            }
        }

        @JvmStatic
        fun writeJsonValue(writer: StringWriter, value: Any?, indent: Int) {
            if (value != null && value !== JSON_NULL) {
                if (value is Number) {
                    writer.write(value.toString())
                    return
                }
                if (value is Boolean) {
                    writer.write(value.toString())
                    return
                }
                if (value is Enum<*>) {
                    writer.write(quote(value.name))
                    return
                }
                if (value is JsonMap) {
                    value.writeJson(writer, indent)
                    return
                }
                if (value is JsonList) {
                    value.writeJson(writer, indent)
                    return
                }
                if (value is Map<*, *>) {
                    JsonMap(value).writeJson(writer, indent)
                    return
                }
                if (value is Collection<*>) {
                    JsonList(value).writeJson(writer, indent)
                    return
                }
                // Byte arrays are tested before the general array case; otherwise they would be
                // listed element by element.
                if (value.javaClass == ByteArray::class.java) {
                    val bytes = value as ByteArray
                    writer.write("\"")
                    writer.write("data:binary/octet-stream;base64,")
                    try {
                        // The bytes become a data URI inside one JSON string, using the URL-safe
                        // base64 alphabet ('-' and '_') with padding.
                        writer.write(Base64.getUrlEncoder().encodeToString(bytes))
                    } catch (e: IOException) {
                        // IOException passes through unchanged, and any other throwable is wrapped
                        // in JsonException with its message.
                        throw e
                    } catch (e: Throwable) {
                        throw JsonException(e.message, e)
                    }
                    writer.write("\"")
                    return
                }
                if (value.javaClass.isArray) {
                    JsonList(value).writeJson(writer, indent)
                    return
                }
                // Any other object is written as its quoted toString, with writeQuoted's escaping.
                writeQuoted(value.toString(), writer)
                return
            }
            writer.write("null")
        }

        @JvmStatic
        fun checkboxImpl(
            enabled: Boolean,
            state: ToggleState,
            modifier: UiModifier,
            colors: CheckboxColorSet,
            checkmarkStroke: StrokeStyle,
            outlineStroke: StrokeStyle,
            composer: ComposeRecorder,
            changed: Int,
        ) {
            // The slots follow parameter order: enabled, state (compared by ordinal), modifier,
            // colors, then the two strokes, which are compared by instance.
            composer.startRestartGroup(-891330208)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedBoolean(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(state.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(colors)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(checkmarkStroke)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(outlineStroke)) 131072 else 65536)
            }
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                // (dirty shr 3) and 0xe moves the state slot into slot 1, which is where
                // updateTransition expects the bits for its first argument.
                val transition = TransitionApi.updateTransition(state, null, composer, (dirty shr 3) and 0xe, 2)
                val targetState = transition.targetState
                val currentState = transition.currentStateHolder
                var spec = MotionSpecs.motionSpec(MotionToken.DefaultSpatial, composer)
                val converter = Converters.floatConverter
                val current = currentState.current() as ToggleState
                composer.startReplaceGroup(-768316570)
                // Check drawing is 1 for ordinals 0 and 2 and 0 for ordinal 1, the Off state. The
                // same mapping is applied to the current state and the target state, and the two
                // ends are animated between.
                val checkDrawFrom: Float = when (current.ordinal) {
                    0 -> 1.0F
                    1 -> 0.0F
                    2 -> 1.0F
                    else -> {
                        Errors.noWhenBranchMatched()
                        return
                    }
                }
                composer.endGroup(false)
                val target = targetState.getValue() as ToggleState
                composer.startReplaceGroup(-768316570)
                val checkDrawTo: Float = when (target.ordinal) {
                    0 -> 1.0F
                    1 -> 0.0F
                    2 -> 1.0F
                    else -> {
                        Errors.noWhenBranchMatched()
                        return
                    }
                }
                composer.endGroup(false)
                val segment = transition.segment()
                composer.startReplaceGroup(1780794470)
                val off = ToggleState.Off
                // Moving from a non-Off state to Off uses a 100-duration spec. Every other move
                // uses the shared motion spec.
                val checkSpec = if (segment.initialState() != off && segment.targetState() == off) DurationSpec(100) else spec
                composer.endGroup(false)
                val checkDrawFraction = TransitionApi.animateValue(transition, checkDrawFrom, checkDrawTo, checkSpec, converter, composer, 0)
                val currentAgain = currentState.current() as ToggleState
                composer.startReplaceGroup(1840054703)
                // Gravitation is 1 only for ordinal 2, so it animates only when entering or
                // leaving the third state.
                val gravitationFrom: Float = when (currentAgain.ordinal) {
                    0, 1 -> 0.0F
                    2 -> 1.0F
                    else -> {
                        Errors.noWhenBranchMatched()
                        return
                    }
                }
                composer.endGroup(false)
                val targetAgain = targetState.getValue() as ToggleState
                composer.startReplaceGroup(1840054703)
                val gravitationTo: Float = when (targetAgain.ordinal) {
                    0, 1 -> 0.0F
                    2 -> 1.0F
                    else -> {
                        Errors.noWhenBranchMatched()
                        return
                    }
                }
                composer.endGroup(false)
                val gravitationSegment = transition.segment()
                composer.startReplaceGroup(630790831)
                // spec is reused here. It snaps when starting from Off, takes 100 when going to
                // Off, and otherwise stays the motion spec already used for the check above.
                if (gravitationSegment.initialState() == off) {
                    spec = AnimSpecs.snap()
                } else if (gravitationSegment.targetState() == off) {
                    spec = DurationSpec(100)
                }
                composer.endGroup(false)
                val checkCenterGravitation = TransitionApi.animateValue(transition, gravitationFrom, gravitationTo, spec, converter, composer, 0)
                // One CheckDrawCache is created on first composition and kept for as long as the
                // remembered slot lives. It is passed to every CheckboxDrawer built below.
                var cache = composer.rememberedValue()
                val empty = CompositionSentinels.EMPTY
                if (cache === empty) {
                    cache = CheckDrawCache()
                    composer.updateRememberedValue(cache)
                }
                val drawCache = cache as CheckDrawCache
                // The checkmark colour animates in every state, even when disabled, unlike the box
                // and border colours below.
                val checkColor = ColorAnimations.animateColor(
                    if (state == off) colors.uncheckedCheckmarkColor else colors.checkedCheckmarkColor,
                    CheckboxColorSet.animationSpecFor(state, composer), null, composer, 0, 12
                )
                // Enabled boxes use the checked colour for ordinals 0 and 2. Disabled boxes have a
                // separate colour for each of the three states.
                val boxColor: Long = if (enabled) {
                    when (state.ordinal) {
                        0 -> colors.checkedBoxColor
                        1 -> colors.uncheckedBoxColor
                        2 -> colors.checkedBoxColor
                        else -> {
                            Errors.noWhenBranchMatched()
                            return
                        }
                    }
                } else {
                    when (state.ordinal) {
                        0 -> colors.disabledCheckedBoxColor
                        1 -> colors.disabledUncheckedBoxColor
                        2 -> colors.disabledIndeterminateBoxColor
                        else -> {
                            Errors.noWhenBranchMatched()
                            return
                        }
                    }
                }
                val boxColorState: ColorState
                // Only enabled colours animate. A disabled colour is wrapped with rememberUpdated,
                // so it jumps straight to the new value.
                if (enabled) {
                    composer.startReplaceGroup(496051715)
                    boxColorState = ColorAnimations.animateColor(boxColor, CheckboxColorSet.animationSpecFor(state, composer), null, composer, 0, 12)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(496141925)
                    boxColorState = StateUtils.rememberUpdated(ColorValue(boxColor), composer)
                    composer.endGroup(false)
                }
                val borderColor: Long = if (enabled) {
                    when (state.ordinal) {
                        0 -> colors.checkedBorderColor
                        1 -> colors.uncheckedBorderColor
                        2 -> colors.checkedBorderColor
                        else -> {
                            Errors.noWhenBranchMatched()
                            return
                        }
                    }
                } else {
                    when (state.ordinal) {
                        0 -> colors.disabledBorderColor
                        1 -> colors.disabledUncheckedBorderColor
                        2 -> colors.disabledIndeterminateBorderColor
                        else -> {
                            Errors.noWhenBranchMatched()
                            return
                        }
                    }
                }
                val borderColorState: ColorState
                if (enabled) {
                    composer.startReplaceGroup(633231558)
                    borderColorState = ColorAnimations.animateColor(borderColor, CheckboxColorSet.animationSpecFor(state, composer), null, composer, 0, 12)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(633321768)
                    borderColorState = StateUtils.rememberUpdated(ColorValue(borderColor), composer)
                    composer.endGroup(false)
                }
                // The canvas is fixed at 20 in both dimensions after wrapping the content,
                // whatever size the incoming modifier asks for.
                val canvasModifier = SizeModifiers.requiredSize(SizeModifiers.wrapContent(modifier, 2), 20.0F)
                // Every input the drawer reads is compared, so a change to any colour state,
                // fraction or stroke replaces the remembered drawer.
                val invalid = composer.changed(boxColorState) or composer.changed(borderColorState) or
                    composer.changedInstance(outlineStroke) or composer.changed(checkColor) or
                    composer.changed(checkDrawFraction) or composer.changed(checkCenterGravitation) or
                    composer.changedInstance(checkmarkStroke)
                var drawer = composer.rememberedValue()
                if (invalid || drawer === empty) {
                    val newDrawer = CheckboxDrawer(
                        boxColorState, borderColorState, outlineStroke, checkColor,
                        checkDrawFraction, checkCenterGravitation, checkmarkStroke, drawCache
                    )
                    composer.updateRememberedValue(newDrawer)
                    drawer = newDrawer
                }
                // The drawer doubles as the canvas's draw callback.
                CanvasComposables.canvas(canvasModifier, drawer as ValueCallback, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CheckboxImplRestarter(enabled, state, modifier, colors, checkmarkStroke, outlineStroke, changed)
            }
        }

        @JvmStatic
        fun popup(
            onDismissRequest: ActionCallback?,
            properties: PopupConfig,
            content: ComposeLambdaHolder,
            composer: ComposeRecorder,
            changed: Int,
        ) {
            composer.startRestartGroup(826668973)
            // Slots in order: onDismissRequest (instance), properties, content (instance).
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(properties)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(content)) 256 else 128) else dirty
            // The body runs when forced or when any of the three slots masked by 0x93 differs from
            // 0x92 (146), the all-unchanged pattern.
            if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x93) != 146)) {
                // The host view, density and layout direction are read from composition locals.
                // The popup window is attached using the host view.
                val view = composer.consume(AndroidLocals.view) as View
                val density = composer.consume(CompositionLocals.density) as DensityScale
                val layoutDirection = composer.consume(CompositionLocals.layoutDirection) as LayoutDir
                val parentContext = CompositionContexts.remember(composer)
                // rememberUpdated hands the live content to the existing popup composition, so a
                // content change does not require a new window.
                val currentContent = StateUtils.rememberUpdated(content, composer)
                val inputs = arrayOfNulls<Any>(0)
                // The id factory is created once. rememberSaveable has no inputs, so the UUID it
                // returns stays fixed while the saved state is kept.
                var idFactory = composer.rememberedValue()
                val empty = CompositionSentinels.EMPTY
                if (idFactory === empty) {
                    idFactory = TaggedSupplier(3.toByte())
                    composer.updateRememberedValue(idFactory)
                }
                val popupId = SaveableState.rememberSaveable(inputs, idFactory as ActionCallback, composer, 48) as UUID
                // The window is rebuilt only when the view or density changes. layoutDirection is
                // not compared here; it reaches the window through the updater below.
                val invalid = composer.changed(view) or composer.changed(density) or composer.changedInt(2) or composer.changed(null)
                var layout = composer.rememberedValue()
                if (invalid || layout === empty) {
                    val popupLayout = PopupWindowLayout(onDismissRequest, properties, view, layoutDirection, density, popupId)
                    val body = PopupContentBody(currentContent, 0.toByte())
                    // The content is wrapped in its own lambda holder and installed into the
                    // popup's content view, which gets its own composition parented to this one.
                    val wrapped = ComposeLambdaHolder(-1338939603, body, true)
                    val contentView = popupLayout.contentView
                    contentView.setParentCompositionContext(parentContext)
                    contentView.contentState.setValue(wrapped)
                    // The content view is set to create its composition when attached, and is also
                    // asked to create it right away.
                    contentView.createOnAttach = true
                    contentView.createComposition()
                    composer.updateRememberedValue(popupLayout)
                    layout = popupLayout
                }
                val popupLayout = layout as PopupWindowLayout
                // A new PopupDisposer is remembered whenever the layout instance changes.
                // disposableEffect keyed on that layout then runs it when the layout leaves or is
                // replaced.
                val layoutChanged = composer.changedInstance(popupLayout)
                var disposer = composer.rememberedValue()
                if (layoutChanged || disposer === empty) {
                    disposer = PopupDisposer(popupLayout, 0.toByte())
                    composer.updateRememberedValue(disposer)
                }
                CommonOps.disposableEffect(popupLayout, disposer as ValueCallback, composer)
                // The updater is rebuilt when the layout, the onDismissRequest slot (4), the
                // properties slot (32) or the direction ordinal changed. sideEffect runs it after
                // each applied composition.
                val updateInvalid = composer.changedInstance(popupLayout) or ((dirtyAll and 0xe) == 4) or
                    ((dirtyAll and 0x70) == 32) or composer.changedInt(layoutDirection.ordinal)
                var updater = composer.rememberedValue()
                if (updateInvalid || updater === empty) {
                    val newUpdater = PopupUpdater(popupLayout, onDismissRequest, properties, layoutDirection, 0.toByte())
                    composer.updateRememberedValue(newUpdater)
                    updater = newUpdater
                }
                CommonOps.sideEffect(updater as ActionCallback, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PopupRestarter(onDismissRequest, properties, content, changed, 0.toByte())
            }
        }

        @JvmStatic
        fun layoutBox(modifier: UiModifier, content: ContentBlock, composer: ComposeRecorder, changed: Int) {
            composer.startRestartGroup(1090521195)
            // Both parameters are always compared here, and changed is ORed in unmodified.
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changedInstance(content)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The measure policy is remembered once and never depends on the arguments.
                var policy = composer.rememberedValue()
                if (policy === CompositionSentinels.EMPTY) {
                    policy = MeasurePolicies.DEFAULT
                    composer.updateRememberedValue(policy)
                }
                val measurePolicy = policy as MeasureRule
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                // The content slot of dirty (bits 4 to 6) is moved through an intermediate value
                // so that it arrives at bits 1 to 3 when passed below. A changed content (32)
                // reaches content.render as 4, and an unchanged one (16) as 2.
                val contentChanged = ((((((dirty shr 3) and 0xe) or 0x180) or ((dirty shl 3) and 0x70)) shl 6) and 0x380) or 6
                composer.startReusableNode()
                // A node is created only when inserting; on recomposition the existing node is
                // reused and its properties are set again below.
                if (composer.inserting) {
                    composer.createNode(LayoutNodeFactory.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                // The measure policy, locals and key hash are set before the modifier, and
                // finishKeyHash runs before the modifier is set.
                NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                NodeUpdater.set(NodeSetters.setLocals, composer, locals)
                NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash)
                NodeUpdater.finishKeyHash(composer)
                NodeUpdater.set(NodeSetters.setModifier, composer, materialized)
                content.render(composer, (contentChanged shr 6) and 0xe)
                // true closes the node group opened by startReusableNode after the content has
                // been emitted into it.
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TaggedRestarter(3.toByte(), changed, modifier, content)
            }
        }

        @JvmStatic
        fun triStateCheckbox(
            state: ToggleState,
            onClick: ActionCallback?,
            checkmarkStroke: StrokeStyle,
            outlineStroke: StrokeStyle,
            modifier: UiModifier,
            enabled: Boolean,
            colors: CheckboxColorSet,
            composer: ComposeRecorder,
            changed: Int,
        ) {
            composer.startRestartGroup(-406243761)
            // Slots in order: state, onClick, checkmark stroke, outline stroke, modifier, enabled,
            // colors, plus one more slot compared against null.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInt(state.ordinal)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(checkmarkStroke)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(outlineStroke)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(colors)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(null)) 8388608 else 4194304)
            }
            // The body runs when forced or when the slots masked by 0x492493 differ from 0x492492
            // (4793490), the all-unchanged pattern.
            if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val toggleModifier: UiModifier
                val interactiveModifier: UiModifier
                // Without onClick the box is neither toggleable nor given the interactive size
                // modifier. The ripple radius is half of stateLayerSize.
                if (onClick != null) {
                    toggleModifier = ControlDefaults.triStateToggleable(
                        onClick, RippleFactory.create(CheckboxSizes.stateLayerSize / 2.0F, 4, 0L, false), SemanticRole(1), state, enabled
                    )
                    val interactionDefault = InteractionDefaults.DEFAULT
                    interactiveModifier = InteractiveSizeModifier.INSTANCE
                } else {
                    toggleModifier = BaseModifier.EMPTY
                    interactiveModifier = toggleModifier
                }
                // The caller's modifier comes first, then the interactive size, then the toggle,
                // and 2 of padding is applied around the result.
                val boxModifier = PaddingModifiers.padding(modifier.then(interactiveModifier).then(toggleModifier), 2.0F)
                val shifted = dirty shl 6
                // Slots are remapped into checkboxImpl's order. enabled (bits 16 to 18) goes to
                // slot 1, state to slot 2, colors (bits 19 to 21) to bits 10 to 12, and the two
                // strokes to 13 to 18. The modifier slot stays zero because boxModifier is new.
                checkboxImpl(
                    enabled, state, boxModifier, colors, checkmarkStroke, outlineStroke, composer,
                    ((dirty shr 15) and 0xe) or ((dirty shl 3) and 0x70) or ((dirty shr 9) and 0x1c00) or
                        (0xe000 and shifted) or (shifted and 0x70000)
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TriStateRestarter(state, onClick, checkmarkStroke, outlineStroke, modifier, enabled, colors, changed)
            }
        }

        @JvmStatic
        fun floatElement(modifier: UiModifier, value: Float): UiModifier {
            return modifier.then(ValueElement(value))
        }

        @JvmStatic
        fun attachmentKind(mimeType: String?, fileName: String?, allowVideo: Boolean): AttachmentKind {
            if (allowVideo && mimeType != null && mimeType.startsWith("video/")) {
                return AttachmentKind.Video
            }
            val file = AttachmentKind.File
            if (fileName != null) {
                return file
            }
            if (mimeType != null && mimeType.startsWith("audio/")) {
                return AttachmentKind.Voice
            }
            // Only this exact link-preview MIME type yields Link. Any other non-image type falls
            // to File.
            if (mimeType == "application/vnd.sampleapp.link-preview") {
                return AttachmentKind.Link
            }
            if (mimeType != null && !mimeType.startsWith("image/")) {
                return file
            }
            return AttachmentKind.Photo
        }

        @JvmStatic
        fun buildOutputConfigs(
            spec: CaptureSessionSpec,
            graph: StreamGraph,
            surfaces: Map<StreamKey, Surface>,
        ): OutputConfigResult? {
            val cameraId = spec.cameraId
            val configByOutput = graph.configByOutput
            val configs = ArrayList<AndroidOutputConfig>()
            val configsByStream = LinkedHashMap<StreamKey, AndroidOutputConfig>()
            val surfacesByOutput = LinkedHashMap<OutputId, Surface>()
            val existingConfigs = LinkedHashMap<OutputConfigSpec, OutputConfiguration>()
            // A first pass over the grouped streams: each id must resolve to a stream, and any
            // stream whose output count is not exactly one ends the build before the later passes
            // run.
            for (entry in graph.groupedStreams.entries) {
                val streamId = entry.key.value
                val stream = graph.streamById(streamId)
                if (stream == null) {
                    Errors.illegalState("Required value was null.")
                    return null
                }
                if (stream.outputs.size != 1) {
                    if (Build.VERSION.SDK_INT >= 31) {
                        MultiOutputConfigs::class
                        throw NullPointerException()
                    }
                    Errors.fail("Cannot configure multiple outputs pre-S!")
                    return null
                }
            }
            // Maps each output to the surface supplied for its stream. A stream with no surface is
            // skipped here rather than failing.
            for (stream in graph.streams) {
                val outputs = stream.outputs
                val id = stream.id
                if (outputs.size == 1) {
                    val surface = surfaces[StreamKey(id)]
                    if (surface != null) {
                        val outputId = outputs.single().id
                        surfacesByOutput[OutputId(outputId)] = surface
                    }
                    continue
                }
                // For multi-output streams, each output needs its config spec, and the surface
                // comes from an earlier OutputConfiguration for that spec if there is one, else
                // from the stream's entry.
                for (output in outputs) {
                    val configSpec = configByOutput[output]
                    if (configSpec == null) {
                        Errors.illegalState("Required value was null.")
                        return null
                    }
                    val existing = existingConfigs[configSpec]
                    val surface = if (existing != null) existing.surface else surfaces[StreamKey(id)]
                    if (surface != null) {
                        surfacesByOutput[OutputId(output.id)] = surface
                    }
                }
            }
            var postviewConfig: AndroidOutputConfig? = null
            // Builds one Android config per config spec, collecting the available surfaces in
            // stream order.
            for (configSpec in graph.outputConfigs) {
                val streams = configSpec.streams
                val sensorPixelModes = configSpec.sensorPixelModes
                val deferredType = configSpec.deferredType
                val groupNumber = configSpec.groupNumber
                val physicalCameraId = configSpec.physicalCameraId
                val available = ArrayList<Surface>()
                for (stream in streams) {
                    val surface = surfaces[StreamKey(stream.id)]
                    if (surface != null) {
                        available.add(surface)
                    }
                }
                val existing = existingConfigs[configSpec]
                if (existing != null) {
                    if (available.size != streams.size) {
                        val missing = streams.filter { !surfaces.containsKey(StreamKey(it.id)) }
                        throw IllegalStateException("Surfaces are not yet available for $configSpec! Missing surfaces for $missing!")
                    }
                    configs.add(AndroidOutputConfig(existing))
                } else {
                    var groupId = -1
                    // A deferred spec whose surfaces are not all present is created without a
                    // surface and indexed by stream. groupId stays -1 unless a group number is
                    // set.
                    if (deferredType != null && available.size != streams.size) {
                        if (groupNumber != null) {
                            groupId = groupNumber
                        }
                        // The physical camera id is passed only when it differs from the logical
                        // cameraId. The sharing flag is set when the spec covers more than one
                        // stream.
                        val config = OutputConfigFactory.create(
                            null, null, deferredType, configSpec.outputType, configSpec.mirrorMode, configSpec.timestampBase,
                            sensorPixelModes, configSpec.size, streams.size > 1, groupId,
                            if (physicalCameraId != cameraId) physicalCameraId else null, 2
                        )
                        // A config the factory cannot build is logged and skipped; the rest of the
                        // session is still built.
                        if (config == null) {
                            Log.w("CXCP", "Failed to create AndroidOutputConfiguration for $configSpec")
                            continue
                        }
                        configs.add(config)
                        for (stream in streams) {
                            configsByStream[StreamKey(stream.id)] = config
                        }
                        continue
                    }
                    // A non-deferred spec with any missing surface throws, listing the streams
                    // whose surfaces are missing.
                    if (available.size != streams.size) {
                        val missing = streams.filter { !surfaces.containsKey(StreamKey(it.id)) }
                        throw IllegalStateException("Surfaces are not yet available for $configSpec! Missing surfaces for $missing!")
                    }
                    // The first surface creates the configuration, and each further surface is
                    // added to it.
                    val surface = available.first()
                    if (groupNumber != null) {
                        groupId = groupNumber
                    }
                    val config = OutputConfigFactory.create(
                        surface, null, null, configSpec.outputType, configSpec.mirrorMode, configSpec.timestampBase,
                        sensorPixelModes, configSpec.size, streams.size > 1, groupId,
                        if (physicalCameraId != cameraId) physicalCameraId else null, 6
                    )
                    if (config == null) {
                        Log.w("CXCP", "Failed to create AndroidOutputConfiguration for $configSpec")
                    } else {
                        for (extraSurface in available.drop(1)) {
                            config.configuration.addSurface(extraSurface)
                        }
                        // With a postview request, the first config whose streams include the
                        // postview stream is held apart as postviewConfig and not added to
                        // configs. A later match goes into the list.
                        val postviewKey = spec.postviewConfig
                        if (postviewKey != null) {
                            val postviewStream = graph.streamsByConfig[postviewKey]
                            if (postviewStream == null) {
                                Errors.illegalState("Postview Stream in StreamGraph cannot be null for reprocessing request")
                                return null
                            }
                            if (postviewConfig == null && streams.contains(postviewStream)) {
                                postviewConfig = config
                                continue
                            }
                            configs.add(config)
                        } else {
                            configs.add(config)
                        }
                    }
                }
            }
            return OutputConfigResult(configs, configsByStream, postviewConfig, surfacesByOutput)
        }

        @JvmStatic
        fun surfacesByOutput(surfaces: Map<StreamKey, Surface>, graph: StreamGraph): Map<OutputId, Surface> {
            // Every output of a stream shares that stream's surface. A stream without a surface
            // adds no entries, and a repeated output id keeps the last surface put.
            return buildMap {
                for (stream in graph.streams) {
                    val surface = surfaces[StreamKey(stream.id)]
                    if (surface != null) {
                        for (output in stream.outputs) {
                            put(OutputId(output.id), surface)
                        }
                    }
                }
            }
        }

        @JvmStatic
        suspend fun buildRecord(store: RecordStore, key: String): Any? {
            // A missing record passes a null value to the factory, so create runs with or without
            // stored data.
            val factory = store.loadFactory() as RecordFactory
            val record = store.lookup(key) as StoredRecord?
            return factory.create(key, record?.value).build()
        }

        @JvmStatic
        fun scrollPanDelta(scope: PointerScope, event: PointerEventData, source: ScrollDeltaSource): PackedOffset? {
            // Acts only when flag 0x1000 is set and the type is 6, 10, 11 or 12. The returned
            // offset is the source's delta plus the change's negated pan, history included.
            val flags = event.flags
            val changes = event.changes
            if ((flags and 0x1000) != 0) {
                val type = event.type
                if (type == 6.toByte() || type == 10.toByte() || type == 11.toByte() || type == 12.toByte()) {
                    val scrollConfig = scope.scrollConfig
                    val scrollDelta = source.deltaFor(event)
                    val first = changes.firstOrNull()
                    val changePan: Long
                    if (first != null) {
                        // Flips the sign bit of both packed floats, negating the offset
                        val negatedPan = first.pan xor -0x7FFFFFFF80000000L
                        // historicalSum starts at zero and subtracts each historical pan, so
                        // changePan ends up as the negated sum of the current and past pans.
                        // Example: pan (3, 4) with one historical (1, 0) gives (-4, -4).
                        var historicalSum = PackedOffset(0L)
                        for (historical in first.historical()) {
                            historicalSum = PackedOffset(PackedOffset.minus(historicalSum.packed, historical.pan))
                        }
                        changePan = PackedOffset.plus(negatedPan, historicalSum.packed)
                    } else {
                        changePan = 0L
                    }
                    // A total of exactly zero returns null and leaves the changes unconsumed.
                    // Otherwise every change is consumed, not only the first.
                    val total = PackedOffset.plus(scrollDelta, changePan)
                    if (!PackedOffset.isEqual(total, 0L)) {
                        for (change in changes) {
                            change.consume()
                        }
                        return PackedOffset(total)
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun calculatePan(event: PointerEventData): PackedOffset? {
            // Same pan sum as scrollPanDelta, with no flag test and no extra delta, and only for
            // types 10, 11 and 12.
            val type = event.type
            val changes = event.changes
            if (type == 10.toByte() || type == 11.toByte() || type == 12.toByte()) {
                val first = changes.firstOrNull()
                val changePan: Long
                if (first != null) {
                    // Flips the sign bit of both packed floats, negating the offset
                    val negatedPan = first.pan xor -0x7FFFFFFF80000000L
                    var historicalSum = PackedOffset(0L)
                    for (historical in first.historical()) {
                        historicalSum = PackedOffset(PackedOffset.minus(historicalSum.packed, historical.pan))
                    }
                    changePan = PackedOffset.plus(negatedPan, historicalSum.packed)
                } else {
                    changePan = 0L
                }
                if (!PackedOffset.isEqual(changePan, 0L)) {
                    for (change in changes) {
                        change.consume()
                    }
                    return PackedOffset(changePan)
                }
            }
            return null
        }

        @JvmStatic
        fun calculateZoom(event: PointerEventData): Float? {
            // Multiplies the scale of every change and of all its historical entries, only for
            // types 7, 8 and 9. Example: 1.1 with one historical 1.05 gives 1.155.
            val type = event.type
            val changes = event.changes
            if (type == 7.toByte() || type == 8.toByte() || type == 9.toByte()) {
                var effectiveZoom = 1.0f
                changes.forEach { change ->
                    effectiveZoom *= change.scale
                    change.historical().forEach { historical -> effectiveZoom *= historical.scale }
                }
                // A product of exactly 1 counts as no zoom and returns null without consuming the
                // changes.
                if (effectiveZoom != 1.0f) {
                    changes.forEach { it.consume() }
                    return effectiveZoom
                }
            }
            return null
        }

        @JvmStatic
        suspend fun detectTransform(scope: PointerScope, channel: EventChannel, holder: NodeHolder) {
            var rotation = 0.0F
            var zoom = 1.0F
            var pan = 0L
            var pastTouchSlop = false
            val touchSlop = scope.viewConfig().touchSlop()
            var lockedToPanZoom = false
            PointerAwaits.awaitFirstDown(scope, 2)
            var canceled: Boolean
            var event: PointerEventData
            do {
                event = scope.awaitPointerEvent(PassKind.Main)
                val type = event.type
                // An event ends the gesture when any change is already consumed, or when its type
                // is one of those handled by calculatePan (10 to 12) or calculateZoom (7 to 9).
                canceled = event.changes.any { it.isConsumed() } ||
                    type == 10.toByte() || type == 11.toByte() || type == 12.toByte() ||
                    type == 7.toByte() || type == 8.toByte() || type == 9.toByte()
                if (!canceled) {
                    val currentSize = PointerMath.centroidSize(event, true)
                    val previousSize = PointerMath.centroidSize(event, false)
                    // The zoom change is the ratio of the current to the previous centroid size:
                    // 150 over 100 gives 1.5. A zero on either side gives 1.
                    val zoomChange = if (currentSize != 0.0F && previousSize != 0.0F) currentSize / previousSize else 1.0F
                    var pressedCount = 0
                    for (change in event.changes) {
                        pressedCount += if (change.previousPressed && change.pressed) 1 else 0
                    }
                    var rotationChange: Float
                    // Rotation needs at least two pointers held across both frames; with fewer it
                    // is 0.
                    if (pressedCount < 2) {
                        rotationChange = 0.0F
                    } else {
                        val currentCentroid = PointerMath.centroid(event, true, TaggedFilter(3.toByte()))
                        val previousCentroid = PointerMath.centroid(event, false, TaggedFilter(3.toByte()))
                        var weightSum = 0.0F
                        var weightedRotation = 0.0F
                        for (change in event.changes) {
                            if (change.pressed && change.previousPressed) {
                                val previousOffset = PackedOffset.minus(change.previousPosition, previousCentroid)
                                val currentOffset = PackedOffset.minus(change.position, currentCentroid)
                                val previousAngle = PointerMath.angle(previousOffset)
                                var angleDiff = PointerMath.angle(currentOffset) - previousAngle
                                val weight = PackedOffset.distance(PackedOffset.plus(currentOffset, previousOffset)) / 2.0F
                                // Wraps the angle difference into -180 to 180. Going from 170 to
                                // -170 gives -340 and becomes 20.
                                if (angleDiff > 180.0F) {
                                    angleDiff -= 360.0F
                                } else if (angleDiff < -180.0F) {
                                    angleDiff += 360.0F
                                }
                                weightedRotation = angleDiff * weight + weightedRotation
                                weightSum += weight
                            }
                        }
                        // Each pointer's angle change is weighted by half the length of its
                        // current plus previous centroid offset, so pointers farther out count
                        // more. No weight gives 0.
                        rotationChange = if (weightSum == 0.0F) 0.0F else weightedRotation / weightSum
                    }
                    val centroidNow = PointerMath.centroid(event, true, TaggedFilter(3.toByte()))
                    // 9205357640488583168L is the packed unspecified offset
                    val panChange = if (PackedOffset.isEqual(centroidNow, 9205357640488583168L)) {
                        0L
                    } else {
                        PackedOffset.minus(centroidNow, PointerMath.centroid(event, false, TaggedFilter(3.toByte())))
                    }
                    // Before slop, zoom, rotation and pan accumulate. Zoom becomes distance as |1
                    // - zoom| times the size (1.1 at size 100 gives 10), rotation becomes arc
                    // length (5 degrees at size 100 gives about 8.7), and pan uses its length.
                    if (!pastTouchSlop) {
                        zoom *= zoomChange
                        rotation += rotationChange
                        pan = PackedOffset.plus(pan, panChange)
                        val centroidSize = PointerMath.centroidSize(event, false)
                        val zoomMotion = Math.abs(1.0F - zoom) * centroidSize
                        val rotationMotion = Math.abs(3.1415927F * rotation * centroidSize / 180.0F)
                        val panMotion = PackedOffset.distance(pan)
                        if (zoomMotion > touchSlop || rotationMotion > touchSlop) {
                            channel.trySend(TransformStartEvent.INSTANCE)
                            pastTouchSlop = true
                            lockedToPanZoom = false
                        } else if (panMotion > touchSlop) {
                            (holder.node as TransformNode).canPan.javaClass
                            channel.trySend(TransformStartEvent.INSTANCE)
                            pastTouchSlop = true
                            lockedToPanZoom = false
                        }
                    }
                    // After slop, a delta is sent unless rotation and zoom are unchanged and pan
                    // is zero. The centroid sent is the previous frame's.
                    if (pastTouchSlop) {
                        val centroid = PointerMath.centroid(event, false, TaggedFilter(3.toByte()))
                        val effectiveRotation = if (lockedToPanZoom) 0.0F else rotationChange
                        val stationary = effectiveRotation == 0.0F && zoomChange == 1.0F
                        if (!stationary || !PackedOffset.isEqual(panChange, 0L)) {
                            if (stationary) {
                                (holder.node as TransformNode).canPan.javaClass
                            }
                            channel.trySend(TransformDeltaEvent(centroid, zoomChange, panChange, effectiveRotation))
                        }
                        // Only changes whose position moved are consumed; stationary pointers stay
                        // available to other handlers.
                        for (change in event.changes) {
                            if (!PackedOffset.isEqual(PointerChangeMath.positionChange(change, false), 0L)) {
                                change.consume()
                            }
                        }
                    }
                } else {
                    channel.trySend(TransformStopEvent.INSTANCE)
                }
                // The final pass is awaited every round. Consumption seen there ends the gesture
                // only if slop has not yet been passed.
                val finalEvent = scope.awaitPointerEvent(PassKind.Final)
                val consumedElsewhere = finalEvent.changes.any { it.isConsumed() } && !pastTouchSlop
            } while (!canceled && !consumedElsewhere && event.changes.any { it.pressed })
        }

        @JvmStatic
        fun toQualityEvent(sample: CallQualitySample, isCaller: Boolean, context: CallContext?, info: CallInfo?): CallQualityEvent {
            // Nullable fields stay null and the others are rounded with roundToLong, which throws
            // on NaN. Loss and audio level are scaled by 10, so 2.34 gives 23; round-trip time and
            // jitter by 1000, so 0.0456 gives 46.
            val sendRate = sample.sendRate?.roundToLong()
            val receiveRate = sample.receiveRate?.roundToLong()
            val frameRate = sample.frameRate?.roundToLong()
            val sendLoss = sample.sendLoss?.let { (it * 10.0).roundToLong() }
            val receiveLoss = sample.receiveLoss?.let { (it * 10.0).roundToLong() }
            val audioLevel = sample.audioLevel?.let { (it * 10.0).roundToLong() }
            val width = sample.width?.roundToLong()
            val height = sample.height?.roundToLong()
            val duration = sample.duration
            val roundTripTime = sample.roundTripTime?.let { (it * 1000.0).roundToLong() }
            val jitter = sample.jitter?.let { (it * 1000.0).roundToLong() }
            // Network and candidate strings are converted by their parsers, and the participant
            // list contributes only its size.
            val localNetwork = NetworkTypeParser.parse(sample.localNetwork)
            val remoteNetwork = NetworkTypeParser.parse(sample.remoteNetwork)
            val localCandidate = CandidateTypeParser.parse(sample.localCandidate)
            val remoteCandidate = CandidateTypeParser.parse(sample.remoteCandidate)
            val connectionKind = ConnectionKindParser.parse(sample.connectionKind)
            val relayed = sample.relayed
            val participantCount = sample.participants.size
            val reconnects = sample.reconnects
            // The peer comes from info and is null when info is null.
            val peer = info?.peer
            return CallQualityEvent(
                isCaller, sendRate, receiveRate, frameRate, sendLoss, receiveLoss, audioLevel, width, height, duration,
                roundTripTime, jitter, localNetwork, remoteNetwork, localCandidate, remoteCandidate, connectionKind,
                relayed, participantCount, reconnects, context, peer
            )
        }

        @JvmStatic
        fun toMutable(range: TextRangeItem): MutableTextRangeItem {
            // Copies the four fields into a new mutable item; the item itself is shared, not
            // copied.
            return MutableTextRangeItem(range.start, range.end, range.item, range.tag)
        }

        @JvmStatic
        fun addIcon(): VectorImage {
            // Built on first use and cached in addIconCache. The cache is not locked, so
            // concurrent first calls may each build an icon, and the last write wins.
            val cached = addIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
            val defaultFillType = PathFillDefaults.DEFAULT_FILL_TYPE
            val fill = SolidFill(ColorValue.BLACK)
            val path = PathCommandBuilder()
            // Traces a plus sign on the 24 by 24 viewport: bars 2 thick spanning 5 to 19, the
            // vertical at x 11 to 13 and the horizontal at y 11 to 13, starting from the right
            // arm's lower corner.
            path.moveTo(19.0F, 13.0F)
            path.horizontalLineToRelative(-6.0F)
            path.verticalLineToRelative(6.0F)
            path.horizontalLineToRelative(-2.0F)
            path.verticalLineToRelative(-6.0F)
            path.horizontalLineTo(5.0F)
            path.verticalLineToRelative(-2.0F)
            path.horizontalLineToRelative(6.0F)
            path.verticalLineTo(5.0F)
            path.horizontalLineToRelative(2.0F)
            path.verticalLineToRelative(6.0F)
            path.horizontalLineToRelative(6.0F)
            path.verticalLineToRelative(2.0F)
            path.close()
            VectorBuilder.addPath(builder, path.nodes, fill)
            return builder.build().also { addIconCache = it }
        }

        @JvmStatic
        fun aeModes(metadata: CameraMetadataSource): IntArrayList {
            val key = CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES
            val fallback: Any = intArrayOf(0)
            val value = (metadata as CameraMetadataImpl).get(key)
            val modes = (value ?: fallback) as IntArray
            return IntArrayList(modes, 1.toByte())
        }

        @JvmStatic
        fun afModes(metadata: CameraMetadataSource): IntArrayList {
            val key = CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES
            val fallback: Any = intArrayOf(0)
            val value = (metadata as CameraMetadataImpl).get(key)
            val modes = (value ?: fallback) as IntArray
            return IntArrayList(modes, 1.toByte())
        }

        @JvmStatic
        fun awbModes(metadata: CameraMetadataSource): IntArrayList {
            val key = CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES
            val fallback: Any = intArrayOf(0)
            val value = (metadata as CameraMetadataImpl).get(key)
            val modes = (value ?: fallback) as IntArray
            return IntArrayList(modes, 1.toByte())
        }
    }
}
