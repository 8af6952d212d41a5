package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

/**
 * Single-shot call that writes one of the calls this phone takes (ActionDispatcher4 kinds 13 and 14, launched on
 * SessionStateHolder's scope) into CallsTakeFeature's store, whose callState reads them: kind 0 live calls
 * (calls_take_live), other values walkie-talkie (calls_take_walkie).
 */
class TakeFeatureUpdateTask(
    @JvmField val feature: CallsTakeFeature,
    @JvmField val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val key = if (kind.toInt() == 0) CallsTakeFeature.takeLiveFlag else CallsTakeFeature.takeWalkieFlag
        feature.repository.runOperation { it[key as Preferences.Key<Boolean>] = enabled }
    }
}
