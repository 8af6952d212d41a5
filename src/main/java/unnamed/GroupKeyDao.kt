package unnamed

import androidx.room.RoomDatabase

/** The group key DAO that KnitDatabase hands out, on the database it was made for. */
class GroupKeyDao(@JvmField val db: RoomDatabase) {
    companion object
}
