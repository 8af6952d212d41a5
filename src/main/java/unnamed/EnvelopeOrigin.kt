package unnamed

/**
 * The peers an envelope is known to have come from or already reached: [MeshTransport.forward]
 * passes it on to every other peer (MeshRelay's rebroadcast hands over the peers that hold it).
 */
typealias EnvelopeOrigin = Set<String>
