package unnamed

/**
 * What a voice clip's audio gives for showing it: its length in milliseconds and its waveform levels (Base64), each
 * null when it could not be read.
 */
data class VoiceClip(@JvmField val durationMs: Int?, @JvmField val waveform: String?)
