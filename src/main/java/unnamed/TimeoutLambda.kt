package unnamed

import app.valtalio.knit.ui.call.stt.SttDownloadService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies that R8 merged into one class, told apart by kind; target is what the body works on.
 * Kind 8 (SttDownloadService's job): follows the speech model's status into the download service
 * (CallServiceAction kind 9), which refreshes the notification and stops the service once the download ends.
 */
class TimeoutLambda(
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            8 -> {
                val service = target as SttDownloadService
                (service.speechModelHolder.value as SpeechModelManager).modelStatus.collect(CallServiceAction(service, 9))
            }
        }
    }
}
