/*
 * Asks store first and returns its verdict when the text is not allowed; allowed text goes to
 * fallback, with TextVerdict.DEFAULT when fallback is absent or returns null.
 */
package unnamed

class ChainedLookup(
    val store: Profanity,
    val fallback: TextFilter?,
    ) : TextFilter {

        override suspend fun check(s: String): TextVerdict? {
            val tierOne = store.check(s)
            if(tierOne.allowed) {
                return fallback?.check(s) ?: TextVerdict.DEFAULT
            }
            return tierOne
        }
    }
