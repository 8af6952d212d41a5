package unnamed

/**
 * A voice message being recorded (ChatViewModel.activeRecording; declared nowhere, written from its uses): the last
 * sampled loudness (0 to 1), how long it has run, and whether it is locked, recording on without the finger held
 * (the input bar then shows the stop button). The recorder starts it at 0 and 0 ms (VoiceRecorderHandler), and
 * the sampler refreshes loudness and time every 60 ms (AmplitudeSampler).
 */
data class RecordingState(
    @JvmField val amplitude: Float,
    @JvmField val elapsedMillis: Long,
    @JvmField val locked: Boolean,
)
