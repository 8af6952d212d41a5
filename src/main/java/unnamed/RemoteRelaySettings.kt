package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The optional remote relay settings (FontCatalog; looked up with getOrNull, registered by no module of this
 * version): two maps of settings, combined with the remote-settings switch and the local overrides.
 */
interface RemoteRelaySettings {
    val primaryMap: Flow<Map<Any, Any>>
    val secondaryMap: Flow<Map<Any, Any>>
}
