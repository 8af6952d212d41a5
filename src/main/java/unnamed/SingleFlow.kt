/*
 * Collects the usage collector through a LabelCollector carrying this label, with mode 0 for kind
 * 0 and 1 otherwise.
 */
package unnamed

class SingleFlow(
    val usage: UsageCollector,
    val label: String,
    val kind: Byte,
) : FlowBuffered {
    override suspend fun collect(collector: ActionHandler3) {
        when (kind.toInt()) {
            0 -> usage.collect(LabelCollector(collector, label, 0))
            else -> usage.collect(LabelCollector(collector, label, 1))
        }
    }
}
