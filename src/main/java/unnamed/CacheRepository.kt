/*
 * Loads, deletes and conditionally writes cache entries by key, each time by building a query or
 * insert object and running it on the database of the cache DAO.
 */
package unnamed

import app.valtalio.knit.data.KnitDatabase

class CacheRepository(
    private val database: KnitDatabase
) {
    companion object

    suspend fun loadEntry(key: String): Any? {
        val dao = database.cacheDao()
        return l2a.M(EntryQuery(key, null, 7), dao.db, true, false)
    }

    suspend fun deleteEntry(key: String): Any? {
        val dao = database.cacheDao()
        l2a.M(EntryQuery(key, null, 8), dao.db, false, true)
        return Unit
    }

    suspend fun tryUpdate(key: String, value: String, expiry: Long, force: Boolean): Boolean {
        val dao = database.cacheDao()
        val entry = CacheEntry(expiry, key, value, force)
        val result = l2a.M(EntryInsert(dao, entry, null, 29), dao.db, false, true)
        // Only a result of exactly -1 yields false. The cast throws if the result is not a Number.
        return (result as Number).toLong() != -1L
    }
}
