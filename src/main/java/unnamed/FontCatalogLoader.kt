package unnamed

import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.cbor.Cbor

/**
 * The relay screens' loader, launched when the shared-text router (FeedSource) is there. Guess (its body is
 * missing): each relay invite link the router holds is read back as UrlTokens.encodeShareToken wrote it (a SharePayload
 * in CBOR, base64url) and offered on the relays screen (FontCatalog.invite) with the relay address its token names
 * and the commons secret it carries; the router keeps it until the invite is added or declined (FontCatalog), so one
 * link opens once, and one opened on another screen is offered when the relays screen shows. A link that does not read
 * back is dropped.
 */
class FontCatalogLoader(
    @JvmField val catalog: FontCatalog,
    continuation: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val router = catalog.fallback ?: return
        router.navigator.collect { link ->
            if (link != null) {
                val payload = UrlTokens.extractDeepLinkToken(link as String)?.let {
                    // the payload ends with its map's break (0xFF): one cut short is dropped undecoded, as CBOR 1.8 reads a cut list past its end
                    runCatching { Cbor.Default.decodeFromByteArray(SharePayload.serializer(), Base64.getUrlDecoder().decode(it).also { b -> check(b.last() == 0xFF.toByte()) }) }.getOrNull()
                }
                if (payload != null) catalog.invite.value = RelayInvite(payload.token, payload.commons) else router.navigator.value = null
            }
        }
    }
}
