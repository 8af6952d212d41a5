/*
 * Implements DownloadSink by staging model files under directory and importing them into store.
 * files flattens entries into one NamedValue per model, each paired with its entry's name, and
 * fileNames holds a slot for each. writeModels runs a ModelFileTask on the IO dispatcher and then
 * gives store a map of each entry name to a File of that name in directory. Afterwards, even if
 * the import throws, it runs a second ModelFileTask and releases directory through cleaner.
 */
package unnamed

import java.io.File
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelFileWriter(
    val directory: File,
    val entries: ArrayList<Pair<String, List<ModelFile>>>,
    val store: SttStore,
    val cleaner: ActionDispatcher,
) : DownloadSink {

    var outputStream: BundleStagingStream? = null
    val files: ArrayList<NamedValue> =
        entries.flatMapTo(ArrayList()) { (name, models) -> models.map { model -> NamedValue(name, model) } }
    val fileIndex: IntRange = entries.indices
    val fileNames: Array<String?> =
        arrayOfNulls<String>(files.size)

    override suspend fun writeModels() {
        withContext(Dispatchers.IO, ModelFileTask(this, null, 1))
        try {
            val readonly = entries.associate { (name, _) -> name to File(directory, name) }
            store.importFiles(readonly)
        } finally {
            withContext(Dispatchers.IO, ModelFileTask(this, null, 2))
            cleaner.release(directory)
        }
    }

    override suspend fun cleanup() {
        withContext(Dispatchers.IO, ModelCleanupTask(this, null, 22))
        cleaner.release(directory)
    }

    override fun getFileName(): String = "models"

    override suspend fun writeTo() = withContext(Dispatchers.IO, ModelFileTask(this, null, 0))

    override fun stream(): OutputStream {
        // The stream is created on the first call and reused after that.
        return outputStream ?: BundleStagingStream(this)
            .also { stream -> outputStream = stream }
    }

    companion object
}
