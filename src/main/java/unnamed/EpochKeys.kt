package unnamed

/** The two 32-byte keys KeyDerivation.deriveKey expands from a group seed; the first starts the sender's chain. */
class EpochKeys(val chainKey: ByteArray, private val secondKey: ByteArray) {
    fun keyBytes() = chainKey

    /** The second half: the sender's export key, kept on its sending chain (GroupEnvelopeBuilder). */
    val senderKey get() = secondKey
}
