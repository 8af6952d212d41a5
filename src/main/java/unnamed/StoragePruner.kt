/*
 * Runs one-statement cleanup passes over a SQLite connection. Each method prepares its statement,
 * steps it once, returns the number of changed rows, and closes the statement in finally even when
 * stepping throws.
 */
package unnamed

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

object StoragePruner {

    fun deleteOversizedForward(connection: SQLiteConnection): Int {
        val statement = connection.prepare(
            "DELETE FROM forward_store WHERE length(signed) > ?"
        )
        try {
            // 60 * 1024 = 61440. SQLite's length() counts bytes for blobs but characters for text.
            statement.bindLong(1, 60 * 1024L)
            statement.step()
            return connection.changesCount()
        } finally {
            statement.close()
        }
    }

    fun deleteOversizedProfileForward(connection: SQLiteConnection): Int {
        // Checks only rows of type profile, against a tighter 8192 limit.
        val statement = connection.prepare(
            "DELETE FROM forward_store WHERE type = ? AND length(signed) > ?"
        )
        try {
            statement.bindText(1, "profile")
            statement.bindLong(2, 8192L)
            statement.step()
            return connection.changesCount()
        } finally {
            statement.close()
        }
    }

    fun clearAvatarHashes(connection: SQLiteConnection): Int {
        // Rows whose avatarHash is NULL are left alone.
        val statement = connection.prepare(
            "UPDATE peers SET avatarHash = NULL " +
                "WHERE avatarHash IS NOT NULL " +
                "AND avatarHash NOT IN (SELECT hash FROM blobs)"
        )
        try {
            statement.step()
            return connection.changesCount()
        } finally {
            statement.close()
        }
    }

    fun deleteOversizedPeerProfiles(connection: SQLiteConnection): Int {
        val statement = connection.prepare(
            "DELETE FROM peer_profiles WHERE length(signed) > ?"
        )
        try {
            statement.bindLong(1, 8192L)
            statement.step()
            return connection.changesCount()
        } finally {
            statement.close()
        }
    }

    fun deleteUnusedPhotoRefusals(connection: SQLiteConnection): Int {
        // The subquery drops NULLs because a NULL in a NOT IN list stops the test from ever being
        // true. When no peer advertises an avatar, every refusal is deleted.
        val statement = connection.prepare(
            "DELETE FROM photo_refusals " +
                "WHERE hash NOT IN (SELECT advertisedAvatar FROM peers WHERE advertisedAvatar IS NOT NULL)"
        )
        try {
            statement.step()
            return connection.changesCount()
        } finally {
            statement.close()
        }
    }
}

/** The rows the connection's last statement changed (SQLite's changes()). */
private fun SQLiteConnection.changesCount(): Int = getTotalChangedRows(this)
