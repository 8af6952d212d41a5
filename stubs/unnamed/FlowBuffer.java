package unnamed;

import kotlin.jvm.functions.Function1;

// Kotlin layer: kotlinx.coroutines.channels.BufferedChannel (the channel behind Channel(capacity)) under the name
// the channel flows' copies give it; sending, receiving and closing are the real channel's.
public class FlowBuffer extends kotlinx.coroutines.channels.BufferedChannel {
    public FlowBuffer(int capacity, Function1 onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
    }
}
