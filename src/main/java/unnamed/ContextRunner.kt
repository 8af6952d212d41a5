/*
 * Provides an abstract serialization encoder in which each element-level method first calls
 * encodeElement to select the element and then writes the value with the matching primitive or
 * serializer call. Subclasses supply encodeElement and the primitive writers. The companion holds
 * unrelated helpers that share no state: trimming an editor's surrounding text into EditorInfo
 * extras, geometry on floats packed into a Long, first-element terminals for flows, positioning a
 * selection handle, chaining UI modifiers, composable restart groups, and relay envelope checks.
 * Its constant fields are built once, when the companion is first used.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorInfo

import app.valtalio.knit.R
import app.valtalio.knit.mesh.protocol.FrameType
import app.valtalio.knit.mesh.protocol.RelayEnvelope

import java.io.File
import java.io.IOException
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlin.jvm.internal.Ref

/**
 * Encoder base class: every element-level helper here reaches the output only through
 * encodeElement followed by one of the abstract writers below.
 */
abstract class ContextRunner : ValueEncoder, AttachListener {

   /**
    * Subclasses decide how an element at index is marked in the output. Each helper below calls it
    * before writing its value, so a value always follows its own element marker.
    */
   abstract override fun encodeElement(descriptor: Annotated, index: Int)

    /**
     * Moves to the element, then writes the value. Reversing the two calls would write the value
     * under the previous element.
     */
    open fun encodeBooleanElement(descriptor: Annotated, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }

