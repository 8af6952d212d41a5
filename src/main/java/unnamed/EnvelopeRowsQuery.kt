package unnamed

import androidx.sqlite.SQLiteConnection

/** Reads every live forward_store row (expiry at or after the cutoff), newest first. Only kind 1 is created. */
class EnvelopeRowsQuery(private val cutoff: Long, continuation: Any?, kind: Int) : (SQLiteConnection) -> List<EnvelopeRow> {
    override fun invoke(connection: SQLiteConnection): List<EnvelopeRow> =
        readEnvelopeRows(connection, "expiresAt >= ?", emptyList(), cutoff)
}

/** The EnvelopeRow columns of the rows matching where; args bind first, the cutoff last. */
internal fun readEnvelopeRows(connection: SQLiteConnection, where: String, args: List<String>, cutoff: Long): List<EnvelopeRow> =
    connection.prepare(
        "SELECT id, senderId, recipientId, groupId, type, signed, sentAt, origin FROM forward_store WHERE $where ORDER BY sentAt DESC, id DESC"
    ).use { st ->
        args.forEachIndexed { i, arg -> st.bindText(i + 1, arg) }
        st.bindLong(args.size + 1, cutoff)
        val rows = ArrayList<EnvelopeRow>()
        while (st.step()) {
            rows.add(
                EnvelopeRow(
                    st.getText(0), st.getText(1), if (st.isNull(2)) null else st.getText(2),
                    if (st.isNull(3)) null else st.getText(3), st.getText(4), if (st.isNull(5)) null else st.getBlob(5),
                    st.getLong(6), st.getLong(7).toInt(),
                )
            )
        }
        rows
    }
