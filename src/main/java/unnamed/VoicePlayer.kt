package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class VoicePlayer(context: Context, private val dispatcherProvider: BlobStore) {

    private val audioManager = context.applicationContext.getSystemService(AudioManager::class.java)
    /**
     * SupervisorJob keeps one failed progress job from cancelling the scope for later playback.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val _state = MutableStateFlow<UiSettings?>(null)
    val state: StateFlow<UiSettings?> = _state.asStateFlow()

    private var mediaPlayer: MediaPlayer? = null
    private var controller: Job? = null
    private var focusRequest: AudioFocusRequest? = null
    private val focusListener = VoiceFocusListener(this)
    private val mutex = VoiceLock()

    // Loads the stored voice bytes; when a format is given they are processed off the main thread.
    suspend fun fetchVoiceBytes(voiceId: String, format: String?): ByteArray? {
        val bs = runOnDatabase(VoiceQuery(voiceId, null, 0), dispatcherProvider.db, true, false) ?: return null
        if (format == null) return bs

        return withContext(Dispatchers.Default, VoiceBytesTask(bs, format, null, 22))
    }

    fun play(voiceId: String, bytes: ByteArray) {
        // Playback never starts without audio focus, unless there is no audio manager.
        if (!requestFocus()) return
        val player = MediaPlayer()
        // Any failure from setup through start yields false, not an exception.
        val started = try {
            player.setAudioAttributes(AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            player.setDataSource(ByteArrayMediaDataSource(bytes))
            player.prepare(); player.start(); true
        } catch (t: Throwable) { false }
        // The failed player is released and focus returned, so a failed attempt holds neither.
        if (!started) {
            Log.w("VoicePlayer", "voice playback failed to start")
            try {
                player.release()
            } catch (t: Throwable) {
            }
            abandonFocus()
            return
        }
        player.setOnCompletionListener(VoiceCompletionListener(this))
        mediaPlayer = player
        val duration = player.duration
        // A negative duration is stored as 0, e.g. -1 becomes 0.
        val settings = UiSettings(voiceId, 0, if (duration < 0) 0 else duration, true)
        _state.value = settings
        // Only one progress job runs; the previous one is cancelled first.
        controller?.cancel()
        controller = scope.launch(block = PlaybackProgressTask(this, null, 14))
    }

    fun stop() {
        controller?.cancel()
        controller = null
        // stop and release are guarded separately, so release still runs if stop throws.
        try {
            mediaPlayer?.stop()
        } catch (t: Throwable) {
        }
        try {
            mediaPlayer?.release()
        } catch (t: Throwable) {
        }
        mediaPlayer = null
        _state.value = null
        abandonFocus()
    }

    fun pause() {
        val mp = mediaPlayer ?: return
        try {
            mp.pause()
        } catch (t: Throwable) {
        }
        controller?.cancel()
        controller = null
        // Position and duration are kept and only the playing flag changes; a null state stays
        // null.
        _state.value = _state.value?.copy(playing = false)
        abandonFocus()
    }

    /**
     * Moves the note [voiceId] to [positionMs] (SeekVoiceTask); a seek for a note that no longer plays does nothing.
     * A negative position seeks to the start; a failed seek still moves the shown position.
     */
    suspend fun seek(voiceId: String, positionMs: Int) {
        mutex.withLock {
            val mp = mediaPlayer ?: return
            if (_state.value?.attachmentId != voiceId) return
            runCatching { mp.seekTo(positionMs.coerceAtLeast(0)) }
            _state.value = _state.value?.copy(positionMs = positionMs.coerceAtLeast(0))
        }
    }

    // Without an audio manager playback goes ahead without focus.
    fun requestFocus(): Boolean {
        val manager = audioManager ?: return true
        // The request is saved in focusRequest, because abandoning focus needs that same object.
        val req = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build())
            .setOnAudioFocusChangeListener(focusListener)
            .build().also { focusRequest = it }
        return manager.requestAudioFocus(req) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    private fun abandonFocus() {
        val manager = audioManager ?: return
        val request = focusRequest
        // Without a stored request there is nothing to abandon; the field is cleared either way.
        if (request != null) {
            try {
                manager.abandonAudioFocusRequest(request)
            } catch (t: Throwable) {
            }
        }
        focusRequest = null
    }

    /** The stored voice note's bytes, read from the blobs table under the attachment's hash. */
    private class VoiceQuery(private val hash: String, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) :
        (SQLiteConnection) -> ByteArray? {
        override fun invoke(connection: SQLiteConnection): ByteArray? =
            connection.prepare("SELECT bytes FROM blobs WHERE hash = ?").use {
                it.bindText(1, hash)
                if (it.step()) it.getBlob(0) else null
            }
    }

    /** Kind 22: the stored bytes opened with the attachment key (Base64), as the mesh sealed them; null when they do not open. */
    private class VoiceBytesTask(
        private val bytes: ByteArray,
        private val key: String,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        @Suppress("UNUSED_PARAMETER") kind: Byte,
    ) : suspend (CoroutineScope) -> ByteArray? {
        override suspend fun invoke(scope: CoroutineScope): ByteArray? =
            AttachmentCipher.decryptAesGcm(bytes, Base64Codec.decodeBase64(key))
    }

    /** Losing audio focus (for good or for a while) pauses the note; ducking and gains change nothing. */
    private class VoiceFocusListener(private val player: VoicePlayer) : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                player.pause()
            }
        }
    }

    /** A note played to its end stops: the player is released, the state cleared and focus returned. */
    private class VoiceCompletionListener(private val player: VoicePlayer) : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer) {
            player.stop()
        }
    }

    /** The lock the progress job and the seeks take around the media player. */
    private class VoiceLock : Mutex by Mutex()

    /**
     * Kind 14: mirrors the player's position and playing flag into the state every 60 ms while the note plays;
     * a getter that throws reads as not playing at position 0.
     */
    private class PlaybackProgressTask(
        private val player: VoicePlayer,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        @Suppress("UNUSED_PARAMETER") kind: Byte,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            while (true) {
                delay(60L)
                player.mutex.withLock {
                    val mp = player.mediaPlayer ?: return@withLock
                    val playing = runCatching { mp.isPlaying }.getOrDefault(false)
                    val position = runCatching { mp.currentPosition }.getOrDefault(0)
                    player._state.value = player._state.value?.copy(positionMs = position, playing = playing)
                }
            }
        }
    }

    private companion object
}
