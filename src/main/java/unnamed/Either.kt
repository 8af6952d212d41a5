package unnamed

/**
 * How a voice note's transcription by ChunkedUploader ended (declared nowhere; the two outcomes of a run
 * through the model are written from VoiceNoteProcessor): not tried while a call is on, no audio, the
 * transcript, or a failure of the model.
 */
sealed class Either {
    data class Success(val text: String) : Either()
    object Failure : Either()
}

/** Not transcribed: ChunkedUploader's retry policy (a call is on) holds transcription back. */
object SuspendedResult : Either()

/** Not transcribed: the voice note gave no audio. */
object NullResult : Either()

/** Being transcribed: SubscriptionRegistry.trackRequest marks the note so, until saveVoiceNote stores the outcome. */
class TranscriptPending : Either()

/** Being transcribed: the transcript so far of a note that VoiceNoteProcessor still feeds. */
class VoicePartial(val segment: SttStream.Transcript) : Either()

/** VoiceNoteProcessor's names for the outcomes above. */
typealias VoiceSkipped = SuspendedResult
typealias VoiceFailed = Either.Failure
typealias VoiceDone = Either.Success
