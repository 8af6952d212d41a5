package unnamed

import java.net.InetAddress

/** One address candidate for a direct link: [address] (4 or 16 bytes), [port] and [type]. */
class LocalHostState(val address: ByteArray, val port: Int, val type: CandidateType) {
    fun isV6(): Boolean = address.size == 16

    /** A private, link-local or loopback address: one a peer can reach only on the same network. */
    fun isLocal(): Boolean {
        val inet = runCatching { InetAddress.getByAddress(address) }.getOrNull() ?: return false
        return inet.isSiteLocalAddress || inet.isLinkLocalAddress || inet.isLoopbackAddress ||
            (isV6() && (address[0].toInt() and 0xfe) == 0xfc)
    }
}
