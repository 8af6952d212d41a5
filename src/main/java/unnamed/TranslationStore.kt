package unnamed

import android.content.Context
import app.valtalio.translatenative.TranslateJni
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * The chat's message translations (declared nowhere; the other version's TranslationManager.appState): each row's
 * translation by the row's id, PendingTranslation while it runs (ActionContinuation 27 clears a finished one), and
 * the download of a direction's model into the folder TranslationInstaller keeps it in (translate/{variant}).
 * Guesses: a translation runs on the direction's downloaded model through TranslateJni, loaded once per
 * direction; a missing model or a failed translation leaves no entry, and a
 * download is fetched from the direction's base URL and shows its progress in [downloads].
 */
class TranslationStore(private val context: Context) {
    @JvmField val lock = Any()
    @JvmField val entries = MutableStateFlow<Map<String, Any>>(emptyMap())
    @JvmField val downloads = MutableStateFlow<Map<TranslationDirection, Value>>(emptyMap())
    private val handles = HashMap<TranslationDirection, Long>()

    fun modelOf(direction: TranslationDirection): ModelDownloader =
        ModelDownloader(direction.variant, direction.files, File(File(context.noBackupFilesDir, "translate"), direction.variant))

    /** Fetches the direction's files that are missing; the state ends ModelReady, or the failure's message. */
    suspend fun download(direction: TranslationDirection) {
        val state = try {
            withContext(Dispatchers.IO) {
                modelOf(direction).downloadAll({ file -> URL(direction.baseUrl + file.name).openStream() }) { done, total ->
                    downloads.value = downloads.value + (direction to DownloadProgress(done, total))
                }
            }
            ModelReady
        } catch (failure: Exception) {
            DownloadMessage(failure.message ?: failure.javaClass.simpleName)
        }
        downloads.value = downloads.value + (direction to state)
    }

    /** Translates [text] for the row [id]; a row already pending is not translated twice. */
    suspend fun translate(id: String, text: String, direction: TranslationDirection) {
        if (!modelOf(direction).isInstalled()) return noModel(id, direction.source)
        synchronized(lock) {
            if (entries.value[id] is PendingTranslation) return
            entries.value = entries.value + (id to PendingTranslation)
        }
        val translated = withContext(Dispatchers.IO) { runCatching { translateNow(text, direction) }.getOrNull() }
        synchronized(lock) {
            entries.value = if (translated == null) entries.value - id
                else entries.value + (id to Translation(translated, direction.source, direction.target, false, true))
        }
    }

    /** The row [id] has no model to be translated from [from]: its line says so (TranslationContent's NoTarget). */
    fun noModel(id: String, from: String) {
        synchronized(lock) { entries.value = entries.value + (id to NoTarget(from, false)) }
    }

    private fun translateNow(text: String, direction: TranslationDirection): String? {
        val model = modelOf(direction)
        if (!model.isInstalled()) return null
        val handle = synchronized(handles) {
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
}

/** A row whose translation is running (ActionContinuation 27 leaves it). */
object PendingTranslation
