/*
 * Collects ChunkEntry records for one index, each tied to the owning TimerHolder's current queue
 * and keyset. The owner needs a queue before this does anything.
 */
package unnamed;

import java.util.ArrayList;

public final class ChunkBuffer {
   public final int index;
   public final ArrayList items;
   public final TimerHolder owner;

   public ChunkBuffer(TimerHolder owner, int index) {
      this.owner = owner;
      this.index = index;
      this.items = new ArrayList();
   }

   public final int getIndex() {
      return this.index;
   }

   public final void addEntry(int position) {
      TimerHolder owner = this.owner;
      TaskQueue queue = owner.queue;
      // If the owner has no queue yet, the position is dropped and nothing is recorded.
      if (queue == null) {
         return;
      }

      KeysetPrimitive keyset = owner.keyset;
      ChunkEntry entry = new ChunkEntry(queue, position, keyset, null);
      this.items.add(entry);
   }
}
