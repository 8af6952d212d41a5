package unnamed

/**
 * A singleton CoreModule binds over the settings, peers, groups, drafts and notifications. Nothing of this
 * version resolves it or calls a member of it; it holds what the container hands it.
 */
class SessionCoordinator(
    val settingsStore: SettingsStore,
    val peerSyncStore: PeerSyncStore,
    val peerLookup: PeerLookup,
    val groupRepository: GroupRepository,
    val draftRepository: DraftRepository,
    val closeable: Closeable2,
    val notificationHelper: NotificationHelper,
    val keyCache: KeyCache,
)
