package unnamed

/**
 * A live forward_store row that holds attachment [hash] not yet in blobs (DeleteRecordAction kind 3): [signed] is read
 * only for an unaddressed envelope that a group carries or no message covers; [covered] says a message already has
 * the hash.
 */
class AttachmentCustodyRow(
    val hash: String,
    val recipientId: String?,
    val receivedAt: Long,
    val senderId: String,
    val groupId: String?,
    val sentAt: Long,
    val signed: ByteArray?,
    val covered: Boolean,
)
