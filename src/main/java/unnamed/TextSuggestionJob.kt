package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

/**
 * One measuring round of the TURN latency meter (DedupingSyncer.emitNewItems, label 1): [text] holds the servers not
 * measured yet, [selectionRange] the generation they were taken in. Labels 0 and 2 of this class (text selection,
 * burst transcription) are in the piece TextSuggestionJob.2.kt: no file of this version creates them.
 */
internal class TextSuggestionJob(
    private val state: Any?,
    private val text: Any?,
    private val selectionRange: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val label: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncItems()
    }

    private suspend fun syncItems() {
        @Suppress("UNCHECKED_CAST")
        val syncer = this.state as DedupingSyncer<Any>
        syncer.state.first(ReadyCheck(2, null, 6))
        val results = coroutineScope(ServerProbe(this.text as List<*>, syncer, null, 2))
        var applied = true
        syncer.mutex.withLock {
            // The measured results are dropped if the syncer's generation moved on while the
            // probes ran.
            if (this.selectionRange != syncer.timestamp) {
                applied = false
            } else {
                for ((server, outcome) in results) {
                    when (outcome) {
                        is TurnAnswered -> syncer.repository.setLastUsed(server, outcome.latency)
                        TurnUnanswered -> syncer.repository.setLastUsed(server, null)
                        // A dropped server is removed outright instead of having a latency
                        // recorded.
                        TurnDropped -> syncer.seenItems.remove(server)
                    }
                }
            }
        }
        // The summary is logged only when the results were applied.
        if (applied) {
            val answered = results.count { it.second is TurnAnswered }
            syncer.listener.log("turn: measured ${results.size} server(s), $answered answered")
        }
    }
}
