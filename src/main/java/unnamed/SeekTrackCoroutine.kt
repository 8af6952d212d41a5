package unnamed

import android.media.MediaPlayer
import kotlinx.coroutines.sync.withLock

/** Seek the player to [targetPosition] if [trackId] is still the current track, and clear its preparing flag. */
class SeekTrackCoroutine(
    private val state: VoicePlayer,
    private val trackId: String,
    private val targetPosition: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) = state.mutex.withLock {
        val mp: MediaPlayer = state.player ?: return@withLock
        // Stale seeks for a replaced track do nothing.
        if (state.state.value?.trackId != trackId) return@withLock
        // Negatives clamp to 0; a seekTo failure is ignored, and state still updates.
        runCatching { mp.seekTo(targetPosition.coerceAtLeast(0)) }
        state.state.value = state.state.value?.copy(
            preparing = false,
            position = targetPosition,
        )
        Unit
    }
}
