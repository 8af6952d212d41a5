package unnamed

import app.valtalio.knit.mesh.protocol.Protocol

/** How a dial's hello and proof exchange ended ([MeshHandshake.dial], [MeshHandshake.dialSealed]). */
interface DialOutcome

/** The link ended before the exchange was done. */
object DialEof : DialOutcome

/** The peer answered under another id than the one dialled, or under ours. */
class DialWrong(@JvmField val peer: Protocol.PeerWire) : DialOutcome

/** The peer's hello, proven or not, and the link now carrying its frames. */
class DialAccepted(
    @JvmField val peer: Protocol.PeerWire,
    @JvmField val proven: Boolean,
    @JvmField val link: FetchSource,
) : DialOutcome
