package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * The forward store's reads by one key: kind 3 the live rows of one envelope id (EnvelopeRows), kind 4 the count of a
 * group's live rows (the group cap of ForwardRepositoryImpl.admit).
 */
class StoreOperation(private val key: String, private val cutoff: Long, continuation: Any?, private val kind: Int) :
    (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any =
        if (kind == 3) {
            readEnvelopeRows(connection, "id = ? AND expiresAt >= ?", listOf(key), cutoff)
        } else {
            connection.prepare("SELECT COUNT(*) FROM forward_store WHERE groupId = ? AND expiresAt >= ?").use { st ->
                st.bindText(1, key)
                st.bindLong(2, cutoff)
                if (st.step()) st.getLong(0).toInt() else 0
            }
        }
}
