package unnamed

import androidx.sqlite.SQLiteConnection

// Runs [sql] with [args] bound as text and returns the connection's change count.
internal suspend fun SQLiteConnection.sqlIntQuery(sql: String, args: List<String>): Int {
	val stmt = prepare(sql)
	try {
		// SQLite parameter indices start at 1, so args[0] binds to 1.
		args.forEachIndexed { index, arg -> stmt.bindText(index + 1, arg) }
		stmt.step()
		return changesCount(this).toInt()
	} finally {
		stmt.close()
	}
}
