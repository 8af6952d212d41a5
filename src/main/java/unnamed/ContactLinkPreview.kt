package unnamed

/**
 * A contact link resolved for the conversation screen's preview (SyncCoordinator2.resolveDetails builds it,
 * PreviewState shows it): the peer's id, the name shown and the label it came from, the
 * banner's title, whether the peer is in a group or of a legacy id, whether adding is allowed, the relay links to
 * use and the parsed card itself.
 */
data class ContactLinkPreview(
    val peerId: String,
    val displayName: String,
    val displayNameSource: PeerLabel,
    val bannerTitle: String,
    val isGroup: Boolean,
    val isLegacy: Boolean,
    val isAvailable: Boolean,
    val spoolLinks: List<String>,
    val pairRequest2: ValidAddress,
)
