package unnamed

/** What reading one record from under the seal gave ([MeshHandshake.readSealedFrame]). */
interface FrameResult
