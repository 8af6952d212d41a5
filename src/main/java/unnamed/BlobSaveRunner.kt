package unnamed

import androidx.sqlite.SQLiteConnection

/** Keeps a blob through its store's DAO (kind 11): INSERT OR IGNORE, since a hash names one content. */
class BlobSaveRunner(
    private val store: BlobStore,
    private val record: BlobEntity,
    completion: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(connection: Any?, completion: Any?): Any? {
        store.dao.insertAdapter.insert(connection as SQLiteConnection, record)
        return Unit
    }
}
