package unnamed

import kotlinx.coroutines.flow.first

internal suspend fun syncJob(
    mode: Byte,
    owner: Evidence,
    key: String,
): Any? {
    val settings = owner.settings
    return when (mode) {
        // Mode 0 resets the stored load state to zeros and returns Unit; any other mode suspends
        // for the first emitted entry.
        0.toByte() -> {
            settings.saveModelLoadState(key, ModelLoadState(owner.modelName, 0, 0))
            Unit
        }
        else -> EntryFlow(settings.store.updates(), settings, key).first()
    }
}
