package unnamed

import java.security.KeyStore

/**
 * TicketKeyManager's sweep of one recipient key hash's keystore aliases (BackgroundTaskCoroutine
 * kind 6 in the compiled form): every alias under the hash's prefix whose suffix after the last
 * '_' is not [keep] is deleted, each in its own try so one failing alias does not stop the rest.
 * [extra] is the value the caller passed with it (the device secret, or the known hashes), which the
 * sweep does not read. A keystore that cannot be listed leaves every alias in place.
 */
class KeyUpdateTask(
    val manager: TicketKeyManager,
    val recipientKeyHash: String,
    val keep: String,
    val extra: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val aliases = AndroidKeyStoreHelper.listAliases(TicketKeyManager.aliasPrefix(recipientKeyHash)) ?: return
        for (alias in aliases.map { it as String }.filter { it.substringAfterLast('_') != keep }) {
            try {
                val store = KeyStore.getInstance("AndroidKeyStore")
                store.load(null)
                store.deleteEntry(alias)
            } catch (e: Exception) {
            }
        }
    }
}
