package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

// Kotlin layer: kotlinx.coroutines' BufferOverflow (an enum, so it can't be extended) under the name the in-tree
// buffered flow reads its default policy from; SUSPEND is the real constant.
public final class OverflowPolicy {
    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;

    private OverflowPolicy() {
    }
}
