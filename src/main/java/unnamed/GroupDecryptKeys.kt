package unnamed

/**
 * What KeysetDecryptor may open a group message with: the sender's receiving chains for the epoch
 * ([secondaries]) and the message keys kept for its index ([primaries]).
 */
class GroupDecryptKeys(val secondaries: List<RemoteRecord>, val primaries: List<PayloadEnvelope>)
