package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The relay list's edits as coroutines on the catalog (FontCatalog): kind 0 adds the relay at [url]
 * (FunctionAdapter2 23, the add field; trimmed and checked as a secure WebSocket URL by the caller), writing the
 * enabled and disabled lists together. Kind 1 is the relay detail's Move here confirm (CoroutineActionRunner 3,
 * [url] the relay's host): the move request to the relay and its results (MoveDone, MoveFailed, ...) are declared
 * in no file of this version, so it changes nothing yet; removal is SuspendTask4 12. Declared nowhere in the first
 * commit (the file RelayJob2.kt holds other functions of another version).
 */
class RelayJob2(
    @JvmField val catalog: FontCatalog,
    @JvmField val url: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0.toByte()) {
            val settings = catalog.scope
            val urls = settings.spoolUrls.first()
            val disabled = settings.spoolUrlsDisabled.first()
            settings.writeSpoolUrls(urls + url, disabled - url)
        }
    }
}
