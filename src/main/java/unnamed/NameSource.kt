package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first

/**
 * This device's name as onboarding and the profile editor first show it: the saved display name, or,
 * while none is saved (a blank name counts as none), the alias this device's node id gives, as a peer
 * without a name is shown.
 */
internal class NameSource(
    @JvmField val context: Context,
    @JvmField val crashStore: CrashStore,
    @JvmField val keyCache: KeyCache,
    @JvmField val peers: PeerSyncStore,
    @JvmField val settings: SettingsStore,
) {
    suspend fun currentName(): String {
        val saved = settings.displayName.first()
        return if (saved.isNotBlank()) saved else PolicyKind.aliasFor(keyCache.getCachedKey())
    }
}
