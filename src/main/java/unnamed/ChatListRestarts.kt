package unnamed

/*
 * The restart blocks of the chat list's composables (ChatUiUtilsKt): each runs its composable again with the
 * arguments of its last call when its scope recomposes; bit 0 of changed forces the body to run.
 */

class ChatListContentRestart(
    private val onTabSelected: Callback3,
    private val onOpenConversation: Action,
    private val onRequestNotifications: Action,
    private val onRequestBluetoothPermissions: Action,
    private val onRequestNearbyWifiPermissions: Action,
    private val onRequestLocationPermissions: Action,
    private val onNotificationPermissionDismissed: Action,
    private val onBluetoothPermissionDismissed: Action,
    private val onNearbyWifiPermissionDismissed: Action,
    private val onLocationPermissionDismissed: Action?,
    private val viewModel: ChatListViewModel?,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ChatListContent(
            onTabSelected, onOpenConversation, onRequestNotifications, onRequestBluetoothPermissions,
            onRequestNearbyWifiPermissions, onRequestLocationPermissions, onNotificationPermissionDismissed,
            onBluetoothPermissionDismissed, onNearbyWifiPermissionDismissed, onLocationPermissionDismissed,
            viewModel, composer as Composer, changed or 1
        )
        return Unit
    }
}

class ChatListScaffoldRestart(
    private val state: ChatListState,
    private val nowMs: Long,
    private val onTabSelected: Callback3,
    private val onOpenConversation: Action,
    private val onRequestNotifications: Action,
    private val onRequestBluetoothPermissions: Action,
    private val onRequestNearbyWifiPermissions: Action,
    private val onRequestLocationPermissions: Action,
    private val onNotificationPermissionDismissed: Action,
    private val onBluetoothPermissionDismissed: Action,
    private val onShowClearDialog: Action,
    private val onNearbyWifiPermissionDismissed: Action,
    private val onContextAction: Callback3,
    private val onDismissMeshWarning: Action,
    private val onShowConfirmDialog: Action,
    private val onDismissCloneBanner: Action,
    private val onResumeMesh: Action,
    private val onStartMesh: Action,
    private val onDeleteConversation: Callback3,
    private val whatsNewState: WhatsNewState?,
    private val onLocationPermissionDismissed: Action?,
    private val onDismissWhatsNew: Action?,
    private val typingPeers: Set<*>?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ChatListScaffold(
            state, nowMs, onTabSelected, onOpenConversation, onRequestNotifications, onRequestBluetoothPermissions,
            onRequestNearbyWifiPermissions, onRequestLocationPermissions, onNotificationPermissionDismissed,
            onBluetoothPermissionDismissed, onShowClearDialog, onNearbyWifiPermissionDismissed, onContextAction,
            onDismissMeshWarning, onShowConfirmDialog, onDismissCloneBanner, onResumeMesh, onStartMesh,
            onDeleteConversation, whatsNewState, onLocationPermissionDismissed, onDismissWhatsNew, typingPeers,
            composer as Composer, changed or 1, changed1, defaults
        )
        return Unit
    }
}

class SkeletonRestart(private val modifier: Modifier?, private val changed: Int, private val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ChatListSkeleton(modifier, composer as Composer, changed or 1)
        return Unit
    }
}

class SkeletonRowRestart(private val progress: Float, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        SkeletonRow(progress, composer as Composer, changed or 1)
        return Unit
    }
}

class ChatListItemRestart(
    private val conversation: ConversationRow,
    private val nowMs: Long,
    private val onOpen: Action,
    private val modifier: Modifier?,
    private val onDelete: Callback3?,
    private val isNearby: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ChatListItem(conversation, nowMs, onOpen, modifier, onDelete, isNearby, composer as Composer, changed or 1, defaults)
        return Unit
    }
}

class ChatListAvatarRestart(
    private val conversation: ConversationRow,
    private val isNearby: Boolean,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ChatListAvatar(conversation, isNearby, composer as Composer, changed or 1)
        return Unit
    }
}
