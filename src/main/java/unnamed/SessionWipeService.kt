package unnamed

import app.valtalio.knit.data.crypto.IdentityKeyStore

/**
 * Our one-time prekeys as the ratchet opens an init header: [find] gives the private key of the
 * prekey with the id the header names, or null once it is gone (rotated out).
 */
class SessionWipeService(private val identity: IdentityKeyStore) {
    fun find(prekeyId: Int): ByteArray? = identity.prekeyPrivate(prekeyId)
}
