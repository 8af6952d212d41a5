package unnamed

/** How the dialler's key share exchange ended ([MeshHandshake.dialKeyShare]). */
interface KeyShareResult

/** The link ended, or failed, before the peer's share came. */
object KeyShareEof : KeyShareResult
