package unnamed

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Turns the two key shares a direct-link offer and answer carry into the link's two lane keys
 * (HKDF-SHA256): both sides pass the dialer's share and id first, so they derive the same pair, and
 * each gets back (the key it sends with, the key it receives with).
 */
class KeyAgreement {
    fun deriveKeys(
        initiator: Boolean,
        dialerShare: ByteArray,
        answererShare: ByteArray,
        attemptId: ByteArray,
        dialerId: String,
        answererId: String,
    ): Pair<ByteArray, ByteArray> {
        val prk = hmac(attemptId, dialerShare + answererShare)
        val ids = (dialerId + "\u0000" + answererId).toByteArray()
        val toAnswerer = expand(prk, LaneCipher.LABEL_BYTES + "d2a".toByteArray() + ids)
        val toDialer = expand(prk, LaneCipher.LABEL_BYTES + "a2d".toByteArray() + ids)
        return if (initiator) toAnswerer to toDialer else toDialer to toAnswerer
    }

    private fun hmac(key: ByteArray, data: ByteArray): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        return mac.doFinal(data)
    }

    // one HKDF block: 32 bytes, the lane key size
    private fun expand(prk: ByteArray, info: ByteArray): ByteArray = hmac(prk, info + byteArrayOf(1))

    companion object {
        @JvmField
        val DEFAULT = KeyAgreement()
    }
}
