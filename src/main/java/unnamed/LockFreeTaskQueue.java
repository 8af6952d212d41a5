/*
 * Keeps tasks in a current TaskQueueCore, held in a volatile field that is read and swapped
 * through Unsafe at an offset resolved once at class load. When a core reports that it is closed
 * to an operation, callers move the field to that core's next() by compare-and-swap and retry on
 * the newer core.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public class LockFreeTaskQueue
{
    public static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class,
            "_cur$volatile");
    public static final long CUR_OFFSET;
    private volatile Object _cur$volatile = new TaskQueueCore(8, false);

    static {
        try {
            CUR_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean addLast(final Runnable runnable) {
        while (true) {
            final Unsafe unsafe = UnsafeAccess.UNSAFE;
            final long offset = CUR_OFFSET;
            final TaskQueueCore cur = (TaskQueueCore) unsafe.getObjectVolatile(this, offset);
            // A core result of 0 means the task was added; 2 makes addLast return false; 1 means
            // the core must be replaced; any other value retries on a freshly read core.
            final int result = cur.addLast(runnable);
            if (result == 0) {
                return true;
            }
            if (result != 1) {
                if (result != 2) {
                    continue;
                }
                return false;
            }
            // Move on to the next core and retry.
            final TaskQueueCore next = cur.next();
            Unsafe casUnsafe;
            do {
                casUnsafe = UnsafeAccess.UNSAFE;
            } while (!casUnsafe.compareAndSwapObject(this, CUR_OFFSET, cur, next)
                    && casUnsafe.getObjectVolatile(this, offset) == cur);
        }
    }

    public final int size() {
        final TaskQueueCore cur = (TaskQueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
        final long state = UnsafeAccess.UNSAFE.getLongVolatile(cur, TaskQueueCore.STATE_OFFSET);
        // Both indices are packed into one state word.
        return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
    }

    public final Object removeFirstOrNull() {
        while (true) {
            final Unsafe unsafe = UnsafeAccess.UNSAFE;
            final long offset = CUR_OFFSET;
            final TaskQueueCore cur = (TaskQueueCore) unsafe.getObjectVolatile(this, offset);
            final Object element = cur.removeFirstOrNull();
            // REMOVE_FROZEN means this core is closed to removal; any other value, null included,
            // is returned as is.
            if (element != TaskQueueCore.REMOVE_FROZEN) {
                return element;
            }
            final TaskQueueCore next = cur.next();
            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, CUR_OFFSET, cur, next)
                    && UnsafeAccess.UNSAFE.getObjectVolatile(this, offset) == cur) {}
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
