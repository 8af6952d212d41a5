/*
 * One iterator class serves four sources, chosen by the constructor and recorded in kind. Kinds 0
 * and 1 delegate to an iterator built from a list or set tree walk, kind 2 follows a chain of
 * linked map entries, and kind 3 yields a slice of another collection between two indices.
 * hasNext, next and remove switch on kind, and current holds the delegate iterator, the next key,
 * or the underlying iterator, depending on kind.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class PersistentCollectionIterator implements Iterator, KMappedMarker {
   public final byte kind;
   public int index;
   public Object current;
   public final Object source;

   public PersistentCollectionIterator(ListNode source) {
      this.kind = 0;
      this.source = source;
      // index -1 means there is no element that remove may delete; remove sets it back to -1 after
      // deleting.
      this.index = -1;

      this.current = StringResources.buildIterator(new TreeWalkContinuation(source, this, null));
   }

   public PersistentCollectionIterator(SetNode source) {
      this.kind = 1;
      this.source = source;
      this.index = -1;

      this.current = StringResources.buildIterator(new SetWalkContinuation(source, this, null));
   }

   /**
    * nextState is the first key of the chain; index starts at 0 and counts the keys returned so
    * far.
    */
   public PersistentCollectionIterator(Object nextState, Map map) {
      this.kind = 2;
      this.current = nextState;
      this.source = map;
   }

   public PersistentCollectionIterator(IndexRange source) {
      this.kind = 3;
      this.source = source;
      this.current = source.source.iterator();
   }

   @Override
   public final boolean hasNext() {
      switch (this.kind) {
         case 0:
            return ((IteratorDelegate)this.current).hasNext();
         case 1:
            return ((IteratorDelegate)this.current).hasNext();
         case 2:
            // Iteration ends after size() keys, not when a link is missing.
            return this.index < ((Map)this.source).size();
         default: {
            IndexRange range = (IndexRange)this.source;
            Iterator iterator = (Iterator)this.current;

            // skip the elements before the start of the range
            while (this.index < range.startIndex && iterator.hasNext()) {
               iterator.next();
               this.index++;
            }

            return this.index < range.endIndex && iterator.hasNext();
         }
      }
   }

   @Override
   public final Object next() {
      switch (this.kind) {
         case 0:
            return ((IteratorDelegate)this.current).next();
         case 1:
            return ((IteratorDelegate)this.current).next();
         case 2: {
            Object element = null;
            if (this.hasNext()) {
               element = this.current;
               this.index++;
               // The entry found under the key supplies the link to the following key; if the key
               // is not found, a ConcurrentModificationException is thrown.
               Object entry = ((Map)this.source).get(element);
               if (entry == null) {
                  throw new ConcurrentModificationException("Hash code of an element (" + element + ") has changed after it was added to the persistent set.");
               }

               this.current = ((MapEntry)entry).next;
            } else {
               Errors.noSuchElement();
            }

            return element;
         }
         default: {
            IndexRange range = (IndexRange)this.source;
            Iterator iterator = (Iterator)this.current;

            while (this.index < range.startIndex && iterator.hasNext()) {
               iterator.next();
               this.index++;
            }

            // index counts the elements consumed from the underlying iterator, so it is compared
            // with the exclusive endIndex.
            if (this.index < range.endIndex) {
               this.index++;
               return iterator.next();
            }

            Errors.noSuchElement();
            return null;
         }
      }
   }

   @Override
   public final void remove() {
      Object source = this.source;
      switch (this.kind) {
         case 0:
            if (this.index != -1) {
               ((ListNode)source).builder.removeAt(this.index);
               this.index = -1;
            }
            break;
         case 1:
            if (this.index != -1) {
               ((SetNode)source).builder.removeAt(this.index);
               this.index = -1;
            }
            break;
         case 2:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
