package unnamed

import androidx.room.RoomDatabase

/** The message receipt DAO that KnitDatabase hands out, on the database it was made for. */
class MessageReceiptDao(@JvmField val db: RoomDatabase) {
    companion object
}
