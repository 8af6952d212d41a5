package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/**
 * The draft DAO that KnitDatabase hands out: one unsent text a conversation. Saving runs the
 * generated upsert in the tree (SaveDraftStatement).
 */
class DraftDao(@JvmField val db: RoomDatabase) {

    /** Keeps the conversation's draft; a later save replaces text, styles and time. */
    suspend fun saveDraft(conversationId: String, text: String, styles: String?, updatedAt: Long) {
        performSuspending(db, false, true) { SaveDraftStatement(conversationId, text, styles, updatedAt, null).invoke(it, null) }
    }

    /** The draft's text, or null when the conversation has none. */
    suspend fun loadDraft(conversationId: String): String? = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT text, styles FROM drafts WHERE conversationId = ?").use {
            it.bindText(1, conversationId)
            if (it.step()) it.getText(0) else null
        }
    }

    /** Every stored draft; emits again after every change to `drafts`. */
    fun observeDrafts(): Flow<List<DraftEntity>> = createFlow(db, false, arrayOf("drafts")) { connection ->
        connection.prepare("SELECT * FROM drafts").use {
            val conversationId = v09.g(it, "conversationId")
            val text = v09.g(it, "text")
            val updatedAt = v09.g(it, "updatedAt")
            val styles = v09.g(it, "styles")
            val drafts = ArrayList<DraftEntity>()
            while (it.step()) {
                drafts.add(DraftEntity(it.getLong(updatedAt), it.getText(conversationId), it.getText(text), if (it.isNull(styles)) null else it.getText(styles)))
            }
            drafts
        }
    }

    suspend fun deleteDraft(conversationId: String) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM drafts WHERE conversationId = ?").use {
                it.bindText(1, conversationId)
                it.step()
            }
        }
    }

    companion object
}
