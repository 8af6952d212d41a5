package unnamed

/**
 * The microphone path calls and walkie turns record from (declared nowhere; written from its users: WebRtcAudioManager,
 * WalkieRecorder, CallStateRules.defaultStateOrder, CallSample). STANDARD: the voice-communication source (7) with the
 * hardware echo canceller and noise suppressor; FALLBACK: the plain microphone source (6), taken once the standard
 * source captured only zeros.
 */
enum class AudioPath {
    STANDARD,
    FALLBACK,
}
