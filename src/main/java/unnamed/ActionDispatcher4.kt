/*
 * Passes the collector to the delegate, wrapped in a StepInput whose step number comes from the
 * kind byte.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ActionDispatcher4(
    private val delegate: UsageCollector,
    private val kind: Byte,
) : FlowBuffered {
    override suspend fun execute(collector: FlowCollector<Any?>) {
        // Each kind wraps the collector in a different step
        when (this.kind.toInt()) {
            0 -> {
                this.delegate.collect(StepInput(collector, 0))
            }

            // Kind 1 maps to step 2, so step 1 is never produced, and any kind above 2 or below 0
            // gets step 4.
            1 -> {
                this.delegate.collect(StepInput(collector, 2))
            }

            2 -> {
                this.delegate.collect(StepInput(collector, 3))
            }

            else -> this.delegate.collect(StepInput(collector, 4))
        }
    }
}
