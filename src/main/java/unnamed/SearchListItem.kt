package unnamed

/**
 * A conversation as the search screen lists and searches it (MessageSearchViewModel): its id, title, kind, avatar
 * hash and members' faces, which a message result carries over into its MessageId.
 */
data class SearchListItem(
    val id: String,
    val title: String,
    val type: ConversationKind,
    val imageUrl: String?,
    val members: List<*>,
)
