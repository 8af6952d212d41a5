package unnamed

/**
 * One caption run of CaptionTranscriber (declared nowhere, written from its uses): the run's id and the
 * transcriber's generation it belongs to, the call audio buffered for it (mono, 16 kHz), the speech
 * engine stream opened for it, whether a window is queued, whether it is closed, its pacer and the
 * statistics its end logs.
 */
class CaptionRequest(val runId: Int, val generation: Int) {
    val audio = BurstPcm()
    val pacer = BurstPacer()
    var handle: ModelHandle? = null
    var queued = false
    var isClosed = false
        private set
    var modelTimeMs = 0L
    var audioMs = 0.0
    var looks = 0

    /** Closes the run: no window feeds it any more. */
    fun markClosed() {
        isClosed = true
    }
}

/** CaptionTranscriber's name for the speech engine stream that ModelCacheManager.openSession opens. */
typealias ModelHandle = SttStream

/** CaptionTranscriber's lock around its requests: kotlinx.coroutines' Mutex. */
typealias RequestMutex = Mutex

/** What a look at a caption run's transcript decides (CaptionTranscriber.assess). */
enum class Model { CONTINUE, COMPLETE, DISCARD }

/**
 * Decides a caption run after a look (declared nowhere; the thresholds are a guess): a transcript that ends
 * a sentence, or a run that has heard MAX_RUN_MS of audio, completes the caption; a run that has heard
 * nothing in SILENT_RUN_MS of audio is dropped; anything else goes on.
 */
internal fun assess(transcribed: SttStream.Transcript, audioMs: Long): Model {
    val text = transcribed.text.trim()
    return when {
        text.isEmpty() -> if (audioMs >= SILENT_RUN_MS) Model.DISCARD else Model.CONTINUE
        text.last() in ".?!" || audioMs >= MAX_RUN_MS -> Model.COMPLETE
        else -> Model.CONTINUE
    }
}

private const val MAX_RUN_MS = 10_000L
private const val SILENT_RUN_MS = 5_000L
