package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The relay list's edits as coroutines on the catalog (FontCatalog): kind 0 adds the relay at [url]
 * (FunctionAdapter2 23, the add field; trimmed and checked as a secure WebSocket URL by the caller), writing the
 * enabled and disabled lists together. Kind 1 is the relay detail's Move here confirm (CoroutineActionRunner 3,
 * [url] the relay's host): it moves this device's key account at the relay's key issuer to this phone (the key is
 * "in use on another phone", ticket verdict 409 bound-elsewhere, movable from RelayAccount.movableAt; results
 * relays_move_done/_failed/_ended/_unknown_key). Neither the move request nor its results (MoveDone, MoveFailed, ...)
 * nor the ticket client are in this version's build, and no relay row carries an account (EntriesTransform gives
 * none), so the move section that opens this confirm is never shown and kind 1 changes nothing; it is not the
 * relays' order (no setting holds one). Removal is SuspendTask4 12. Declared nowhere in the first commit (the file
 * RelayJob2.kt holds other functions of another version).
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
