/*
 * Node of a lock-free doubly linked list whose next and prev links are volatile fields accessed
 * through Unsafe at offsets found once at class load. A next value equal to HexVersion.CLOSED
 * marks the tail, which getNext reports as null. remove splices the nearest live predecessor to
 * the nearest live successor, with subclasses deciding liveness through isDeleted.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public abstract class LockFreeNode {
    public static final long NEXT_OFFSET;
    public static final AtomicReferenceFieldUpdater PREV_UPDATER;
    public static final long PREV_OFFSET;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        try {
            Unsafe unsafePointer = UnsafeHolder.UNSAFE;
            NEXT_OFFSET = unsafePointer.objectFieldOffset(LockFreeNode.class.getDeclaredField("_next$volatile"));
            PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_prev$volatile");
            PREV_OFFSET = unsafePointer.objectFieldOffset(LockFreeNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The prev link starts at the given segment node; next starts null.
     */
    public LockFreeNode(SegmentNode segmentNode) {
        this._prev$volatile = segmentNode;
    }

    public final void clearPrev() {
        UnsafeHolder.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public final LockFreeNode getNext() {
        Object object = UnsafeHolder.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
        if (object == HexVersion.CLOSED) {
            return null;
        }
        return (LockFreeNode) object;
    }

    public abstract boolean isDeleted();

    public final void remove() {
        // The tail is never unlinked, so removing it does nothing.
        if (getNext() == null) {
            return;
        }
        LockFreeNode lockFreeNode;
        LockFreeNode next;
        // Repeats while the chosen successor (other than the tail) or predecessor was found
        // deleted after linking, so at exit both were live when last checked.
        do {
            // Skip deleted predecessors
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long offset = PREV_OFFSET;
            for (lockFreeNode = (LockFreeNode) unsafe.getObjectVolatile(this, offset); lockFreeNode != null && lockFreeNode.isDeleted(); lockFreeNode = (LockFreeNode) UnsafeHolder.UNSAFE.getObjectVolatile(lockFreeNode, offset)) {}
            // Skip deleted successors, stopping at the tail
            next = getNext();
            LockFreeNode after;
            // Stops on the tail even if it is deleted, since the tail has no successor to move to.
            for (; next.isDeleted(); next = after) {
                after = next.getNext();
                if (after == null) {
                    break;
                }
            }
            Unsafe unsafe1;
            Object objectVolatile;
            // Retries until compareAndSetPrev succeeds; a successor whose prev is already null
            // keeps null rather than gaining a predecessor.
            do {
                unsafe1 = UnsafeHolder.UNSAFE;
            } while (!CollectionHelper.compareAndSetPrev(next, objectVolatile = unsafe1.getObjectVolatile(next, offset), (LockFreeNode) objectVolatile == null ? null : lockFreeNode));
            if (lockFreeNode != null) {
                unsafe1.putObjectVolatile(lockFreeNode, NEXT_OFFSET, next);
            }
        } while (next.isDeleted() && next.getNext() != null || lockFreeNode != null && lockFreeNode.isDeleted());
    }

    /**
     * Throws any Throwable unchecked and unwrapped, so a failed field lookup surfaces as-is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
