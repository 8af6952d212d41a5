/*
 * Stores one host record in a Preferences DataStore under five keys and converts it to and from
 * HostInfo. Reads take a single snapshot, and writes replace all five values in one edit.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class DirectHostStore(val dataStore: DataStore<Preferences>) {
    companion object {
        /**
         * The key strings identify saved data, not the constant names, so changing a string leaves
         * earlier values unread.
         */
        @JvmField val HOST                = stringPreferencesKey("direct_host_stamp")
        @JvmField val FIRST_SEEN_AT       = longPreferencesKey("direct_host_since")
        @JvmField val LAST_SEEN_AT        = longPreferencesKey("direct_host_since_elapsed")
        @JvmField val FAILS               = intPreferencesKey("direct_host_fails")
        @JvmField val LATCHED_AT          = longPreferencesKey("direct_host_latched_at")

        /**
         * Returns the companion object itself, for callers outside Kotlin.
         */
        @JvmStatic fun companion(): Companion = this
    }
    /**
     * Any absent key falls back to a default, so a store that was never written reads as zero
     * counts and times.
     */
    suspend fun readState(): HostInfo =
        dataStore.data.first().let { prefs ->
            HostInfo(
                firstSeenAt    = prefs[FIRST_SEEN_AT]   ?: 0L,
                lastSeenAt     = prefs[LAST_SEEN_AT]    ?: 0L,
                host           = prefs[HOST]            ?: "",
                fails          = prefs[FAILS]           ?: 0,
                latchedAt      = prefs[LATCHED_AT]      ?: 0L,
            )
        }
    suspend fun writeState(info: HostInfo) {
        // A single edit transaction, so readers see either the whole old record or the whole new
        // one.
        dataStore.edit {
            it[FIRST_SEEN_AT]     = info.firstSeenAt
            it[LAST_SEEN_AT]      = info.lastSeenAt
            it[HOST]              = info.host
            it[FAILS]             = info.fails
            it[LATCHED_AT]        = info.latchedAt
        }
    }
}
