/*
 * Loads image bytes in one of two ways and wraps them in an in-memory image source. The first way
 * reads a named local entry and decrypts it when the entry has a key. The second way asks a
 * preview repository for the bytes. The kind byte set by the secondary constructor decides how the
 * untyped context and source are cast in load.
 */
package unnamed

import kotlinx.coroutines.withContext

class CachedFileFetcher private constructor(
    private val kind: Byte,
    private val context: Any,
    private val source: Any,
    private val options: FetchOptions,
) : Fetcher {
    constructor(
        repo: LinkPreviewRepository,
        request: RemoteRequest,
        options: FetchOptions,
    ) : this(1, repo, request, options)

    constructor(
        cfg: ConfigHolder2,
        entry: PreviewSource,
        options: FetchOptions,
    ) : this(0, cfg, entry, options)

    override suspend fun load(): SourceResult? {
        // Only the ConfigHolder2 constructor sets kind 0, so these casts match what was passed in.
        // The LinkPreviewRepository constructor sets kind 1.
        if (kind.toInt() == 0) {
            val entry = source as PreviewSource
            val cfg = context as ConfigHolder2
            val name = entry.name
            var bytes: ByteArray? = performQuery(cfg.source, true, false) {
                readBytes(name)
            }
            if (bytes != null) {
                val encryptionKey = entry.encryptionKey
                if (encryptionKey != null) {
                    bytes = decrypt(bytes, decodeKey(encryptionKey))
                    // If decryption fails, load returns null rather than passing on the
                    // undecrypted bytes.
                    if (bytes == null) {
                        return null
                    }
                }
                // The whole array is copied into a fresh buffer before the source is built. Both
                // paths tag their result as coming from memory.
                val buffer = DataBuffer(0)
                buffer.write(bytes.size, bytes)
                val imageSource = createImageSource(buffer, options.fileSystem)
                return SourceResult(imageSource, entry.mimeType, DataSource.MEMORY)
            }
            return null
        } else {
            val repo = context as LinkPreviewRepository
            val request = source as RemoteRequest
            val a = request.source
            val b = request.key
            val result = withContext(repo.dispatcher) {
                repo.fetchPreview(a, b)
            }
            if (result == null) {
                return null
            }
            val bytes = result.first
            val mimeType = result.second
            val buffer = DataBuffer(0)
            buffer.write(bytes.size, bytes)
            val imageSource = createImageSource(buffer, options.fileSystem)
            return SourceResult(imageSource, mimeType, DataSource.MEMORY)
        }
    }
}
