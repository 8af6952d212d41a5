package unnamed

import app.valtalio.knit.data.crypto.IdentityKeyStore
import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.hybrid.HpkePrivateKey

/**
 * This device's long-term DH key for the 1:1 ratchet's X3DH steps: the X25519 private key of the
 * identity's hybrid keyset, whose public half is the primary key of the bundle peers hold
 * (ChatKey.primaryKey), so a peer's X3DH against that key meets ours.
 */
class RatchetKeyEngine(private val identity: IdentityKeyStore) {
    fun instanceIdSalt(): ByteArray {
        val key = identity.loadIdentity().keys.hybridKeyset.primaryEntry().key as HpkePrivateKey
        return key.privateKeyBytes.toByteArray(InsecureSecretKeyAccess.get())
    }
}
