package unnamed

import android.net.LinkAddress
import java.net.InetAddress

/** The local network of a direct call, as its subnets (address and prefix length). */
data class LocalNetwork(val subnets: List<LinkAddress>) {
    companion object {
        private val IPV4 = "[0-9]{1,3}(\\.[0-9]{1,3}){3}".toRegex()
        private val IPV6 = "[0-9a-fA-F:.]*:[0-9a-fA-F:.]*".toRegex()

        /** Whether the text is an IPv4 or IPv6 address literal rather than a host name. */
        fun isIpLiteral(address: String): Boolean = IPV4.matches(address) || IPV6.matches(address)
    }
}

/** Whether the address lies in the subnet of the given network address and prefix length (same family only). */
fun isInSubnet(address: InetAddress, network: InetAddress, prefixLength: Int): Boolean {
    val a = address.address
    val n = network.address
    if (a.size != n.size || prefixLength < 0 || prefixLength > a.size * 8) return false
    for (bit in 0 until prefixLength) {
        val mask = 0x80 ushr (bit % 8)
        if ((a[bit / 8].toInt() and mask) != (n[bit / 8].toInt() and mask)) return false
    }
    return true
}
