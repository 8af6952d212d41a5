package unnamed

/** The chat's drafts as the send path sees them: a sent message's draft is cleared. */
class DraftStore(@JvmField val dao: DraftDao) {

    suspend fun clear(conversationId: String) {
        dao.deleteDraft(conversationId)
    }
}
