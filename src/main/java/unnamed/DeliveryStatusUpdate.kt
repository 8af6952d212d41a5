/*
 * Makes sure a conversation exists for the peer on this path, then records a receipt only when an
 * id is given.
 */
package unnamed

internal suspend fun recordDeliveryStatus(
    repository: MessageReceiptRepository,
    peerId: String,
    path: DeliveryPath,
    receiptId: String?,
    timestamp: Long
) {
    repository.messageStore.ensureConversation(peerId, path)
    // With a null id, the conversation is still ensured, but no receipt is written.
    if (receiptId == null) {
        return 
    }
    val receiptDao = repository.receiptDao
    val receipt = MessageReceipt(path.kind, timestamp, peerId, receiptId)
    // The receipt is built from the path kind, timestamp, peer and id, then run on the receipt
    // DAO's dispatcher.
    ContextRunner.runInContext(
        BackgroundWorkContinuation(receiptDao, receipt, null, 29),
        receiptDao.dispatcher,
        false,
        true
    )
}
