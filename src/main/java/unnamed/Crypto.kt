package unnamed

import com.google.crypto.tink.HybridDecrypt
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

/**
 * The mesh's associated data and envelope signature check. An envelope's content is sealed bound
 * to when it was sent, its id, its sender and whom it is for (a peer, a group or a conversation),
 * so a sealed body moved into another envelope no longer opens. An instance is the wall clock
 * that the manager stamps key exchanges with, and holds this device's identity keys: [sign] signs
 * with the signing keyset, [keyHolder] opens a content key wrapped to us with the hybrid keyset
 * (ComponentFactory2 14 hands in both from IdentityKeyStore).
 */
class Crypto(@JvmField val signingKey: KeysetHandle, @JvmField val hybridKey: KeysetHandle) {
    /** The hybrid decrypter of the identity's hybrid keyset, made on first use. */
    val keyHolder: Lazy<HybridDecrypt> = lazy { hybridKey.getPrimitive(HybridDecrypt::class.java) as HybridDecrypt }

    fun now(): Long = System.currentTimeMillis()

    /** Signs [data] with the identity's signing key (a peer checks it with [verifyEnvelopeSignature]). */
    fun sign(data: ByteArray): ByteArray =
        (signingKey.getPrimitive(ByteTransform::class.java) as ByteTransform).transform(data)

    companion object {
        /** The four fields in a fixed order, each string length-prefixed so no two inputs meet. */
        @JvmStatic
        fun buildAad(sentAt: Long, id: String, senderId: String, context: String): ByteArray {
            val bytes = ByteArrayOutputStream()
            DataOutputStream(bytes).use { out ->
                out.writeLong(sentAt)
                out.writeUTF(id)
                out.writeUTF(senderId)
                out.writeUTF(context)
            }
            return bytes.toByteArray()
        }

        /** The associated data of a direct message to [peerId]. */
        @JvmStatic
        fun associatedData(sentAt: Long, id: String, senderId: String, peerId: String): ByteArray =
            buildAad(sentAt, id, senderId, peerId)

        /** The associated data a sealed group key to [peerId] is bound to. */
        @JvmStatic
        fun seal(sentAt: Long, id: String, senderId: String, peerId: String): ByteArray =
            buildAad(sentAt, id, senderId, peerId)

        /** The signed header of a group seed sent into [conversationId]. */
        @JvmStatic
        fun buildHeader(wallMs: Long, messageId: String, conversationId: String, senderId: String): ByteArray =
            buildAad(wallMs, messageId, senderId, conversationId)

        @JvmStatic
        fun verifyEnvelopeSignature(key: ChatKey, sig: ByteArray, signed: ByteArray): Boolean =
            SignatureVerifier.verify(key, sig, signed)
    }
}
