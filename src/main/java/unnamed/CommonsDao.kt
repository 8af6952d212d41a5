package unnamed

import androidx.room.RoomDatabase

/** The commons DAO that KnitDatabase hands out, on the database it was made for. */
class CommonsDao(@JvmField val db: RoomDatabase) {
    companion object
}
