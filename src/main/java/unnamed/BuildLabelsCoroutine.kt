/*
 * Detects each row's language and resolves the results into one code, or null.
 */
package unnamed

private suspend fun buildLabelsCoroutine(messages: List<ChatRow>?, translationManager: TranslationManager, key: ChatViewModel): LanguageCode? {
    messages ?: return null
    val linkResult = messages.map { translationManager.appState.detect(it.msg, key.toLanguagePoints(it)) }

    // Null also when the resolver returns null.
    return LanguageResolver.resolve(linkResult)?.let { LanguageCode(it) }
}
