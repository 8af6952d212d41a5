package unnamed

/** Drops a blob that nothing points at any more (a replaced avatar, an expired owner's image). */
class BlobFetcher(val blobStore: BlobStore) {
    suspend fun purge(hash: String) {
        blobStore.delete(hash)
    }
}
