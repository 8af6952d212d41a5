package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuspendLambdaDispatcher(
    @JvmField val block: ResumableFlow,
    @JvmField val arity: Byte,
) : Flow<Any?> {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Each arity pairs a collector wrapper with a fixed tag; any value outside 0..9, including
        // a negative byte, falls to SpoolPreferenceAction with tag 18.
        when (arity.toInt()) {
            0 -> block.upstream(CallerLastMessageContentCollector(collector, 2))
            1 -> block.upstream(CallerLastMessageContentCollector(collector, 3))
            2 -> block.upstream(CallerLastMessageContentCollector(collector, 4))
            3 -> block.upstream(CallerLastMessageContentCollector(collector, 11))
            4 -> block.upstream(EffectUtilsAction(collector, 5))
            5 -> block.upstream(EffectUtilsAction(collector, 22))
            6 -> block.upstream(EffectUtilsAction(collector, 23))
            7 -> block.upstream(SpoolPreferenceAction(collector, 14))
            8 -> block.upstream(SpoolPreferenceAction(collector, 15))
            9 -> block.upstream(SpoolPreferenceAction(collector, 16))
            else -> block.upstream(SpoolPreferenceAction(collector, 18))
        }
    }
}
