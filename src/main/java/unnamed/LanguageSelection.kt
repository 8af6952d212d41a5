package unnamed

import app.valtalio.knit.mesh.protocol.LanguageRegistry

/**
 * TranslationManager's languageFlow map (kind 25): a stored language becomes its code, else the first app language's,
 * else the first system language's, in the order of TranslationManager.resolveLanguageCode; null when none has one.
 * Declared nowhere; written from that caller (guess: the same rule on the stored value the flow hands in).
 */
class LanguageSelection(
    private val resolver: TranslationLanguages,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(stored: Any?): Any? {
        (stored as String?)?.let { LanguageRegistry.INSTANCE.codeOf(it) }?.let { return it }
        (resolver.appLanguages.get() as List<String>).firstOrNull()?.let { LanguageRegistry.INSTANCE.codeOf(it) }?.let { return it }
        return (resolver.systemLanguages.get() as List<String>).firstOrNull()?.let { LanguageRegistry.INSTANCE.codeOf(it) }
    }
}
