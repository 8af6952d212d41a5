package unnamed

import android.media.MediaRecorder
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Voice notes: stopping keeps a recording only when its bytes are ADTS frames; cancelling drops it. */
@RunWith(RobolectricTestRunner::class)
class VoiceRecorderTest {
    // One ADTS frame of 10 bytes at 44.1 kHz, mono: a 7-byte header and 3 bytes of payload.
    private val frame = byteArrayOf(0xFF.toByte(), 0xF1.toByte(), 0x50, 0x40, 0x01, 0x5F, 0xFC.toByte(), 1, 2, 3)

    /** Sets the recorder up as the chat's record handler does once a source has started. */
    private fun started(recorder: VoiceRecorder, bytes: ByteArray) {
        // The pipe's write end stays unset: Robolectric's pipes need java.io opened to it.
        recorder.recorder = MediaRecorder()
        recorder.buffer = ByteArrayOutputStream().apply { write(bytes) }
        recorder.recordingJob = recorder.dispatcher.launch { }
        recorder.startTimeMillis = System.currentTimeMillis()
    }

    @Test
    fun stopKeepsAdtsAndDropsOtherBytes() = runBlocking {
        val recorder = VoiceRecorder(RuntimeEnvironment.getApplication())
        assertEquals(0L, recorder.elapsedMillis())
        assertNull(recorder.finish())

        started(recorder, frame + frame)
        assertArrayEquals(frame + frame, recorder.finish())
        assertNull(recorder.recorder)
        assertEquals(0L, recorder.elapsedMillis())

        started(recorder, "not audio at all".toByteArray())
        assertNull(recorder.finish())

        started(recorder, frame)
        recorder.cancel()
        assertNull(recorder.buffer)
        assertNull(recorder.finish())
    }
}
