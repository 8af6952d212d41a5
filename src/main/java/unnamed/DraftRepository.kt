package unnamed

import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DraftRepository(val base: DraftDao, @JvmField val scope: CoroutineScope) {
    @JvmField val interactionDispatcher = Dispatchers.Main.immediate
    val interactionState: () -> Long = System::currentTimeMillis
    @JvmField val jobs = LinkedHashMap<String, Job>()

    fun restartJob(key: String) {
        // Any earlier job under this key is cancelled before the delete is launched, and the new
        // job is stored in jobs.
        val existingJob = jobs.remove(key)
        existingJob?.cancel()
        jobs[key] = scope.launch(interactionDispatcher) {
            base.deleteDraft(key)
        }
    }

    /**
     * associate keeps the last entry for a duplicate conversationId.
     */
    val drafts = base.observeDrafts().map { list -> list.associate { it.conversationId to it.text } }

    suspend fun loadDraft(groupId: String): String {
        // A missing draft comes back as an empty string, never null.
        return base.loadDraft(groupId) ?: ""
    }

    private companion object
}
