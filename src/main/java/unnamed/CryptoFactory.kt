/*
 * Creates a JCA engine object for an algorithm name, picking the engine class from the kind byte
 * fixed at construction: 3 to 8 give Cipher, KeyAgreement, KeyFactory, KeyPairGenerator, Mac and
 * MessageDigest, and any other value gives Signature. Callers must cast the returned Any to the
 * class their kind selects.
 */
package unnamed

import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Provider
import java.security.Signature
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import kotlin.coroutines.CoroutineContext

class CryptoFactory(val kind: Byte) : CoroutineContext.Key<CoroutineContext.Element>, StartupGate {

    // The kind selects which JCA engine class the algorithm is looked up in.
    fun createCryptoInstance(algorithm: String, provider: Provider?): Any = when (kind) {
        // A null provider lets the JCA search the installed providers in preference order, and an
        // unknown algorithm throws NoSuchAlgorithmException to the caller.
        3.toByte() -> if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(algorithm, provider)
        4.toByte() -> if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
        5.toByte() -> if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
        6.toByte() -> if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
        7.toByte() -> if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
        8.toByte() -> if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(algorithm, provider)
        else -> if (provider == null) Signature.getInstance(algorithm) else Signature.getInstance(algorithm, provider)
    }
}
