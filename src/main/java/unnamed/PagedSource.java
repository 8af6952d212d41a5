/*
 * Keeps an items list that is sorted lazily against a TextLayout and issues nonzero ids from an
 * atomic counter seeded by the constructor. Range queries, seeks and cancellation are forwarded to
 * optional collaborators, and each does nothing when the collaborator it needs is unset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class PagedSource implements DragTarget {

    public static final Key2 codec;

    public boolean sorted;
    public SelectionCallback pendingRead;
    public StartListener listener;
    public RangeOwner rangeOwner;
    public Action cancelToken;
    public SelectionCallback readHead;
    public SelectionCallback writeHead;

    public final ArrayList items = new ArrayList<>();
    public final DefaultPolicy pendingSet;
    public final AtomicLong idCounter;
    public final ValueHolder scope;

    static {
        SaveFunction save = new SaveFunction((byte) 8);
        ConverterFunction restore = new ConverterFunction((byte) 11);
        codec = new Key2(save, restore, (byte) 24);
    }

    /**
     * The constructor's argument is the first value nextNonZeroId can return, unless it is zero.
     */
    public PagedSource(long j) {
        this.pendingSet = new DefaultPolicy();
        this.idCounter = new AtomicLong(j);
        this.scope = RuntimeHelpers.holderOf(Defaults3.defaultInstance);
    }

    public final DefaultPolicy getScope() {
        return (DefaultPolicy) this.scope.getValue();
    }

    // Zero is never handed out as an id.
    public final long nextNonZeroId() {
        AtomicLong counter = this.idCounter;
        long l;
        // getAndIncrement results of zero are skipped: a counter seeded at 0 returns 1 on the
        // first call, and wrapping past Long.MAX_VALUE also steps over 0.
        while ((l = counter.getAndIncrement()) == 0L) {}
        return l;
    }

    /**
     * Both offsets go through the resolver's toContainerOffset before updateRange is called; with
     * no rangeOwner the query reports true.
     */
    public final boolean queryRange(TextLayout tl, long start, long end, ScopeRef ref, boolean flag) {
        RangeOwner owner = this.rangeOwner;
        if (owner != null) {
            RangeResolver src = owner.resolver;
            long a = src.toContainerOffset(tl, start);
            long b = src.toContainerOffset(tl, end);
            src.setTouchMode(flag);
            return src.updateRange(a, b, false, ref);
        }
        return true;
    }

    public final void cancel() {
        Action cancel = this.cancelToken;
        if (cancel != null) {
            cancel.run();
        }
    }

    public final void seekTo(TextLayout tl, long pos, ScopeRef ref, boolean flag) {
        StartListener listener = this.listener;
        if (listener != null) {
            listener.onStart(flag, tl, new PackedOffset(pos), ref);
        }
    }

    /**
     * Sorts in place at most once until sorted is cleared again, and returns the live items list
     * rather than a copy.
     */
    public final ArrayList getSortedItems(TextLayout tl) {
        ArrayList list = this.items;
        if (!this.sorted) {
            LayoutComparison surface = new LayoutComparison(tl, (byte) 8);
            CollectionUtils.sortWith(list, new ComparatorAdapter(surface, (byte) 1));
            this.sorted = true;
        }
        return list;
    }
}
