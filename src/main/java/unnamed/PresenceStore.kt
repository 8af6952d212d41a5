package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The ids the peer and chat lists hide (ServiceFactory2 kind 4 makes it from a settings id set, the ids its
 * key and peer lookup give, and the groups): every id of the two sets, and each group this device has left.
 * A hidden peer is never marked stale (PeerSyncStore). Held in the app scope, so a reader finds the last value.
 */
class PresenceStore(
    settingIds: Flow<Set<String>>,
    knownIds: Flow<Set<String>>,
    groups: Flow<List<GroupRecord>>,
    scope: CoroutineScope,
) {
    val hiddenIds: StateFlow<Set<String>> = combine(settingIds, knownIds, groups) { settingSet, knownSet, groupList ->
        settingSet + knownSet + groupList.filter { it.left }.map { it.groupId }
    }.stateIn(scope, SharingStarted.Eagerly, emptySet())

    companion object
}
