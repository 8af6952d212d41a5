/*
 * Holds one of two kinds of source, fixed by the constructor: a FontInfo that accumulateHeight
 * draws consumed heights from, or a TextLayout whose computeOffset caches a single horizontal
 * offset. Both uses share the same two fields, lineIndex as key and lineHeight as value, and
 * calling the method meant for the other source fails its cast.
 */
package unnamed

class OffsetAccumulator {

    var lineHeight: Float = 0.0f
    var lineIndex: Int
    val source: Any

    constructor(lineIndex: Int, source: FontInfo) {
        this.lineIndex = lineIndex
        this.source = source
    }

    constructor(source: TextLayout) {
        this.source = source
        // -1 never equals a key built from a non-negative index, so the first lookup misses.
        lineIndex = -1
    }

    suspend fun accumulateHeight(amount: Float) {
        val consumed = (source as FontInfo).consume(amount)
        this.lineHeight += consumed.toFloat()
    }

    fun computeOffset(index: Int, forHeight: Boolean, cacheHeight: Boolean, forward: Boolean): Float {
        val layout = source as TextLayout
        val isEdge = if (forHeight) {
            val adjustedLineIndex = KnitUtil.getAdjustedLineIndex(layout.layout, index, forHeight)
            val lineStart = layout.layout.getLineStart(adjustedLineIndex)
            val lineEnd = layout.getLineEnd(adjustedLineIndex)
            index == lineStart || index == lineEnd
        } else {
            false
        }

        // Four cache slots per index: primary or secondary, at a line edge or not.
        val cacheKey = (index * 4) + when {
            forward -> if (isEdge) 0 else 1
            else -> if (isEdge) 2 else 3
        }
        if (lineIndex == cacheKey) {
            return lineHeight
        }

        val offset = if (forward) {
            layout.getPrimaryHorizontal(index, forHeight)
        } else {
            layout.getSecondaryHorizontal(index, forHeight)
        }
        // Only the last computed offset is kept, and only when cacheHeight is true.
        if (cacheHeight) {
            lineIndex = cacheKey
            lineHeight = offset
        }
        return offset
    }
}
