package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/**
 * SeedRepository.persist's statement over the connection: every field of one group's root written in one
 * statement, a new row or the row of that groupId replaced.
 */
class PersistRootAction(
    val groupId: String,
    val root: ByteArray?,
    val version: Int,
    val minter: String,
    val prevRoot: ByteArray?,
    val prevVersion: Int,
    val prevExpiresAt: Long,
    val firstEligibleAt: Long,
    val remintDueAt: Long,
    completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(connection: Any?, unused: Any?): Any? {
        (connection as SQLiteConnection).prepare(
            "INSERT INTO group_roots (groupId, root, version, minter, prevRoot, prevVersion, prevExpiresAt, firstEligibleAt, remintDueAt) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?) ON CONFLICT(groupId) DO UPDATE SET root = excluded.root, version = excluded.version, " +
                "minter = excluded.minter, prevRoot = excluded.prevRoot, prevVersion = excluded.prevVersion, " +
                "prevExpiresAt = excluded.prevExpiresAt, firstEligibleAt = excluded.firstEligibleAt, remintDueAt = excluded.remintDueAt"
        ).use { statement ->
            statement.bindText(1, groupId)
            if (root == null) statement.bindNull(2) else statement.bindBlob(2, root)
            statement.bindLong(3, version.toLong())
            statement.bindText(4, minter)
            if (prevRoot == null) statement.bindNull(5) else statement.bindBlob(5, prevRoot)
            statement.bindLong(6, prevVersion.toLong())
            statement.bindLong(7, prevExpiresAt)
            statement.bindLong(8, firstEligibleAt)
            statement.bindLong(9, remintDueAt)
            statement.step()
        }
        return Unit
    }
}
