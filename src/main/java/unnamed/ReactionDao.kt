package unnamed

import androidx.room.RoomDatabase

/** The reaction DAO that KnitDatabase hands out, on the database it was made for. */
class ReactionDao(@JvmField val db: RoomDatabase) {
    companion object
}
