package unnamed

/**
 * The voice note that VoicePlayer is playing (its state): the attachment's hash, where playback stands and how long
 * the note is, in milliseconds, and whether it plays. A chat bubble and the input's attachment preview show it when
 * the hash is their attachment's.
 */
data class UiSettings(
    @JvmField val attachmentId: String,
    @JvmField val positionMs: Int,
    @JvmField val durationMs: Int,
    @JvmField val playing: Boolean,
)
