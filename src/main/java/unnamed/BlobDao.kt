package unnamed

import androidx.room.RoomDatabase

/** The blob DAO that KnitDatabase hands out, on the database it was made for. */
class BlobDao(@JvmField val db: RoomDatabase) {
    companion object
}
