package unnamed

import android.os.SystemClock

import app.valtalio.knit.ui.call.stt.SttDownloadService

import kotlinx.coroutines.flow.FlowCollector

/**
 * One FlowCollector whose behaviour depends on kind. Each branch casts target to the type that branch
 * expects, so kind and target must be created together.
 */
class CallServiceAction(@JvmField val target: Any, @JvmField val kind: Byte) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Kind 9, the one kind that files create: the speech model's status, followed by the download service.
        val status = value as Value
        val service = target as SttDownloadService
        if (status is DownloadProgress) {
            val now = SystemClock.elapsedRealtime()
            // Refresh the progress at most once per second and only when it changed
            if (SttDownloadService.progressPercent(status) != service.lastProgress &&
                now - service.lastUpdateTime >= 1000L
            ) {
                service.showDownloadNotification(status)
            }
        } else {
            // Any status other than progress ends the download service.
            service.stopForeground(1)
            service.stopSelf()
        }
    }
}
