/*
 * Holds a recipient id, a time and a row limit, and uses them in two extension functions. query
 * reads that recipient's unexpired 'chat' rows from forward_store, newest first, and maps each row
 * to a ForwardEntity, closing the statement even on failure. waitAndProcess treats the same time
 * as a deadline on the scheduler's clock and suspends until then before calling processCues.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ForwardStoreQuery(private val recipientId: String, private val time: Long, private val limit: Int) {

    fun SQLiteConnection.query(): List<ForwardEntity> {
        // Rows whose expiresAt equals time are still returned; rows with the same sentAt are
        // ordered by id descending, so the order does not vary between runs.
        val st = prepare("SELECT * FROM forward_store WHERE recipientId = ? AND type = 'chat' AND expiresAt >= ? ORDER BY sentAt DESC, id DESC LIMIT ?")
        try {
            st.bindText(1, recipientId)
            st.bindLong(2, time)
            st.bindLong(3, limit.toLong())
            // Column indices are looked up once, before stepping, and reused for every row.
            val idIdx = cidx(st, "id")
            val recipientIdIdx = cidx(st, "recipientId")
            val groupIdIdx = cidx(st, "groupId")
            val senderIdIdx = cidx(st, "senderId")
            val typeIdx = cidx(st, "type")
            val originIdx = cidx(st, "origin")
            val signedIdx = cidx(st, "signed")
            val sigIdx = cidx(st, "sig")
            val sentAtIdx = cidx(st, "sentAt")
            val receivedAtIdx = cidx(st, "receivedAt")
            val expiresAtIdx = cidx(st, "expiresAt")
            val attachmentHashIdx = cidx(st, "attachmentHash")
            val buf = mutableListOf<ForwardEntity>()
            while(st.step()) {
                val id = st.getText(idIdx)
                // Only recipientId, groupId and attachmentHash are checked for null; every other
                // column is read directly.
                val rId = if (st.isNull(recipientIdIdx)) null else st.getText(recipientIdIdx)
                val gId = if (st.isNull(groupIdIdx)) null else st.getText(groupIdIdx)
                val sid = st.getText(senderIdIdx)
                val t = st.getText(typeIdx)
                // The Long is narrowed to Int, so values outside the Int range are truncated.
                val rnd = st.getLong(originIdx).toInt()
                val s = st.getBlob(signedIdx)
                val sig = st.getBlob(sigIdx)
                val sat = st.getLong(sentAtIdx)
                val recat = st.getLong(receivedAtIdx)
                val expat = st.getLong(expiresAtIdx)
                val ah = if (st.isNull(attachmentHashIdx)) null else st.getText(attachmentHashIdx)
                buf.add(ForwardEntity(id, rId, gId, sid, t, rnd, s, sig, sat, recat, expat, ah))
            }
            return buf
        }
        finally {
            st.close()
        }
    }

    // Waits until [time] on the scheduler's clock, then processes the cues.
    suspend fun ChatCueScheduler.waitAndProcess(scope: CoroutineScope) {
        val wait = time - clock.now()
        // A past deadline is clamped to zero; for example, time 1000 and now 1500 give a wait of
        // -500, so processCues runs at once.
        delay(if (wait < 0L) 0L else wait)
        processCues(scope)
    }
}
