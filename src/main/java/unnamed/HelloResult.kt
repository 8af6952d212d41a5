package unnamed

/** What reading the peer's hello from under the seal gave ([MeshHandshake.readSealedHello]). */
interface HelloResult
