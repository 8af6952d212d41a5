package unnamed

import android.media.AudioRecord
import android.media.audiofx.NoiseSuppressor

/**
 * The microphone a walkie turn records from (declared nowhere; written from WalkieRecorder): the recorder, the noise
 * suppressor attached to it, and the audio source it was opened on.
 */
class CaptureSource(val record: AudioRecord, val suppressor: NoiseSuppressor?, val sourceId: Int) {
    /**
     * Whether the system let this recorder hear the microphone. Guess: a client the system silences (another app
     * holds the microphone, or the source gives nothing on this phone) reads only zeros.
     */
    fun hasAudio(): Boolean = record.activeRecordingConfiguration?.isClientSilenced != true

    fun release() {
        suppressor?.runCatching { release() }
        record.runCatching { stop() }
        record.release()
    }
}

/** One voip flag's turn counters (declared nowhere; written from WalkieRecorder): the frame sequence and the run of near-silent frames. */
class KeyedSlot {
    var seq: Int? = null
    var fillers = 0
}
