/*
 * Keeps BaseTask objects in an array-backed binary min-heap ordered by compareTo, where slot i has
 * children at 2i+1 and 2i+2. Each task stores its slot in heapIndex and its owner via setHeap.
 * Because swap keeps heapIndex in step with every move, removeAt can take a task out of any slot.
 * The element count lives in a volatile field that is touched only through Unsafe at SIZE_OFFSET.
 */
package unnamed;

import java.util.Arrays;

public abstract class BinaryHeap {
    // Offset of the size field, used for volatile access through Unsafe
    public static final long SIZE_OFFSET;
    private volatile int _size$volatile;
    /**
     * Created with room for four tasks on the first add; slots from size() upward hold null.
     */
    public BaseTask[] elements;

    static {
        try {
            // Any reflection failure is rethrown unchanged and fails class initialisation.
            SIZE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(BinaryHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Requires this to be a TaskHeap. A full array doubles, for example from 4 to 8 when the fifth
     * task arrives, and the new task is appended at the end and sifted up.
     */
    public final void add(final BaseTask baseTask) {
        baseTask.setHeap((TaskHeap) this);
        BaseTask[] elements;
        if ((elements = this.elements) == null) {
            elements = new BaseTask[4];
            this.elements = elements;
        }
        else if (this.size() >= elements.length) {
            elements = Arrays.copyOf(elements, this.size() * 2);
            this.elements = elements;
        }
        final int size = this.size();
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, size + 1);
        elements[size] = baseTask;
        baseTask.heapIndex = size;
        this.siftUp(size);
    }

    public final int size() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, SIZE_OFFSET);
    }

    /**
     * n must be below size(). Size drops first, so size() then names the last slot. The task in
     * that slot is swapped into n and moved up or down, and the task left in the last slot is
     * detached and returned. Example: removing slot 1 from [1,3,2,5] leaves [1,5,2] and returns 3.
     */
    public final BaseTask removeAt(int n) {
        final BaseTask[] elements = this.elements;
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, this.size() - 1);
        sift: {
            if (n < this.size()) {
                this.swap(n, this.size());
                final int o = (n - 1) / 2;
                if (n > 0) {
                    final BaseTask baseTask = elements[n];
                    final BaseTask baseTask2 = elements[o];
                    if (baseTask.compareTo(baseTask2) < 0) {
                        this.swap(n, o);
                        this.siftUp(o);
                        break sift;
                    }
                }
                while (true) {
                    final int n2 = 2 * n + 1;
                    if (n2 >= this.size()) {
                        break;
                    }
                    final BaseTask[] elements2 = this.elements;
                    int n3 = n2 + 1;
                    if (n3 < this.size()) {
                        final BaseTask baseTask3 = elements2[n3];
                        final BaseTask baseTask4 = elements2[n2];
                        // Ties between the two children go to the left one.
                        if (baseTask3.compareTo(baseTask4) >= 0) {
                            n3 = n2;
                        }
                    } else {
                        n3 = n2;
                    }
                    final BaseTask baseTask5 = elements2[n];
                    final BaseTask baseTask6 = elements2[n3];
                    if (baseTask5.compareTo(baseTask6) <= 0) {
                        break;
                    }
                    this.swap(n, n3);
                    n = n3;
                }
            }
        }
        final BaseTask removed = elements[this.size()];
        removed.setHeap(null);
        removed.heapIndex = -1;
        elements[this.size()] = null;
        return removed;
    }

    public final void siftUp(int n) {
        while (n > 0) {
            final BaseTask[] elements = this.elements;
            final int o = (n - 1) / 2;
            final Comparable baseTask = elements[o];
            final BaseTask baseTask2 = elements[n];
            // A parent that compares equal stops the climb.
            if (baseTask.compareTo(baseTask2) <= 0) {
                break;
            }
            this.swap(n, o);
            n = o;
        }
    }

    public final void swap(final int index, final int index2) {
        final BaseTask[] elements = this.elements;
        final BaseTask baseTask = elements[index2];
        final BaseTask baseTask2 = elements[index];
        elements[index] = baseTask;
        elements[index2] = baseTask2;
        baseTask.heapIndex = index;
        baseTask2.heapIndex = index2;
    }

    /**
     * Throws any throwable without wrapping it; the return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
