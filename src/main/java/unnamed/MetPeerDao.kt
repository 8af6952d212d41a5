package unnamed

import androidx.room.RoomDatabase

/** The met peer DAO that KnitDatabase hands out, on the database it was made for. */
class MetPeerDao(@JvmField val db: RoomDatabase) {
    companion object
}
