package unnamed

import android.content.Context
import app.valtalio.knit.data.KnitDatabase
import app.valtalio.translatenative.TranslateJni
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.context.GlobalContext

/*
 * The pieces Translator and its errorTranslationJob name that no file of this version declares, written from those
 * calls: the engine call on the translation client (ItemRepository), the output check, the clock, the token kept
 * as written, the detection's options, and the sink that keeps a finished translation in its message's row.
 */

/** A part of a text that is kept as written, not translated (a link, a mention, a caller's range, a blank run). */
class Plain(@JvmField val text: String) : ContentPart

/** The wall clock Translator times its work with. */
object Clocks {
    @JvmField val millis: () -> Long = { System.currentTimeMillis() }
}

/**
 * Whether a translation of [source] may be shown. Guess (nothing in this version says more): an output with any
 * letter or digit in it; an empty or blank one, or one of punctuation alone, is not.
 */
object OutputCheck {
    @JvmStatic
    fun isUsable(source: String, translated: String): Boolean = source.isEmpty() || translated.any { it.isLetterOrDigit() }
}

/**
 * The translation client's engine call: [text] in [direction] by the direction's installed model (the files
 * TranslationInstaller keeps for it), the model loaded once and kept by direction in the client's cache; null while
 * the model is not installed or the engine gives nothing. It runs on the client's one-at-a-time dispatcher.
 */
fun ItemRepository.lookupTranslation(direction: TranslationDirection, text: String): String? {
    val model = store.slotFor(direction).store
    if (!model.isInstalled()) return null
    val handle = synchronized(lock) {
        @Suppress("UNCHECKED_CAST")
        val handles = cache as MutableMap<TranslationDirection, Long>
        handles[direction] ?: run {
            // The three files by the names the direction pins, as LoaderTask loads them.
            val files = direction.files.associate { file -> file.name to model.fileFor(file) }
            TranslateJni.nativeLoad(files.getValue(direction.alphasFile).path, files.getValue(direction.vocabFile).path,
                files.getValue(direction.shortlistFile).path, 6, direction.flags.toInt())
                .also { loaded -> if (loaded != 0L) handles[direction] = loaded }
        }
    }
    if (handle == 0L) return null
    return TranslateJni.nativeTranslate(handle, text.toByteArray())?.toString(Charsets.UTF_8)
}

/** The client's dispatcher, on which its loads run one at a time. */
val ItemRepository.dispatcher: CoroutineDispatcher get() = flow

/** The client's detection of [key] (ItemRepository.loadEntry: the native detector's DetectResult). */
suspend fun ItemRepository.loadEntry(key: String): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> ItemRepository.loadEntry(this, key, continuation) }

/** A text with nothing to detect (blank once its kept parts are taken out). */
object EmptyLanguageOption

/** The languages a detection offers: its candidates (name to weight), or EmptyLanguageOption where it has none. */
object LanguageOptions {
    @JvmStatic
    fun fromDetection(detection: Any?, text: String): Any =
        (detection as? DetectResult)?.candidates?.takeIf { it.isNotEmpty() } ?: EmptyLanguageOption
}

/**
 * Translator.translateWithFallback's answer: the detected options, the hint looked up for the sender, and the name
 * preferred (author, hint, else title). The last argument is the decompiled call's default mask.
 */
class DetectionSummary(@JvmField val options: Any, @JvmField val hint: String?, @JvmField val preferred: String?, mask: Int)

/** A sender's language hint, by code and name. Nothing in this version implements it: Translator takes null. */
fun interface HintProvider {
    fun resolve(code: String, name: String): Lazy<String>?
}

/** The detection's summary for translateWithFallback: the options among the languages a model goes from. */
object WslContext {
    @JvmStatic
    fun detectionResult(detection: DetectResult, text: String, models: List<TranslationDirection>, hint: String?,
                        title: String, author: String?): DetectionSummary {
        val sources = models.map { it.source }.toSet()
        val options = LanguageOptions.fromDetection(detection, text)
        val offered = (options as? List<*>)?.filter { candidate -> (candidate as? Pair<*, *>)?.first in sources }
        return DetectionSummary(offered?.takeIf { it.isNotEmpty() } ?: EmptyLanguageOption, hint, author ?: hint ?: title, 0)
    }
}

/** An outcome that is kept: a finished translation, saved into its message's row. */
interface KeptFailure

/**
 * Keeps a finished translation in the message's row (UpdateMessageTranslation), so the chat shows it from then on.
 * Guess: flagged is the output check's verdict, and guessed is set, as the source language was detected.
 */
object TranslationSink {
    suspend fun save(messageId: String, outcome: KeptFailure) {
        val done = outcome as TranslationDone
        val db = GlobalContext.get().get<KnitDatabase>()
        DbCalls.performSuspending(UpdateMessageTranslation(done.text, done.language, done.engine, done.valid, true, messageId, null),
            db, false, true)
    }
}

/** Where Translator's errorTranslationJob saves what it keeps. */
internal val Translator.sink: TranslationSink get() = TranslationSink
