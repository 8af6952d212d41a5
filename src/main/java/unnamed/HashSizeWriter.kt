package unnamed

import androidx.sqlite.SQLiteConnection

/** Keeps a photo_refusals row (kind 5): a photo hash and the holder it was refused from (MultiTableInsertAdapter kind 16). */
class HashSizeWriter(
    private val dao: Any?,
    private val row: HashSizeRow,
    completion: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(connection: Any?, completion: Any?): Any? {
        MultiTableInsertAdapter(16).insert(connection as SQLiteConnection, row)
        return Unit
    }
}
