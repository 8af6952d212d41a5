package unnamed

import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Installs a translation model that arrived from a nearby peer: the direction's files, staged in [staged],
 * are checked against their sizes and sha-256 and copied into the slot's folder, and the slot is ready once
 * all of them are in. A file missing or not matching leaves the slot as it was. The installer,
 * completion and kind arguments are the form TranslationInstaller calls it in; nothing reads them.
 */
class SlotInstallTask(
    private val slot: CacheEntry4,
    installer: TranslationInstaller,
    private val direction: TranslationDirection,
    private val staged: File,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val copied = runCatching {
            slot.store.downloadAll({ file -> FileInputStream(File(staged, file.name)) }) { _, _ -> }
        }
        if (copied.isSuccess) {
            slot.lazyValue.value = ModelReady
        } else {
            Logger3.log("translate: $direction not installed: ${copied.exceptionOrNull()?.message}")
        }
    }
}
