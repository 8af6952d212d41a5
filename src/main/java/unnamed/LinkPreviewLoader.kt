/*
 * Fetches a page on the IO dispatcher, decodes its bytes with a detected charset, scans its tags
 * for meta values and image candidates, and builds a normalized LinkPreviewBlob. The repository
 * supplies the page source, the logger and, when an image URL survives filtering, the picture
 * fetch. A missing network client or a NoPage result gives NoPreview, while any other
 * non-response, a missing title or a blob that does not normalize gives LoadFailure.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.LinkPreviewBlob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URI
import java.nio.charset.StandardCharsets

internal class LinkPreviewLoader(
    private val url: String,
    private val repository: LinkPreviewRepository2,
) {
    suspend fun load(): LinkPreviewFetchResult {
        val host = LinkPreviewBlob.hostOf(url)
        val source = repository.imageSource as HttpPageSource
        // With no client, no fetch is attempted and the outcome is NoPreview rather than a
        // failure.
        val network = source.clientProvider.get()
            ?: return NoPreview
        val page = withContext(Dispatchers.IO) {
            source.fetchPage(network, url)
        }
        if (page is PageResult.NoPage) {
            return NoPreview
        }
        if (page !is PageResult.PageResponse) {
            repository.logger.i("no page for $host: ${page::class.simpleName}")
            return LoadFailure
        }

        // Robust charset detection: BOM > charset/content-type > meta charset > UTF-8
        val bytes = page.body
        val bomCharset = HtmlEntities.charsetFromBom(page.body)
        val declared = page.contentType
            ?.let { HtmlEntities.xmlCharsetRegex.find(it) }
            ?.let { HtmlEntities.charsetOf(it.groupValues[1]) }
        // ISO-8859-1 maps each byte to one char, so the first 2048 bytes can be searched for a
        // meta charset before the real charset is known; the scan is skipped once a BOM or the
        // content type has decided.
        val metaCharset = if (bomCharset != null || declared != null) null else
            HtmlEntities.htmlCharsetRegex
                .find(String(bytes, 0, minOf(bytes.size, 2048), StandardCharsets.ISO_8859_1))
                ?.let { HtmlEntities.charsetOf(it.groupValues[1]) }
        val charset = bomCharset ?: declared ?: metaCharset ?: StandardCharsets.UTF_8
        // Only a BOM-derived charset skips leading bytes, 3 for UTF-8 and 2 for either UTF-16
        // order; for a 100-byte body with a UTF-8 BOM, decoding starts at offset 3 with length 97.
        val bomLen = if (bomCharset == StandardCharsets.UTF_8) 3
        else if (bomCharset == StandardCharsets.UTF_16LE ||
            bomCharset == StandardCharsets.UTF_16BE
        ) 2 else 0
        val html = String(bytes, bomLen, bytes.size - bomLen, charset)
        val pageUrl = page.url

        // Colapsa todo o whitespace em 1 espaço e processa por tags.
        val normalized = HtmlEntities.whitespace.replace(html, " ")
        val meta = HashMap<String, String>()
        val imagesSecure = ArrayList<String>()
        val imagesOg = ArrayList<String>()
        val imagesTwitter = ArrayList<String>()

        for (tag in HtmlEntities.tagRegex.findAll(normalized)) {
            val attrs = LinkedHashMap<String, String>()
            // Attributes are read from just after the tag-name match until a '>' closes the tag.
            var pos = tag.range.last + 1
            var closed = false
            while (pos < normalized.length) {
                val ch = normalized[pos]
                if (ch == '>') {
                    closed = true
                    break
                }
                // '<' antes de '>' descarta a tag incompleta
                if (ch == '<') break
                // '/' no fim de tag auto-fechada ('<meta ... />') não é nome de atributo
                if (ch == '/' || ch.isWhitespace()) { pos++; continue }
                // When no attribute matches at pos, one character is skipped, so the loop always
                // advances.
                val m = HtmlEntities.attributeRegex.matchAt(normalized, pos) ?: run { pos++; continue }
                val name = m.groupValues[1].lowercase()
                // The first present group among 2 to 4 is the value, and an attribute with none
                // gets an empty string; a repeated name keeps its first value, capped at 4096
                // chars.
                val value = m.groups[2]?.value ?: m.groups[3]?.value ?: m.groups[4]?.value ?: ""
                attrs.putIfAbsent(name, value.take(4096))
                pos = m.range.last + 1
            }
            // tag sem '>' até o fim do texto também é descartada
            if (!closed) continue
            val content = attrs["content"] ?: continue
            // property wins over name; image keys append in document order, and other keys keep
            // only their first content.
            when (val key = (attrs["property"] ?: attrs["name"])?.trim()?.lowercase() ?: continue) {
                "og:image" -> imagesOg.add(content)
                "og:image:url" -> imagesOg.add(content)
                "og:image:secure_url" -> imagesSecure.add(content)
                "twitter:image" -> imagesTwitter.add(content)
                "twitter:image:src" -> imagesTwitter.add(content)
                else -> meta.putIfAbsent(key, content)
            }
            // A twitter image alone never stops the scan early.
            if ((imagesSecure.isNotEmpty() || imagesOg.isNotEmpty()) &&
                "og:title" in meta && "og:description" in meta) break // todos os campos já coletados
        }

        // The title is chosen by pickText with a limit of 200, from og:title, then twitter:title,
        // then the title element; the description uses a limit of 400 and is dropped when it
        // equals the title.
        val preview = HtmlEntities.pickText(
            arrayOf(
                meta["og:title"],
                meta["twitter:title"],
                HtmlEntities.titleRegex.find(normalized)?.groupValues?.get(1)
            ), 200
        )?.let { title ->
            CardPreview(
                title = title,
                description = HtmlEntities.pickText(
                    arrayOf(
                        meta["og:description"],
                        meta["twitter:description"],
                        meta["description"]
                    ), 400
                )
                    ?.takeIf { it != title },
                imageUrl = sequenceOf(imagesSecure, imagesOg, imagesTwitter)
                    .flatMap(Iterable<String>::asSequence)
                    .take(3)
                    .map {
                        // Secure og images come first, then og, then twitter, and only the first
                        // three are tried; each is trimmed, length-checked, resolved against
                        // pageUrl, and the first https result accepted by isSafeHttpUrl wins.
                        if ('&' in it) HtmlEntities.entities.replace(
                            it,
                            HtmlEntities.entityDecoder
                        ) else it
                    } // evita matcher na maioria
                    .map(String::trim)
                    .filter { it.isNotEmpty() && it.length <= 2048 }
                    .mapNotNull { runCatching { URI(pageUrl).resolve(it).toString() }.getOrNull() }
                    .firstOrNull { it.startsWith("https://", ignoreCase = true) && LinkPreviewBlob.isSafeHttpUrl(it) == true }
            )
        }

        if (preview == null) {
            repository.logger.i("no title for $host")
            return LoadFailure
        }
        // No picked image URL means no fetch, leaving image and imageMime null.
        val picture = preview.imageUrl?.let { repository.fetchPicture(it) }
        val image = picture?.let(PreviewImage::data)
        val imageName = picture?.let(PreviewImage::name)
        val blob = LinkPreviewBlob(
            version = 1,
            url = url,
            title = preview.title,
            description = preview.description,
            image = image,
            imageMime = imageName
        )
        // A null from normalized() turns an otherwise complete preview into LoadFailure.
        val normalizedBlob = blob.normalized()
        return normalizedBlob?.let { LoadedPreview(it) } ?: LoadFailure
    }
}
