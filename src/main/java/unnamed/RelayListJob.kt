package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The relay list's edits as coroutines on the catalog (FontCatalog): kind 0 adds the relay at [url]
 * (FunctionAdapter2 23, the add field; trimmed and checked as a secure WebSocket URL by the caller), kind 1
 * removes the relays whose host is [url] (CoroutineActionRunner 3, the relay's row; guess: the one action there
 * that takes the host alone). Both write the enabled and disabled lists together. Declared nowhere in the first
 * commit (the file RelayJob2.kt holds other functions of another version).
 */
class RelayJob2(
    @JvmField val catalog: FontCatalog,
    @JvmField val url: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = catalog.scope
        val urls = settings.spoolUrls.first()
        val disabled = settings.spoolUrlsDisabled.first()
        if (kind == 0.toByte()) {
            settings.writeSpoolUrls(urls + url, disabled - url)
        } else {
            val matches: (String) -> Boolean = { WebSocketUrlNormalizer.extractHost(it) == url }
            settings.writeSpoolUrls(urls.filterNot(matches).toSet(), disabled.filterNot(matches).toSet())
        }
    }
}
