/*
 * Takes the runner's next counter value and scores it with index through the target's scorer. The
 * score is then delivered to source.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScoreEmitter(
    private val source: ResultCallback,
    private val target: ScoringContext,
    private val index: Int,
    private val runner: ScoreRunner
) {
    suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        // The cast throws on a non-Number, and Long values are narrowed to Int.
        val y = (runner.counter.next() as Number).toInt()
        val score = (this.target.scorer.value as Scorer).score(this.index, y)
        this.source.deliver(score)
        return Unit
    }
}
