package unnamed

/**
 * The rest of WebRtcAudioManager: fetchStatus, which nothing in this version calls; AudioStatus, AudioStatusMapper
 * and CaptureRecorder.routes are declared nowhere. Once they resolve, it goes back into the class.
 */
class WebRtcAudioManager {
    suspend fun fetchStatus(enabled: Boolean): AudioStatus? {
        // Status comes from the first active call only; null when there is no call or it yields no
        // stats.
        val connection = activeCalls.firstOrNull() ?: return null
        val stats = connection.collectStats() ?: return null
        // Read once, so mode and route come from the same session.
        val taggedHolder = currentSession
        val mode = taggedHolder?.mode
        val route = taggedHolder?.audioController?.routes()?.state?.value
        return AudioStatusMapper.toStatus(stats, enabled, mode, route)
    }
}
