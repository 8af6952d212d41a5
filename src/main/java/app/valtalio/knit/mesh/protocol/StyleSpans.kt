package app.valtalio.knit.mesh.protocol

/**
 * Span arithmetic for the style sidecar.
 *
 * Canonical form: empty spans dropped, the spans of one style sorted by start with every
 * overlapping or touching range merged, the result ordered by start then style code and capped at
 * [MAX_SPANS].
 *
 * Coordinates are UTF-16 code-unit offsets snapped ([snapStart]/[snapEnd]) so a surrogate pair is
 * never split. On the wire each span becomes a uvarint gap from the previous span's start followed
 * by a uvarint field holding the length shifted left by [CODE_BITS] and the style code.
 */
object StyleSpans {
    private const val CONTINUE = 0x80
    private const val SEVEN_BITS = 0x7F
    private const val UVARINT_MAX_BYTES = 3
    /**
     * 2^21 - 1 = 2097151, the most three 7-bit groups can hold.
     */
    private const val UVARINT_MAX = (1 shl (7 * UVARINT_MAX_BYTES)) - 1
    /**
     * 2^18 - 1 = 262143, so a length shifted left by 3 and or-ed with a code still fits in 21
     * bits.
     */
    private const val MAX_LENGTH = (1 shl (7 * UVARINT_MAX_BYTES - 3)) - 1 // len = field >> 3 must leave room for status
    private const val CODE_BITS = 3
    private const val CODE_MASK = (1 shl CODE_BITS) - 1 // 0b111
    private const val SEVEN = (1 shl CODE_BITS) - 1      // 7: first-byte "long status" escape
    private const val CBOR_TINY = 24                  // smallest unsigned defined by the initial byte alone
    private const val CBOR_ONE_BYTE = 1 shl 8
    private const val CBOR_TWO_BYTES = 1 shl 16

    /** Largest number of spans kept in canonical form and on the wire. */
    const val MAX_SPANS = 64

    private val ORDER = compareBy(StyleSpan::start, { it.style.code })

    fun normalize(text: CharSequence, spans: List<StyleSpan>): List<StyleSpan> {
        if (spans.isEmpty()) return emptyList()
        val length = text.length
        val valid = spans.mapNotNull { span ->
            if (span.start !in 0 until length || span.end <= span.start) {
                null
            } else {
                StyleSpan(
                    snapStart(text, span.start),
                    snapEnd(text, minOf(span.end, length)),
                    span.style,
                )
            }
        }
        return canonical(valid)
    }

    /** True iff offset [span] falls between a surrogate pair's high and low halves. */
    private fun splitsPair(text: CharSequence, span: Int): Boolean =
        span in 1 until text.length &&
            Character.isHighSurrogate(text[span - 1]) &&
            Character.isLowSurrogate(text[span])

    /** Pull [span] back to the pair's high surrogate if it would cut across the pair. */
    private fun snapStart(text: CharSequence, span: Int): Int =
        if (splitsPair(text, span)) span - 1 else span

    /** Push [span] to include the pair's low surrogate if it would cut across the pair. */
    private fun snapEnd(text: CharSequence, span: Int): Int = if (splitsPair(text, span)) span + 1 else span

    private fun canonical(spans: List<StyleSpan>): List<StyleSpan> {
        if (spans.isEmpty()) return emptyList()
        val out = ArrayList<StyleSpan>(spans.size)
        val real = ArrayList<StyleSpan>()
        for (span in spans) {
            if (span.end > span.start) real.add(span)
        }
        val groups = LinkedHashMap<BodyStyle, MutableList<StyleSpan>>()
        for (span in real) groups.getOrPut(span.style) { ArrayList() }.add(span)
        for ((_, group) in groups) {
            val sorted = group.sortedBy { it.start }
            // Groups are only created for non-empty spans, so first() always has an element.
            var current = sorted.first()
            for (next in sorted.drop(1)) {
                // Using <= merges touching ranges as well as overlapping ones, so [0,3) and [3,5)
                // become [0,5).
                current = if (next.start <= current.end) {
                    current.copy(end = maxOf(current.end, next.end))
                } else {
                    out.add(current)
                    next
                }
            }
            out.add(current)
        }
        // The cap is applied after the global sort, so the spans with the earliest starts are
        // kept.
        return out.sortedWith(ORDER).take(MAX_SPANS)
    }

    /** [spans] with [from, to) cut out of every span whose style passes [touch], splitting any span it cuts. */
    private inline fun remove(
        spans: List<StyleSpan>,
        from: Int,
        to: Int,
        touch: (BodyStyle) -> Boolean,
    ): List<StyleSpan> {
        val out = ArrayList<StyleSpan>()
        for (span in spans) {
            if (!touch(span.style) || span.end <= from || span.start >= to) {
                out.add(span)
                continue
            }
            // Cutting [4,6) out of [2,10) leaves [2,4) and [6,10). An empty side is dropped.
            val head = span.copy(end = from).takeIf { it.end > it.start }
            val tail = span.copy(start = to).takeIf { it.end > it.start }
            out.addAll(listOfNotNull(head, tail))
        }
        return canonical(out)
    }

    /** Toggle one status code over [from, to). Mixed or unset -> apply to all; uniform -> remove. */
    fun toggle(spans: List<StyleSpan>, style: BodyStyle, from: Int, to: Int): List<StyleSpan> {
        // An empty range leaves the spans unchanged apart from canonicalizing them.
        if (to <= from) return canonical(spans)
        return if (covers(spans, style, from, to)) {
            remove(spans, from, to) { it == style }
        } else {
            canonical(spans + StyleSpan(from, to, style))
        }
    }

