package unnamed

import androidx.room.util.performSuspending

/*
 * The trims of ForwardRepositoryImpl.admit: each deletes the given excess of live rows over one cap, oldest received
 * first (guess: the order; the caps count live rows, expiry at or after now).
 */

/** The per-sender cap. */
internal class SenderSweepLambda(private val repo: ForwardRepositoryImpl, private val senderId: String, private val now: Long, continuation: Any?) :
    suspend (Int) -> Unit {
    override suspend fun invoke(excess: Int) = trimOldest(repo, "senderId = ?", listOf(senderId), now, excess)
}

/** The per-group cap. */
internal class GroupSweepLambda(private val repo: ForwardRepositoryImpl, private val groupId: String, private val now: Long, continuation: Any?) :
    suspend (Int) -> Unit {
    override suspend fun invoke(excess: Int) = trimOldest(repo, "groupId = ?", listOf(groupId), now, excess)
}

/** The node cap on per-replica chats (no recipient, no group). */
internal class StoreSweepLambda(private val repo: ForwardRepositoryImpl, private val now: Long, continuation: Any?) : suspend (Int) -> Unit {
    override suspend fun invoke(excess: Int) =
        trimOldest(repo, "type = 'chat' AND recipientId IS NULL AND groupId IS NULL", emptyList(), now, excess)
}

/** The overall cap. */
internal class StaleSweepLambda(private val repo: ForwardRepositoryImpl, private val now: Long, continuation: Any?) : suspend (Int) -> Unit {
    override suspend fun invoke(excess: Int) = trimOldest(repo, "1", emptyList(), now, excess)
}

private suspend fun trimOldest(repo: ForwardRepositoryImpl, where: String, args: List<String>, now: Long, excess: Int) {
    performSuspending(repo.store.db, false, true) { connection ->
        connection.prepare(
            "DELETE FROM forward_store WHERE id IN (SELECT id FROM forward_store WHERE $where AND expiresAt >= ? ORDER BY receivedAt, id LIMIT ?)"
        ).use { st ->
            args.forEachIndexed { i, arg -> st.bindText(i + 1, arg) }
            st.bindLong(args.size + 1, now)
            st.bindLong(args.size + 2, excess.toLong())
            st.step()
        }
    }
}
