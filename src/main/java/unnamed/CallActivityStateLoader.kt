package unnamed

import app.valtalio.knit.ui.call.CallActivity

suspend fun loadCallActivityState(
    displayName: String?,
    activity: CallActivity,
    peerName: MutableState2<String?>,
    peerAvatarUrl: MutableState2<String?>,
    existingGroup: MutableState2<CallerContext?>,
) {
    // Without a display name nothing is updated, and every state keeps its previous value.
    if (displayName == null) return
    val directoryDao = activity.directoryDao.value
    peerName.value = directoryDao.displayNameFor(displayName)
    val peerEntity = directoryDao.fetchByKey(displayName)
    val avatarUrl = peerEntity?.avatarUrl
    peerAvatarUrl.value = avatarUrl
    // Any failure while building the group summary leaves existingGroup null instead of
    // propagating.
    existingGroup.value = runCatching {
        val callerRegistry = activity.callerRegistry.value
        val membershipRepository = activity.membershipRepository.value
        val sessionState = activity.sessionState.value
        val incomingCallStore = activity.incomingCallStore.value
        CommonUtils.buildGroupSummary(
            activity,
            displayName,
            directoryDao,
            callerRegistry,
            membershipRepository,
            sessionState,
            incomingCallStore,
        )
    }.getOrNull()
}
