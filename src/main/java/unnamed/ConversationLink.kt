package unnamed

/**
 * A row of TimeRangeQuery kind 1: a message this device sent to a group. [groupId] is the message's id (the key
 * its receipts are stored under), [conversationId] the group, [since] its sentAt.
 */
class ConversationLink(@JvmField val groupId: String, @JvmField val conversationId: String, @JvmField val since: Long)
