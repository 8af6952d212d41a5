package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The rest of StateRunner: the kinds that no file of this version creates (0 to 6, 8 and the default; their
// adapters ResumeHandler, DelayAction, OwnerRunner and SpoolPreferenceFlow take another version's shapes). Kind 7
// stands in StateRunner.kt.
// Collects the upstream flow through the collector adapter selected by stateIndex.
class StateRunner(
    val dispatcher: FlowCollectorWrapper,
    val stateIndex: Byte
) : Flow<Any?> {
    override suspend fun runStep(collector: FlowCollector<Any?>) {
        // Indexes 0 to 8 each pick one adapter and its fixed argument; the adapter gets the
        // caller's collector and is emitted through dispatcher.
        when (stateIndex.toInt()) {
            0 -> {
                dispatcher.emit(ResumeHandler(collector, 12))
            }
            1 -> {
                dispatcher.emit(ResumeHandler(collector, 15))
            }
            2 -> {
                dispatcher.emit(ResumeHandler(collector, 23))
            }
            3 -> {
                dispatcher.emit(ResumeHandler(collector, 27))
            }
            4 -> {
                dispatcher.emit(DelayAction(collector, 10))
            }
            5 -> {
                dispatcher.emit(DelayAction(collector, 18))
            }
            6 -> {
                dispatcher.emit(OwnerRunner(collector, 1))
            }
            7 -> {
                dispatcher.emit(OwnerRunner(collector, 5))
            }
            8 -> {
                dispatcher.emit(SpoolPreferenceFlow(collector, 9))
            }
            else -> {
                // Every other index, including negative bytes, falls through to
                // SpoolPreferenceFlow with 22.
                dispatcher.emit(SpoolPreferenceFlow(collector, 22))
            }
        }
        return Unit
    }
}
