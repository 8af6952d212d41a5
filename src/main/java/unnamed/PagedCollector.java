/*
 * Each method casts the four untyped slots to different types. collect runs one pass over the
 * snapshot entries from source and returns three checks packed into an int. setIndex uses the
 * slots as int states and a scroll range state. done guards collect against re-entry and is reset
 * in finally, even when an exception is thrown.
 */
package unnamed;

public final class PagedCollector {
    public boolean done;
    public Object listener;
    public Object pager;
    public Object scrollState;
    public Object source;

    public final int collect(HostActivity hostActivity, Database database, boolean z) {
        xq4 processor = (xq4) this.pager;
        ar4 results = (ar4) this.scrollState;
        // A re-entrant call returns 0, meaning all three flags are clear, and does no work.
        if (this.done) {
            return 0;
        }
        int dispatched;
        int moved;
        int changed;
        try {
            this.done = true;
            uc5 events = ((XorStream) this.source).o(hostActivity, database);
            t96 entries = events.a;
            int e = entries.e();
            // true when no entry has d or h set
            boolean all = true;
            for (int i = 0; i < e; i++) {
                SnapshotEntry entry = (SnapshotEntry) entries.f(i);
                if (entry.d || entry.h) {
                    all = false;
                    break;
                }
            }
            int e2 = entries.e();
            for (int i2 = 0; i2 < e2; i2++) {
                SnapshotEntry entry = (SnapshotEntry) entries.f(i2);
                // When all is true, every entry is forwarded; otherwise only entries that pass
                // CoroutineIntrinsics.i are forwarded.
                if (all || CoroutineIntrinsics.i(entry)) {
                    ((rq5) this.listener).B(entry.c, results, entry.i, true);
                    // Results are handed to the processor only when non-empty, then cleared so the
                    // next entry starts empty.
                    if (!results.s.i()) {
                        processor.a(entry.a, results, CoroutineIntrinsics.i(entry));
                        results.clear();
                    }
                }
            }
            // dispatched is bit 0 of the result. Example: dispatched 1, moved 0 and changed 1
            // return 1 | 0 | 4 = 5.
            dispatched = processor.b(events, z) ? 1 : 0;
            moved = 0;
            // The moved check runs only when events.c is false; otherwise moved stays 0.
            if (!events.c) {
                int e3 = entries.e();
                for (int i3 = 0; i3 < e3; i3++) {
                    SnapshotEntry entry = (SnapshotEntry) entries.f(i3);
                    if (!PackedOffset.same(CoroutineIntrinsics.Y(entry, true), 0L) && entry.c()) {
                        moved = 1;
                        break;
                    }
                }
            }
            // changed is set when any entry's c() is true, whatever the earlier checks found.
            changed = 0;
            int e4 = entries.e();
            for (int i4 = 0; i4 < e4; i4++) {
                if (((SnapshotEntry) entries.f(i4)).c()) {
                    changed = 1;
                    break;
                }
            }
        } finally {
            this.done = false;
        }
        // packed result: bit 0, bit 1 and bit 2 carry the three checks above
        return dispatched | moved << 1 | changed << 2;
    }

    public final void setIndex(int i, int i2) {
        // The int is compared as a float. A negative index is reported through o95.a, but the
        // method still stores it.
        if (!(i >= 0.0f)) {
            o95.a("Index should be non-negative (" + i + ')');
        }
        ((ParcelableMutableIntState) this.listener).h(i);
        ScrollRangeState scrollRangeState = (ScrollRangeState) this.scrollState;
        if (i != scrollRangeState.anchor) {
            scrollRangeState.anchor = i;
            // The start rounds down to a multiple of 30, and the window runs from 100 before to
            // 130 after it. Example: 75 gives start 60 and range 0..190; 250 gives 140..370.
            int start = i / 30 * 30;
            kotlin.ranges.IntRange range = Ranges.v(Math.max(start - 100, 0), start + 130);
            scrollRangeState.rangeState.setValue(range);
        }
        ((ParcelableMutableIntState) this.pager).h(i2);
    }
}
