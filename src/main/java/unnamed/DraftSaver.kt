/*
 * Saving cancels any job stored for the chat in pendingJobs and launches DraftJob on dispatcher;
 * loading queries the draft row for a chat, decodes its attachments, and returns Draft.EMPTY when
 * no row exists.
 */
package unnamed

import kotlinx.coroutines.Job

class DraftSaver(val settings: DraftDao, val scope: CoroutineScope) {

    val dispatcher: CoroutineContext = qg6.a.k0
    val ioContext: fe4 = DraftDefaults.ioContext
    val pendingJobs = LinkedHashMap<String, Job>()

    val draftStore = DraftFlow(ec3.v(settings.db, arrayOf("drafts"), DraftsQuery(2, null, 9)), 0)

    // Cancels the pending job for the chat, then launches the draft task for it.
    fun saveDraft(chatId: String) {
        pendingJobs.remove(chatId)?.d(null)
        mb7.x(scope, dispatcher, null, DraftJob(this, chatId, null, 23), 2)
    }

    suspend fun loadDraft(chatId: String): Draft {
        val entity: DraftEntity? = l2a.M(DraftQuery(chatId, null, 1), settings.db, true, false)
        if (entity != null) {
            return Draft(entity.text, AttachmentConverter.decode(entity.attachments))
        }
        return Draft.EMPTY
    }
}
