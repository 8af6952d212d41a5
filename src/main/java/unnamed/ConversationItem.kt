package unnamed

/**
 * One row of the chat list as ChatScreenHelpers.buildConversationList builds it: the conversation's id ([key]:
 * "nearby", "m-public", "g-" or "c-" ids, else a peer's id), its kind and title, the peer's avatar, a subtitle
 * (the group's, or the peer's status), the group it shows and the group's members.
 */
class ConversationItem(
    val key: String,
    val kind: ConversationKind,
    val title: String,
    val avatar: Any?,
    val subtitle: String?,
    val group: Any?,
    val members: List<*>,
)
