package unnamed

import app.valtalio.knit.ui.call.stt.SttDownloadService
import java.time.Duration
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** The speech model download service: the model's status, collected as its job collects it, drives the notification and the stop. */
@RunWith(RobolectricTestRunner::class)
class SpeechModelDownloadTest {

    @Test
    fun progressIsShownAndTheEndOfTheDownloadStopsTheService() = runBlocking {
        val service = Robolectric.buildService(SttDownloadService::class.java).create().get()
        // The start command posts the notification first; the collector refreshes it at most once a second.
        service.showDownloadNotification(DownloadProgress(0L, 100L))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))

        flowOf<Any>(DownloadProgress(25L, 100L)).collect(CallServiceAction(service, 9))
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertEquals(25, service.lastProgress)
        assertFalse(shadowOf(service).isStoppedBySelf)

        // Within the same second a changed progress is not shown again; a finished model ends the service.
        flowOf<Any>(DownloadProgress(50L, 100L), ModelReady).collect(CallServiceAction(service, 9))
        assertEquals(25, service.lastProgress)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
