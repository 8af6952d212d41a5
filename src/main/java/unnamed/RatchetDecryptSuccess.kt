package unnamed

/** A 1:1 ratchet frame that opened, with its plaintext; the failures are the RatchetResult values. */
class RatchetDecryptSuccess(@JvmField val bytes: ByteArray) : RatchetOutcome
