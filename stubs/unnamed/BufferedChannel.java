package unnamed;

import kotlin.jvm.functions.Function1;

// Kotlin layer: kotlinx.coroutines.channels.BufferedChannel under its own simple name in this package (the owner of the
// onCancellationImplDoNotCall reference, BitmapRefFunction); onUndeliveredElement and the rest are the real class's.
public class BufferedChannel extends kotlinx.coroutines.channels.BufferedChannel {
    public BufferedChannel(int capacity, Function1 onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
    }
}
