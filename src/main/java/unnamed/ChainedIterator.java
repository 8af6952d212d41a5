/*
 * Iterates either over the elements of two iterators in turn, or over a ForwardingSession and its
 * ancestors through findAncestor, stopping before the first one that is an instance of the given
 * class.
 */
package unnamed;

import java.util.Iterator;

// Mode 0 chains two iterators; mode 1 walks ancestors until one of the given type is reached.
public final class ChainedIterator implements Iterator {
   public final byte mode;
   public Object current;
   public final Object second;

   public ChainedIterator(Iterator current, Iterator second) {
      super();
      mode = 0;
      this.current = current;
      this.second = second;
   }

   public ChainedIterator(ForwardingSession start, Class type) {
      super();
      mode = 1;
      // If start already has the type, the walk is empty; a null type never stops it, so it runs
      // until findAncestor returns null.
      this.current = start != null && type != null && type.isInstance(start) ? null : start;
      this.second = type;
   }

   @Override
   public final boolean hasNext() {
      switch (mode) {
         case 0:
            return ((Iterator)this.current).hasNext() || ((Iterator)this.second).hasNext();
         default:
            return (ForwardingSession) this.current != null;
      }
   }

   @Override
   public final Object next() {
      byte mode = this.mode;
      Object other = this.second;
      switch (mode) {
         case 0: {
            Iterator first = (Iterator)this.current;
            return first.hasNext() ? first.next() : ((Iterator)other).next();
         }
         default: {
            ForwardingSession session = (ForwardingSession) this.current;
            ForwardingSession ancestor = session.findAncestor();
            Class type = (Class)other;
            // The session returned is the one held before advancing, so the matching ancestor
            // itself is never yielded.
            this.current = ancestor != null && type != null && type.isInstance(ancestor) ? null : ancestor;
            return session;
         }
      }
   }
}
