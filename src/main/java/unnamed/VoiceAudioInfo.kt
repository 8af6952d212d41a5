package unnamed

/** A voice note's length in milliseconds and its Base64 waveform levels; either is null when it could not be read. */
class VoiceAudioInfo(@JvmField val durationMs: Int?, @JvmField val waveform: String?)
