package app.valtalio.knit.mesh.protocol

import java.net.InetAddress
import java.net.URI
import kotlinx.serialization.Serializable
import kotlinx.serialization.cbor.ByteString

/**
 * A fetched link preview as it is stored and shared as a blob ("application/vnd.knit.link-preview"):
 * the page's title, description and picture, CBOR-encoded with [WireCodec].
 */
@Serializable
data class LinkPreviewBlob(
    val version: Int = 1,
    val url: String,
    val title: String? = null,
    val description: String? = null,
    @ByteString val image: ByteArray? = null,
    val imageMime: String? = null,
) {
    fun encode(): ByteArray = WireCodec.cbor.encodeToByteArray(serializer(), this)

    /**
     * The blob with its texts trimmed and capped, or null when it cannot be shown: an unknown
     * version, an unsafe url, or neither title nor description.
     */
    fun normalized(): LinkPreviewBlob? {
        if (version != 1 || !isSafeHttpUrl(url)) return null
        val cleanTitle = title?.trim()?.take(MAX_TITLE)?.takeIf { it.isNotEmpty() }
        val cleanDescription = description?.trim()?.take(MAX_DESCRIPTION)?.takeIf { it.isNotEmpty() }
        if (cleanTitle == null && cleanDescription == null) return null
        val picture = image?.takeIf { it.isNotEmpty() }
        return copy(
            title = cleanTitle,
            description = cleanDescription,
            image = picture,
            imageMime = if (picture == null) null else imageMime,
        )
    }

    /** The text a moderator checks: title and description. */
    fun moderationText(): String = listOfNotNull(title, description).joinToString("\n")

    fun toCard(): LinkCard = LinkCard(url, title, description, hostOf(url), image != null)

    override fun equals(other: Any?): Boolean =
        other is LinkPreviewBlob && version == other.version && url == other.url && title == other.title &&
            description == other.description && imageMime == other.imageMime &&
            (image?.contentEquals(other.image) ?: (other.image == null))

    override fun hashCode(): Int =
        listOf(version, url, title, description, imageMime).hashCode() * 31 + (image?.contentHashCode() ?: 0)

    companion object {
        private const val MAX_TITLE = 300
        private const val MAX_DESCRIPTION = 400

        /** The normalized blob in [bytes], or null when they do not decode to one. */
        fun decodeOrNull(bytes: ByteArray): LinkPreviewBlob? =
            runCatching { WireCodec.cbor.decodeFromByteArray(serializer(), bytes) }.getOrNull()?.normalized()

        /** The host of [url] in lower case, or "" when it has none. */
        fun hostOf(url: String): String =
            runCatching { URI(url).host }.getOrNull()?.lowercase() ?: ""

        /**
         * True for an http or https url naming a public host; loopback, private, link-local and
         * other local addresses are refused, so a preview never fetches from the device's own network.
         */
        fun isSafeHttpUrl(url: String): Boolean {
            val uri = runCatching { URI(url) }.getOrNull() ?: return false
            val scheme = uri.scheme?.lowercase()
            if (scheme != "http" && scheme != "https") return false
            val host = uri.host?.lowercase()?.trim('[', ']') ?: return false
            if (host.isEmpty() || host == "localhost" || host.endsWith(".localhost") || host.endsWith(".local")) {
                return false
            }
            val literal = host.all { it.isDigit() || it == '.' } || ':' in host
            if (!literal) return true
            val address = runCatching { InetAddress.getByName(host) }.getOrNull() ?: return false
            return !(address.isLoopbackAddress || address.isSiteLocalAddress || address.isLinkLocalAddress ||
                address.isAnyLocalAddress || address.isMulticastAddress ||
                (address.address.size == 16 && (address.address[0].toInt() and 0xfe) == 0xfc))
        }
    }
}
