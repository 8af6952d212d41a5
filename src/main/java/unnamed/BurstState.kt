package unnamed

/**
 * Where a walkie burst's transcript stands: BurstTranscriber moves each burst's entry from Pending
 * to one of the end states.
 */
sealed class BurstState : Content {
    object Pending : BurstState()
    object TooShort : BurstState()
    object NotSpeech : BurstState()
    object Transcribe : BurstState()
    object NoTranscript : BurstState()
    data class Transcript(val text: String) : BurstState()
}
