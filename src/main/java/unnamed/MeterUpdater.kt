package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MeterUpdater(
    val walkie: WalkieSession,
) {
    // Marks the session as capped
    suspend fun stopWhenCapped() {
        walkie.setFlag(Cue.CAPPED)
    }

    // Publishes the sample level every 60 ms; after 30 s the session is capped instead
    suspend fun updateLevels() {
        while (true) {
            val startTime = walkie.recorder.startedAt
            // A startedAt of 0 means sending has not started, so the duration stays 0.
            val duration = if (startTime != 0L) System.currentTimeMillis() - startTime else 0L
            if (duration >= 30_000L) {
                walkie.scope.launch { stopWhenCapped() }
                return
            }
            val config = walkie.n
            val peak = walkie.recorder.sampleCount
            // Resetting each tick makes the level reflect only samples since the previous update.
            walkie.recorder.sampleCount = 0
            // For example, 16384 / 32767 ≈ 0.5; values outside 0..1 are clamped.
            val level = (peak / 32767.0f).coerceIn(0f, 1f)
            config.value = RecordingSnapshot(level, duration)
            delay(60L)
        }
    }
}
