package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class TicketKeyStore(
    val client: DataStore<Preferences>,
    map: Map<String, Int>,
    keyHandler: AndroidKeyStoreHelper?,
) {
    /**
     * Receives this store while it is still being constructed, so the flow properties declared
     * below are not yet assigned at that point.
     */
    val fallbackStore: TicketKeyManager? = TicketKeyManager(keyHandler, this, StoreTask(this, null, 6))

    /**
     * DataStore emits on every write, and distinctUntilChanged drops consecutive equal values so
     * repeated results are not delivered again.
     */
    val spoolDomains = ConfigValueSetter(client.data, 2).distinctUntilChanged()
    val tickets = ConfigValueSetter(client.data, 3).distinctUntilChanged()
    val limits = SuspendDispatch(client.data, map, 12).distinctUntilChanged()
    val outbox = ConfigValueSetter(client.data, 4).distinctUntilChanged()
    val slots = ConfigValueSetter(client.data, 5).distinctUntilChanged()

    /**
     * Returns the stored entries whose keys carry the spool device prefix.
     */
    suspend fun loadDeviceIds() = client.data.first()
        .filterByPrefix(SPOOL_DEVICE_PREFIX, ValueMapper2(21))

    /**
     * The count and the filtered map come from one snapshot, so a write in between cannot make
     * them disagree.
     */
    suspend fun loadSpoolKeys(): Map<String, String>? {
        val preferences = client.data.first()
        val expected = preferences.asMap().keys
            .count { key -> key.name.startsWith(SPOOL_KEY_PREFIX) }
        val keysByDomain = preferences.filterByPrefix(SPOOL_KEY_PREFIX, ValueMapper2(20))
            .mapValues { (_, value) -> value.asString() }

        // Null unless every stored spool key entry made it into the result.
        return if (keysByDomain.size == expected) {
            keysByDomain
        } else {
            null
        }
    }

    suspend fun storeTicket(domain: String, data: Scope, expirySeconds: Long) {
        client.edit(StoreTicketEdit(data, domain, expirySeconds, null))
    }

    suspend fun removeTicket(domain: String) {
        client.edit(RemoveEntryEdit(domain, null, 5))
        // DataStore edit suspends until the write is committed, so the refresh always follows the
        // removal.
        fallbackStore?.refreshKeys()
    }

    suspend fun putKeyName(domain: String, epochId: String) {
        client.edit(StringPairEdit(domain, epochId, null, 21))
    }

    suspend fun saveBlob(username: String, epoch: StoredBlob) {
        client.edit(PrefsEdit(username, epoch, null, 16))
    }

    suspend fun rotateTicket(username: String, hash: Scope) {
        client.edit(PrefsEdit(username, hash, null, 17))
        fallbackStore?.refreshKeys()
        // The update runs after the refresh and is skipped for an empty hash.
        if (!hash.isEmpty() && fallbackStore != null) {
            fallbackStore.rotateKey(username, hash.asString())
        }
    }

    suspend fun storeTicketWithMeta(
        domain: String,
        data: Scope,
        channel2: Channel2,
    ) {
        client.edit(StoreTicketMetaEdit(domain, data, channel2, null))
    }

    suspend fun deleteKey(domain: String) {
        client.edit(RemoveEntryEdit(domain, null, 6))
    }

    suspend fun setFlag(scopeId: String, publishArtifact: Boolean?) {
        client.edit(PrefsEdit(publishArtifact, scopeId, null, 18))
    }

    override fun toString(): String = "TicketKeyStore"

    companion object : PreferenceCodec() {
        private const val SPOOL_KEY_PREFIX = "spool_key:"
        private const val SPOOL_DEVICE_PREFIX = "spool_device:"

        val lazyValue = lazy(ValueMapper2(19))

        /**
         * JvmStatic exposes these to Java callers as static methods.
         */
        @JvmStatic
        fun codec(): PreferenceCodec = this

        @JvmStatic
        fun parseTicket(raw: String): Scope = decodeValue(raw)
    }
}

/**
 * The entries whose key names start with [prefix], keyed by the rest of the name, each stored text
 * read by [read]; an entry that is no text or that [read] rejects (null) is left out, which
 * loadSpoolKeys counts on to notice an unreadable key.
 */
private fun <T : Any> Preferences.filterByPrefix(prefix: String, read: (String) -> T?): Map<String, T> {
    val found = LinkedHashMap<String, T>()
    for ((key, value) in asMap()) {
        if (!key.name.startsWith(prefix)) continue
        found[key.name.removePrefix(prefix)] = (value as? String)?.let(read) ?: continue
    }
    return found
}
