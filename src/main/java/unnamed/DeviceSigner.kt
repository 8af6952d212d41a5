package unnamed

/**
 * The device key a signed request is signed with: the keystore key and the device id that the
 * signature covers.
 */
interface DeviceSigner {
    fun keystore(): Keystore

    fun deviceId(): String

    /** The key itself: its public key and signatures with it, each null when the keystore fails. */
    interface Keystore {
        fun publicKey(): ByteArray?

        fun sign(data: ByteArray): ByteArray?
    }
}
