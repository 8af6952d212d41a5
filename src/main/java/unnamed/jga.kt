/*
 * Implements vjb, launching work in b.e: b stores the handler in d and launches s41, reset
 * launches hu6, and a passes packet fields and a.c() to the handler, then hands the result and
 * packet to nq9 through mb7.m.
 */
package unnamed

import java.util.LinkedList
import java.util.Objects

class jga(val a: m34, val b: clb) : vjb {

    var d: bkb? = null

    val c = eh7()

    val e = LinkedList<gga>()

    suspend fun a(
        packet: gga,
        handler: bkb
    ): Any? {
        if (j72.G(3, "CXCP")) {
            Objects.toString(packet)
            Objects.toString(handler)
        }
        val count: Int = a.c()
        j72.G(3, "CXCP")
        val list = handler.a(packet.b, packet.c, count, packet.a)

        return mb7.m(b.e, null, nq9(list, packet, null, 6), 3)
    }

    override fun b(d: bkb) {
        this.d = d
        mb7.x(b.e, null, null, s41(this, null), 3)
    }

    override fun reset() {
        mb7.x(b.e, null, null, hu6(this, null, 26), 3)
    }
}
