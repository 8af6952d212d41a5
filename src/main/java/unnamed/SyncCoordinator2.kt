package unnamed

import kotlinx.coroutines.flow.first

/**
 * The conversation screen's link lookup (ConversationViewModel.sessionStore): resolveDetails turns a parsed card
 * into the preview. resolveEntry, which saved a preview in another version (the peer row's own name, alias and
 * group flag, and the mesh manager's freelist), waits in the piece SyncCoordinator2.2.kt: nothing of this version
 * calls it but its frame SuspendContinuation12, which stays out.
 */

class SyncCoordinator2(
    val resolveRecord: PeerSyncStore,
    val settings: SettingsStore,
    val keyProvider: KeyCache,
    val remote: Closeable2,
) {
    suspend fun resolveDetails(lookup: Address): Any? {
        val peer = when (lookup) {
            is ErrorAddress -> return InvalidResult(lookup.error)
            is ValidAddress -> lookup
            else -> throw NoWhenBranchMatchedException()
        }
        // A request for the locally cached key ends here, before any record lookup or settings
        // read.
        if (peer.nodeId == keyProvider.getCachedKey()) {
            return EmptyResult
        }
        val record = resolveRecord.fetchByKey(peer.nodeId)
        // Stored non-blank name first, then the request's non-blank name, otherwise null.
        val preferredName = record?.name?.takeIf { it.isNotBlank() } ?: peer.name.takeIf { it.isNotBlank() }
        val label = resolveRecord.buildStaleReport().buildLabel(peer.nodeId, preferredName)
        val title = label.computeKey()
        // A stored alias that differs from the requested one is rejected.
        val storedAlias = record?.pubKey
        if (storedAlias != null && storedAlias != peer.bundle) {
            return ErrorResult(title)
        }
        val restricted = settings.restrictedFlow.first()
        val peerId = peer.nodeId
        val source = label
        val bannerTitle = LabelFormat.format(keyProvider.getCachedKey(), keyProvider.getDeviceName(), peer.nodeId, peer.bundle)
        // Group status comes from the configured group id set (this version's peer rows hold no group flag).
        val isGroup = peer.nodeId in settings.groupIds.first()
        val isLegacy = peer.nodeId in settings.legacyIdsFlow.first()
        val extraLinks = settings.spoolUrls.first()
        // Spool hosts of the request are dropped when the extra links already bring one.
        val hasSpoolHost = extraLinks.any { SpoolServerRegistry.isValidSpoolHost(it) }
        // Deduplication runs before the extra links are appended, so an extra link may repeat one
        // from the request.
        val links = (peer.relays as List<String>)
            .map { WebSocketUrlNormalizer.normalizeUrl(it) }
            .filterNot { hasSpoolHost && SpoolServerRegistry.isValidSpoolHost(it) }
            .distinct()
            .plus(extraLinks)
        return ContactLinkPreview(
            peerId = peerId,
            displayName = title,
            displayNameSource = source,
            bannerTitle = bannerTitle,
            isGroup = isGroup,
            isLegacy = isLegacy,
            isAvailable = !restricted,
            spoolLinks = links,
            pairRequest2 = peer,
        )
    }
}
