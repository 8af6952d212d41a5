// A collector class that R8 merged from eight bodies (a chat's audience, a received packet's transport, a first value
// skipped, a filter, a first match, new peers, a thread's state, a text field's focus, a colour animation) under the
// name the call module registers (ChannelRouter, TaskDispatcher kind 27). No file of this version creates it, and its
// types are of other versions; it stays out of the build (not-built.txt) while ChannelRouter.java holds the module's key.
package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.io.Serializable

// kind selects which collector body handles the emitted values.
class ChannelRouter(val next: Any, val payload: Any, val kind: Byte) : q92<Any?> {
    /**
     * Takes payload before next and passes them on in the primary constructor's order, so both
     * constructors build the same object.
     */
    constructor(payload: Serializable, next: q92<*>, kind: Byte): this(next, payload, kind)

    /**
     * Finds peers whose id was not in the id set stored by the previous call, replaces that set
     * with the current ids and registers only the new peers; seen.s must already hold a Set on the
     * first call. Example: previous {a, b}, incoming {b, c}: only c is registered and seen.s
     * becomes {b, c}.
     */
    suspend fun processSet(mutableSet: Set<*>) {
        val repository = this.payload as PeerRepository
        val seen = this.next as ui5<Any?>
        val arrayList = ArrayList<Any?>()
        val mapped = mutableSet.map { (it as Peer).id }.toSet()
        for (obj in mutableSet) {
            if (!(seen.s as Set<*>).contains((obj as Peer).id)) {
                arrayList.add(obj)
            }
        }
        seen.s = mapped
        // refreshPeers runs once per call, before any new peer is added, and not at all when
        // nothing is new.
        if (arrayList.isNotEmpty()) {
            repository.refreshPeers()
        }
        for (obj in arrayList) {
            val peer = obj as Peer
            repository.addPeer(peer)
            repository.directory.register(peer)
            repository.routes.register(peer)
            repository.presence.track(peer)
            repository.sessions.open(peer)
            repository.updatePeerState(peer.id, false)
        }
    }

    override suspend fun m(arg: Any?) {

        when(kind.toInt()){
            0 -> {
                val channelId = (payload as ChatChannel).id
                // Exact ids are tested before prefixes; any other id, such as "x-1", falls to
                // ChannelKind.DM.
                val audienceId = when {
                    channelId == "nearby" -> ChannelKind.NEARBY
                    channelId == "m-public" -> ChannelKind.MESHTASTIC
                    channelId.startsWith("g-") -> ChannelKind.GROUP
                    channelId.startsWith("c-") -> ChannelKind.COMMONS
                    else -> ChannelKind.DM
                }
                val roster = arg as Map<*, *>
                (next as q92<Any?>).m(
                    when (audienceId.ordinal) {
                        0 -> NearbyAudience(roster.values.any { p83.c(it as Set<*>, c66.M(TransportType.LoRa)) })
                        1 -> MeshAudience(roster.filter { p83.c(it.value as Set<*>, c66.M(TransportType.LoRa)) }.keys)
                        2 -> GroupAudience(roster[channelId] as Set<*>?)
                        3, 4 -> DefaultAudience
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            4 -> {
                // The value stored is the one the predicate accepted, written just before i(this)
                // is thrown.
                if ((next as suspend (Any?) -> Any?)(arg) as Boolean) {
                    (payload as ui5<Any?>).s = arg
                    throw i(this)
                }
            }
            5 -> {
                processSet(arg as Set<*>)
            }
            6 -> {
                val arg = arg as ix4<*, *>
                (next as ThreadStateUpdater).update(payload as ThreadRef, arg.s as Boolean, arg.X as Set<*>)
            }
            7 -> {
                val it = arg as q63
                val node = next as uj
                if (it is x65) {
                    if (node.w0) {
                        node.b1(it)
                    } else {
                        node.x0.a(it)
                    }
                } else {
                    val scope = payload as oc1
                    var layer = node.t0
                    // The layer is built once, p83.K(node) is called, and the layer is cached in
                    // t0 so later values reuse it.
                    if (layer == null) {
                        layer = ik(node.p0, node.s0)
                        p83.K(node)
                        node.t0 = layer
                    }

                    layer.g(it, scope)
                }
            }
            3 -> {
                // A value the check rejects throws i(this) and is never forwarded to next.
                if (!((payload as k20).h(arg) as Boolean))
                    throw i(this)
                (next as q92<Any?>).m(arg)
            }
            1 -> {
                // Rebuilds the packet with the same wire, relay and source id but with the
                // transport read from payload when the packet arrives.
                val bundle: ReceivedPacket = (arg as ReceivedPacket)
                val transport: TransportType = (payload as TransportSource).current()
                val wire: WireEnvelope = bundle.wire
                val relay: RelayEnvelope = bundle.relay
                val sourceId: String = bundle.sourceId
                (next as q92<Any?>).m(ReceivedPacket(wire, relay, sourceId, transport))
            }
            2 -> {
                // With s at 0, the first value only raises it to 1 and is dropped, and every later
                // value is forwarded; a counter that is already 1 or more forwards everything.
                if ((payload as si5).s >= 1){
                    (next as q92<Any?>).m(arg)
                } else (payload as si5).s ++
            }

            else -> {
                // Only when both values are specified and their low 32-bit float halves differ is
                // gm passed to gf4.B0; an unspecified value or an equal low half is written
                // straight into w.v0.
                val newAlpha: Long = (arg as qp4).a
                val w = next as lv6
                // 0x7fc000007fc00000 marks an unspecified packed value.
                if (((w.v0.d() as qp4).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (newAlpha and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((w.v0.d() as qp4).a and 0xffffffffL).toInt()) != Float.fromBits((newAlpha and 0xffffffffL).toInt())) {
                    gf4.B0(payload as oc1, null, null, gm(w, newAlpha, null, 3), 3)
                } else {
                    w.v0.e(arg)
                }
            }
        }
    }
}
