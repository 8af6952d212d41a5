package unnamed

import androidx.room.RoomDatabase

/** The blob-verdict DAO that KnitDatabase hands out, on the database it was made for. */
class StoreContext(@JvmField val db: RoomDatabase) {
    companion object
}
