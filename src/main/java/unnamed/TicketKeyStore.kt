package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

class TicketKeyStore(
    val client: DataStore<Preferences>,
    map: Map<String, Int>,
    keyHandler: AndroidKeyStoreHelper?,
) {
    /**
     * Receives this store while it is still being constructed, so the flow properties declared
     * below are not yet assigned at that point.
     */
    val fallbackStore: TicketKeyManager? = TicketKeyManager(keyHandler, this, ::loadSpoolKeys)

    /**
     * DataStore emits on every write, and distinctUntilChanged drops consecutive equal values so
     * repeated results are not delivered again.
     */
    val spoolDomains = client.data.map { it.filterByPrefix(SPOOL_KEY_PREFIX) { key -> key }.keys }.distinctUntilChanged()
    val tickets = client.data.map { it.filterByPrefix(SPOOL_TICKET_PREFIX) { ticket -> ticket } }.distinctUntilChanged()
    val limits = client.data.map { preferences ->
        map.keys.associateWith { issuer -> preferences[booleanPreferencesKey(SPOOL_FREE_CONSENT_PREFIX + issuer)] }
    }.distinctUntilChanged()
    val outbox = client.data.map { it.filterByPrefix(SPOOL_DEVICE_PREFIX) { id -> id } }.distinctUntilChanged()
    val slots = client.data.map { it.filterByPrefix(SPOOL_BLOB_PREFIX) { blob -> blob } }.distinctUntilChanged()

    /**
     * Returns the stored entries whose keys carry the spool device prefix.
     */
    suspend fun loadDeviceIds() = client.data.first()
        .filterByPrefix(SPOOL_DEVICE_PREFIX) { id -> id }

    /**
     * The count and the filtered map come from one snapshot, so a write in between cannot make
     * them disagree.
     */
    suspend fun loadSpoolKeys(): Map<String, String>? {
        val preferences = client.data.first()
        val expected = preferences.asMap().keys
            .count { key -> key.name.startsWith(SPOOL_KEY_PREFIX) }
        val keysByDomain = preferences.filterByPrefix(SPOOL_KEY_PREFIX, ::parseTicket)

        // Null unless every stored spool key entry made it into the result.
        return if (keysByDomain.size == expected) {
            keysByDomain
        } else {
            null
        }
    }

    suspend fun storeTicket(domain: String, data: String, expirySeconds: Long) {
        client.edit {
            it[stringPreferencesKey(SPOOL_TICKET_PREFIX + domain)] = data
            it[longPreferencesKey(SPOOL_TICKET_EXPIRY_PREFIX + domain)] = expirySeconds
        }
    }

    suspend fun removeTicket(domain: String) {
        client.edit {
            it.remove(stringPreferencesKey(SPOOL_TICKET_PREFIX + domain))
            it.remove(longPreferencesKey(SPOOL_TICKET_EXPIRY_PREFIX + domain))
            it.remove(stringPreferencesKey(SPOOL_TICKET_META_PREFIX + domain))
        }
        // DataStore edit suspends until the write is committed, so the refresh always follows the
        // removal.
        fallbackStore?.refreshKeys()
    }

    suspend fun putKeyName(domain: String, epochId: String) {
        client.edit { it[stringPreferencesKey(SPOOL_DEVICE_PREFIX + domain)] = epochId }
    }

    suspend fun saveBlob(username: String, epoch: String) {
        client.edit { it[stringPreferencesKey(SPOOL_BLOB_PREFIX + username)] = epoch }
    }

    suspend fun rotateTicket(username: String, hash: String) {
        client.edit { it[stringPreferencesKey(SPOOL_KEY_PREFIX + username)] = hash }
        fallbackStore?.refreshKeys()
        // The update runs after the refresh and is skipped for an empty hash.
        if (!hash.isEmpty() && fallbackStore != null) {
            fallbackStore.rotateKey(username, hash)
        }
    }

    suspend fun storeTicketWithMeta(
        domain: String,
        data: String,
        channel2: String,
    ) {
        client.edit {
            it[stringPreferencesKey(SPOOL_TICKET_PREFIX + domain)] = data
            it[stringPreferencesKey(SPOOL_TICKET_META_PREFIX + domain)] = channel2
        }
    }

    suspend fun deleteKey(domain: String) {
        client.edit { it.remove(stringPreferencesKey(SPOOL_KEY_PREFIX + domain)) }
    }

    suspend fun setFlag(scopeId: String, publishArtifact: Boolean?) {
        client.edit {
            val key = booleanPreferencesKey(SPOOL_FREE_CONSENT_PREFIX + scopeId)
            if (publishArtifact == null) it.remove(key) else it[key] = publishArtifact
        }
    }

    /** The ticket keys bought at a key issuer, by key: the issuer's URL and the key's id (BadgeChecker reads them). */
    val handles = client.data.map { it.filterByPrefix(TICKET_HANDLE_PREFIX) { text -> decode(KeyHandle.serializer(), text) } }.distinctUntilChanged()

    /** What each key's issuer last answered (BadgeChecker). */
    val records = client.data.map { it.filterByPrefix(TICKET_RECORD_PREFIX) { text -> decode(KeyRecord.serializer(), text) } }.distinctUntilChanged()

    /** Keeps a key's handle and record together (guess: one JSON text each under the key's name). */
    suspend fun saveRecord(key: String, handle: KeyHandle, record: KeyRecord) {
        client.edit {
            it[stringPreferencesKey(TICKET_HANDLE_PREFIX + key)] = json.encodeToString(KeyHandle.serializer(), handle)
            it[stringPreferencesKey(TICKET_RECORD_PREFIX + key)] = json.encodeToString(KeyRecord.serializer(), record)
        }
    }

    override fun toString(): String = "TicketKeyStore"

    companion object {
        private const val SPOOL_KEY_PREFIX = "spool_key:"
        private const val SPOOL_DEVICE_PREFIX = "spool_device:"
        private const val SPOOL_TICKET_PREFIX = "spool_ticket:"
        private const val SPOOL_TICKET_EXPIRY_PREFIX = "spool_ticket_exp:"
        private const val SPOOL_TICKET_META_PREFIX = "spool_ticket_meta:"
        private const val SPOOL_BLOB_PREFIX = "spool_blob:"
        private const val SPOOL_FREE_CONSENT_PREFIX = "spool_free_consent:"
        private const val TICKET_HANDLE_PREFIX = "ticket_handle:"
        private const val TICKET_RECORD_PREFIX = "ticket_record:"
        private val json = Json { ignoreUnknownKeys = true }

        private fun <T> decode(serializer: KSerializer<T>, text: String): T? = runCatching { json.decodeFromString(serializer, text) }.getOrNull()

        /**
         * JvmStatic exposes these to Java callers as static methods.
         */
        @JvmStatic
        fun parseTicket(raw: String): String? = raw.trim().ifEmpty { null }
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

/** A ticket key bought at an issuer: the issuer's base URL, the key's id and whether it is set aside. */
@Serializable
data class KeyHandle(@SerialName("u") val baseUrl: String, @SerialName("i") val keyId: String, @SerialName("d") val isDisabled: Boolean = false)

/**
 * What a key's issuer last said of it: its state, from when it may move to this device, when that was, and the device
 * key hashes it holds (TicketKeyManager's alias suffixes).
 */
@Serializable
data class KeyRecord(
    @SerialName("s") val status: VerdictReason? = null,
    @SerialName("m") val movableAt: Long? = null,
    @SerialName("t") val checkedAt: Long = 0L,
    @SerialName("a") val aliases: Set<String> = emptySet(),
)
