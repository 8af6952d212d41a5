/*
 * Checks an incoming blob file against its claimed SHA-256 hex hash, stores the bytes under that
 * hash, may run a link-preview check, and ends by returning blobStore.a for the hash. A malformed
 * hash or mismatching bytes delete the file and return null, while a failed read returns null and
 * leaves the file in place. Once the bytes are stored, the file is deleted.
 */
package unnamed

import android.util.Log
import java.io.File

class BlobIngestJob(
    private val filePath: String,
    private val blobHash: String,
    private val blobStore: AttachmentStore,
    private val fallbackType: String,
) {
    suspend fun run(): File? {
        val file = File(filePath)
        if (!FileUtilsKt.isSha256Hex(blobHash)) {
            Log.w("MeshBlobStore", "Dropping incoming blob with malformed hash")
            file.delete()
            return null
        }

        val bytes = runCatching {
            file.readBytes()
        }.getOrElse {
            return null
        }

        val computedHash = FileUtilsKt.sha256Hex(bytes)
        if (computedHash != blobHash) {
            Log.w("MeshBlobStore", "Dropping incoming blob: bytes do not match claimed hash $blobHash")
            file.delete()
            return null
        }

        val contentType = blobStore.messageDao.attachmentMime(blobHash)
        // The recorded attachment MIME wins, and fallbackType is used only when the DAO has none.
        blobStore.store.store(blobHash, contentType ?: fallbackType, bytes)

        // The attachment's key (as MeshManager.deriveSessionKeys reads it): a keyless link-preview image
        // is the link's own preview.
        val link = blobStore.messageDao.attachmentKey(blobHash)
        when {
            contentType == "application/vnd.knit.link-preview" && link == null ->
                blobStore.linkPreviewRepo.checkLinkPreview(blobHash, contentType, true, bytes)
            // Blobs that are neither images nor keyless skip the preview check.
            contentType?.startsWith("image/") == true || link == null ->
                blobStore.linkPreviewRepo.checkLinkPreview(blobHash, contentType, true, bytes)
        }
        file.delete()
        return blobStore.a(blobHash)
    }
}
