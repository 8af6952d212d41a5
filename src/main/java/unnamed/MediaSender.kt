package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The call audio settings (declared nowhere; the container hands it to WebRtcAudioManager, which named it
 * AudioSettingsStore, and to WalkieRecorder): the microphone path, kept in the app's preferences so a fallback taken
 * once stays taken. Guess from those callers: STANDARD until a source is found silent.
 */
class MediaSender(context: Context) {
    private val prefs = context.getSharedPreferences("call_audio", Context.MODE_PRIVATE)

    private val current = MutableStateFlow(
        AudioSettings(runCatching { AudioPath.valueOf(prefs.getString("path", null) ?: "") }.getOrDefault(AudioPath.STANDARD))
    )
    val state: StateFlow<AudioSettings> = current

    /** The standard source captured only zeros: later calls and turns record from the plain microphone. */
    fun useFallbackMicrophone() {
        prefs.edit().putString("path", AudioPath.FALLBACK.name).apply()
        current.value = current.value.copy(path = AudioPath.FALLBACK)
    }
}

/** The audio settings' current value; preset (only logged, "default" when none) is set by nothing in this version. */
data class AudioSettings(val path: AudioPath, val preset: Enum<*>? = null)
