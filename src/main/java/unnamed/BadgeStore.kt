package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.Base64
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/**
 * Persistence for the badge state.
 */
class BadgeStore(val store: CallRepository) {

    /** Acknowledged badge, or `null` if never shown. */
    val shown = store.observeFlow().map { it[showKey] }.distinctUntilChanged()

    /**
     * distinctUntilChanged keeps writes to other keys from re-emitting an unchanged value here.
     */
    val held = store.observeFlow().map { it[heldKey] }.distinctUntilChanged()

    val heldState = store.observeFlow().map { it[heldStateKey] }.distinctUntilChanged()

    /** The version this device has sealed. */
    val sealedVersion = store.observeFlow().map { it[sealedVersionKey] }.distinctUntilChanged()

    val published = store.observeFlow().map { it[publishedKey] }.distinctUntilChanged()

    /** Whether the user shows a supporter badge, which the badge check asks for (off unless set). */
    val isActive = shown.map { it ?: false }

    /** The held badges, each its CBOR and the salt it is bound to; one that no longer decodes empties the list. */
    val tokens = held.map { list ->
        runCatching { list.orEmpty().map { HeldBadge(decoder.decode(it.ownerKey), decoder.decode(it.badgeHash)) } }.getOrDefault(emptyList())
    }

    val summary = heldState.map { it ?: BadgeSummary() }

    /** Writes the badge check's state alone (BadgeChecker, when the held badges stay). */
    suspend fun setShown(summary: BadgeSummary) {
        store.runOperation { it[heldStateKey] = summary }
    }

    /**
     * The list and the planned state are written in the same runOperation call.
     */
    suspend fun setHeld(held: List<HeldBadge>, planned: BadgeSummary) {
        store.runOperation {
            // an empty list removes the key rather than storing an empty array
            if (held.isEmpty()) it.remove(stringPreferencesKey(heldKey.name))
            else it[heldKey] = held.map { b -> BadgeIdentity(encoder.encodeToString(b.keyBytes), encoder.encodeToString(b.valueBytes)) }
            it[heldStateKey] = planned
        }
    }

    /**
     * Stored as one string "badgeId:version", e.g. "b1:7", so sealedVersion emits that joined text
     * rather than a Long.
     */
    suspend fun setSealedVersion(version: Long, badgeId: String) {
        store.runOperation { it[sealedVersionKey] = "$badgeId:$version" }
    }

    suspend fun setPublished(published: Boolean) {
        store.runOperation { it[publishedKey] = published }
    }

    override fun toString(): String = "BadgeStore"

    companion object {
        /**
         * These names are the persisted identifiers; renaming one leaves earlier stored values
         * under the old name.
         */
        private val showKey = StoreKey<Boolean>("badge_show")
        private val heldKey = StoreKey<List<BadgeIdentity>>("badge_held")
        private val heldStateKey = StoreKey<BadgeSummary>("badge_held_state")
        private val sealedVersionKey = StoreKey<String>("badge_sealed_version")
        private val publishedKey = StoreKey<Boolean>("badge_published")
        private val json by lazy { Json { ignoreUnknownKeys = true } }
        private val encoder: Base64.Encoder = Base64.getEncoder()
        private val decoder: Base64.Decoder = Base64.getDecoder()

        /** A stored value, or null when the key was never written or its text no longer decodes. */
        private operator fun <T> Preferences.get(key: StoreKey<T>): T? =
            this[stringPreferencesKey(key.name)]?.let { runCatching { json.decodeFromString(key.serializer, it) }.getOrNull() }

        private operator fun <T> MutablePreferences.set(key: StoreKey<T>, value: T) {
            this[stringPreferencesKey(key.name)] = json.encodeToString(key.serializer, value)
        }
    }
}
