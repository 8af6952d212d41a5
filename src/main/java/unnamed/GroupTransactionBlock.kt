package unnamed

import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation

/**
 * GroupRepository's transactions over one group's rows, run by database.withTransaction so that no reader sees
 * half of them. Kind 0 (deleteGroup) deletes the group with its member clocks and key material; kind 1
 * (runGroupTransaction) leaves it: the row stays, flagged left, and the key material goes, so nothing more is
 * sent to the group or read from it.
 */
class GroupTransactionBlock(
    val repository: GroupRepository,
    val groupId: String,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // SqliteOperation's statements by id: 22 the group row, 23 its member clocks, 25 the left flag, 26-29 the
        // key sends, receiving chains, sending chains and skipped keys.
        val ids = if (kind == 0) listOf(22, 23, 26, 27, 28, 29) else listOf(25, 26, 27, 28, 29)
        for (id in ids) {
            DbCalls.performSuspending(SqliteOperation(groupId, null, id.toByte()), repository.groupRecord.db, false, true)
        }
    }
}

/**
 * removeMember's transaction: [memberId] leaves the group at [timestamp]. The member moves from the members
 * list to the departed list and its clock records the leave. Nothing changes (false) when the group is unknown,
 * the member is not in it, or the leave is not newer than the member's last rejoin.
 */
class GroupUpdateBlock(
    val repository: GroupRepository,
    val groupId: String,
    val memberId: String,
    val timestamp: Long,
    completion: Continuation<*>?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = GroupMembership.apply(repository, groupId, memberId, timestamp, false)
}

/**
 * applyGroupState's transaction: [memberId] joins the group again at [timestamp] ([joined] true) or leaves it
 * (false), each only when newer than the member's last change the other way.
 */
class GroupStateBlock(
    val joined: Boolean,
    val repository: GroupRepository,
    val groupId: String,
    val memberId: String,
    val timestamp: Long,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        GroupMembership.apply(repository, groupId, memberId, timestamp, joined)
    }
}

/** One member's move between a group's members and departed lists, with its clock (group_member_clocks). */
internal object GroupMembership {
    @Suppress("UNCHECKED_CAST")
    suspend fun apply(repository: GroupRepository, groupId: String, memberId: String, timestamp: Long, joined: Boolean): Boolean {
        val group = repository.findGroup(groupId) ?: return false
        val members = JsonListCodec.parse(group.members) as List<String>
        val departed = JsonListCodec.parse(group.departed) as List<String>
        // A member already on the side it moves to stays as it is.
        if ((memberId in members) == joined) return false
        return performSuspending(repository.groupRecord.db, false, true) { connection ->
            var leftAt = 0L
            var rejoinedAt = 0L
            connection.prepare("SELECT leftAt, rejoinedAt FROM group_member_clocks WHERE groupId = ? AND memberId = ?").use { statement ->
                statement.bindText(1, groupId)
                statement.bindText(2, memberId)
                if (statement.step()) {
                    leftAt = statement.getLong(0)
                    rejoinedAt = statement.getLong(1)
                }
            }
            // A change older than (or as old as) the last change the other way was overtaken by it.
            if (timestamp <= (if (joined) leftAt else rejoinedAt)) return@performSuspending false
            val newMembers = if (joined) members + memberId else members - memberId
            val newDeparted = if (joined) departed - memberId else if (memberId in departed) departed else departed + memberId
            connection.prepare("UPDATE groups SET members = ?, departed = ? WHERE groupId = ?").use { statement ->
                statement.bindText(1, JsonListCodec.toJson(newMembers))
                statement.bindText(2, JsonListCodec.toJson(newDeparted))
                statement.bindText(3, groupId)
                statement.step()
            }
            connection.prepare(
                "INSERT INTO group_member_clocks (groupId, memberId, leftAt, rejoinedAt) VALUES (?, ?, ?, ?) " +
                    "ON CONFLICT(groupId, memberId) DO UPDATE SET leftAt = excluded.leftAt, rejoinedAt = excluded.rejoinedAt"
            ).use { statement ->
                statement.bindText(1, groupId)
                statement.bindText(2, memberId)
                statement.bindLong(3, if (joined) leftAt else timestamp)
                statement.bindLong(4, if (joined) timestamp else rejoinedAt)
                statement.step()
            }
            true
        }
    }
}
