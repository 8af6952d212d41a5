/*
 * Keeps a closed flag and a deque of listeners behind one shared lock. close sets the flag once.
 * checkNoPending returns without throwing only when the object is already closed or the deque
 * holds no listener.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

import java.util.Iterator;

public final class CloseableListeners implements AutoCloseable {
   public boolean closed;

   public final Object lock = new Object();

   public final ArrayDeque listeners = new ArrayDeque();

   public final void checkNoPending(CloseListener listener) {
      synchronized(this.lock) {
         if (!this.closed) {
            Iterator iterator = this.listeners.iterator();
            if (!iterator.hasNext()) {
               return;
            }

            if (iterator.next() == null) {
               throw null;
            }

            throw new ClassCastException();
         }
      }
   }

   @Override
   public final void close() {
      synchronized(this.lock) {
         if (this.closed) {
            return;
         }

         // The flag is set while the lock is held, so a second close returns early and the
         // listener pass below runs at most once.
         this.closed = true;
      }

      Iterator iterator = this.listeners.iterator();
      if (!iterator.hasNext()) {
         this.listeners.clear();
         return;
      }

      iterator.next().getClass();
      Errors.fail();
   }
}
