package unnamed

import androidx.sqlite.SQLiteConnection

/** Runs a built SELECT * over forward_store: the first count values bind in order, the cutoff after them. */
class SqlQuery(
    private val sql: String,
    private val values: List<String>,
    private val count: Int,
    private val cutoff: Long,
    continuation: Any?,
) : (SQLiteConnection) -> List<EnvelopeEntity> {
    override fun invoke(connection: SQLiteConnection): List<EnvelopeEntity> =
        connection.prepare(sql).use { st ->
            for (i in 0 until count) st.bindText(i + 1, values[i])
            st.bindLong(count + 1, cutoff)
            val names = List(st.getColumnCount()) { st.getColumnName(it) }
            fun col(name: String) = names.indexOf(name)
            val rows = ArrayList<EnvelopeEntity>()
            while (st.step()) {
                rows.add(
                    EnvelopeEntity(
                        st.getText(col("id")),
                        if (st.isNull(col("recipientId"))) null else st.getText(col("recipientId")),
                        if (st.isNull(col("groupId"))) null else st.getText(col("groupId")),
                        st.getText(col("senderId")), st.getText(col("type")), st.getLong(col("origin")).toInt(),
                        st.getBlob(col("signed")), st.getBlob(col("sig")), st.getLong(col("sentAt")),
                        st.getLong(col("receivedAt")), st.getLong(col("expiresAt")),
                        if (st.isNull(col("attachmentHash"))) null else st.getText(col("attachmentHash")),
                    )
                )
            }
            rows
        }
}
