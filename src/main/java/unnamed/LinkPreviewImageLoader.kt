/*
 * Reads link previews from LinkPreviewCache. One function returns the raw result; the other keeps
 * only a LoadedPreview that has image bytes.
 */
package unnamed

suspend fun fetchPreviewRaw(
    cache: LinkPreviewCache,
    url: String,
    accent: String,
): Any? = cache.fetchPreview(url, accent)

suspend fun loadPreviewImage(
    cache: LinkPreviewCache,
    url: String,
    accent: String?,
): Pair<ByteArray, String>? {
    val loaded = cache.fetchPreview(url, accent) as? LoadedPreview
    if (loaded != null) {
        val bytes = loaded.blob.image
        if (bytes != null) {
            // A missing MIME type falls back to image/jpeg.
            return Pair(bytes, loaded.blob.imageMime ?: "image/jpeg")
        }
    }
    return null
}
