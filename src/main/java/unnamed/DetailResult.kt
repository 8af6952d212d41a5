package unnamed

/**
 * This device's sending chain of a group as GroupEnvelopeBuilder steps it: the seed's [generation] (its epoch), the
 * seed, the current chain key, the index of the next message on it, when the seed was made, and the sender's export
 * key. Declared nowhere in the first commit; written from the builder, which stores it as a GroupSendChain.
 */
class DetailResult(
    val groupId: String,
    val generation: Int,
    val seed: ByteArray,
    val chainKey: ByteArray,
    val messageIndex: Int,
    val createdAt: Long,
    val senderKey: ByteArray,
)