    /**
     * The parameter order here is (index, value, descriptor), unlike the other helpers, which take
     * the descriptor first, so callers must pass arguments in this order.
     */
    open fun encodeIntElement(index: Int, value: Int, descriptor: Annotated) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }

    open fun encodeLongElement(descriptor: Annotated, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }

    /**
     * Same two-step order as the primitive helpers, but the value is written by the given
     * serializer, which may emit nested structure.
     */
    open fun encodeSerializableElement(
        descriptor: Annotated,
        index: Int,
        serializer: KSerializer<Any>,
        value: Any?
    ) {
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    open fun encodeStringElement(descriptor: Annotated, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }

    /**
     * Inline values need no wrapper in this encoder, so the same encoder is returned and writes
     * the inline value directly.
     */
    override fun encodeInline(descriptor: Annotated): ValueEncoder = this

    /**
     * Selects the element, then derives the inline encoder from the descriptor of that element,
     * not from the outer descriptor.
     */
    open fun encodeInlineElement(descriptor: Annotated, index: Int): ValueEncoder {
        encodeElement(descriptor, index)
        val encoder = encodeInline(descriptor.getElement(index))
        return encoder
    }


    /**
     * Writes an element that may hold null. If the serializer's descriptor is nullable, that
     * serializer is given the value as it is, null included. Otherwise a null value is written
     * with encodeNull and a non-null value with the serializer. Example: a non-nullable serializer
     * with value null produces encodeNull rather than a serializer call that could not accept
     * null.
     */
    override fun onEvent(
        descriptor: Annotated,
        index: Int,
        serializer: KSerializer<Any?>,
        value: Any?
    ) {
        encodeElement(descriptor, index)
        val serializerCompat = serializer
        // A nullable serializer handles null itself, so no separate null marker is written on this
        // branch.
        if (serializerCompat.descriptor.isNullable) {
            encodeSerializableValue(serializerCompat, value)
            return
        }
        if (value == null) {
            encodeNull()
        } else {
            encodeSerializableValue(serializerCompat, value)
        }
    }

    /**
     * The abstract primitive writers below are what every element helper ends in. Each subclass
     * defines the wire form of each type.
     */
    abstract override fun encodeDouble(value: Double)

    abstract override fun encodeShort(value: Short)

    abstract override fun encodeByte(value: Byte)

    abstract override fun encodeBoolean(value: Boolean)

    abstract override fun encodeInt(value: Int)

    abstract override fun encodeFloat(value: Float)

    abstract override fun encodeLong(value: Long)

    abstract override fun encodeChar(value: Char)

    abstract override fun encodeString(value: String)

    companion object {
        // MIME type patterns in this order: any type, any image, any video.
        val mimeTypes: Array<String> = arrayOf("*/*", "image/*", "video/*")

        // R8 merged the chat notice dialogs' composable singletons (ChatRelayContent) into this class: each dialog's
        // icon (the info icon) and its fixed title and text. Which text each dialog shows is a guess from the states
        // that open them: the header's flag (slots 2, 3) the encryption note, the body's flag (7, 8) the room note,
        // and the video-too-long dialog's title (10).
        @JvmField val slot1: Any = noticeIcon(-1934702331)
        @JvmField val slot2: Any = ComposableLambda2(-1650410220, ComposeUtils.dialogText(R.string.chat_encryption_info_title), false)
        @JvmField val slot3: Any = ComposableLambda2(-1366118109, ComposeUtils.dialogText(R.string.chat_encryption_info_body), false)
        @JvmField val slot4: Any = noticeIcon(-1081825998)
        @JvmField val slot5: Any = noticeIcon(-797533887)
        @JvmField val slot6: Any = noticeIcon(-513241776)
        @JvmField val slot7: Any = ComposableLambda2(-228949665, ComposeUtils.dialogText(R.string.chat_mesh_room_title), false)
        @JvmField val slot8: Any = ComposableLambda2(55342446, ComposeUtils.dialogText(R.string.chat_mesh_room_body), false)
        @JvmField val slot9: Any = noticeIcon(339634557)
        @JvmField val slot10: Any = ComposableLambda2(623926668, ComposeUtils.dialogText(R.string.chat_video_long_title), false)
        @JvmField val slot11: Any = noticeIcon(908218779)
        @JvmField val slot12: Any = noticeIcon(1192510890)

        // Builds one composable lambda per key. Each renders the same info icon and returns Unit.
        // Each slot that uses it gets its own lambda object with a distinct key, even though the
        // content is identical.
        private fun noticeIcon(key: Int): Any = ComposableLambda2(key, { composer: Any?, _: Any? ->
            IconComposables.Icon(AppHelpers.getInfoIcon(), null, null, 0L, composer, 48, 12)
            Unit
        }, false)

        /** MutableStateFlow(value), under the name the view models create their state with. */
        @JvmStatic
        fun newStateFlow(value: Any?) = ik6(value)

        // Maps a packed color model value to its display name. Values outside the four listed
        // return "Unknown" rather than failing.
        @JvmStatic
        fun colorSpaceName(model: Long) = when (model) {
            12884901888L -> "Rgb"
            12884901889L -> "Xyz"
            12884901890L -> "Lab"
            17179869187L -> "Cmyk"
            else -> "Unknown"
        }

        // Plain equality of two packed model values. No unpacking is done.
        fun modelEquals(first: Long, second: Long): Boolean {
            return first == second
        }

        /** Chat envelope without recipient and group (a broadcast), or any custodial frame type. */
        fun isCustodialEnvelope(envelope: RelayEnvelope): Boolean {
            // Chat envelopes are decided on addressing alone, so FrameType is consulted only for
            // types other than "chat".
            if (envelope.type == "chat")
                return envelope.recipientId == null && envelope.group == null
            return FrameType.INSTANCE.isCustodial(envelope.type)
        }

        /** Chat envelope addressed to a recipient outside of any group. */
        fun isDirectChatEnvelope(envelope: RelayEnvelope): Boolean =
            envelope.type == "chat" && envelope.recipientId != null && envelope.group == null

        /** Stores the text around the selection in the editor's extras.
         *
         * Text longer than 2048 characters is trimmed around the selection.
         */
        fun setSurroundingText(
            editorInfo: EditorInfo,
            sourceText: CharSequence?
        ) {
            // From API 30 the platform stores the surrounding text itself. The manual trimming
            // below runs only on older versions.
            if (Build.VERSION.SDK_INT >= 30) {
                SurroundingTextApi.setInitialSurroundingText(editorInfo, sourceText)
                return
            }
            if (Build.VERSION.SDK_INT >= 30) {
                SurroundingTextApi.setInitialSurroundingText(editorInfo, sourceText)
                return
            }
            // The initial selection may be given with start after end (a backward selection). It
            // is ordered so that the later range arithmetic can assume selStart <= selEnd.
            var selStart = editorInfo.initialSelStart
            var selEnd = editorInfo.initialSelEnd
            if (selStart > selEnd) {
                val tmp = selStart
                selStart = selEnd
                selEnd = tmp
            }
            // sourceText is required on this path; the !! throws if it is null.
            val textLength = sourceText!!.length
            // A selection that lies outside the text cannot be described, so empty extras (null
            // text, 0, 0) are stored instead.
            if (selStart < 0 || selEnd > textLength) {
                putSurroundingTextExtras(editorInfo, null, 0, 0)
                return
            }
            // Text, web and numeric password inputs never expose their content.
            val inputClass = editorInfo.inputType and 0xfff
            if (inputClass == 129 || inputClass == 225 || inputClass == 18) {
                putSurroundingTextExtras(editorInfo, null, 0, 0)
                return
            }
            // Short text is stored whole with the original selection offsets, so no trimming or
            // surrogate checks are needed.
            if (textLength <= 2048) {
                putSurroundingTextExtras(
                    editorInfo,
                    sourceText,
                    selStart,
                    selEnd
                )
                return
            }
            // backwardBudget is the selected length that is kept in the trimmed text. A selection
            // longer than 1024 characters is dropped entirely, and only the text around it is
            // kept, with the selection collapsed.
            val backwardBudget = if (selEnd - selStart > 1024) 0 else selEnd - selStart
            // Forward text gets what remains of the 2048 budget after reserving up to 80% of the
            // non-selection budget for text before the selection, capped by the text actually
            // after selEnd. Example: length 5000, selStart = selEnd = 3000: 0.8 * 2048 = 1638, so
            // forward = min(2000, 2048 - 1638) = 410.
            var allocatedForward =
                Math.min(textLength - selEnd, 2048 - backwardBudget - Math.min(selStart, (0.8 * (2048 - backwardBudget)).toInt()))
            // The text before the selection takes whatever budget forward text left, capped by
            // selStart. In the example, backward = min(3000, 2048 - 410) = 1638, and the window
            // starts at 3000 - 1638 = 1362.
            var allocatedBackward =
                Math.min(selStart, 2048 - backwardBudget - allocatedForward)
            var newSelStart = selStart - allocatedBackward
            // If the window would start on the second half of a surrogate pair, that char is
            // dropped so no half pair is stored. newSelStart + allocatedBackward still equals
            // selStart.
            if (Character.isLowSurrogate(sourceText[newSelStart])) {
                newSelStart++
                allocatedBackward--
            }
            // Likewise, a trailing high surrogate is dropped so the window does not end inside a
            // pair.
            if (Character.isHighSurrogate(sourceText[selEnd + allocatedForward - 1])) {
                allocatedForward--
            }
            // When the selection is kept, one contiguous slice covers before, selection and after.
            // In the example it is text[1362, 3410).
            val surroundingText: CharSequence =
                if (backwardBudget == selEnd - selStart) {
                    sourceText.subSequence(
                        newSelStart,
                        newSelStart + backwardBudget + allocatedBackward + allocatedForward
                    )
                } else {
                    // When a long selection is dropped, the text before and after it are joined.
                    // Example: selStart 100, selEnd 1500, length 5000 gives text[0, 100) +
                    // text[1500, 3448), with the cursor at 100.
                    TextUtils.concat(
                        sourceText.subSequence(
                            newSelStart,
                            newSelStart + allocatedBackward
                        ),
                        sourceText.subSequence(selEnd, selEnd + allocatedForward)
                    )
                }
            // Offsets are relative to the trimmed text. The head sits after the kept backward
            // text, and the end follows it by the kept selection length (0 when the selection was
            // dropped). In the first example both are 1638.
            putSurroundingTextExtras(
                editorInfo,
                surroundingText,
                allocatedBackward,
                allocatedBackward + backwardBudget
            )
        }

        // Writes the text and selection under the key strings used by androidx EditorInfoCompat,
        // so readers of those compat keys find them on older platforms. Null text is stored as
        // null.
        fun putSurroundingTextExtras(
            editorInfo: EditorInfo,
            sourceText: CharSequence?,
            selStart: Int,
            selEnd: Int
        ) {
            // Creates the extras Bundle only when absent, so existing extras are kept and added
            // to.
            editorInfo.extras ?: Bundle().also { editorInfo.extras = it }
            // The text is stored as a new SpannableStringBuilder built from the source, not as the
            // source object itself.
            val editable =
                if (sourceText != null) SpannableStringBuilder(sourceText) else null
            editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                editable
            )
            editorInfo.extras
                .putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selStart)
            editorInfo.extras
                .putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selEnd)
        }

        // isWhitespace leaves out non-breaking spaces, while isSpaceChar includes them. Together
        // they accept both kinds.
        fun isWhitespaceChar(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        // Character comparison with optional case folding. Identical chars match at once, and
        // without ignoreCase nothing else matches.
        fun equalsIgnoreCaseChar(ch1: Char, ch2: Char, ignoreCase: Boolean): Boolean {
            if (ch1 == ch2) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // Upper-casing first matches pairs such as 'a' and 'A'.
            val up1 = Character.toUpperCase(ch1)
            val up2 = Character.toUpperCase(ch2)
            if (up1 == up2) {
                return true
            }
            // Lower-casing the upper-case forms also matches chars whose upper-case forms differ
            // but whose lower-case forms agree.
            return Character.toLowerCase(up1) == Character.toLowerCase(up2)
        }

        // Accepts radixes 2 through 36 inclusive. Any other value makes require throw
        // IllegalArgumentException with the given message.
        @JvmStatic
        fun checkRadix(radix: Int) {
            require(radix in 2..36) { "radix $radix was not in valid range ${IntRange(2, 36)}" }
        }

        // The offset packs x as float bits in the high 32 bits and y in the low 32 bits. All four
        // edges are inclusive. Example: a point at x = 10.0, y = 5.0 lies inside bounds (0, 0, 10,
        // 5). A NaN coordinate fails both range checks.
        fun containsOffset(offset: Long, bounds: BoundsHolder): Boolean {
            val fromX: Float = bounds.left
            val toX: Float = bounds.right
            val x = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
            if (x in fromX..toX) {
                val fromY: Float = bounds.top
                val toY: Float = bounds.bottom
                val y = java.lang.Float.intBitsToFloat((offset and 0xffffffff).toInt())
                if (y >= fromY && y <= toY) {
                    return true
                }
            }
            return false
        }

        // Left and top are +infinity and right and bottom are -infinity, so these bounds are
        // inverted: containsOffset is false for every point.
        val infiniteBounds: BoundsHolder = BoundsHolder(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY
        )
        // Chromaticity (x, y) pairs of the standard illuminants named by each field.
        val illuminantCWhitePoint = WhitePoint(0.31006f, 0.31616f)
        val d50WhitePoint = WhitePoint(0.34567f, 0.35850f)
        val d60WhitePoint = WhitePoint(0.32168f, 0.33767f)
        val d65WhitePoint = WhitePoint(0.31271f, 0.32902f)
        // D50 white as XYZ with Y normalized to 1.
        val d50WhiteXyz = floatArrayOf(0.964212f, 1.0f, 0.825188f)
        val sharedOperation: IndexedOperation = IndexedOperation(17)
        val wrappedOperation: OperationWrapper = OperationWrapper(IndexedOperation(23))

        // Takes the layout's local bounds and maps two corners, top-left and bottom-right, to
        // window coordinates. The result is built only from those two mapped corners.
        fun boundsOfRect(layout: TextLayout): BoundsHolder {
            val rect: BoundsHolder = LayoutBounds.boundsOf(layout, true)
            val topLeft = layout.localToWindow(rect.topLeft())
            // Packs the bottom-right corner the same way as the offsets elsewhere here: x bits
            // shifted into the high word, y bits masked into the low word.
            val bottomRight = layout.localToWindow(
                    (java.lang.Float.floatToRawIntBits(rect.right).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(
                        rect.bottom
                    ).toLong() and 0xffffffff)
                )
            // Unpacks the mapped corners back into left, top, right and bottom. This is the
            // constructor order that containsOffset reads back.
            return BoundsHolder(
                Float.fromBits((topLeft shr 32).toInt()),
                java.lang.Float.intBitsToFloat(
                    (topLeft and 0xffffffff).toInt()
                ),
                java.lang.Float.intBitsToFloat(
                    (bottomRight shr 32).toInt()
                ),
                java.lang.Float.intBitsToFloat((bottomRight and 0xffffffff).toInt())
            )
        }

        val noneSentinel: SentinelValue = SentinelValue("NONE", 21)
        val pendingSentinel: SentinelValue = SentinelValue("PENDING", 21)
        val taskRemovedSentinel: SentinelValue = SentinelValue("REMOVED_TASK", 21)
        val taskClosedEmptySentinel: SentinelValue = SentinelValue("CLOSED_EMPTY", 21)

        val firstConverter: BidirectionalConverter = BidirectionalConverter(ConverterStep(27), VectorStep(14))
        val secondConverter: BidirectionalConverter = BidirectionalConverter(ConverterStep(28), ConverterStep(29))
        val thirdConverter: BidirectionalConverter = BidirectionalConverter(VectorStep(0), VectorStep(1))
        val fourthConverter: BidirectionalConverter = BidirectionalConverter(VectorStep(2), VectorStep(3))
        val fifthConverter: BidirectionalConverter = BidirectionalConverter(VectorStep(4), VectorStep(5))
        val sixthConverter: BidirectionalConverter = BidirectionalConverter(VectorStep(6), VectorStep(7))
        val seventhConverter: BidirectionalConverter = BidirectionalConverter(VectorStep(8), VectorStep(9))
        val eighthConverter: BidirectionalConverter = BidirectionalConverter(VectorStep(10), VectorStep(11))
        val ninthConverter: BidirectionalConverter = BidirectionalConverter(VectorStep(12), VectorStep(13))

        // New Paint with anti-aliasing, bitmap filtering and dithering enabled. Each call returns
        // a fresh instance.
        @JvmStatic
        fun createDefaultPaint(): StrokePaint {
            return StrokePaint(
                Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
            )
        }

        // Adds the bounds of each text line that the vertical span of bounds touches, first to
        // last inclusive. Empty bounds add nothing.
        fun addVisibleLineBounds(builder: CursorAnchorInfo.Builder, layout: TextLayoutData, bounds: BoundsHolder) {
            if (!bounds.isEmpty()) {
                val paragraphs = layout.paragraphs
                // A layout with zero lines would give -1, so lastLine is raised to 0 to keep the
                // clamp range valid.
                var lastLine = paragraphs.lineCount - 1
                if (lastLine < 0) {
                    lastLine = 0
                }
                var line = UtilityFunctions.clampInt(paragraphs.lineForVertical(bounds.top), 0, lastLine)
                val endLine = UtilityFunctions.clampInt(paragraphs.lineForVertical(bounds.bottom), 0, lastLine)
                if (line <= endLine) {
                    while (true) {
                        AnchorInfoCompat.addLineBounds(
                            builder,
                            layout.lineLeft(line),
                            paragraphs.lineTop(line),
                            layout.lineRight(line),
                            paragraphs.lineBottom(line)
                        )
                        // The exit is checked after adding, so endLine itself is included.
                        if (line == endLine) {
                            return
                        }
                        line++
                    }
                }
            }
        }

        // Returns the decoder cast to JsonDecoder. Any other decoder type reaches failWith, with
        // the message naming the actual class.
        fun asJsonDecoder(decoder: Decoder): kotlinx.serialization.json.JsonDecoder? {
            val jsonDecoder = decoder as? kotlinx.serialization.json.JsonDecoder
            if (jsonDecoder != null) {
                return jsonDecoder
            }
            Requirements.failWith(
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ",
                ClassRefs.of(decoder.javaClass)
            )
            return null
        }

        // Same check for encoders: only a JsonEncoder passes, and anything else reaches failWith
        // with its class.
        fun checkJsonEncoder(encoder: ValueEncoder) {
            if ((encoder as? kotlinx.serialization.json.JsonEncoder) != null) {
                return
            }
            Requirements.failWith(
                "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ",
                ClassRefs.of(encoder.javaClass)
            )
        }

        // Appends a background element to the modifier chain. Because then appends, it comes after
        // every element already in modifier.
        @JvmStatic
        fun background(modifier: UiModifier, color: Long, shape: ShapeSpec): UiModifier {
            return modifier.then(BackgroundElement(color, shape))
        }

        // Appends an element that wraps the factory, to be expanded later by materialize.
        fun composed(modifier: UiModifier, factory: Function3<*, *, *, *>): UiModifier {
            return modifier.then(ComposedElement(factory))
        }

        // Collects until the collector stores the first element. An exception of type
        // FlowAbortSignal carrying this collector as owner is treated as normal completion.
        suspend fun first(flow: Flow): Any? {
            // A sentinel, rather than null, marks "nothing received", so a flow whose first
            // element is null still returns null instead of failing.
            val noValue = Symbols.NO_VALUE
            val result = Ref.ObjectRef<Any?>()
            result.element = noValue
            val collector = FirstValueCollector(result, 6)
            try {
                flow.collect(collector)
            } catch (e: FlowAbortSignal) {
                // An abort owned by another collector, for example one from a nested first call,
                // belongs to someone else and is rethrown.
                if (e.owner !== collector) {
                    throw e
                }
                // After a stop of this collector's own, cancellation of the calling coroutine is
                // still honored before returning.
                Effects.ensureActive(coroutineContext)
            }
            val value = result.element
            // The sentinel still being there means the flow completed empty, which ends in
            // noSuchElement.
            if (value !== noValue) {
                return value
            }
            CollectionErrors.noSuchElement("Expected at least one element")
            return null
        }

        // Same pattern as first, but the collector is given the predicate, and an empty or fully
        // non-matching flow ends in noSuchElement.
        suspend fun firstMatching(flow: Flow, predicate: Function2<*, *, *>): Any? {
            val noValue = Symbols.NO_VALUE
            val result = Ref.ObjectRef<Any?>()
            result.element = noValue
            val collector = FirstMatchCollector(predicate, result, 4)
            try {
                flow.collect(collector)
            } catch (e: FlowAbortSignal) {
                if (e.owner !== collector) {
                    throw e
                }
                Effects.ensureActive(coroutineContext)
            }
            val value = result.element
            if (value !== noValue) {
                return value
            }
            CollectionErrors.noSuchElement("Expected at least one element matching the predicate")
            return null
        }

        // Variant that starts from null instead of the sentinel. Null is returned both when
        // nothing matches and when the match is itself null.
        suspend fun firstOrNullMatching(flow: Flow, condition: MatchCondition): Any? {
            val result = Ref.ObjectRef<Any?>()
            val collector = FirstOrNullCollector(condition, result, 6)
            try {
                flow.collect(collector)
            } catch (e: FlowAbortSignal) {
                if (e.owner !== collector) {
                    throw e
                }
                Effects.ensureActive(coroutineContext)
            }
            return result.element
        }

        // Computes where a selection handle should be drawn in container coordinates. Any missing
        // piece (selectable, container, coordinates, or an offset past the last visible one) gives
        // the unspecified value at the end.
        fun selectionHandlePosition(registry: SelectionRegistry, maxDistance: Long, anchor: SelectionAnchor): Long {
            val selectable = registry.selectableFor(anchor)
            if (selectable != null) {
                val container = registry.containerCoordinates()
                if (container != null) {
                    val coordinates = selectable.layoutCoordinates()
                    if (coordinates != null) {
                        val offset = anchor.offset()
                        if (offset <= selectable.lastVisibleOffset()) {
                            val dragPosition = registry.currentDragPosition()!!
                            // The drag position is mapped into the selectable's coordinates, and
                            // only its x is used.
                            val dragX = java.lang.Float.intBitsToFloat(
                                (coordinates.localPositionOf(container, dragPosition.packed) shr 32).toInt()
                            )
                            // lineRange packs the line's start offset in the high 32 bits and its
                            // exclusive end in the low 32 bits.
                            val lineRange = selectable.lineRangeAt(offset)
                            val x: Float
                            // An empty line has no extent to clamp to, so the handle goes to the
                            // offset's left edge.
                            if (TextRanges.isCollapsed(lineRange)) {
                                x = selectable.leftAt(offset)
                            } else {
                                val start = selectable.leftAt((lineRange shr 32).toInt())
                                // end - 1 is the last char of the line, because the range end is
                                // exclusive.
                                val end = selectable.rightAt((lineRange and 0xffffffffL).toInt() - 1)
                                // min and max allow for a line whose start lies right of its end.
                                // The drag x is clamped onto the line's horizontal extent.
                                x = UtilityFunctions.clampFloat(dragX, Math.min(start, end), Math.max(start, end))
                            }
                            // A maxDistance of 0 disables the distance check. Otherwise its width
                            // (high 32 bits, halved with integer division) limits how far the drag
                            // may be from x. Example: width 40, drag x 130, clamped x 100: 30 >
                            // 20, so the unspecified value is returned.
                            if (x != -1.0f && (PackedSizes.equal(maxDistance, 0L)
                                        || !(Math.abs(dragX - x) > (maxDistance shr 32).toInt() / 2))
                            ) {
                                val y = selectable.centerYAt(offset)
                                if (y != -1.0f) {
                                    // x and y are packed into a Long and mapped back from the
                                    // selectable's coordinates into the container's.
                                    return container.localPositionOf(
                                        coordinates,
                                        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32)
                                                or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Packed form of an unspecified offset.
            return 9205357640488583168L
        }

        // The cast to NodeImpl throws for any other handle type. A detached node yields null
        // without its provided value being read.
        fun attachedReceiver(holder: NodeHandle): ContentReceiver? {
            if ((holder as NodeImpl).node.isAttached) {
                return holder.provided() as ContentReceiver
            }
            return null
        }

        // True when the state value is not the shared excluded value and the config holds at least
        // one of the two actions.
        fun hasActionableState(node: SemanticsNodeRef): Boolean {
            val stateKey = SemanticsProps.stateKey
            val config = node.config
            val value = config.getOrNull(stateKey)
            return value != SharedObjects.excludedValue
                    && (config.contains(SemanticsActions.primaryAction) || config.contains(SemanticsActions.secondaryAction))
        }

        // Appends the config as its own element at the end of the chain.
        fun thenConfig(modifier: UiModifier, config: ElementConfig): UiModifier {
            return modifier.then(ConfigElement(config))
        }

        // When every element passes the predicate, the modifier is returned unchanged and no group
        // is opened.
        @JvmStatic
        fun materialize(composer: ComposeRecorder, modifier: UiModifier): UiModifier {
            if (modifier.all(ElementPredicate(1))) {
                return modifier
            }
            composer.startGroup(1219399079, 0, null, null)
            // Folds the elements from the outermost, starting from the empty modifier, and builds
            // a new chain inside the group that was just opened. endGroup must follow to keep the
            // groups balanced.
            val result = modifier.foldIn(MaterializeStep(composer, 8), EmptyUiModifier.instance) as UiModifier
            composer.endGroup(false)
            return result
        }

        // Runs materialize inside a replace group, so the nested group (when one is opened) sits
        // under a key fixed by this call.
        fun materializeInGroup(composer: ComposeRecorder, modifier: UiModifier): UiModifier {
            composer.startReplaceGroup(439770924)
            val result = materialize(composer, modifier)
            composer.endGroup(false)
            return result
        }

        // Runs the block. Only IOException is intercepted, and other exceptions pass through
        // unchanged.
        suspend fun withFileErrors(file: File, block: suspend () -> Any?): Any? {
            try {
                return block()
            } catch (e: IOException) {
                // An exception that is already a FileAccessException is rethrown as it is rather
                // than wrapped a second time. Any other IOException is wrapped together with the
                // file.
                if (e is FileAccessException) {
                    throw e
                }
                throw FileErrors.wrap(file, e)
            }
        }

        // The label string is resolved from resources only when the item is enabled. A disabled
        // item adds nothing to the builder.
        fun addMenuItemIf(
            builder: ContextMenuBuilder,
            resources: Resources,
            item: ContextMenuItem,
            enabled: Boolean,
            action: Function1<*, *>
        ) {
            if (enabled) {
                MenuBuilders.addEntry(builder, item.itemKey(), resources.getString(item.labelRes()), item.priority(), action)
            }
        }

        // Renders the selection content inside a restart group. After the group closes, a restart
        // block holding the same arguments is registered so the scope can run again later.
        fun selectionContent(registry: SelectionRegistry, content: ComposableLambdaBlock, composer: ComposeRecorder, changed: Int) {
            composer.startRestartGroup(-954926513)
            // Bit 4 is set when registry changed since the last run and bit 2 when it did not. The
            // caller's changed bits are kept as well.
            val dirty = (if (composer.changedInstance(registry)) 4 else 2) or changed
            // Rendering runs only when shouldExecute agrees, given the low bit and whether the
            // masked bits differ from 18. Otherwise the group's contents are skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                CommonOps.renderSelection(registry, content, composer, dirty and 0x7e)
            } else {
                composer.skipToGroupEnd()
            }
            // A null scope means no restart is needed, so no block is stored.
            val scope = composer.endRestartGroup<ElementOwner?>()
            if (scope != null) {
                scope.updateBlock = SelectionRestart(registry, content, changed, 1)
            }
        }

        // Works like selectionContent, but it tracks changes to both selection and content.
        fun fieldSelectionContent(selection: FieldSelection, content: ComposableLambdaBlock, composer: ComposeRecorder, changed: Int) {
            composer.startRestartGroup(2080741862)
            var dirty: Int
            // The selection bits are computed here only when the caller has not already set them
            // in changed.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(selection)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // The content bits, 32 for changed and 16 for unchanged, are likewise added only if
            // the caller left them clear.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            // The masked dirty bits are passed on, so the renderer receives the change state of
            // both arguments.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                CommonOps.renderFieldSelection(selection, content, composer, dirty and 0x7e)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block stores the caller's original changed value, not the computed dirty
            // bits.
            val scope = composer.endRestartGroup<ElementOwner?>()
            if (scope != null) {
                scope.updateBlock = FieldSelectionRestart(selection, content, changed, 1)
            }
        }

        // Builds a descriptor under the given name whose source is the given serializer.
        fun describe(serializer: KSerializer<Any>, name: String): NamedDescriptor {
            return NamedDescriptor(name, SerializerSource(serializer))
        }

        // Returns a new MutableStateFlow that starts with value. Each call creates a separate
        // flow.
        fun valueFlowOf(value: Any?): MutableStateFlow<Any?> {
            return kotlinx.coroutines.flow.MutableStateFlow(value)
        }
    }
}
