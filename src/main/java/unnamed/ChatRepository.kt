package unnamed

/**
 * The conversation screen's repository (CoreModule binds it, ConversationViewModel holds it). Nothing of this
 * version calls a member of it.
 */
class ChatRepository
