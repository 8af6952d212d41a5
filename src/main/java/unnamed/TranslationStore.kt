package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext

/**
 * The chat's message translations (declared nowhere; the other version's TranslationManager.appState): each row's
 * translation by the row's id, PendingTranslation while it runs (ActionContinuation 27 clears a finished one); a
 * direction's model is looked for in the folder TranslationInstaller downloads it into (translate/{variant}), and
 * TranslationManager holds the downloads.
 * Guesses: a translation runs through Translator on the direction's downloaded model (ItemRepository's
 * lookupTranslation); a missing model says so, and a failed translation leaves no entry.
 */
class TranslationStore(private val context: Context) {
    @JvmField val lock = Any()
    @JvmField val entries = MutableStateFlow<Map<String, Any>>(emptyMap())

    fun modelOf(direction: TranslationDirection): ModelDownloader =
        ModelDownloader(direction.variant, direction.files, File(File(context.noBackupFilesDir, "translate"), direction.variant))

    /**
     * Translates [text] for the row [id] through Translator's errorTranslationJob (which keeps a finished one in the
     * message's row too); a row already pending is not translated twice.
     */
    suspend fun translate(id: String, text: String, direction: TranslationDirection) {
        if (!modelOf(direction).isInstalled()) return noModel(id, direction.source)
        synchronized(lock) {
            if (entries.value[id] is PendingTranslation) return
            entries.value = entries.value + (id to PendingTranslation)
        }
        val done = try {
            val translator = GlobalContext.get().get<Translator>()
            translator.errorTranslationJob(direction, text, false, ArrayList(), false, direction, id)
            translator.state.value[id] as? TranslationDone
        } catch (e: Throwable) {
            synchronized(lock) { entries.value = entries.value - id }
            throw e
        }
        synchronized(lock) {
            entries.value = if (done == null) entries.value - id
                else entries.value + (id to Translation(done.text, done.language, done.engine, false, true))
        }
    }

    /** The row [id] has no model to be translated from [from]: its line says so (TranslationContent's NoTarget). */
    fun noModel(id: String, from: String) {
        synchronized(lock) { entries.value = entries.value + (id to NoTarget(from, false)) }
    }
}

/** A row whose translation is running (ActionContinuation 27 leaves it). */
object PendingTranslation
