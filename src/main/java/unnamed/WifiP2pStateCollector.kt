/*
 * Holds a single collector whose emit behaviour is chosen by the day byte, with the four
 * constructor slots cast to different types in each case. Case 0 fetches the group state for the
 * manager and channel and forwards it downstream. Case 1 attaches or detaches a sync client
 * according to the emitted flag. Any other value updates three counters from broadcast actions and
 * copies the derived flags into the coordinator.
 */
package unnamed

import android.net.wifi.p2p.WifiP2pManager
import kotlinx.coroutines.flow.FlowCollector

class WifiP2pStateCollector(
    val owner: Any?,
    val sink: Any?,
    val source: Any?,
    val target: Any?,
    val day: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The day value fixes the type each slot is cast to. A slot holding another type throws
        // ClassCastException on the first emit.
        when (day.toInt()) {
            0 -> {
                val downstream = owner as FlowCollector<Any?>
                val groupManager = sink as WifiP2pGroupManager
                val manager = source as WifiP2pManager
                val channel = target as WifiP2pManager.Channel
                val state = groupManager.fetch(manager, channel)
                downstream.emit(state)
            }
            1 -> {
                val enabled = value as Boolean
                val syncer = source as MembershipSyncer
                val client = owner as SyncClient
                // Attaching needs both a true flag and a ready client, and anything else detaches.
                if (enabled && client.isReady()) {
                    MembershipActions.attach(
                        sink as SyncHost,
                        client,
                        syncer.snapshot(),
                        target as SyncCallback,
                        syncer.options
                    )
                } else {
                    MembershipActions.detach(client)
                }
            }
            else -> {
                val action = value as WifiP2pBroadcastAction
                val thirdCounter = source as WifiP2pIntentExtras
                val secondCounter = sink as WifiP2pIntentExtras
                val firstCounter = owner as WifiP2pIntentExtras
                if (action is WifiP2pEnabledAction) {
                    firstCounter.count++
                } else if (action is WifiP2pDisabledAction) {
                    firstCounter.count--
                } else if (action is WifiP2pStateChangedAction) {
                    firstCounter.count--
                } else if (action is WifiDirectPermissionLostAction) {
                    secondCounter.count++
                } else if (action is WifiDirectPermissionGrantedAction) {
                    secondCounter.count--
                } else if (action is WifiOnP2pConnectionChangedAction) {
                    thirdCounter.count++
                } else if (action is WifiOnP2pConnectionLostAction) {
                    thirdCounter.count--
                }
                // A flag is true only while its counter is above zero. Two enabled actions and one
                // disabled action leave a count of 1, so the flag is true. Zero or negative counts
                // read as false.
                val flag = firstCounter.count > 0
                val flag2 = secondCounter.count > 0
                val flag3 = thirdCounter.count > 0
                val coordinator = target as Coordinator
                var changed = false
                if (coordinator.firstActive != flag) {
                    coordinator.firstActive = flag
                    changed = true
                }
                if (coordinator.secondActive != flag2) {
                    coordinator.secondActive = flag2
                    changed = true
                }
                if (coordinator.thirdActive != flag3) {
                    coordinator.thirdActive = flag3
                    changed = true
                }
                // Invalidation happens only when at least one flag actually flipped, so actions
                // that leave every flag unchanged cause none.
                if (changed) {
                    SharedUtils.invalidate(coordinator)
                }
            }
        }
    }
}
