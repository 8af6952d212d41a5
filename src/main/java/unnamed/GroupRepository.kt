package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.withTransaction
import app.valtalio.knit.data.KnitDatabase
import kotlinx.coroutines.flow.Flow

class GroupRepository(
    val groupRecord: MessageDao,
    val conversationRepository: PeerLookup,
    val database: KnitDatabase,
    val pairingState: RejoinChecker,
    val relayTarget: EpochStore?,
    val dispatcher: ScopeLink
) {

    suspend fun simple(): Any? {
        val db = groupRecord.db
        return DbCalls.performSuspending(
            PeerQuery(2, null, 11),
            db,
            true,
            false
        )
    }

    suspend fun deleteGroup(
        groupId: String
    ) {
        // Runs inside one database transaction. The last argument of GroupTransactionBlock selects
        // the operation, 0 here and 1 in runGroupTransaction.
        database.withTransaction(GroupTransactionBlock(this, groupId, null, 0))
    }

    suspend fun findGroup(
        groupId: String
    ): GroupRecord? {
        val db = groupRecord.db
        return DbCalls.performSuspending(
            SqliteOperation(groupId, null, 24),
            db,
            true,
            false
        ) as GroupRecord?
    }

    /** Groups whose member list contains [memberId]. */
    suspend fun groupsContaining(
        memberId: String
    ): List<GroupRecord> {
        // Every group is loaded and filtered in memory, and each row's members are parsed. The
        // cost grows with the size of the table.
        val allGroups = simple()
        val arrayList = ArrayList<GroupRecord>()
        for (item in (allGroups as Iterable<*>)) {
            val group = item as GroupRecord
            if (JsonListCodec.parse(group.members).contains(memberId)) {
                arrayList.add(group)
            }
        }
        return arrayList
    }

    suspend fun runGroupTransaction(
        groupId: String
    ) {
        database.withTransaction(GroupTransactionBlock(this, groupId, null, 1))
    }

    companion object {
        @JvmField
        val INITIAL_STATE: Int = 0
    }

    suspend fun findRecordValue(first: String, second: String): Long {
        val db = groupRecord.db
        val record = DbCalls.performSuspending(
            SqliteDaoLambda(first, second, null, 4),
            db,
            true,
            false
        ) as Number?
        return if (record != null) record.toLong() else 0L
    }

    @Suppress("UNCHECKED_CAST")
    fun observeGroup(groupId: String): Flow<GroupRecord?> {
        val dao = groupRecord
        // The flow is tied to the "groups" table, so writes to that table drive it.
        return createFlow(dao.db, false, arrayOf("groups")) { (ChatDataQuery(groupId, null, 3) as Function2<Any?, Any?, Any?>).invoke(it, null) as GroupRecord? }
    }

    @Suppress("UNCHECKED_CAST")
    fun observeGroups(): Flow<List<GroupRecord>> {
        return createFlow(groupRecord.db, false, arrayOf("groups")) { (PeerQuery(2, null, 12) as Function2<Any?, Any?, Any?>).invoke(it, null) as List<GroupRecord> }
    }

    suspend fun removeMember(
        groupId: String,
        value: String,
        timestamp: Long
    ): Boolean {
        // The transaction's result must be a Boolean, or this cast throws.
        val updated = database.withTransaction(
            GroupUpdateBlock(this, groupId, value, timestamp, null)
        ) as Boolean
        return updated
    }

    suspend fun applyGroupState(
        groupId: String,
        value: String,
        timestamp: Long,
        enabled: Boolean
    ) {
        database.withTransaction(
            GroupStateBlock(enabled, this, groupId, value, timestamp, null)
        )
    }

    suspend fun saveGroup(group: GroupRecord) {
        val dao = groupRecord
        dao.insert(group)
    }
}
