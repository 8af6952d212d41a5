/*
 * Primary filter rejections are returned as is; allowed input goes to the fallback, or yields
 * TextVerdict.DEFAULT without one.
 */
package unnamed

class FallbackResolver(
    val primary: ProfanityFilter2,
    val fallback: StringSuspendLoader?
) : StringSuspendLoader {

    override suspend fun load(input: String): TextVerdict {
        val result = primary.analyze(input)
        if (!result.allowed) return result
        return fallback?.load(input) ?: TextVerdict.DEFAULT
    }
}
