package unnamed

import androidx.room.RoomDatabase

/** The attachment-holder DAO: which peers proved they hold which attachment, on which plane (attachment_holders). */
class QueryRunner(@JvmField val db: RoomDatabase) {
    companion object
}
