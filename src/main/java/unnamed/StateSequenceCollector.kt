/*
 * Walks the changes in order, applying or reverting the collector's entry at each index into the
 * sink by the change's ordinal; ordinal 0 is skipped.
 */
package unnamed

class StateSequenceCollector(private val states: Array<ChangeType>, private val collector: StateCollector, private val sink: StateSink) {
    public suspend fun run() {
        for ((index, state) in this.states.withIndex()) {
            when (state.ordinal) {
                0 -> continue
                1 -> this.collector.applyAt(this.sink, index)
                2 -> this.collector.revertAt(this.sink, index)
                else -> throw NoWhenBranchMatchedException()
            }
        }

    }
}
