/*
 * Queues layout ops in insertion order, and counts the int and object slots that each op claims
 * through its offsetX and offsetY. add appends an op and grows the three backing arrays as needed.
 * execute replays the ops through a Frame2 that tracks the current index and slot offsets, then
 * empties the buffer with clear.
 */
package unnamed;

import java.util.Arrays;

public final class OpBuffer extends Delay2 {
   public int opCount;

   public int intTotal;

   public int objTotal;

   public AbstractLayoutModifier[] ops = new AbstractLayoutModifier[16];

   public int[] ints = new int[16];

   public Object[] objects = new Object[16];

   /**
    * Only the object slots in use are nulled, so they stop holding references. The ints and ops
    * entries stay and are overwritten once the counters restart at zero.
    */
   public final void clear() {
      this.opCount = 0;
      this.intTotal = 0;
      Arrays.fill(this.objects, 0, this.objTotal, null);
      this.objTotal = 0;
   }

   public final void execute(Applier applier, Placeable placeable, Context2 context, Callback callback) {
      if (this.opCount != 0) {
         Frame2 frame = new Frame2(this);
         OpBuffer buffer = (OpBuffer) frame.buffer;

         do {
            AbstractLayoutModifier op = buffer.ops[frame.index];
            ActiveCheck owns = op.resolve(frame);

            try {
               op.applyTo(frame, applier, placeable, context, callback);
            } catch (Throwable e) {
               MiscUtils.attachCleanup(e, callback, placeable, owns);
               throw e;
            }

            // Unless applyTo moved frame.index, the op read here is the one just applied. Its slot
            // counts move the frame offsets to where the next op's slots begin: after an op with
            // offsetX 2 and offsetY 1, the next op starts at ints[2] and objects[1].
            int index = frame.index;
            if (index >= buffer.opCount) {
               break;
            }

            AbstractLayoutModifier next = buffer.ops[index];
            frame.offsetX += next.offsetX;
            frame.offsetY += next.offsetY;
            frame.index++;
         } while (frame.index < buffer.opCount);
      }

      this.clear();
   }

   public final boolean isEmpty() {
      return this.opCount == 0;
   }

   public final void add(AbstractLayoutModifier op) {
      int count = this.opCount;
      AbstractLayoutModifier[] currentOps = this.ops;
      if (count == currentOps.length) {
         // grow by the current size, capped at 1024 extra slots
         AbstractLayoutModifier[] grownOps = new AbstractLayoutModifier[(count > 1024 ? 1024 : count) + count];
         System.arraycopy(currentOps, 0, grownOps, 0, count);
         this.ops = grownOps;
      }

      int intsNeeded = this.intTotal + op.offsetX;
      int objSize = op.offsetY;
      int[] currentInts = this.ints;
      int intsLength = currentInts.length;
      if (intsNeeded > intsLength) {
         int grownLength = (intsLength > 1024 ? 1024 : intsLength) + intsLength;
         // When one op needs more than the grown length, the exact need wins: length 16 and need
         // 40 give 40, not 32.
         int[] grownInts = new int[grownLength >= intsNeeded ? grownLength : intsNeeded];
         ByteArrays.copyRange(0, 0, intsLength, currentInts, grownInts);
         this.ints = grownInts;
      }

      int objectsNeeded = this.objTotal + objSize;
      Object[] currentObjects = this.objects;
      int objectsLength = currentObjects.length;
      if (objectsNeeded > objectsLength) {
         int grownLength = (objectsLength <= 1024 ? objectsLength : 1024) + objectsLength;
         Object[] grownObjects = new Object[grownLength >= objectsNeeded ? grownLength : objectsNeeded];
         System.arraycopy(currentObjects, 0, grownObjects, 0, objectsLength);
         this.objects = grownObjects;
      }

      this.ops[this.opCount++] = op;
      this.intTotal += op.offsetX;
      this.objTotal += objSize;
   }
}
