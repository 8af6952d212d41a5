/*
 * Writes one blob under a key while marking the key in the store's shared pendingKeys set,
 * removing the mark after success or failure.
 */
package unnamed

class CacheEntryWriter(
    private val store: BlobStore2,
    private val key: String,
    private val mimeType: String,
    private val data: ByteArray,
) {
    suspend operator fun invoke() {
        val added = store.pendingKeys.add(key)
        try {
            store.write(key, mimeType, data)
        } catch (e: Throwable) {
            // Only a call that added the key removes it, so a key already pending stays marked.
            if (added) {
                store.pendingKeys.remove(key)
            }
            throw e
        }
        if (added) {
            store.pendingKeys.remove(key)
        }
    }
}
