/*
 * Buffers RequestNode operations with the int and Object slots each one reserves, then runs them
 * in push order. push records an op and grows the arrays as needed. execute walks the ops with one
 * CallContext whose offsets step past each op's slots. clear then resets the counters for reuse.
 */
package unnamed;

import java.util.Arrays;

public final class OpStack extends StackBase {
    public int count;
    public int intSlots;
    public int[] ints;
    public int objSlots;
    public Object[] objects;
    /**
     * All three arrays start with room for 16 entries.
     */
    public RequestNode[] ops = new RequestNode[16];

    public OpStack() {
        int[] iArr = new int[16];
        this.ints = iArr;
        this.objects = new Object[16];
    }

    public final void push(RequestNode op) {
        int i;
        int i2;
        int i3;
        int size = this.count;
        RequestNode[] currentOps = this.ops;
        int opsLength = currentOps.length;
        // A full ops array grows by its count, capped at 1024 extra: 16 becomes 32 and 2048
        // becomes 3072.
        if (size == opsLength) {
            int i4 = this.count;
            if (i4 > 1024) {
                i3 = 1024;
            } else {
                i3 = i4;
            }
            int grownSize = i4 + i3;
            RequestNode[] grownOps = new RequestNode[grownSize];
            System.arraycopy(currentOps, 0, grownOps, 0, i4);
            this.ops = grownOps;
        }
        int i5 = this.intSlots;
        int a = op.intCount;
        int b = op.objectCount;
        int i6 = i5 + a;
        int[] currentInts = this.ints;
        int intsLength = currentInts.length;
        // Grows by the current length, at most 1024, but never below the space needed. Example:
        // length 16 with 14 used and an op needing 5 ints requires 19 and gets 32.
        if (i6 > intsLength) {
            int length = currentInts.length;
            if (length > 1024) {
                i2 = 1024;
            } else {
                i2 = length;
            }
            length += i2;
            if (length < i6) {
                length = i6;
            }
            int[] iArr = new int[length];
            ByteArrayUtils.copyInto(currentInts, iArr, 0, 0, intsLength);
            this.ints = iArr;
        }
        int i7 = this.objSlots + b;
        Object[] currentObjects = this.objects;
        int objectsLength = currentObjects.length;
        if (i7 > objectsLength) {
            int length2 = currentObjects.length;
            if (length2 > 1024) {
                i = 1024;
            } else {
                i = length2;
            }
            int grownLength = length2 + i;
            // Same rule for objects: length 2000 with 1990 used and 20 needed grows by 1024 to
            // 3024.
            Object[] oArr = new Object[grownLength >= i7 ? grownLength : i7];
            System.arraycopy(currentObjects, 0, oArr, 0, objectsLength);
            this.objects = oArr;
        }
        // Only the counters advance; push writes no values into the reserved slots.
        this.ops[this.count] = op;
        this.count++;
        this.intSlots += op.intCount;
        this.objSlots += b;
    }

    public final boolean isEmpty() {
        if (this.count == 0) {
            return true;
        }
        return false;
    }

    /**
     * With no ops, this only clears. Each op gets a DispatchTask before it runs, which is used to
     * attach trace details if execute throws. The throwable is then rethrown, so clear is not
     * reached.
     */
    public final void execute(RequestInfo request, ResponseSink sink, NodeState state, DispatchOptions options) {
        if (this.count != 0) {
            CallContext ctx = new CallContext(this);
            OpStack stack = (OpStack) ctx.stack;
            while (true) {
                RequestNode op = stack.ops[ctx.opIndex];
                DispatchTask task = op.createTask(ctx);
                try {
                    op.execute(ctx, request, sink, state, options);
                } catch (Throwable cause) {
                    CoroutineLauncher.attachTrace(cause, options, sink, task);
                    throw cause;
                }
                // opIndex is re-read after execute, so the loop ends once it is at or past count.
                int index = ctx.opIndex;
                int size = stack.count;
                if (index >= size) {
                    break;
                }
                // Advance the slot offsets past the operation just executed.
                RequestNode current = stack.ops[index];
                ctx.intOffset += current.intCount;
                ctx.objectOffset += current.objectCount;
                index++;
                ctx.opIndex = index;
                if (index >= size) {
                    break;
                }
            }
        }
        clear();
    }

    public final void clear() {
        this.count = 0;
        this.intSlots = 0;
        // Only the used object slots are nulled to drop references; ints keep stale values and no
        // array shrinks.
        Arrays.fill(this.objects, 0, this.objSlots, (Object) null);
        this.objSlots = 0;
    }
}
