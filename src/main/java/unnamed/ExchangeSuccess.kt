package unnamed

/** A group ratchet frame that opened: its plaintext and the sender chain state after it. */
class ExchangeSuccess(@JvmField val bytes: ByteArray, @JvmField val key: ChainAdvance) : ExchangeResult
