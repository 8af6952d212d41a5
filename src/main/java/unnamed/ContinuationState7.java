package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector that ResultContinuation22, EmptyFlow.collect's suspension frame, keeps across a suspension. Guess:
 * a FlowCollector, the type collect is handed; nothing reads it from the frame.
 */
public interface ContinuationState7 extends FlowCollector {
}
