package unnamed

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.nio.ByteBuffer
import java.util.Random

/**
 * Gathers the address candidates a side offers for a direct link: the addresses of its own
 * interfaces at the socket's port, and the public IPv4 address and port that STUN servers
 * ("host" or "host:port", port 3478 by default) see the socket from.
 */
object CandidateGatherer {
    private const val MAGIC_COOKIE = 0x2112A442
    private const val STUN_WAIT_MS = 1500L

    @JvmStatic
    fun gather(socket: UdpSocket, stunServers: List<String>, clock: () -> Long, random: Random): List<LocalHostState> {
        val port = socket.socket.localPort
        val found = ArrayList<LocalHostState>()
        val interfaces = runCatching { NetworkInterface.getNetworkInterfaces()?.toList() }.getOrNull().orEmpty()
        for (networkInterface in interfaces) {
            if (!runCatching { networkInterface.isUp && !networkInterface.isLoopback }.getOrDefault(false)) continue
            for (address in networkInterface.inetAddresses) {
                // IPv6 link-local addresses need a scope the peer cannot know.
                if (address.isLoopbackAddress || address.isLinkLocalAddress) continue
                found += LocalHostState(address.address, port, CandidateType.HOST)
            }
        }
        // With no other interface up, only a side on this same machine can be reached: offer loopback.
        if (found.isEmpty()) found += LocalHostState(InetAddress.getLoopbackAddress().address, port, CandidateType.HOST)
        reflexive(socket, stunServers, clock, random)?.let { found += it }
        return found.distinctBy { it.address.toList() to it.port }
    }

    /** Asks each server once and takes the first answer within the wait; null without one. */
    private fun reflexive(socket: UdpSocket, stunServers: List<String>, clock: () -> Long, random: Random): LocalHostState? {
        val pending = HashMap<List<Byte>, Unit>()
        for (server in stunServers) {
            val host = server.substringBeforeLast(':', server)
            val port = server.substringAfterLast(':', "3478").toIntOrNull() ?: 3478
            val address = runCatching { InetAddress.getByName(host) }.getOrNull() as? Inet4Address ?: continue
            val transaction = ByteArray(12).also { random.nextBytes(it) }
            val request = ByteBuffer.allocate(20).putShort(0x0001).putShort(0).putInt(MAGIC_COOKIE).put(transaction).array()
            if (socket.send(port, address.address, request)) pending[transaction.toList()] = Unit
        }
        if (pending.isEmpty()) return null
        val deadline = clock() + STUN_WAIT_MS
        while (true) {
            val left = deadline - clock()
            if (left <= 0) return null
            val packet = socket.receive(left.toInt()) ?: return null
            val mapped = parseBindingResponse(packet.data, pending.keys) ?: continue
            return mapped
        }
    }

    /** The (XOR-)MAPPED-ADDRESS of a binding success response to one of [transactions], IPv4 only. */
    private fun parseBindingResponse(data: ByteArray, transactions: Set<List<Byte>>): LocalHostState? {
        if (data.size < 20) return null
        val buffer = ByteBuffer.wrap(data)
        if (buffer.short.toInt() != 0x0101) return null
        val length = buffer.short.toInt() and 0xffff
        if (buffer.int != MAGIC_COOKIE) return null
        val transaction = ByteArray(12).also { buffer.get(it) }
        if (transaction.toList() !in transactions || data.size < 20 + length) return null
        var plain: LocalHostState? = null
        while (buffer.position() + 4 <= 20 + length) {
            val type = buffer.short.toInt() and 0xffff
            val size = buffer.short.toInt() and 0xffff
            val start = buffer.position()
            if (start + size > data.size) return plain
            if ((type == 0x0020 || type == 0x0001) && size >= 8 && data[start + 1].toInt() == 0x01) {
                var port = ((data[start + 2].toInt() and 0xff) shl 8) or (data[start + 3].toInt() and 0xff)
                val address = data.copyOfRange(start + 4, start + 8)
                if (type == 0x0020) {
                    port = port xor (MAGIC_COOKIE ushr 16)
                    for (i in 0 until 4) address[i] = (address[i].toInt() xor (MAGIC_COOKIE ushr (24 - 8 * i))).toByte()
                    return LocalHostState(address, port, CandidateType.V4_REFLEXIVE)
                }
                plain = LocalHostState(address, port, CandidateType.V4_REFLEXIVE)
            }
            // attributes are padded to four bytes
            buffer.position(start + ((size + 3) and 3.inv()))
        }
        return plain
    }
}
