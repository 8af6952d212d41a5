package unnamed

/**
 * One forward_store row as ForwardRepositoryImpl.loadEnvelopes reports it: the row's columns, with the roster
 * (members, departed) and a plain chat's attachment size read from its envelope.
 */
class EnvelopeRecord(
    val id: String,
    val senderId: String,
    val recipientId: String?,
    val groupId: String?,
    val type: String,
    val members: Set<String>?,
    val attachmentSize: Long?,
    val sentAt: Long,
    val flags: Int,
    val departed: Set<String>?,
)
