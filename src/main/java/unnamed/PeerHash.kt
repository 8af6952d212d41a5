package unnamed

import java.security.MessageDigest

/**
 * The short form of a node id that LoRa frames carry (gossip offers, the gateway table): the first
 * eight bytes of the id's SHA-256, big-endian. The hash is the plainest that the bridge's Long
 * comparisons imply (guess).
 */
object PeerHash {
    fun of(nodeId: String): Long {
        val digest = MessageDigest.getInstance("SHA-256").digest(nodeId.encodeToByteArray())
        var hash = 0L
        for (i in 0 until 8) {
            hash = (hash shl 8) or (digest[i].toLong() and 0xff)
        }
        return hash
    }
}
