/*
 * Walks an IndexedSet's elements or an ArrayHashMap's keys or values by position, from 0 up to a
 * size taken when the iterator is made. remove deletes the item returned last, at index - 1, and
 * lowers both index and size. The next call then returns the element that shifted into that slot.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ChildIterator implements Iterator, KMappedMarker {
 public Object source; // IndexedSet or ArrayHashMap
 public boolean canRemove;
 public byte kind; // 0: keys, 1: values, 2: set elements
 public int size;
 public int index;
 
 public ChildIterator(IndexedSet source) {
  this(source.size);
  kind = 2;
  this.source = source;
 }
 
 /**
  * Leaves kind at 0 (keys) and source null, so the caller must set source before iterating.
  */
 public ChildIterator(int size) {
  this.size = size;
 }
 
 public ChildIterator(ArrayHashMap source, byte kind) {
  this(source.size);
  this.kind = kind;
  this.source = source;
 }
 
 @Override
 public final boolean hasNext() {
  return index < size;
 }
 
 @Override
 public final Object next() {
  if (hasNext()) {
   int idx = index;
   Object item;
   byte kind = this.kind;
   Object source = this.source;
   if (kind != 0) {
    item = kind != 1 ?
     ((IndexedSet) source).elements[idx] :
     ((ArrayHashMap) source).valueAt(idx);
   }
   else {
    item = ((ArrayHashMap) source).keyAt(idx);
   }
   index++;
   // Allows exactly one remove per next.
   canRemove = true;
   return item;
  }
  CollectionErrors.throwNoSuchElement();
  return null;
 }
 
 @Override
 public final void remove() {
  if (canRemove) {
   // Steps back to the slot of the item just returned.
   int idx = --index;
   byte kind = this.kind;
   Object source = this.source;
   if (kind != 0) {
    if (kind != 1) {
     ((IndexedSet) source).removeAt(idx);
    }
    else {
     ((ArrayHashMap) source).removeAt(idx);
    }
   }
   else {
    ((ArrayHashMap) source).removeAt(idx);
   }
   // Keeps the end bound in line with the shrunken source.
   size--;
   canRemove = false;
  }
  else {
   ProtoSerialization.throwIllegalState("Call next() before removing an element.");
  }
 }
}
