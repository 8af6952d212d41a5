package unnamed

/** What reading the peer's hello from under the seal gave ([MeshHandshake.readSealedHello]). */
interface HelloResult

/** The peer's hello, with the seal bits and a nonce. */
class HelloOk(@JvmField val offer: PeerOffer) : HelloResult

/** The link ended, or was reset, before the hello. */
object HelloEof : HelloResult
