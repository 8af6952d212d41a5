package unnamed

/** What reading one record from under the seal gave ([MeshHandshake.readSealedFrame]). */
interface FrameResult

/** A clean end of the link at a record's start. */
object FrameEof : FrameResult

/** A read torn by our own close or the peer's end: no seal failure. */
object FrameReset : FrameResult
