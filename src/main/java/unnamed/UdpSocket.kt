package unnamed

import android.net.ConnectivityManager
import android.net.Network
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketTimeoutException

/**
 * The UDP socket a direct link runs over, bound to [boundNetwork] (the default network when it was
 * opened); [connectivity] tells whether that is still the default network.
 */
class UdpSocket(
    val socket: DatagramSocket,
    val boundNetwork: Network?,
    private val connectivity: ConnectivityManager?,
) {
    fun currentNetwork(): Network? = connectivity?.activeNetwork

    /** The next packet, or null when none arrives within [timeoutMs] or the socket is closed. */
    fun receive(timeoutMs: Int): Datagram? {
        val buffer = ByteArray(2048)
        val packet = DatagramPacket(buffer, buffer.size)
        return try {
            socket.soTimeout = timeoutMs
            socket.receive(packet)
            Datagram(buffer.copyOf(packet.length), packet.address.address, packet.port)
        } catch (e: SocketTimeoutException) {
            null
        } catch (e: Exception) {
            null
        }
    }

    /** False when the packet could not be handed to the network. */
    fun send(port: Int, host: ByteArray, data: ByteArray): Boolean = try {
        socket.send(DatagramPacket(data, data.size, InetAddress.getByAddress(host), port))
        true
    } catch (e: Exception) {
        false
    }

    /** Whether [address] lies in the subnet of one of this device's interfaces. */
    fun onLink(address: ByteArray): Boolean {
        val interfaces = runCatching { NetworkInterface.getNetworkInterfaces()?.toList() }.getOrNull() ?: return false
        for (networkInterface in interfaces) {
            for (entry in networkInterface.interfaceAddresses) {
                val own = entry.address.address
                if (own.size != address.size) continue
                val prefix = entry.networkPrefixLength.toInt()
                if (samePrefix(own, address, prefix)) return true
            }
        }
        return false
    }

    fun close() = socket.close()

    private fun samePrefix(a: ByteArray, b: ByteArray, bits: Int): Boolean {
        var left = bits
        for (i in a.indices) {
            if (left <= 0) return true
            val mask = if (left >= 8) 0xff else (0xff shl (8 - left)) and 0xff
            if ((a[i].toInt() and mask) != (b[i].toInt() and mask)) return false
            left -= 8
        }
        return true
    }
}
