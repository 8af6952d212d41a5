package unnamed

/**
 * A message's finished translation (Translator.translateWithStats): the text, its source and target languages,
 * the output check's verdict, how long translating and checking took, and whether it came from the cache.
 */
class TranslationDone(
    val text: String,
    val language: String,
    val engine: String,
    val valid: Boolean,
    val elapsedMs: Long,
    val cached: Boolean,
) : TranslationResult, KeptFailure
