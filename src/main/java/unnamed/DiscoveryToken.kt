package unnamed

/**
 * The Wi-Fi Aware discovery token: a node's id and the time it announced itself, sent as a discovery
 * message (`nodeId|timestamp`, UTF-8) to the peers it knows and appended to its publish info after
 * the peer-info tag. The format is the plainest that the transport's calls need (guess): the first
 * byte is a node-id character, never one of the frame tags 0 to 31.
 */
data class DiscoveryToken(val nodeId: String, val timestamp: Long)

/** The timestamp field that follows a `nodeId|VERSION|capsHex` advert or a node id. */
fun formatTimestampedKey(timestamp: Long): String = "|$timestamp"

/** A discovery message announcing [nodeId] at [timestamp]. */
fun encodeTimestampedKey(timestamp: Long, nodeId: String): ByteArray =
    (nodeId + formatTimestampedKey(timestamp)).encodeToByteArray()

/** The token in [message], or null when it is not one: two fields, a valid node id and a number. */
fun parseTimestampedToken(message: ByteArray): DiscoveryToken? {
    val parts = message.decodeToString().split('|')
    if (parts.size != 2) return null
    NodeIdCodec.parseNodeId(parts[0]) ?: return null
    val timestamp = parts[1].toLongOrNull() ?: return null
    return DiscoveryToken(parts[0], timestamp)
}
