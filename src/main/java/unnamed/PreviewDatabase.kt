package unnamed

import androidx.room.RoomDatabase

/** The forward DAO that KnitDatabase hands out, on the database it was made for. */
class PreviewDatabase(@JvmField val db: RoomDatabase) {
    companion object
}
