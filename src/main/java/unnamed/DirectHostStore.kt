package unnamed

/**
 * Each field lives under its own key. A missing key reads back as 0 or an empty string, so a fresh
 * store yields an all-zero HostInfo.
 */
class DirectHostStore(val dataStore: PreferenceStore) {
    companion object {
        val stampKey                    = PrefKey<String>("direct_host_stamp")
        val sinceKey                    = PrefKey<Long>("direct_host_since")
        val sinceElapsedKey             = PrefKey<Long>("direct_host_since_elapsed")
        val failsKey                    = PrefKey<Int>("direct_host_fails")
        val latchedAtKey                = PrefKey<Long>("direct_host_latched_at")
    }
    suspend fun readState(): HostInfo =
        AsyncUtil.firstValue(dataStore.data()).let { prefs ->
            HostInfo(
                since          = prefs[sinceKey]        ?: 0L,
                sinceElapsed   = prefs[sinceElapsedKey] ?: 0L,
                stamp          = prefs[stampKey]        ?: "",
                fails          = prefs[failsKey]        ?: 0,
                latchedAt      = prefs[latchedAtKey]    ?: 0L,
            )
        }
    /**
     * Every field is written in one edit, so a later readState returns this whole HostInfo.
     */
    suspend fun writeState(info: HostInfo) {
        ChannelUtils.edit(dataStore) {
            this[sinceKey]        = info.since
            this[sinceElapsedKey] = info.sinceElapsed
            this[stampKey]        = info.stamp
            this[failsKey]        = info.fails
            this[latchedAtKey]    = info.latchedAt
        }
    }
}
