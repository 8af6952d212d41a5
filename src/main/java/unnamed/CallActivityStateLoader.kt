package unnamed

import app.valtalio.knit.ui.call.CallActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun loadCallActivityState(
    displayName: String?,
    activity: CallActivity,
    peerName: MutableState2,
    peerAvatarUrl: MutableState2,
    existingGroup: MutableState2,
) {
    // Without a display name nothing is updated, and every state keeps its previous value.
    if (displayName == null) return
    // The activity's lazy lookups A0 to E0 (ViewModelInitializer kinds 2 to 6) are the five stores read here.
    val directoryDao = activity.A0.value as PeerDatabase
    val peerEntity = directoryDao.fetchByKey(displayName)
    peerName.setValue<Any?>(peerEntity?.name)
    val avatarUrl = peerEntity?.avatarHash
    peerAvatarUrl.setValue<Any?>(avatarUrl)
    // Any failure while building the group summary leaves existingGroup null instead of
    // propagating.
    existingGroup.setValue<Any?>(runCatching {
        val callerRegistry = activity.B0.value
        val membershipRepository = activity.C0.value
        val sessionState = activity.D0.value as SettingsStore
        val incomingCallStore = activity.E0.value
        CommonUtils.buildGroupSummary(
            activity,
            displayName,
            directoryDao,
            callerRegistry,
            membershipRepository,
            sessionState,
            incomingCallStore,
        )
    }.getOrNull())
}

/**
 * The call screen's caller loader (declared nowhere, written from CallActivity's construction, which rebuilds it for
 * each peer id): runs loadCallActivityState for the shown peer.
 */
class CallActivityStateLoader(
    private val peerId: String?,
    private val activity: CallActivity,
    private val peerName: MutableState2,
    private val peerAvatarUrl: MutableState2,
    private val existingGroup: MutableState2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadCallActivityState(peerId, activity, peerName, peerAvatarUrl, existingGroup)
    }
}
