package unnamed

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

// Library layer: Room's getTotalChangedRows (SQLite's changes() on the connection), under the name a text-bound
// statement's runner (SqlIntQuery) reads its change count by.
fun changesCount(connection: SQLiteConnection): Int = getTotalChangedRows(connection)
