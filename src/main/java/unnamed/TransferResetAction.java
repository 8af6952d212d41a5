/*
 * Resets a range record on a LayoutNode, then notifies an optional listener. It marks the record
 * returned by node.C0() inactive, writes start and end into it, and passes it to the checker's
 * current callback if one is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransferResetAction implements fe4 {

    public final LayoutNode node;

    public final long start;

    public final long end;

    public final CacheStatusChecker checker;

    public TransferResetAction(LayoutNode node, long start, long end, CacheStatusChecker checker) {
        this.node = node;
        this.start = start;
        this.end = end;
        this.checker = checker;
    }

    @Override
    public final Object invoke() {
        LayoutNode node = this.node;
        // Each step calls node.C0() again, so the three writes and the callback all rely on it
        // returning the same object.
        node.C0().active = false;
        node.C0().start = this.start;
        node.C0().end = this.end;
        Function1 callback = this.checker.holder.current();
        // With no callback set, the fields are still updated but nothing is notified.
        if (callback != null) {
            callback.invoke(node.C0());
        }
        return UnitMarker.INSTANCE;
    }
}