    /** Clear ALL style codes over [from, to). */
    fun clear(spans: List<StyleSpan>, from: Int, to: Int): List<StyleSpan> {
        if (to <= from) return canonical(spans)
        return remove(spans, from, to) { true }
    }

    /** True iff every character in [from, to) carries [style]. */
    fun covers(spans: List<StyleSpan>, style: BodyStyle, from: Int, to: Int): Boolean {
        if (to <= from) return false
        val group = spans.filter { it.style == style }
        var reached = from
        for (span in canonical(group)) {
            // A gap before the next span start means some character in the range lacks the style.
            if (span.start > reached) return false
            if (span.end > reached) reached = span.end
            if (reached >= to) return true
        }
        return false
    }

    /** Bytes the packed run costs: the key, a CBOR length header sized to the run, and the run itself; 0 if nothing packs. */
    fun wireCost(spans: List<StyleSpan>, key: StyleKey): Int {
        val run = pack(spans) ?: return 0
        // CBOR puts lengths below 24 in the initial byte, then uses 1, 2 or 4 extra bytes.
        val lenBytes = when {
            run.size < CBOR_TINY -> 1
            run.size < CBOR_ONE_BYTE -> 2
            run.size < CBOR_TWO_BYTES -> 3
            else -> 5
        }
        return key.bytes + lenBytes + run.size
    }

    // -- Sidecar run (de)serialization: a sequence of (uvarint gap, uvarint field) pairs ----------

    fun pack(spans: List<StyleSpan>): ByteArray? {
        // Sorting by start keeps every gap non-negative for spans that are already valid.
        val sorted = spans.sortedWith(ORDER).take(MAX_SPANS)
        if (sorted.isEmpty()) return null
        val buf = ArrayList<Byte>(sorted.size * 2)
        var floor = 0
        for (span in sorted) {
            val gap = span.start - floor
            val len = span.end - span.start
            // A span whose gap or length does not fit is skipped without moving floor, so the next
            // gap is still measured from the last span written. Example: [0,5) code 1 then [3,10)
            // code 2 packs as 00 29 03 3A, since 5 shl 3 or 1 = 41 and 7 shl 3 or 2 = 58.
            if (gap < 0 || gap > UVARINT_MAX || len !in 1..MAX_LENGTH) continue
            writeUvarint(buf, gap)
            writeUvarint(buf, (len shl CODE_BITS) or span.style.code)
            floor = span.start // stairstep: the next gap is measured from this span's start
        }
        return if (buf.isEmpty()) null else buf.toByteArray()
    }

    /** Parse a sidecar run into ABSOLUTE spans; a truncated or junk tail ends the parse safely. */
    fun unpack(bytes: ByteArray?): List<StyleSpan> {
        if (bytes == null || bytes.isEmpty()) return emptyList()
        val reader = Reader(bytes)
        val out = ArrayList<StyleSpan>()
        var floor = 0L
        repeat(MAX_SPANS) {
            val gap = reader.uvarint() ?: return out
            val field = reader.uvarint() ?: return out
            // Low bits of 7 mean one more uvarint follows, holding the code minus 7.
            val style = ((field and CODE_MASK) == SEVEN).let { long ->
                if (long) (reader.uvarint() ?: return out) + SEVEN else field and CODE_MASK
            }
            val len = field ushr CODE_BITS
            floor += gap
            // floor has already advanced, so skipping an unknown code keeps the following gaps
            // aligned.
            val status = BodyStyle.ofCode(style) ?: return@repeat
            if (len > 0) out.add(StyleSpan(floor.toInt(), (floor + len).toInt(), status))
        }
        return out
    }

    private fun writeUvarint(buf: MutableList<Byte>, value: Int) {
        var v = value
        // Writes 7-bit groups low first, with the high bit marking that more follow. For example,
        // 300 becomes AC 02.
        while (v > SEVEN_BITS) {
            buf.add(((v and SEVEN_BITS) or CONTINUE).toByte())
            v = v ushr 7
        }
        buf.add(v.toByte())
    }

    /** Shift every span left by [oldStart], clip it to [0, oldEnd - oldStart) and drop empties. */
    fun rebase(spans: List<StyleSpan>, oldStart: Int, oldEnd: Int): List<StyleSpan> {
        val out = ArrayList<StyleSpan>()
        for (span in spans) {
            val mappedStart = (span.start - oldStart).coerceAtLeast(0)
            val mappedEnd = (span.end - oldStart).coerceAtMost(oldEnd - oldStart)
            if (mappedEnd > mappedStart) out.add(StyleSpan(mappedStart, mappedEnd, span.style))
        }
        return canonical(out)
    }

    /**
     * Bounds-safe sequential cursor used by [unpack] to pull uvarints off a sidecar run.
     * Each read returns null once the buffer is exhausted instead of throwing, so a truncated run
     * ends parsing cleanly rather than crashing.
     */
    private class Reader(private val bytes: ByteArray) {
        private var at = 0
        fun uvarint(): Int? {
            var value = 0
            // Reads at most three bytes. A third byte that still has its continuation bit set
            // yields null, which ends the parse.
            repeat(UVARINT_MAX_BYTES) { shift ->
                if (at >= bytes.size) return null
                val b = bytes[at++].toInt()
                value = value or ((b and SEVEN_BITS) shl (7 * shift))
                if (b and CONTINUE == 0) return value
            }
            return null
        }
    }
}
