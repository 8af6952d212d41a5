package unnamed

/**
 * What the chat list screen shows (ChatListViewModel.uiState): its rows (ConversationRow) in ConversationListBuilder's
 * order, how many conversations hold unread messages, and whether the list counts as empty (only public rows, none with a message,
 * nothing unread), as BackgroundWorkContinuation's list build decides it.
 */
data class ChatListState(
    @JvmField val entries: List<ConversationRow>,
    @JvmField val unreadTotal: Int,
    @JvmField val nothingToShow: Boolean,
    /** Which radios keep the mesh from running, for the list's radio notice; null while none is known to be off. */
    @JvmField val radioState: RadioOffReason? = null,
    /** Whether the mesh is off (mesh_enabled not set), for the list's mesh banner that starts it. */
    @JvmField val meshOff: Boolean = false,
    /** Until when the mesh is paused (mesh_pause_until, 0 for no pause), for the banner that resumes it. */
    @JvmField val meshPauseUntil: Long = 0L,
)
