package unnamed

/**
 * The voice note that VoicePlayer is playing (its state; VoicePlayer names it UiSettings): the attachment's hash,
 * where playback stands and how long the note is, in milliseconds, and whether it plays. A chat bubble shows it
 * when the hash is its attachment's.
 */
data class AudioPlaybackInfo(
    @JvmField val attachmentId: String,
    @JvmField val positionMs: Int,
    @JvmField val durationMs: Int,
    @JvmField val playing: Boolean,
)

typealias UiSettings = AudioPlaybackInfo
