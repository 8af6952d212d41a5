package unnamed

import androidx.sqlite.SQLiteConnection

/** Inserts one forward_store row through the forward DAO's insert adapter (INSERT OR IGNORE). Only kind 19 is created. */
class EnvelopeInsert(private val store: PreviewDatabase, private val entity: EnvelopeEntity, continuation: Any?, kind: Int) :
    (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        store.converter.insert(connection, entity)
    }
}
