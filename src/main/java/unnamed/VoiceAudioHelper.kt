package unnamed

import java.util.Base64

// Shared helper: audio metadata, text segmenting, language selection, preference
// (de)serialization and a set of small policy/arrangement singletons picked by [kind].
// Only its waveform decoding stands here; the rest waits in the piece VoiceAudioHelper.2.kt.
class VoiceAudioHelper {
    companion object {
        @JvmStatic
        fun decodeBase64Floats(encoded: String?): FloatArray? = encoded
            ?.let { runCatching { Base64.getDecoder().decode(it) }.getOrNull() }
            ?.takeIf { it.isNotEmpty() }
            ?.let { bytes ->
                FloatArray(bytes.size) { index -> (bytes[index].toInt() and 0xFF) / 255f }
            }
    }

    @JvmField
    val kind: Byte

    constructor(value: Byte) {
        kind = value
    }
}
