package unnamed

import androidx.room.RoomDatabase

/** The ratchet DAO that KnitDatabase hands out, on the database it was made for. */
class RatchetDao(@JvmField val db: RoomDatabase) {
    companion object
}
