package unnamed

import androidx.datastore.preferences.core.edit
import app.valtalio.knit.ui.call.CallActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Coroutine body shared by several tasks; [__caseId] selects which one runs. This version creates kinds 2 (the call
 * screen's statistics, CallActivity), 4 (a relay's on/off switch, EncryptedDbFunction and ActionHandler4) and 5 (the
 * onboarding name's save, BoundAction); the other kinds, another version's frames, wait in CallTaskLambda.2.kt.
 */
class CallTaskLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val flag: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val __caseId: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Takes the flag first. Cases 2 and 5 use it, passing their own case id.
     */
    constructor(
        flag: Boolean,
        first: Any?,
        second: Any?,
        completion: Continuation<*>?,
        caseId: Byte,
    ) : this(first, second, flag, completion, caseId)

    override suspend fun invoke(scope: CoroutineScope) {
        when (__caseId.toInt()) {
            2 -> {
                // Refreshes the call statistics once a second while the flag is set; null while there is no call
                // controller. Guess: the statistics are the call controller's tracker's snapshot.
                val activeState = second as MutableState2
                while (flag) {
                    val controller = (first as CallActivity).l()
                    activeState.setValue<Any?>(controller?.statsTracker?.snapshot())
                    // The next refresh comes 1000 ms after this one.
                    delay(1000L)
                }
            }
            4 -> {
                // A relay switched on or off: its URL leaves or joins the disabled set. Guess: enabled removes it.
                val settings = (first as FontCatalog).scope
                val url = second as String
                val enable = flag
                settings.dataStore.edit { it.updateSpoolUrls(url, !enable) }
            }
            5 -> {
                // The verification routine runs on the IO dispatcher, not on the caller's dispatcher.
                withContext(Dispatchers.IO, PeerVerifyRoutine(flag, first as OnboardingViewModel, second as String, null))
            }
        }
    }
}
