package unnamed

import java.net.URI

/**
 * Reads what a link preview shows from a page's HTML (LocaleSource's parser): the Open Graph title, description and
 * image, falling back to the Twitter card's and to the page's own title and description.
 */
class HtmlParser {
    class Page(val title: String?, val description: String?, val imageUrl: String?)

    fun parse(html: String, pageUrl: String): Page {
        val meta = HashMap<String, String>()
        for (tag in META_TAG.findAll(html)) {
            val attributes = HashMap<String, String>()
            for (attribute in ATTRIBUTE.findAll(tag.value)) {
                val (name, double, single) = attribute.destructured
                attributes.putIfAbsent(name.lowercase(), decode(double.ifEmpty { single }))
            }
            val key = (attributes["property"] ?: attributes["name"])?.trim()?.lowercase() ?: continue
            val content = attributes["content"] ?: continue
            meta.putIfAbsent(key, content.trim())
        }
        val title = meta["og:title"] ?: meta["twitter:title"]
            ?: TITLE.find(html)?.groupValues?.get(1)?.let(::decode)?.trim()
        val description = meta["og:description"] ?: meta["twitter:description"] ?: meta["description"]
        // A relative image path resolves against the page; an unparseable one is dropped.
        val image = (meta["og:image:secure_url"] ?: meta["og:image"] ?: meta["og:image:url"] ?: meta["twitter:image"])
            ?.let { runCatching { URI(pageUrl).resolve(it.trim()).toString() }.getOrNull() }
        return Page(title?.takeIf { it.isNotEmpty() }, description?.takeIf { it.isNotEmpty() }, image)
    }

    private fun decode(text: String): String =
        text.replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")

    companion object {
        private val META_TAG = kotlin.text.Regex("<meta\\b[^>]*>", RegexOption.IGNORE_CASE)
        private val ATTRIBUTE = kotlin.text.Regex("([a-zA-Z:-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')")
        private val TITLE = kotlin.text.Regex("<title[^>]*>([^<]*)</title>", RegexOption.IGNORE_CASE)
    }
}
