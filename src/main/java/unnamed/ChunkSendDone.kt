package unnamed

/** A direct link ended without coming up, or after it was up: what RadioSession.awaitLifecycle gives then. */
class ChunkSendDone
