package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

// Kotlin layer: kotlinx.coroutines.flow.SharedFlowImpl, what MutableSharedFlow(...) makes, under the name its
// holders use (SyncViewModel, ActionFn, JobBoundFlow); emit, tryEmit and the collector slots are the real class's.
public class Mutex2<T> extends SharedFlowImpl<T> {
    public Mutex2(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        super(replay, bufferCapacity, onBufferOverflow);
    }
}
