package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each kind selects one branch, and first, second, target and param are cast to whatever that
 * branch expects. A mismatched kind fails with a ClassCastException.
 */
class SuspendWorkLambda(
    private val first: Any?,
    private val second: Any?,
    private val target: Any?,
    private val kind: Byte
) : suspend (Any?) -> Any? {

    /**
     * Fills first with null, so this form suits only kinds that never read first.
     */
    constructor(second: Any?, target: Any?, kind: Byte) : this(null, second, target, kind)

    /**
     * Fills first and second with null, so this form suits only kinds that read target and param
     * alone.
     */
    constructor(target: Any?, kind: Byte) : this(null, null, target, kind)

    /** The fourth value kind 29 reads (TranslationManager.startDownload's six-argument form: the file fetch). */
    private var fourth: Any? = null

    constructor(first: Any?, second: Any?, target: Any?, fourth: Any?, completion: Any?, kind: Byte) :
        this(first, second, target, kind) { this.fourth = fourth }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(param: Any?): Any? {
        return when (kind.toInt()) {
            2 -> {
                val collector = param as FlowCollector<Any?>
                val source = second as () -> Any?
                val pause = target as suspend (Long) -> Any?
                collector.emit(source())
                while (true) {
                    // 300000 ms is five minutes between emissions, waited through the supplied
                    // pause function.
                    pause(300000L)
                    collector.emit(source())
                }
            }
            5 -> {
                // The chat's draft save (ActionContinuation kind 22): the draft store and the draft.
                val repository = first as DraftRepository
                val entry = second as DraftState
                delay(500L)
                // A blank value deletes the entry; anything else saves it with a clock timestamp.
                if (entry.text.isBlank()) {
                    repository.base.deleteDraft(target as String)
                } else {
                    repository.base.saveDraft(target as String, entry.text, null, repository.interactionState())
                }
                Unit
            }
            29 -> {
                // A translation model's download (TranslationManager.startDownload): the direction's missing files
                // through the fetch, its progress in the slot's state, ModelReady at the end, else the failure's
                // message (guess: as the speech model's download reports one).
                val slot = target as CacheEntry4
                val fetch = fourth as (SttFile) -> java.io.InputStream
                slot.lazyValue.value = try {
                    slot.store.downloadAll(fetch) { done, total -> slot.lazyValue.value = DownloadProgress(done, total) }
                    ModelReady
                } catch (failure: java.io.IOException) {
                    DownloadMessage(failure.message ?: failure.javaClass.simpleName)
                }
                Unit
            }
            // Kinds 0, 1, 3, 4 and 7 to 13 are created by no file of this version and wait in the piece
            // SuspendWorkLambda.2.kt; 6 is the default now.
            else -> {
                val collector = param as FlowCollector<Any?>
                // The own node id, read once (ServiceFactory2 4 hands KeyCache in the three-argument form).
                collector.emit((second as IdSource).currentId())
                Unit
            }
        }
    }
}
