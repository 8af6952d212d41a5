package unnamed

/**
 * The stored attachment behind a hash, as ImageCompressor asks for it when an attachment's bytes arrive
 * (ServiceFactory2 5 resolves it; DependencyFactory 24 builds it over the peer lookup's message database and the
 * attachment cache). findByHash is the message attachment whose plain or source hash, or stored hash when it is
 * unkeyed, is [hash] and whose blob is held here (DatabaseOperation 19); fetchBytes reads that blob, opened with the
 * attachment's key when it has one. (A guess from the two calls, the builder's arguments and the query beside them.)
 */
class CoroutineSource(private val peers: PeerLookup, private val cache: AttachmentRepository2) {

    suspend fun findByHash(hash: String): AttachmentIdentityRow? =
        DbCalls.performSuspending(DatabaseOperation(hash, null, 19.toByte()), peers.dao.db, true, false) as AttachmentIdentityRow?

    suspend fun fetchBytes(blob: AttachmentIdentityRow): ByteArray? {
        val stored = cache.getBlob(blob.hash) ?: return null
        val key = blob.key ?: return stored
        return AttachmentCipher.decryptAesGcm(stored, Base64Codec.decodeBase64(key))
    }
}
