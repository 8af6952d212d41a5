package unnamed

/**
 * A 1:1 ratchet frame that opened, with its plaintext, and [keep], the step that stores its session where the caller
 * keeps it until the frame is accepted (RelayDecryptCoroutine); the failures are the RatchetResult values.
 */
class RatchetDecryptSuccess(@JvmField val bytes: ByteArray, @JvmField val keep: (suspend () -> Unit)? = null) : RatchetOutcome
