package unnamed

/**
 * One page of a chat's messages (ChatViewModel's pollIntervalFlow): the newest messages, read with the limit that
 * loadOlder raises once the page is full.
 */
class MessagePage(@JvmField val limit: Int, @JvmField val messages: List<MessageEntity>)
