package unnamed

/** The two 32-byte keys KeyDerivation.deriveKey expands from a group seed; the first starts the sender's chain. */
class EpochKeys(private val chainKey: ByteArray, private val secondKey: ByteArray) {
    fun keyBytes() = chainKey
}
