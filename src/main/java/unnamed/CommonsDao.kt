package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * The commons DAO that KnitDatabase hands out: the joined commons rooms, their posts waiting in
 * the outbox and the members seen. MultiTableInsertAdapter kinds 2, 3 and 4 write the three
 * tables (INSERT OR REPLACE).
 */
class CommonsDao(@JvmField val database: RoomDatabase) {
    @JvmField val commonsAdapter = MultiTableInsertAdapter(2)
    @JvmField val outboxAdapter = MultiTableInsertAdapter(3)
    @JvmField val memberAdapter = MultiTableInsertAdapter(4)

    suspend fun insert(commons: CommonRecord) {
        performSuspending(database, false, true) { commonsAdapter.insert(it, commons) }
    }

    suspend fun findById(conversationId: String): CommonRecord? = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT * FROM commons WHERE conversationId = ?").use {
            it.bindText(1, conversationId)
            readCommons(it).firstOrNull()
        }
    }

    /** The joined room, or null once it is left; emits again after every change to `commons`. */
    fun observeById(conversationId: String): Flow<CommonRecord?> = createFlow(database, false, arrayOf("commons")) { connection ->
        connection.prepare("SELECT * FROM commons WHERE conversationId = ?").use {
            it.bindText(1, conversationId)
            readCommons(it).firstOrNull()
        }
    }

    /** Every joined room, first joined first; emits again after every change to `commons`. */
    fun observeAll(): Flow<List<CommonRecord>> = createFlow(database, false, arrayOf("commons")) { connection ->
        connection.prepare("SELECT * FROM commons ORDER BY joinedAt").use { readCommons(it) }
    }

    /** Queues a signed post until a relay takes it. */
    suspend fun enqueuePost(post: CommonsOutboxEntity) {
        performSuspending(database, false, true) { outboxAdapter.insert(it, post) }
    }

    /** The room's posts still in the outbox. */
    suspend fun pendingPosts(conversationId: String): List<CommonsOutboxEntity> = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT * FROM commons_outbox WHERE conversationId = ?").use {
            it.bindText(1, conversationId)
            val frame = v09.g(it, "frameId")
            val conversation = v09.g(it, "conversationId")
            val sig = v09.g(it, "sig")
            val signed = v09.g(it, "signed")
            val sentAt = v09.g(it, "sentAt")
            val posts = ArrayList<CommonsOutboxEntity>()
            while (it.step()) {
                posts.add(CommonsOutboxEntity(it.getText(frame), it.getText(conversation), it.getBlob(sig), it.getBlob(signed), it.getLong(sentAt)))
            }
            posts
        }
    }

    /** Drops a post from the outbox once a relay has it. */
    suspend fun deletePost(frameId: String) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM commons_outbox WHERE frameId = ?").use {
                it.bindText(1, frameId)
                it.step()
            }
        }
    }

    suspend fun upsertMember(member: CommonsMemberEntity) {
        performSuspending(database, false, true) { memberAdapter.insert(it, member) }
    }

    /** The node ids of the room's members; emits again after every change to `commons_members`. */
    fun observeMembers(conversationId: String): Flow<List<String>> =
        createFlow(database, false, arrayOf("commons_members")) { connection ->
            connection.prepare("SELECT nodeId FROM commons_members WHERE conversationId = ?").use {
                it.bindText(1, conversationId)
                val members = ArrayList<String>()
                while (it.step()) {
                    members.add(it.getText(0))
                }
                members
            }
        }

    /** Leaving a room forgets it with its outbox and members. */
    suspend fun deleteById(conversationId: String) {
        performSuspending(database, false, true) { connection ->
            for (sql in arrayOf("DELETE FROM commons_outbox WHERE conversationId = ?", "DELETE FROM commons_members WHERE conversationId = ?",
                    "DELETE FROM commons WHERE conversationId = ?")) {
                connection.prepare(sql).use {
                    it.bindText(1, conversationId)
                    it.step()
                }
            }
        }
    }

    private fun readCommons(statement: SQLiteStatement): List<CommonRecord> {
        val conversation = v09.g(statement, "conversationId")
        val spoolUrl = v09.g(statement, "spoolUrl")
        val secret = v09.g(statement, "secret")
        val name = v09.g(statement, "name")
        val joinedAt = v09.g(statement, "joinedAt")
        val rooms = ArrayList<CommonRecord>()
        while (statement.step()) {
            rooms.add(CommonRecord(statement.getText(conversation), statement.getText(spoolUrl), statement.getBlob(secret),
                if (statement.isNull(name)) null else statement.getText(name), statement.getLong(joinedAt)))
        }
        return rooms
    }

    companion object
}
