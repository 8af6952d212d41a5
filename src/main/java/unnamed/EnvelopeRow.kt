package unnamed

/** The columns of a forward_store row that EnvelopeRecord is made from (bytes: the signed envelope, flags: origin). */
class EnvelopeRow(
    val id: String,
    val senderId: String,
    val recipientId: String?,
    val groupId: String?,
    val type: String,
    val bytes: ByteArray?,
    val sentAt: Long,
    val flags: Int,
)
