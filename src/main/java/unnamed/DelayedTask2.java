/*
 * A task scheduled by time inside a heap-ordered queue, which tracks its heap owner and heap slot
 * so it can be removed on disposal. Both scheduling and disposal lock the task before the queue,
 * giving one fixed lock order. Once disposed, the owner field holds a closed marker and the task
 * can no longer join a queue.
 */
package unnamed;

public abstract class DelayedTask2 implements Runnable, Comparable, Disposable {
   private volatile Object _heap;
   public long nanoTime;
   /**
    * Starts at -1; dispose passes it to removeAt.
    */
   public int index;

   public DelayedTask2(long nanoTime) {
      super();
      this.nanoTime = nanoTime;
      this.index = -1;
   }

   // Returns 0 when scheduled, 1 when the queue is already closed, 2 when this task was disposed.
   public final int tryScheduleIn(long now, TimedValue3 queue, ScheduleState state) {
      synchronized (this) {
         if (this._heap != ContextUtils.CLOSED) {
            synchronized (queue) {
               DelayedTask2[] heap = queue.heap;
               DelayedTask2 first;
               if (heap != null) {
                  first = heap[0];
               } else {
                  first = null;
               }

               if (UnsafeHolder.unsafe.getIntVolatile(state, ScheduleState.stateOffset) == 1) {
                  return 1;
               } else {
                  // Times are compared by subtracting and checking the sign, so ordering survives
                  // wrap-around. Example: with the head at 100 and now at 150, now becomes 100. A
                  // queue minimum of 120 then lifts now to 120, and a task due at 110 is moved to
                  // 120.
                  if (first == null) {
                     queue.value = now;
                  } else {
                     long firstTime = first.nanoTime;
                     if (firstTime - now < 0L) {
                        now = firstTime;
                     }

                     long minTime = queue.value;
                     if (now - minTime > 0L) {
                        queue.value = now;
                     } else {
                        now = minTime;
                     }
                  }

                  if (this.nanoTime - now < 0L) {
                     this.nanoTime = now;
                  }

                  queue.insert(this);
                  return 0;
               }
            }
         }
      }

      return 2;
   }

   public final void setHeap(TimedValue3 heap) {
      // Rejects a new owner once the task is disposed.
      if (this._heap != ContextUtils.CLOSED) {
         this._heap = heap;
         return;
      }

      Checks.fail("Failed requirement.");
   }

   @Override
   public final int compareTo(Object other) {
      DelayedTask2 task = (DelayedTask2)other;
      long difference = this.nanoTime - task.nanoTime;
      if (difference > 0L) {
         return 1;
      } else {
         return difference < 0L ? -1 : 0;
      }
   }

   @Override
   public final void dispose() {
      synchronized (this) {
         Object heap = this._heap;
         if (heap != ContextUtils.CLOSED) {
            IndexedHeap owner;
            if (heap instanceof TimedValue3) {
               owner = (TimedValue3)heap;
            } else {
               owner = null;
            }

            if (owner != null) {
               synchronized (owner) {
                  // The owner is checked again under its lock before removal.
                  if (this._heap instanceof IndexedHeap) {
                     owner.removeAt(this.index);
                  }
               }
            }

            // The closed marker makes later schedule attempts return 2 and makes setHeap fail.
            this._heap = ContextUtils.CLOSED;
         }
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Delayed[nanos=");
      builder.append(this.nanoTime);
      builder.append(']');
      return builder.toString();
   }
}
