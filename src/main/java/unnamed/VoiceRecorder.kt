package unnamed

import android.content.Context
import android.media.MediaRecorder
import android.os.ParcelFileDescriptor
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import java.io.ByteArrayOutputStream

/**
 * Records a voice note and hands back its bytes once they check out as ADTS.
 */
internal class VoiceRecorder(
    @JvmField val context: Context,
    @JvmField val dispatcher: AppDispatchers = AppDispatchers(),
) {
    // The chat's record handler starts the recorder and sets these together.
    @JvmField var recorder: MediaRecorder? = null
    @JvmField var descriptor: ParcelFileDescriptor? = null
    @JvmField var recordingJob: Job? = null
    @JvmField var buffer: ByteArrayOutputStream? = null
    @JvmField var startTimeMillis: Long = 0

    /**
     * Zero means no recording has started or the last one was cleared, so the reading stays 0
     * instead of the time since the epoch.
     */
    fun elapsedMillis(): Long =
        if (startTimeMillis == 0L) 0L else System.currentTimeMillis() - startTimeMillis

    /**
     * Releases the recorder and everything attached to it. Each step is
     * best-effort: if one call throws, the later ones still run.
     */
    fun cancel() {
        try {
            recorder?.reset()
        } catch (_: Throwable) {
        }
        try {
            recorder?.release()
        } catch (_: Throwable) {
        }
        recorder = null

        try {
            descriptor?.close()
        } catch (_: Throwable) {
        }
        descriptor = null
        // Cancel rather than join, because this path discards the bytes.
        recordingJob?.cancel()
        recordingJob = null
        buffer = null
        startTimeMillis = 0L
    }

    /**
     * Stops recording, waits for the writer to finish and returns the
     * captured bytes, or null when there are none or they are not ADTS.
     */
    suspend fun finish(): ByteArray? {
        // Without a buffer there is no recording in progress, so nothing is stopped or released
        // and null is returned.
        val sink = buffer ?: return null

        // stop() may throw; whether the recording is usable is decided from the bytes.
        runCatching { recorder?.stop() }.onFailure {
            Log.w("VoiceRecorder", "voice recorder stop() threw (${it.javaClass.simpleName}); judging the bytes instead")
        }
        try { recorder?.release() } catch (_: Throwable) {}
        recorder = null

        try { descriptor?.close() } catch (_: Throwable) {}
        descriptor = null
        // Join only after the descriptor is closed, so the writer sees end of stream and the
        // buffer holds every byte before it is read.
        recordingJob?.join()
        recordingJob = null

        // Snapshot the bytes off the calling thread, since a long recording can make the copy
        // large.
        val container = withContext(Dispatchers.IO) { sink.toByteArray() }
        buffer = null
        startTimeMillis = 0L

        if (container.isEmpty()) {
            Log.w("VoiceRecorder", "voice recording produced no bytes")
            return null
        }
        // Bytes that do not parse as ADTS are dropped, whether or not stop() succeeded.
        if (AdtsParser.parse(container) == null) {
            Log.w("VoiceRecorder", "voice recording produced ${container.size} bytes that are not ADTS")
            return null
        }
        return container
    }

    companion object {
        @JvmField val allowedChannels = listOf(6, 1)
        @JvmField val sampleRates = listOf(16000, 22050, 24000, 32000, 44100, 48000)
    }
}
