package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that routes upstream values through a collector wrapper chosen on each collect call. A new
 * wrapper is built per collection, so no wrapper instance is shared between collections.
 */
class ResumableFlow(
    val upstream: Flow<Any?>,
    // Selects which collector wrapper is applied to the upstream values.
    val stateIndex: Byte = 11,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // stateIndex is a signed Byte, so negative values and anything above 28 fall through to
        // the else branch.
        when (stateIndex.toInt()) {
            0 -> { upstream.collect(ResumeHandler(collector, 5)) }
            1 -> { upstream.collect(ResumeHandler(collector, 6)) }
            2 -> { upstream.collect(LookupOwner(collector, 0)) }
            3 -> { upstream.collect(ResumeHandler(collector, 7)) }
            4 -> { upstream.collect(ResumeHandler(collector, 8)) }
            5 -> { upstream.collect(ResumeHandler(collector, 9)) }
            6 -> { upstream.collect(ResumeHandler(collector, 10)) }
            7 -> { upstream.collect(ResumeHandler(collector, 13)) }
            8 -> { upstream.collect(ResumeHandler(collector, 16)) }
            9 -> { upstream.collect(ResumeHandler(collector, 17)) }
            10 -> { upstream.collect(ResumeHandler(collector, 18)) }
            // The default stateIndex of 11 lands here, the only ResumeHandler built without a
            // second argument.
            11 -> { upstream.collect(ResumeHandler(collector)) }
            12 -> { upstream.collect(ResumeHandler(collector, 29)) }
            13 -> {
                // my8() runs once per collect, before any upstream value arrives.
                val ref = my8()
                upstream.collect(ChainedSuspendFunction(8, collector, ref))
            }
            14 -> { upstream.collect(DelayAction(collector, 4)) }
            15 -> { upstream.collect(DelayAction(collector, 6)) }
            16 -> { upstream.collect(DelayAction(collector, 7)) }
            17 -> { upstream.collect(DelayAction(collector, 8)) }
            18 -> { upstream.collect(DelayAction(collector, 11)) }
            19 -> { upstream.collect(DelayAction(collector, 24)) }
            20 -> { upstream.collect(DelayAction(collector, 25)) }
            21 -> { upstream.collect(DelayAction(collector, 26)) }
            22 -> { upstream.collect(DelayAction(collector, 27)) }
            23 -> { upstream.collect(PollAction(collector, 0)) }
            24 -> { upstream.collect(PollAction(collector, 7)) }
            25 -> { upstream.collect(PollAction(collector, 8)) }
            26 -> { upstream.collect(PollAction(collector, 9)) }
            27 -> { upstream.collect(PollAction(collector, 11)) }
            28 -> { upstream.collect(PollAction(collector, 13)) }
            else -> { upstream.collect(PollAction(collector, 14)) }
        }
    }
}
