/*
 * Under the player's mutex, seeks only when a player exists and the state still has mediaKey, then
 * records seekTarget as the position.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

suspend fun SeekPlaybackCoroutine(
    voicePlayer: VoicePlayer,
    mediaKey: String,
    seekTarget: Int
) {
    voicePlayer.mutex.withLock {
        val mp = voicePlayer.mediaPlayer ?: return@withLock
        val st = voicePlayer.state.value
        // Also returns when the state is null.
        if (st?.mediaKey != mediaKey) return@withLock
        try {
            mp.seekTo(if (seekTarget < 0) 0 else seekTarget)
        } catch (e: Throwable) {
            // Ignore.
        }
        val st2 = voicePlayer.state.value
        voicePlayer.state.value = st2?.copy(positionMs = seekTarget)
    }
}
