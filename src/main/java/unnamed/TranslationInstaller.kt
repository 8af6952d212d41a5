package unnamed

import android.content.Context
import android.net.ConnectivityManager
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class TranslationInstaller(
    val context: Context,
    val repository: Any?,
    val scope: CoroutineScope,
) {
    @JvmField val translateDir: File = File(context.noBackupFilesDir, "translate")
    val slots: Map<TranslationDirection, CacheEntry4> =
        TranslationModels.allModels.associateWith { direction -> CacheEntry4(this, direction) }
    val lock: Any = Any()
    val cleaned: AtomicBoolean = AtomicBoolean()
    val incomingDir: File = File(translateDir, "incoming")
    val knownFiles: ConcurrentHashMap.KeySetView<File, Boolean> = ConcurrentHashMap.newKeySet()

    suspend fun install(mapping: TranslationDirection, stagedFiles: File): Boolean {
        val slot = slotFor(mapping)
        // The check and the job assignment share the lock, so two callers never start separate
        // installs for one slot.
        val installJob = synchronized(lock) {
            val job = slot.callback
            // Already installing or installed.
            if (job != null && !job.isCompleted || slot.lazyValue.value == ModelReady) return true
            // Lazy start means the install runs only once it is awaited, outside the lock.
            scope.async(Dispatchers.IO, CoroutineStart.LAZY, SlotInstallTask(slot, this, mapping, stagedFiles, null, 28))
                .also { deferred -> slot.callback = deferred }
        }
        installJob.await()
        // Success means the slot reached ModelReady after the job, not the job's own result.
        return slot.lazyValue.value == ModelReady
    }

    suspend fun installAll(mappings: ArrayList<TranslationDirection>, inferences: Map<String, File>) {
        val failed = ArrayList<TranslationDirection>()
        for (mapping in mappings) {
            val dir = checkNotNull(inferences[mapping.variant])
            val ok = install(mapping, dir)
            if (!ok) failed.add(mapping)
        }
        // Every mapping is attempted before failing, so the error lists all failures.
        if (failed.isEmpty()) return
        error("couldn't install ${failed.joinToString()}")
    }

    fun collectFiles(inferences: TranslationDirection): Map<String, File>? {
        prepare()
        val slot = slotFor(inferences)
        // Files are returned only when the slot is in ModelReady; otherwise the result is null.
        if (slot.lazyValue.value != ModelReady) return null
        return inferences.files.associate { file -> file.name to slot.store.fileFor(file) }
    }

    /** The connectivity TranslationManager asks for the active network before a download starts. */
    val connectivity: ConnectivityManager
        get() = context.getSystemService(ConnectivityManager::class.java)!!

    /** A direction's slot, under TranslationManager's name for it. */
    fun stateOf(direction: TranslationDirection): CacheEntry4 = slotFor(direction)

    /** The one-time check of the slots and the incoming folder, under TranslationManager's name for it. */
    fun refresh() = prepare()

    fun slotFor(model: TranslationDirection): CacheEntry4 =
        slots[model] ?: error("no slot for $model")

    /**
     * Runs once: marks slots whose files are already complete as installed and
     * deletes leftover incoming files that are not in [knownFiles].
     */
    fun prepare() {
        if (!cleaned.compareAndSet(false, true)) return
        for (slot in slots.values) {
            if (slot.lazyValue.value == SpeechModelStatus && slot.store.isInstalled()) {
                slot.lazyValue.value = ModelReady
            }
        }
        // A missing directory yields null here and is treated as having nothing to delete.
        val files = incomingDir.listFiles() ?: arrayOf()
        files.filter { f -> f !in knownFiles }.forEach { file -> file.deleteRecursively() }
    }
}
