package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * The chat's pins (the `pins` table: one row a pinned message, with when it was pinned), as the message menu's pin
 * and unpin change them (SetPinnedTask). The insert is the generated one of `pins` (MultiTableInsertAdapter kind 17).
 */
class PinRepository(@JvmField val db: RoomDatabase) {
    private val insertAdapter = MultiTableInsertAdapter(17)

    suspend fun setPinned(messageId: String, pinned: Boolean) {
        performSuspending(db, false, true) { connection ->
            if (pinned) {
                insertAdapter.insert(connection, PinEntity(messageId, System.currentTimeMillis()))
            } else {
                connection.prepare("DELETE FROM pins WHERE messageId = ?").use {
                    it.bindText(1, messageId)
                    it.step()
                }
            }
        }
    }
}
