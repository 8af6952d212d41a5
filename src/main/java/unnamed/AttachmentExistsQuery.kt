/*
 * Checks whether a stored message carries the given attachment hash, matching either received rows
 * from one sender or rows under a second sender id, each limited to a fixed set of routes.
 */
package unnamed

class AttachmentExistsQuery(private val owner: GroupMessenger) {
    suspend operator fun invoke(attachmentHash: String, senderId: String): Boolean {
        val chatStore = owner.chatStore
        val myId = owner.idGenerator.next()
        val ownSentRoutes = KeyboardAwareLinearLayout.CENTER_VERTICAL
        val builder = StringBuilder()
        builder.append("SELECT EXISTS(SELECT 1 FROM messages WHERE attachmentHash = ? AND ((senderId = ? AND received = 1 AND receivedVia IN (")
        // Both IN lists get one placeholder per route, so their lengths always match; this count
        // is also passed to the query block.
        val size = ownSentRoutes.size
        // one bind placeholder per route
        KeyEventUtil.appendPlaceholders(size, builder)
        builder.append(")) OR (senderId = ")
        builder.append("?")
        builder.append(" AND receivedVia IN (")
        KeyEventUtil.appendPlaceholders(ownSentRoutes.size, builder)
        // The four closing parentheses end the second IN list, its AND group, the OR group and the
        // EXISTS.
        val q = builder.append("))))").toString()
        val dispatcher = chatStore.database.queryDispatcher
        return ContextRunner2.runQuery(
            ExistsQueryBlock(q, attachmentHash, myId, ownSentRoutes, size, senderId),
            dispatcher, true, false
        )
    }
}
