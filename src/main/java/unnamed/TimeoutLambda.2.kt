package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The rest of TimeoutLambda: kind 24 (WebRtcAudioManager's capture switcher, DeferredTask kind 23): the call capture
 * heard nothing and switched to its own recorder, so later calls and walkie turns take the fallback microphone (guess
 * from CaptureRecorder's SWITCHED and WalkieRecorder's fallback). It goes back into TimeoutLambda.invoke once
 * WebRtcAudioManager builds.
 */
class TimeoutLambda(val target: Any?, val kind: Byte) {
    suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            24 -> (target as WebRtcAudioManager).stateManager.useFallbackMicrophone()
        }
    }
}
