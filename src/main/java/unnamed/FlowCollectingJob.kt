/*
 * Forwards a snapshot-backed repository value to the handler. Argument order picks which value:
 * source first gives variant 0, which forwards query, and sink first gives variant 1, which
 * forwards results.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

class FlowCollectingJob private constructor(
    private val variant: Int,
    val source: SearchRepository,
    val sink: Handler2,
) : suspend (CoroutineScope) -> Unit {

    constructor(source: SearchRepository, sink: Handler2) : this(0, source, sink)

    constructor(sink: Handler2, source: SearchRepository) : this(1, source, sink)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // snapshotFlow emits the current query at once, so drop(1) passes only later
                // changes, while results are forwarded from their first value.
                snapshotFlow { source.query }
                    .drop(1)
                    .collect { sink(it) }
            }
            else -> {
                snapshotFlow { source.results }
                    .collect { sink(it) }
            }
        }
    }
}
