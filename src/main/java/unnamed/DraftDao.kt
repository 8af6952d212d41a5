package unnamed

import androidx.room.RoomDatabase

/** The draft DAO that KnitDatabase hands out, on the database it was made for. */
class DraftDao(@JvmField val db: RoomDatabase) {
    companion object
}
