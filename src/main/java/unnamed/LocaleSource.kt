package unnamed

import app.valtalio.knit.mesh.protocol.LinkPreviewBlob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.nio.charset.StandardCharsets

/**
 * The link-preview service (its frames name it LinkPreviewService; CoreModule binds it through ComponentFactory 1):
 * makes the preview of a link from its page (title, description, a shrunk image that is not explicit) with one
 * bounded fetch each, or takes the preview a message brought, and keeps the previews it made by link in [store].
 * A fetched page whose text the moderation pair flags ([isTextFlagged], ValidatedKeyCheck) gives no preview.
 */
class LocaleSource(
    private val htmlParser: HtmlParser,
    private val httpFetcher: LinkPreviewFetcher,
    private val isImageExplicit: suspend (ByteArray) -> Boolean,
    private val isTextFlagged: suspend (String, Boolean) -> Boolean,
    private val shrink: (ByteArray) -> Shrunk?,
    private val log: (String) -> Unit,
) {
    class Shrunk(val bytes: ByteArray, val mime: String)

    /** The previews made so far, by link. */
    class Store {
        private val previews = HashMap<String, LinkPreviewBlob>()

        @Synchronized fun load(key: String): LinkPreviewBlob? = previews[key]

        @Synchronized fun save(key: String, blob: LinkPreviewBlob) {
            previews[key] = blob
        }
    }

    @JvmField val store = Store()
    private val mutex = Mutex()

    /** The preview of [url]: [blob] when a message brought one (its image dropped if explicit), else fetched; null when there is none. */
    suspend fun resolvePreview(url: String, blob: LinkPreviewBlob?): LinkPreviewBlob? =
        mutex.withLock {
            store.load(url)?.let { return@withLock it }
            val preview = (if (blob != null) checked(blob) else fetch(url))?.normalized() ?: return@withLock null
            store.save(url, preview)
            preview
        }

    private suspend fun checked(blob: LinkPreviewBlob): LinkPreviewBlob {
        val image = blob.image ?: return blob
        return if (isImageExplicit(image)) blob.copy(image = null, imageMime = null) else blob
    }

    private suspend fun fetch(url: String): LinkPreviewBlob? {
        val host = LinkPreviewBlob.hostOf(url)
        if (!LinkPreviewBlob.isSafeHttpUrl(url)) return null
        val page = withContext(Dispatchers.IO) {
            httpFetcher.fetch(httpFetcher.client, url, "text/html,application/xhtml+xml", 5, PAGE_BYTES, false, typeFilter(LinkPreviewFetcher.htmlTypes))
        }
        if (page !is FileContent) {
            log("no page for $host: ${page.javaClass.simpleName}")
            return null
        }
        val parsed = htmlParser.parse(String(page.bytes, StandardCharsets.UTF_8), page.path)
        val title = parsed.title ?: run {
            log("no title for $host")
            return null
        }
        val image = parsed.imageUrl?.takeIf(LinkPreviewBlob::isSafeHttpUrl)?.let { imageUrl ->
            val picture = withContext(Dispatchers.IO) {
                httpFetcher.fetch(httpFetcher.client, imageUrl, "image/*", 5, IMAGE_BYTES, true, typeFilter(LinkPreviewFetcher.imageTypes))
            }
            (picture as? FileContent)?.let { shrink(it.bytes) }?.takeUnless { isImageExplicit(it.bytes) }
        }
        val preview = LinkPreviewBlob(url = url, title = title, description = parsed.description, image = image?.bytes, imageMime = image?.mime)
        // Lenient moderation, as no strictness setting reaches the service.
        if (isTextFlagged(preview.moderationText(), false)) {
            log("text flagged for $host")
            return null
        }
        return preview
    }

    private fun typeFilter(types: Set<String>): he4 =
        object : he4 {
            override fun invoke(p1: Any?): Any? = p1 in types
        }

    companion object {
        const val PAGE_BYTES = 512L * 1024
        const val IMAGE_BYTES = 2L * 1024 * 1024
    }
}
