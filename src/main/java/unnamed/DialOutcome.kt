package unnamed

/** How a dial's hello and proof exchange ended ([MeshHandshake.dial], [MeshHandshake.dialSealed]). */
interface DialOutcome
