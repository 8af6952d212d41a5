/*
 * Holds up to 32 queued requests and chooses which one to send next. enqueue can evict a queued
 * item when the queue is full. selectNext asks the FragmentPolicy about each item and picks the
 * eligible one whose priority sorts lowest. nextAllowedTime combines a 3000-unit spacing after the
 * last send with the rate-limit and duty-cycle deadlines. onError pushes the rate-limit deadline
 * forward. enqueue, nextAllowedTime and onError synchronize on the instance; selectNext does not.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Schedules request queue with rate limiting and duty cycle enforcement.
 */
public final class RequestScheduler {
    private static final RequestSchedulerCompanion Companion = new RequestSchedulerCompanion();
    /**
     * Once the queue holds this many items, enqueue replaces an existing item instead of
     * appending.
     */
    public static final int MAX_QUEUE_SIZE = 32;
    /**
     * A duration, not a deadline. onError adds it to the send time, so a send at 1000 blocks until
     * 61000.
     */
    private static final long RATE_LIMIT_UNTIL = 60000L;

    public final FragmentPolicy checker;
    public final ArrayDeque queue;
    public int headerSize;
    public Integer errorCode;
    public List skippedItems;
    public long rateLimitedUntil;
    public long dutyCycleUntil;
    /**
     * Long.MIN_VALUE means nothing has been sent yet. nextAllowedTime then uses 0 instead of
     * adding the spacing.
     */
    public long lastSentTime = Long.MIN_VALUE;

    public RequestScheduler(FragmentPolicy checker) {
        this.checker = checker;
        this.queue = new ArrayDeque();
        this.skippedItems = DefaultLists.s;
    }

    /**
     * Returns the queue index of the accepted item with the smallest Priority by compareTo, or -1
     * if none is accepted. On ties the earlier index wins because the comparison is strict.
     */
    public final int selectNext(long now) {
        ArrayDeque queue = this.queue;
        int size = queue.size();
        int i = -1;
        List list = null;
        for (int i2 = 0; i2 < size; ++i2) {
            NodeHolder item = (NodeHolder) queue.get(i2);
            QueueKey header = item.d;
            Priority effectivePriority = item.c;
            int attempt = item.h;
            Iterable payload = item.a;

            // A nonzero attempt count changes the payload through r0 before its sizes are
            // measured.
            if (attempt != 0) {
                payload = CollectionFlattenKt.r0(payload, attempt);
            }

            // Collects the byte length of each payload element. The checker judges an item by
            // these lengths, its header, its priority and now.
            ArrayList sizes = new ArrayList<Integer>(CollectionSizesKt.e0(payload, 10));
            Iterator iterator = payload.iterator();
            while (iterator.hasNext()) {
                Object challenge = iterator.next();
                sizes.add(Integer.valueOf(((byte[]) challenge).length));
            }

            int maxHeaderSize = MessageParsers.b;
            if (!this.checker.a(header, effectivePriority, sizes, now, maxHeaderSize)) {
                // Flag i ensures a rejected item is listed in skippedItems only once, even if
                // later calls reject it again.
                if (!item.i) {
                    item.i = true;
                    if (list == null) {
                        list = new ArrayList();
                    }
                    list.add(item.d);
                }
            } else if (i < 0 || effectivePriority.compareTo(((NodeHolder) queue.get(i)).c) < 0) {
                i = i2;
            }
        }

        // Each call replaces the previous list. It falls back to the shared default list when no
        // item was newly rejected.
        this.skippedItems = list == null ? DefaultLists.s : list;
        return i;
    }

    /**
     * Resets dutyCycleUntil to 0. If node.f is set, first removes queued items matched by a filter
     * built from it and stores the removed count in headerSize. Below capacity, the node is
     * appended as ACCEPTED. When full, the result is REFUSED or DROPPED_OLDEST.
     */
    public final synchronized EnqueueResult enqueue(NodeHolder node) {
        EnqueueResult status;
        node.getClass();
        this.dutyCycleUntil = 0L;
        int segmentCount = 0;
        if (node.f != null) {
            ArrayDeque queue = this.queue;
            TextMutationAction filter = new TextMutationAction(node.f, (byte) 21);
            int before = queue.size();
            ListUtils.k0(queue, filter);
            segmentCount = before - queue.size();
        }

        this.headerSize = segmentCount;
        if (this.queue.size() < MAX_QUEUE_SIZE) {
            this.queue.addLast(node);
            status = EnqueueResult.ACCEPTED;
        } else {
            Iterator iterator = this.queue.iterator();
            // Only reached with a full queue of 32, so the iterator always has a first element
            // here.
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }

            // Finds the largest priority among the queued items by compareTo.
            Enum maxValue = ((NodeHolder) iterator.next()).c;
            while (iterator.hasNext()) {
                Enum currentPriorty = ((NodeHolder) iterator.next()).c;
                if (((Comparable) maxValue).compareTo(currentPriorty) < 0) {
                    maxValue = currentPriorty;
                }
            }

            // Combines that maximum with the new node's priority through n0. segmentCount is then
            // reused as an index.
            Priority highestPriority = (Priority) Comparisons.n0(maxValue, node.c);
            Iterator iterator2 = this.queue.iterator();
            segmentCount = 0;
            while (true) {
                if (!iterator2.hasNext()) {
                    segmentCount = -1;
                    break;
                }

                // Stops at the first, oldest, queued item whose priority is that value. If none
                // matches, the index becomes -1 and the node is refused.
                if (((NodeHolder) iterator2.next()).c == highestPriority) break;
                ++segmentCount;
            }

            if (segmentCount < 0) {
                status = EnqueueResult.REFUSED;
            } else {
                // Removes the found item and appends the new node, so the queue stays at 32.
                this.queue.remove(segmentCount);
                this.queue.addLast(node);
                status = EnqueueResult.DROPPED_OLDEST;
            }
        }

        return status;
    }

    public final synchronized long nextAllowedTime() {
        long lastSent = this.lastSentTime;
        // Example: last send at 10000, both deadlines 0, gives 13000. With no send recorded, the
        // spacing term is 0.
        long timeSinceLastSend = lastSent == Long.MIN_VALUE ? 0 : lastSent + 3000L;
        long rateLimitUntil = this.rateLimitedUntil;
        long dutyCycleUntil = this.dutyCycleUntil;
        long later = Math.max(rateLimitUntil, dutyCycleUntil);
        return Math.max(timeSinceLastSend, later);
    }

    public final synchronized void onError(RoutingError reason, long sendTime) {
        reason.getClass();
        long newRateLimitTime = sendTime + RATE_LIMIT_UNTIL;
        // Any other reason leaves the deadline untouched. A matching error overwrites the deadline
        // even if the old one was later.
        if (reason == RoutingError.RATE_LIMIT_EXCEEDED || reason == RoutingError.DUTY_CYCLE_LIMIT) {
            this.rateLimitedUntil = newRateLimitTime;
        }
    }
}
