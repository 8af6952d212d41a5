/*
 * Builds derived key records for each key id returned by a database query. Each id is loaded
 * through the manager's api, and missing or unusable entries are skipped. For usable entries, the
 * key bytes and any extra key bytes each go through a 32-byte HMACSHA256 derivation with fixed
 * salt and info.
 */
package unnamed

import java.util.ArrayList

class SecretKeyLoader(private val manager: RatchetSessionManager) {

    suspend operator fun invoke(): List<KeyedBlob> {
        val api = manager.api
        val iterator = wz6.M(
            SqlQueryFunction(2, null, 16.toByte()),
            api.context.database,
            true,
            false
        ).iterator()
        val results = ArrayList<KeyedBlob>()
        // A query with no rows gives an empty list.
        if (!iterator.hasNext()) {
            return results
        }
        var key: String = iterator.next()
        while (true) {
            val entry = api.load(key)
            val record = if (entry != null && entry.isUsable()) {
                val privateKey = entry.keyBytes()
                val salt = KdfParams.salt
                val info = KdfParams.info
                KeyedBlob(
                    key,
                    ux1.g(32, "HMACSHA256", privateKey, salt, info),
                    entry.extraKeyBytes()?.let { ux1.g(32, "HMACSHA256", it, salt, info) },
                    entry.version()
                )
            } else {
                null
            }
            if (record != null) {
                results.add(record)
            }
            // The loop ends after the last id has been processed.
            if (!iterator.hasNext()) {
                return results
            }
            key = iterator.next()
        }
    }
}
