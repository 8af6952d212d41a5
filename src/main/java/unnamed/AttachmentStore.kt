package unnamed

import java.io.File

/**
 * Attachment bytes on their way to a peer: the blob store holds them under their hash, and a file
 * in [dir] (the cache's "blobtx" folder) hands them to the file transport.
 */
class AttachmentStore(
    @JvmField val store: BlobStore,
    @JvmField val messageDao: MessageDao,
    @JvmField val linkPreviewRepo: Encoder,
    @JvmField val dir: File,
) {
    /** The file holding the blob stored under [hash], written on demand; null when this device has no such blob. */
    suspend fun a(hash: String): File? {
        val bytes = store.load(hash) ?: return null
        dir.mkdirs()
        val file = File(dir, hash)
        if (!file.exists() || file.length() != bytes.size.toLong()) file.writeBytes(bytes)
        return file
    }
}
