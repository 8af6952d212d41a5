package unnamed

/**
 * The app's lambdas that R8 put under the name CameraCallback, which the left-out OkHttp fragment
 * CameraCallback.java also bears (this file keeps the name for the app's callers); [kind] picks the lambda.
 * Kind 16 (KeywordFilter, ProfanityFilter as [first]): a letter run that is an allowed name (extraTerms, the
 * name_allowed list) is blanked, so the profanity rules do not refuse a name such as "Randy"; any other run stays.
 */
class CameraCallback(@JvmField val first: Any?, @JvmField val kind: Byte) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence {
        val filter = first as ProfanityFilter
        return if (filter.extraTerms.contains(TextNormalizer2.normalizeForSearch(match.value))) " " else match.value
    }
}
