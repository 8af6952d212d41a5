package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The source of the mesh radio channel's state that the chat list reads (LambdaFactory 20 and
 * ComponentFactory 9 hand [flow] to ChatListViewModel and SetMembershipChecker). Written from its
 * callers: LoRa on or off comes from [settings]; the board's radio link is not reachable from here
 * (as on the LoRa screen, LoraBoardViewModel), so an enabled board shows Unavailable and no live channel.
 */
class FlowHolder(private val settings: SettingsStore) {
    @JvmField
    val flow: Flow<SyncPolicy> = settings.loraEnabled.map { enabled ->
        SyncPolicy(enabled, if (enabled) ConnectionState.Unavailable else ConnectionState.Off, null)
    }
}
