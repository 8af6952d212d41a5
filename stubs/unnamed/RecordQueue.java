package unnamed;

import java.util.Iterator;
import kotlin.collections.ArrayDeque;

// Kotlin layer: kotlin.collections.ArrayDeque (final in Kotlin, so held) under the name BandwidthEstimator keeps its
// airtime window in; addLast, removeFirst, firstOrNull and iterator are the real deque's.
public final class RecordQueue {
    public final ArrayDeque deque = new ArrayDeque();

    public void addLast(Object element) {
        this.deque.addLast(element);
    }

    public Object removeFirst() {
        return this.deque.removeFirst();
    }

    public Object firstOrNull() {
        return this.deque.firstOrNull();
    }

    public Iterator iterator() {
        return this.deque.iterator();
    }
}
