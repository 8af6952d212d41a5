/*
 * A suspend function that sets a key's flag on its owner, directly when arm is zero, otherwise by
 * running a copy with arm zero on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BadgeKeyWatcher(
    private val owner: FontConfig,
    private val keyId: String,
    private val refresh: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val arm: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (arm == 0.toByte()) {
            owner.setFlag(keyId, refresh)
        } else {
            // Runs the store update on the IO dispatcher
            withContext(Dispatchers.IO, BadgeKeyWatcher(owner, keyId, refresh, null, 0))
        }
    }
}
