package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/**
 * The reaction DAO that KnitDatabase hands out: one row per message and reactor, whose emoji is
 * null once the reaction is taken back. The upsert pairs the generated INSERT (kind 24) with the
 * generated UPDATE of `reactions`, as Room's @Upsert does.
 */
class ReactionDao(@JvmField val db: RoomDatabase) {
    @JvmField val upsertAdapter = EntityUpsertAdapter(MultiTableInsertAdapter(24), EntityUpdateAdapter(7))

    suspend fun upsertReaction(reaction: ReactionEntity) {
        performSuspending(db, false, true) { upsertAdapter.upsert(it, reaction) }
    }

    /** When this reactor last changed their reaction to the message, or null when never. */
    suspend fun updatedAt(messageId: String, reactorNodeId: String): Long? = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT updatedAt FROM reactions WHERE messageId = ? AND reactorNodeId = ?").use {
            it.bindText(1, messageId)
            it.bindText(2, reactorNodeId)
            if (it.step() && !it.isNull(0)) it.getLong(0) else null
        }
    }

    /** The message's standing reactions, oldest first; emits again after every change to `reactions`. */
    fun observeReactions(messageId: String): Flow<List<ReactionEntity>> =
        createFlow(db, false, arrayOf("reactions")) { connection ->
            connection.prepare("SELECT * FROM reactions WHERE messageId = ? AND emoji IS NOT NULL ORDER BY updatedAt ASC").use {
                it.bindText(1, messageId)
                val message = v09.g(it, "messageId")
                val reactor = v09.g(it, "reactorNodeId")
                val emoji = v09.g(it, "emoji")
                val updatedAt = v09.g(it, "updatedAt")
                val reactions = ArrayList<ReactionEntity>()
                while (it.step()) {
                    reactions.add(ReactionEntity(it.getLong(updatedAt), it.getText(message), it.getText(reactor), if (it.isNull(emoji)) null else it.getText(emoji)))
                }
                reactions
            }
        }

    companion object
}
