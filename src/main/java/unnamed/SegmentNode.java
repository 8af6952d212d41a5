package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;

/**
 * Segment that is removed once every slot is cleaned and no pointer references it.
 */
public abstract class SegmentNode extends AbstractSegment implements Cleanable {

    public final long segmentId;

    // Pointer count in the upper bits, cleaned slot count in the lower 16 bits
    private volatile int cleanedAndPointers$volatile;

    public abstract int slotCount();

    public abstract void cleanupSlot(int index, CoroutineContext context);

    public SegmentNode(long l, SegmentNode previous, int i) {
        super(previous);
        this.segmentId = l;
        // The initial pointer count sits above bit 16; with zero pointers the packed value equals
        // the cleaned count alone.
        this.cleanedAndPointers$volatile = i << 16;
    }

    @Override
    public final boolean isRemoved() {
        // Removed means all slots are cleaned, no pointers remain, and this is not the tail
        // segment.
        return UnsafeHolder.unsafe.getIntVolatile(this, cleanedAndPointersOffset) == slotCount() && getNext() != null;
    }

    public final void incPointers() {
        // Raises only the cleaned count in the low bits; reaching slotCount means there are zero
        // pointers and every slot is cleaned.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == slotCount()) {
            remove();
        }
    }

    public final boolean tryIncPointers() {
        int i;
        do {
            i = UnsafeHolder.unsafe.getIntVolatile(this, cleanedAndPointersOffset);
            if (i == slotCount() && getNext() != null) {
                return false;
            }
        } while (!UnsafeHolder.unsafe.compareAndSwapInt(this, cleanedAndPointersOffset, i, i + 65536));
        return true;
    }

    public final boolean tryRemoveFromPointers() {
        // Returns true when the last pointer leaves a fully cleaned, non-tail segment, so the
        // caller should remove it.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == slotCount() && getNext() != null;
    }

    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(SegmentNode.class, "cleanedAndPointers$volatile");
    public static final long cleanedAndPointersOffset;

    static {
        try {
            cleanedAndPointersOffset = UnsafeHolder.unsafe.objectFieldOffset(SegmentNode.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Lets the checked reflection exception escape the static initialiser without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
