/*
 * Represents one frame, identified by an index, a timestamp and a process-wide unique id. The
 * constructor matches each stream id in the needs' extras to a LookupEntry with the same status.
 * It creates one FrameNode per item of that entry, and all nodes of one stream share an int state
 * set to its item count. It also records how many distinct streams produced nodes, starting the
 * frame in the STARTED state with an empty listener list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Frame2 {
    /**
     * Shared by all frames and starting at 0. Ids come from incrementAndGet, so the first frame
     * gets id 1.
     */
    public static final IdCounter FRAME_ID_COUNTER;
    public final long index;
    public final long timestamp;
    public final long id;
    public final FrameObserver observer;
    public final LinkList nodes;
    public final CameraCallbackList state;
    public final StateCell remaining;
    public final CopyOnWriteArrayList listeners;

    static {
        IdCounter counter = new IdCounter();
        counter.value = 0L;
        FRAME_ID_COUNTER = counter;
    }

    public Frame2(PresenterState needs, long j, long j2, Set set) {
        this.index = j;
        this.timestamp = j2;
        IdCounter counter = FRAME_ID_COUNTER;
        // Atomic increment, so frames built concurrently still receive distinct ids.
        this.id = IdCounter.UPDATER.incrementAndGet(counter);
        this.observer = new FrameObserver(this);
        LinkList arrayList = ListFactory.create();
        Iterator it = needs.getExtras().keySet().iterator();
        while (it.hasNext()) {
            int i = ((StreamId) it.next()).streamId;
            // Linear scan of the set for the first entry whose status equals the stream id. If
            // none matches, the stream gets no nodes.
            Iterator it2 = ((Iterable) set).iterator();
            Object match;
            do {
                if (!it2.hasNext()) {
                    match = null;
                    break;
                }
                match = it2.next();
            } while (((LookupEntry) match).status != i);
            LookupEntry lookupEntry = (LookupEntry) match;
            if (lookupEntry != null) {
                ArrayList arrayList2 = lookupEntry.items;
                // One cell per stream, shared by all its nodes and set to its item count. For
                // example, 3 items give three nodes sharing a cell holding 3.
                StateCell stateCellD = ComposeUtils.intStateOf(arrayList2.size());
                int size = arrayList2.size();
                for (int i2 = 0; i2 < size; i2++) {
                    arrayList.add(new FrameNode(this, i, ((ItemId) arrayList2.get(i2)).value, stateCellD));
                }
            }
        }
        this.nodes = ListFactory.freeze(arrayList);
        this.state = ComposeUtils.stateOf(FrameState.STARTED);
        // Collects each node's stream id. For nodes from streams 5, 5 and 7, the distinct count
        // below is 2. A matched stream with no items adds no node and is not counted.
        ArrayList arrayList3 = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(this.nodes, 10));
        ListIterator listIterator = this.nodes.listIterator(0);
        while (((ListCursor) listIterator).hasNext()) {
            arrayList3.add(new StreamId(((FrameNode) ((ListCursor) listIterator).next()).streamId));
        }
        // one remaining slot per distinct stream
        this.remaining = ComposeUtils.intStateOf(CollectionFlattenKt.toSet(CollectionFlattenKt.toList(arrayList3)).size());
        this.listeners = new CopyOnWriteArrayList();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Frame-");
        // For id 3, index 12 and timestamp 5000, the result is Frame-FrameId(value=3)(12@5000).
        sb.append("FrameId(value=" + this.id + ")");
        sb.append("(");
        sb.append(this.index);
        sb.append("@");
        sb.append(this.timestamp);
        sb.append(")");
        return sb.toString();
    }
}
