package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

// Piece of TextSuggestionJob: its kinds 0 (text selection suggestion) and 2 (burst transcription), which no file of
// this version creates; kind 1 (TURN measuring) is in TextSuggestionJob.kt.
// label selects which of the three jobs this instance runs
class TextSuggestionJob private constructor(
    private val label: Byte,
    private val state: Any?,
    private val text: Any?,
    private val selectionRange: Long,
    private val helper: TextSelectionHelper?
) {
    constructor(state: Any?, text: Any?, selectionRange: Long, label: Byte) :
        this(label, state, text, selectionRange, null)

    /**
     * This form always runs the selection suggestion job.
     */
    constructor(selectionRange: Long, helper: TextSelectionHelper, text: CharSequence) :
        this(0, null, text, selectionRange, helper)

    suspend fun invoke(receiver: Any?): Any? {
        when (this.label.toInt()) {
            0 -> return suggest(receiver as TextClassifier)
            else -> return transcribe()
        }
    }

    private suspend fun suggest(classifier: TextClassifier): Any? {
        val characterSequence = this.text as CharSequence
        val helper = this.helper as TextSelectionHelper
        val request = TextSelection.Request.Builder(
            characterSequence, oza.g(this.selectionRange), oza.f(
                this.selectionRange
            )
        )
            .setDefaultLocales(helper.defaultLocales())
        val sdkInt = Build.VERSION.SDK_INT
        // Text classification can only be requested on API 31 and above.
        if (sdkInt >= 31) {
            request.setIncludeTextClassification(true)
        }
        val textSelection = classifier.suggestSelection(request.build())
        val startIndex = textSelection.selectionStartIndex
        val endIndex = textSelection.selectionEndIndex
        val range = z29.a(startIndex, endIndex)
        // Without an attached classification, the helper classifies the selected range in a
        // separate pass.
        if (sdkInt < 31 || textSelection.textClassification == null) {
            helper.classify(characterSequence, range, classifier)
        } else {
            val selectionState = helper.buildState(characterSequence, range, textSelection.textClassification!!)
            // The state is written under the helper's mutex so it stays in step with other holders
            // of that lock.
            helper.mutex.withLock {
                helper.state.value = selectionState
            }
        }
        return oza(range)
    }

    private suspend fun transcribe(): Any? {
        val burstTranscriber = this.state as BurstTranscriber
        val burst = this.text as AudioBurst
        // Holding the transcriber's mutex keeps bursts from being transcribed at the same time.
        burstTranscriber.mutex.withLock {
            burstTranscriber.transcribe(burst, this.selectionRange)
        }
        return Unit
    }
}
