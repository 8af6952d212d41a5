/*
 * Every path that returns normally writes one value to owner.translationState: an
 * undetected-language prompt, a target-choice prompt, an unavailable state, a missing-model state
 * or a finished translation. Detection runs only when no source language is passed. The
 * detection's delivery path then sets the trusted flag; otherwise isAuthored does. An explicit
 * requestedLocale skips all target fallback.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.withContext

/**
 * Detects the source language when it is not given, picks a target language
 * and publishes the resulting translation state.
 */
class ResolveLocaleCoroutine(
        private val sourceLanguage:     String?,
        private val translationManager: TranslationManager,
        private val sourceText:         String,
        private val items:              ArrayList<*>,
        private val owner:              ChatViewModel,
        private val isAuthored:         Boolean,
        private val requestedLocale:    String?
) {
    suspend operator fun invoke() {
        val state = owner.translationState
        var detection: DetectionResult? = null
        val lang: String
        if (sourceLanguage == null) {
            detection = translationManager.translator.detectLanguage(
                sourceText, items, owner.conversationId, owner.localeHint.value as String?, null, null
            )
            val guess = detection?.guess
            // A null detection or any guess that is not a KnownLanguage ends the call here, with
            // candidate languages offered instead.
            if (guess !is KnownLanguage) {
                state.value = LanguageUndetected(sourceText, items, ChatViewModel.candidatesFor(detection, null))
                return
            }
            lang = guess.code
        } else {
            lang = sourceLanguage
        }
        val trusted = if (detection != null) {
            val path = detection.path
            // && binds tighter than ||, so the declared-value check limits only the DECLARED path.
            path == DeliveryPath.AUTHOR || path == DeliveryPath.CHAT || path == DeliveryPath.DECLARED && detection.declared != null
        } else {
            isAuthored
        }
        var target = requestedLocale
        if (target == null) {
            val chatLanguage = owner.chatLanguage.value as ChatLanguage?
            target = if (chatLanguage != null) chatLanguage.code else (owner.localLanguage.value as LanguageCode?)?.code
            // Fall back to English, then to the first known candidate for the source language.
            if (target == null || target == lang || TranslationPair.of(lang, target) == null) {
                target = "en"
                // English is ruled out when it is the source or has no pair. The first catalog
                // candidate is then used, and it may be null. For example, with lang "en" and no
                // chat or local language set, the target becomes the first candidate.
                if (lang == "en" || TranslationPair.of(lang, "en") == null) {
                    target = LanguageCatalog.candidates(lang).firstOrNull()?.code
                }
            }
        }
        // A null target offers the sorted candidates for the source language. With none, it
        // reports unavailability with false.
        if (target == null) {
            val candidates = LanguageCatalog.candidates(lang).sortedWith(CodeComparator(15))
            state.value =
                if (candidates.isEmpty()) TranslationUnavailable(false)
                else ChooseTargetLanguage(sourceText, items, lang, trusted, candidates)
            return
        }
        val translator = translationManager.translator
        val pair = TranslationPair.of(lang, target)
        val result: TranslationResult = when {
            pair == null -> EngineUnavailable(EngineState.ENGINE)
            // Translation runs on the translator's own dispatcher, and only when a model for the
            // pair is installed.
            translator.pipeline.models.installed(pair) != null ->
                withContext(translator.dispatcher, TranslateBlock(translator, pair, sourceText, items, null))
            else -> ModelNotInstalled(pair)
        }
        state.value = when (result) {
            is TranslationDone -> Translated(sourceText, result.text, result.language, result.engine, trusted)
            is ModelNotInstalled -> ModelMissing(result.pair)
            is EngineUnavailable -> TranslationUnavailable(result.state == EngineState.UNUSABLE)
        }
    }
}
