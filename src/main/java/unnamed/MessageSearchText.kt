package unnamed

/*
 * The search screen's text rules (MessageSearchViewModel): the query's terms, whether it can be searched, its form
 * for the messages_fts MATCH, and the snippet with the first hit that a message result shows.
 */

/** The query's words, lower-cased, each once (guess: words split on white space). */
fun searchTerms(query: String): List<String> =
    query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }.distinct()

/** A query with at least one letter or digit can be searched (guess: punctuation alone matches nothing). */
fun isSearchable(query: String): Boolean = query.any { it.isLetterOrDigit() }

/**
 * The FTS form of the query: each word without the characters MATCH gives a meaning to, as a quoted prefix, all of
 * them required; null when no word is left.
 */
fun toFtsQuery(query: String): String? {
    val words = searchTerms(query).map { word -> word.filter { it.isLetterOrDigit() } }.filter { it.isNotEmpty() }
    return if (words.isEmpty()) null else words.joinToString(" ") { "\"$it\"*" }
}

object MatchHighlighter {
    /** The snippet shown and the range of the first hit in it (the app's IntRange, as MessageId holds it; null when no term occurs). */
    class Highlight(@JvmField val text: String, @JvmField val hit: IntRange?)

    private const val SNIPPET = 120
    private const val BEFORE = 40

    /**
     * The text's first occurrence of any term, case ignored. A long text is cut to a window that starts a little
     * before the hit, marked with an ellipsis, and the range follows the cut.
     */
    fun highlight(text: String, terms: List<String>): Highlight {
        val first = terms.filter { it.isNotEmpty() }
            .mapNotNull { term -> text.indexOf(term, ignoreCase = true).takeIf { it >= 0 }?.let { it to term.length } }
            .minByOrNull { it.first }
        if (text.length <= SNIPPET) {
            return Highlight(text, first?.let { (at, length) -> IntRange(at, at + length - 1, 1) })
        }
        val start = first?.let { (at, _) -> (at - BEFORE).coerceAtLeast(0) } ?: 0
        val prefix = if (start > 0) "…" else ""
        val snippet = prefix + text.substring(start, minOf(text.length, start + SNIPPET))
        val hit = first?.let { (at, length) ->
            val from = at - start + prefix.length
            IntRange(from, minOf(snippet.length, from + length) - 1, 1)
        }
        return Highlight(snippet, hit)
    }
}
