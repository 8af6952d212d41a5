package unnamed

/**
 * What RatchetSessionManager.encryptInputs gathers for one ratchet message with a peer: the stored
 * session, its receive epochs and epoch root keys, the prior send chain key, this install's id salt,
 * the payload, the reply key an init header names, and the rekey throttle state.
 */
class PreparedMessage(
    val conversationID: String,
    val peerID: String,
    val peerL: SessionState2?,
    val sessionEpoch: List<ReceiveEpoch>,
    val epochRootKey: List<MediaSample>,
    val nextRatchetChainKey: ByteArray?,
    val instanceIdSalt: ByteArray,
    val plaintext: ByteArray,
    val replyPublicKeyRaw: ByteArray?,
    val rekeyThrottleExpired: Boolean,
    val subEpochAllowed: Boolean,
)
