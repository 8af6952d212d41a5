package unnamed

import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The field log's per-log pseudonyms: an id is written as its prefix ("p" peer, "r" relay) and the first four
 * bytes of its HMAC-SHA256 under the log's 32-byte salt, in hex ("p3f9a01c2", as the field-log screen's sample
 * lines show), so the lines of one log tell peers apart without naming them. A new salt starts new pseudonyms.
 */
class Pseudonyms(private val salt: ByteArray) {
    fun name(prefix: String, id: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(salt, "HmacSHA256"))
        val digest = mac.doFinal(id.toByteArray(Charsets.UTF_8))
        return prefix + digest.copyOf(4).joinToString("") { "%02x".format(it) }
    }

    companion object {
        fun generateSalt(): ByteArray = ByteArray(32).also { SecureRandom().nextBytes(it) }
    }
}
