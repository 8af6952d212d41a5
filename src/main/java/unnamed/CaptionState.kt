package unnamed

/**
 * What the live captions hold (CaptionTranscriber publishes it; declared nowhere, written from its uses): the caption
 * items, oldest first, and why the last run stopped (null while none has).
 */
data class CaptionState(@JvmField val items: List<CaptionItem> = emptyList(), @JvmField val reason: CaptionStopReason? = null)

/**
 * One caption (declared nowhere, written from CaptionTranscriber's uses): the run that heard it, its status (Pending
 * while heard, then the committed TextContent), the text heard so far and when it last changed.
 */
data class CaptionItem(
    @JvmField val runId: Int,
    @JvmField val status: Any,
    @JvmField val partialText: String,
    @JvmField val updatedAtMs: Long,
)

/**
 * Why CaptionTranscriber stopped a run (its StopReason, declared nowhere; that name is the radio links' stop reason):
 * it fell behind the audio, or the recognizer failed.
 */
enum class CaptionStopReason { BEHIND, FAILED }
