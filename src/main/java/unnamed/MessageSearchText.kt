package unnamed

import java.text.Normalizer
import java.util.Locale

/*
 * The search screen's text rules (MessageSearchViewModel): the query's terms, whether a text can be searched, the
 * query's form for the messages_fts MATCH, and the snippet with the first hit that a message result shows. The rules
 * are the ones the other version of the view model (SearchViewModel, left out) spells out inline; the folding is a
 * guess (lower case without accents, as the FTS table's unicode61 tokenizer compares).
 */

private val whitespace = "\\s+".toRegex()

/** Lower case without combining marks, so that "É" finds "e". */
fun foldSearchText(text: String): String =
    Normalizer.normalize(text, Normalizer.Form.NFD).filter { Character.getType(it) != Character.NON_SPACING_MARK.toInt() }
        .lowercase(Locale.ROOT)

/** The query's folded words, each once. */
fun searchTerms(query: String): List<String> =
    foldSearchText(query.trim()).split(whitespace).filter { it.isNotEmpty() }.distinct()

/** A text with at least one letter or digit can be searched. */
fun isSearchable(text: String): Boolean = text.any { it.isLetterOrDigit() }

/**
 * The MATCH form of the query: each term a quoted prefix with inner quotes doubled (ab"c becomes "ab""c*", the star
 * inside the quotes, as the FTS4 table takes a prefix), all of them required; null when no term has searchable content.
 */
fun toFtsQuery(query: String): String? {
    val terms = searchTerms(query)
    if (terms.none { isSearchable(it) }) return null
    return terms.joinToString(" ") { "\"" + it.replace("\"", "\"\"") + "*\"" }
}

object MatchHighlighter {
    /** The snippet shown and the range of the first hit in it (the app's IntRange, as MessageId holds it; null when none). */
    class Highlight(@JvmField val text: String, @JvmField val hit: IntRange?)

    /**
     * The message text with its white space collapsed, cut to a window of 160 characters around the earliest term that
     * starts a word (compared folded), and where that hit lies in the snippet.
     */
    fun highlight(body: String, terms: List<String>): Highlight {
        val text = whitespace.replace(body.trim(), " ")
        // Fold per code point and remember which source range each folded char came from.
        val folded = StringBuilder(text.length)
        val starts = ArrayList<Int>(text.length)
        val ends = ArrayList<Int>(text.length)
        var index = 0
        while (index < text.length) {
            val codePoint = text.codePointAt(index)
            val charCount = Character.charCount(codePoint)
            val piece = foldSearchText(String(Character.toChars(codePoint)))
            for (j in piece.indices) {
                folded.append(piece[j])
                starts.add(index)
                ends.add(index + charCount)
            }
            index += charCount
        }
        val foldedText = folded.toString()
        var matchStart: Int? = null
        var matchLength = 0
        for (term in terms) {
            if (term.isEmpty()) continue
            var position = foldedText.indexOf(term)
            // Only a match at the start of a word counts; marks and numbers belong to the word.
            while (position > 0) {
                val before = Character.codePointBefore(foldedText, position)
                if (!Character.isLetterOrDigit(before)) {
                    when (Character.getType(before).toByte()) {
                        Character.NON_SPACING_MARK, Character.ENCLOSING_MARK, Character.COMBINING_SPACING_MARK,
                        Character.LETTER_NUMBER, Character.OTHER_NUMBER -> {}
                        else -> break
                    }
                }
                position = foldedText.indexOf(term, position + 1)
            }
            // The earliest match wins; on a tie the term listed first keeps it.
            val earliest = matchStart
            if (position >= 0 && (earliest == null || position < earliest)) {
                matchStart = position
                matchLength = term.length
            }
        }
        val foundStart = matchStart
        // The hit runs from the source start of its first folded char to the source end of its last.
        val hitFirst = foundStart?.let { starts[it] }
        val hitLast = foundStart?.let { ends[it + matchLength - 1] - 1 }
        if (text.length <= 160) {
            return Highlight(text, if (hitFirst != null) IntRange(hitFirst, hitLast!!, 1) else null)
        }
        val matchFrom = hitFirst ?: 0
        var from = (matchFrom - 32).coerceAtLeast(0)
        if (from > 0) {
            // The window starts after a space that falls before the hit, at a word boundary.
            val space = text.indexOf(' ', from)
            if (from <= space && space < matchFrom) from = space + 1
        }
        if (from > 0 && Character.isLowSurrogate(text[from])) from--
        var to = (from + 160).coerceAtMost(text.length)
        val matchEnd = if (hitLast != null) hitLast + 1 else from
        // The window grows so that the whole hit is inside it.
        if (to < matchEnd) to = matchEnd.coerceAtMost(text.length)
        if (to < text.length) {
            // The end is cut back to a space past the hit.
            val space = text.lastIndexOf(' ', to)
            if (space > (hitLast ?: from)) to = space
        }
        if (to < text.length && Character.isLowSurrogate(text[to])) to++
        val prefix = if (from > 0) "\u2026" else ""
        val suffix = if (to < text.length) "\u2026" else ""
        val hit = if (hitFirst != null) IntRange(prefix.length + hitFirst - from, prefix.length + hitLast!! - from, 1) else null
        return Highlight(prefix + text.substring(from, to) + suffix, hit)
    }
}
