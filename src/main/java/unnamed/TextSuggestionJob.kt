package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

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
            1 -> return syncItems()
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

    private suspend fun syncItems(): Any? {
        val syncer = this.state as DedupingSyncer
        dj.z(syncer.state, ReadyCheck(2, null, 6))
        @Suppress("UNCHECKED_CAST")
        val results = ec3.t(ServerProbe(this.text as List<*>, syncer, null, 2)) as List<Pair<String, TurnProbeResult>>
        var applied = true
        syncer.mutex.withLock {
            // The measured results are dropped if the syncer's generation moved on while the
            // probes ran.
            if (this.selectionRange != syncer.generation) {
                applied = false
            } else {
                for ((server, outcome) in results) {
                    when (outcome) {
                        is TurnAnswered -> syncer.latencies.record(server, outcome.latency)
                        TurnUnanswered -> syncer.latencies.record(server, null)
                        // A dropped server is removed outright instead of having a latency
                        // recorded.
                        TurnDropped -> syncer.servers.remove(server)
                    }
                }
            }
        }
        // The summary is logged only when the results were applied.
        if (applied) {
            val answered = results.count { it.second is TurnAnswered }
            syncer.log.write("turn: measured ${results.size} server(s), $answered answered")
        }
        return Unit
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
