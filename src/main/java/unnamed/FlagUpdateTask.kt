package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Single-shot call that writes one call-settings switch kept by a calls store (ActionDispatcher4 kinds 12 and 15,
 * launched on SessionStateHolder's scope), the store chosen by kind: 0 CallPreferences' "Prefer the mesh"
 * (calls_prefer_mesh), 1 CallsFeatureFlags' captions (calls_transcripts).
 */
class FlagUpdateTask(
    @JvmField val kind: Byte,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    @JvmField val target: Any,
    @JvmField val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> (target as CallPreferences).repository.runOperation { it[CallPreferences.flagKey] = enabled }
            else -> (target as CallsFeatureFlags).dataStore.runOperation { it[CallsFeatureFlags.TRANSCRIPTS_KEY] = enabled }
        }
    }
}
