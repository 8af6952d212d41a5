package unnamed

/** Drops a blob that nothing points at any more (a replaced avatar, an expired owner's image); none for no hash. */
class BlobFetcher(val blobStore: BlobStore) {
    suspend fun purge(hash: String?) {
        if (hash != null) blobStore.delete(hash)
    }
}
