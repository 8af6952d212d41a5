package unnamed

/**
 * Where ImageCompressor finds an attachment this device already holds (DependencyFactory kind 24 makes it over the
 * message DAO's database and the attachment cache): [findByHash] runs the messages query of DatabaseOperation kind 19
 * (a stored copy whose plain, source or unkeyed hash is the given one, with its blob present), and [fetchBytes]
 * reads that copy's blob, opened with its key when it has one, as the image fetcher opens a keyed blob.
 */
class CoroutineSource(@JvmField val peerLookup: PeerLookup, @JvmField val repository: AttachmentRepository2) {

    suspend fun findByHash(hash: String): AttachmentIdentityRow? =
        CallableQueryExecutor.perform(DatabaseOperation(hash, null, 19), peerLookup.dao.db, true, false)

    /** Null when the blob is gone or its key does not open it. */
    suspend fun fetchBytes(row: AttachmentIdentityRow): ByteArray? {
        val stored = repository.getBlob(row.hash) ?: return null
        val key = row.key ?: return stored
        return AttachmentCipher.decryptAesGcm(stored, Base64Codec.decodeBase64(key))
    }
}
