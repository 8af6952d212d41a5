package unnamed

import androidx.datastore.preferences.core.Preferences
import app.valtalio.knit.ui.call.CallActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CallActivityCoroutine(
    val activity: CallActivity,
    val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val variant: Byte
) : suspend (CoroutineScope) -> Unit {
    /**
     * Variant 0 sets mute on the call engine. Variant 1 turns the live captions on or off, and variant 2 marks the
     * transcript offer dismissed, in the calls' feature flags (nothing without them). Guess: the call screen's
     * captions switch is the flag it shows (CallsFeatureFlags.liveCaptions).
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> {
                activity.l().setMuted(enabled)
            }

            else -> {
                val flags = activity.L0 ?: return
                @Suppress("UNCHECKED_CAST")
                val key = (if (variant == 1.toByte()) CallsFeatureFlags.LIVE_CAPTIONS_KEY
                    else CallsFeatureFlags.TRANSCRIPT_OFFER_DISMISSED_KEY) as Preferences.Key<Boolean>
                flags.dataStore.runOperation { it[key] = enabled }
            }
        }
    }
}
