package unnamed

import androidx.room.RoomDatabase

/** The session DAO that KnitDatabase hands out, on the database it was made for. */
class SessionDao(@JvmField val db: RoomDatabase) {
    companion object
}
