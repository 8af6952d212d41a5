package unnamed

/**
 * Implements execute by branching on variant, casting upstream and argument to the types each
 * branch expects. Variants 0, 1, 3, 5, 6 and any other value wrap the collector and argument in a
 * SwitchingSuspendLambda with a branch-specific tag, then pass it to upstream's execute. Variant 4
 * wraps the collector and a string in a StringHolder instead. Variant 2 treats upstream as another
 * SuspendStateDispatcher and runs it through MeshControls.catchFailure. Only a non-null error is
 * then passed, with the collector, to the CombinerContinuation argument. A mismatched variant and
 * argument fails with a ClassCastException.
 */
class SuspendStateDispatcher(
    val variant: Byte,
    val upstream: FlowBuffered,
    val argument: Any?
) : FlowBuffered {
    override suspend fun execute(collector: ActionHandler3) {
        when (variant.toInt()) {
            0 -> {
                val record = argument as GroupRecord2
                (upstream as ActionDispatcher4).execute(
                    SwitchingSuspendLambda(collector, record, 3)
                )
            }

            1 -> {
                val viewModel = argument as ChatViewModel
                (upstream as ChannelProcessor2).execute(
                    SwitchingSuspendLambda(collector, viewModel, 4)
                )
            }

            2 -> {
                val source = upstream as SuspendStateDispatcher
                val error = MeshControls.catchFailure(source, collector) ?: return
                (argument as CombinerContinuation).invoke(collector, error)
            }

            3 -> {
                val action = argument as Function2<*, *, *>
                upstream.execute(
                    SwitchingSuspendLambda(collector, action, 7)
                )
            }

            4 -> {
                val text = argument as String
                upstream.execute(
                    StringHolder(collector, text, 2)
                )
            }

            5 -> {
                val messenger = argument as GroupMessenger
                upstream.execute(
                    SwitchingSuspendLambda(collector, messenger, 10)
                )
            }

            6 -> {
                val dao = argument as MessageDao
                (upstream as UsageCollector).execute(
                    SwitchingSuspendLambda(collector, dao, 12)
                )
            }

            else -> {
                val evidence = argument as Evidence
                (upstream as EvidenceChecker).execute(
                    SwitchingSuspendLambda(collector, evidence, 13)
                )
            }
        }
    }
}
