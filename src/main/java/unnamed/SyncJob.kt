/*
 * Mode 0 stores an AuthToken holding zeros and the owner's model name for key, then returns Unit;
 * any other mode returns the key's current stored load state.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal suspend fun syncJob(
    mode: Byte,
    owner: Evidence,
    key: String,
): Any? {
    val settings = owner.settings
    return when (mode) {
        0.toByte() -> {
            settings.saveModelLoadState(key, AuthToken(0L, owner.modelName, 0))
            Unit
        }
        else -> settings.store.data.map { ModelLoadStore.readLoadState(it, key) }.first()
    }
}
