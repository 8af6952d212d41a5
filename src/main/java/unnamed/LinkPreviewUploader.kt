package unnamed

import app.valtalio.knit.mesh.protocol.LinkPreviewBlob

/**
 * Turns a link's preview into the chat's staged attachment (ChatViewModel.fetchLinkPreview): the preview is encoded,
 * kept in the blob store under its id with the link-preview type, and staged with its card. A preview over 256 KiB
 * does not go.
 */
class LinkPreviewUploader(@JvmField val blobStore: BlobStore) {

    suspend fun decode(preview: LinkPreviewBlob): RepoResult {
        val bytes = preview.encode()
        if (bytes.isEmpty() || bytes.size > 262144) {
            return Failed2(InstallResult.TooLarge)
        }
        val blobId = blobId(bytes)
        blobStore.store(blobId, MIME, bytes)
        val attachment = IngestedMedia(blobId, MIME, null, null, 0, preview.toCard(), 28)
        return RepoSuccess(attachment, false)
    }

    companion object {
        const val MIME = "application/vnd.knit.link-preview"

        /** Guess: the id is the bytes' SHA-256 hex, as every blob is kept under its content hash. */
        @JvmStatic
        fun blobId(bytes: ByteArray): String = ImageCompressor.sha256Key(bytes)
    }
}
