/*
 * Turns stored data into image sources for the image loader, along one of two paths chosen by the
 * kind byte that each public constructor fixes. The blob path loads bytes by hash and, when the
 * request carries a base64 key, decrypts them with AES-GCM. The link path loads a preview image on
 * the cache's dispatcher as a pair of bytes and mime type. Either path returns null when nothing
 * is found or decryption fails, and otherwise wraps the bytes in an in-memory buffer.
 */
package unnamed

import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.fetch.Fetcher
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import kotlinx.coroutines.withContext
import okio.Buffer

class ModelFetcher private constructor(
    // 1 for link previews, 0 for blobs
    private val kind: Byte,
    // Cast to the types that the kind stands for.
    private val source: Any,
    private val request: Any,
    private val config: Options,
) : Fetcher {

    constructor(source: LinkPreviewCache, request: LinkPreviewKey, config: Options) : this(
        1.toByte(), source, request, config,
    )
    constructor(source: BlobStore, request: BlobImageKey, config: Options) : this(
        0.toByte(), source, request, config,
    )

    /**
     * Any kind other than 0 takes the link-preview path.
     */
    override suspend fun fetch(): SourceFetchResult? = if (kind == 0.toByte()) produceBlob() else produceLink()
    private suspend fun produceBlob(): SourceFetchResult? {
        val req = request as BlobImageKey
        val stored = (source as BlobStore).load(req.hash) ?: return null
        val key = req.key
        // Without a key, the stored bytes are used exactly as loaded.
        val plain = if (key != null) {
            AttachmentCipher.decryptAesGcm(stored, Base64Codec.decodeBase64(key)) ?: return null
        } else {
            stored
        }
        val buf = Buffer().also { it.write(plain) }
        return SourceFetchResult(ImageSource(buf, config.fileSystem), req.mime, DataSource.MEMORY)
    }

    private suspend fun produceLink(): SourceFetchResult? {
        val cache = source as LinkPreviewCache
        val req = request as LinkPreviewKey
        // Loading runs on the cache's own dispatcher rather than the caller's.
        val blob = withContext(cache.ioDispatcher) {
            loadPreviewImage(
                cache,
                req.key,
                req.variant,
            )
        } ?: return null
        val buf = Buffer().also { it.write(blob.first) }
        return SourceFetchResult(ImageSource(buf, config.fileSystem), blob.second, DataSource.MEMORY)
    }
}
