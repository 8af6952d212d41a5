/*
 * Translates text by first asking the repository for a whole-text translation and accepting it
 * only if every tagged span appears verbatim in it and the output check passes. Otherwise it falls
 * back to translating each word token separately, copying plain tokens and surrounding whitespace
 * unchanged. translateWithStats wraps translate, validating successful output and reporting
 * elapsed time. The other methods run language detection on the plain tokens only, returning an
 * empty option when those are blank.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.ranges.IntRange

class Translator(
    private val client: ItemRepository,
    private val pipeline: ValidatedKeyCheck,
    scope: CoroutineScope,
    private val context: CoroutineDispatcher,
    private val fallback: HintProvider?,
    private val listener: Any?,
) {
    val state = MutableStateFlow(emptyMap<String, Any?>())
    private val stateView = state.asStateFlow()
    /**
     * The SupervisorJob is a child of the passed scope's Job, so cancelling the outer scope
     * cancels this one, while one failing child does not cancel its siblings.
     */
    private val scope = CoroutineScope(scope.coroutineContext + SupervisorJob(scope.coroutineContext[Job]))
    internal val mutex = Mutex()
    private val lock = Any()

    suspend fun translate(selection: TranslationDirection, text: String, tags: ArrayList<IntRange>, label: String): Outcome {
        val clock = Clocks.millis
        val startMs = clock()
        val spans = VoiceAudioHelper.lookupSegments(text, tags)
        val parts = ArrayList<String>(spans.size)
        val it = spans.iterator()
        while (it.hasNext()) {
            val span = it.next()
            // Spans are inclusive ranges, hence last + 1; span 4..7 copies four characters.
            parts.add(text.substring(span.first, span.last + 1))
        }
        val kind = EngineState.ENGINE
        // A null whole-text result ends the call with an ENGINE failure before any segment
        // fallback is tried.
        val first = withContext(Dispatchers.Default) { client.lookupTranslation(selection, text) } ?: return fail(selection, label, kind)
        var translated: String = first
        var whole = false
        val partIterator = parts.iterator()
        var missing: Boolean
        // Stops at the first span not found case-sensitively in the translation; with no spans,
        // missing stays false.
        while (true) {
            if (!partIterator.hasNext()) {
                missing = false
                break
            }
            if (!translated.contains(partIterator.next(), false)) {
                missing = true
                break
            }
        }

        // The whole-text result is used only if it keeps every span and passes the output check.
        if (!missing && OutputCheck.isUsable(text, translated)) {
            whole = true
        }

        if (!whole) {
            // Null here means at least one token lookup returned null, which is also reported as
            // an ENGINE failure.
            val fallback = translateSegments(selection, text, tags) ?: return fail(selection, label, kind)
            translated = fallback
        }

        // The check is repeated because segment-built output has not been checked yet.
        if (!OutputCheck.isUsable(text, translated)) {
            return fail(selection, label, EngineState.UNUSABLE)
        } else {
            val length = text.length
            val outLength = translated.length
            val mode = if (whole) "whole" else "pieces"
            val elapsed = clock() - startMs
            val builder = StringBuilder("translate ")
            builder.append(label)
            builder.append(" ")
            builder.append(selection)
            builder.append(": in=")
            builder.append(length).append(" out=").append(outLength).append(" path=")
            builder.append(mode).append(" ms=").append(elapsed)
            return TextMessage(translated, selection.source, selection.target)
        }
    }

    fun fail(selection: TranslationDirection, label: String, kind: EngineState): Failed3 {
        val builder = StringBuilder("translate ")
        builder.append(label)
        builder.append(" ")
        builder.append(selection)
        builder.append(": failed, ")
        builder.append(kind)
        return Failed3(kind)
    }

    suspend fun translateText(text: String, list: List<IntRange>): Any? {
        val joined = VoiceAudioHelper.joinPlainTokens(text, list)
        // Blank plain text skips the repository call entirely.
        return if (joined.isBlank()) {
            EmptyLanguageOption
        } else {
            val detection = client.loadEntry(joined)
            LanguageOptions.fromDetection(detection, joined)
        }
    }

    suspend fun translateSegments(selection: TranslationDirection, text: String, list: ArrayList<IntRange>): String? {
        val out = StringBuilder()
        val tokens = VoiceAudioHelper.splitTokens(text, list).iterator()

        while (tokens.hasNext()) {
            val token = tokens.next()
            if (token is Plain) {
                out.append(token.text)
                continue
            }

            if (token !is Words) {
                throw NoWhenBranchMatchedException()
            }

            // Only the trimmed core is translated; surrounding whitespace is kept as is.
            val segment = token.text
            val core = segment.trim()
            // For "  hi " the core is "hi", leading is "  " and trailing is " ". An all-whitespace
            // segment yields an empty core, empty leading and the whole segment as trailing, and
            // the empty core is still looked up.
            val leading = segment.substring(0, segment.indexOf(core))
            val length = leading.length
            val trailing = segment.substring(core.length + length)
            out.append(leading)
            val piece = withContext(Dispatchers.Default) {
                client.lookupTranslation(selection, core)
            } ?: return null

            out.append(piece).append(trailing)
        }

        return out.toString()
    }

    suspend fun translateWithFallback(text: String, list: ArrayList<IntRange>, code: String?, name: String?, title: String, author: String?): Any {
        val plain = VoiceAudioHelper.joinPlainTokens(text, list)
        return if (plain.isBlank()) {
            DetectionSummary(EmptyLanguageOption, null, null, 12)
        } else {
            // A hint is looked up only when code, name and the provider are all present.
            val hint = if (code != null && name != null && fallback != null) fallback.resolve(code, name)?.value else null
            // Precedence is author, then the resolved hint, then title.
            val preferred = author ?: hint ?: title
            val detection = withContext(client.dispatcher) {
                Syncer(plain, preferred, null, 15).t(Unit) as DetectResult
            }
            WslContext.detectionResult(detection, plain, TranslationModels.allModels, hint, title, author)
        }
    }

    suspend fun translateWithStats(selection: TranslationDirection, text: String, strict: Boolean, tags: ArrayList<IntRange>, cached: Boolean): Any? {
        val clock = Clocks.millis
        val startMs = clock()
        var result: Any
        val outcome = translate(selection, text, tags, "message")
        // Failures are rebuilt with the same reason and NeedsModel3 with the same direction; any
        // other non-text outcome throws.
        if (outcome !is TextMessage) {
            if (outcome is Failed3) {
                result = Failed3(outcome.reason)
            } else {
                if (outcome !is NeedsModel3) {
                    throw NoWhenBranchMatchedException()
                }

                result = NeedsModel3(outcome.direction)
            }
        } else {
            val valid = pipeline.validate(outcome.text, strict)
            // Elapsed time is measured from before translate, so it includes translation as well
            // as validation.
            result = TranslationDone(outcome.text, outcome.from, outcome.signature, valid, clock() - startMs, cached)
        }

        return result
    }
}
