/*
 * Holds a kind-specific set of generic fields, and each constructor and method reads source,
 * store, helper and count according to its own purpose. Kind 1 keeps a row of count+2 PipelineNode
 * columns of SpanCells; pruneColumns filters a column's cells, and toString prints them as a grid.
 * When store holds a String-keyed HashMap, getValues reads a single value or a MultiValue of
 * values under a lock on source. mergeValues and forEachGroup build and group such multi-values,
 * sorting through sortWith with helper as a Sorter. release counts down a reference count and
 * shuts down a HandlerThread kept in helper.
 */
package unnamed;

import android.content.Context;
import android.os.HandlerThread;

import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;

public final class GridSpanTracker {
  /**
   * Chooses the toString layout: 2 prints the map size, 1 prints the span grid, and any other kind
   * uses Object.toString.
   */
  public final byte kind;
  public final Object source;

  /**
   * These three fields change meaning with the method that reads them. store may be a column array
   * or a HashMap, and helper may be a SpanWorker, a Sorter or a HandlerThread.
   */
  public Object store;
  public Object helper;
  public int count;

  public GridSpanTracker(byte kind) {
    this.kind = kind;
    // Every kind built here gets a fresh private Object as source, which getValues, release and
    // toString then lock on. Kind 3 also clears the other fields explicitly.
    switch (kind) {
      case 3:
        this.source = new Object();
        this.store = null;
        this.helper = null;
        this.count = 0;
        break;
      default:
        this.source = new Object();
        break;
    }
  }

  public GridSpanTracker(Context context) {
    this.kind = (byte)0;
    this.source = context;
    // A count of -1 is below what release requires, so release fails its state check until count
    // is set positive.
    this.count = -1;
  }

  public GridSpanTracker(SpanCell counter, SpanWorker table) {
    this.kind = (byte)1;
    this.source = counter;
    int count = counter.count;
    this.count = count;
    this.helper = table;
    // The two extra slots sit at positions 0 and count+1. toString walks all count+2 slots and
    // uses the last slot for the row count when slot 0 is empty.
    this.store = new PipelineNode[count + 2];
  }

  public void pruneColumns(PipelineNode track) {
    if (track == null) {
      return;
    }
    SpanTrack spanTrack = (SpanTrack) track;
    SpanCell counter = (SpanCell) this.source;

    SpanCell[] cells = (SpanCell[]) spanTrack.slots;
    for (SpanCell cell : cells) {
      if (cell != null) {
        // Every cell is cleared before fill, so cells left from an earlier pass do not survive
        // into this one.
        cell.clear();
      }
    }
    spanTrack.fill(cells, counter);

    // Pick the boundary points on the track's side.
    SpanWorker table = (SpanWorker) spanTrack.worker;
    FloatPoint min;
    FloatPoint max;
    if (spanTrack.reverse) {
      min = table.reverseStart;
      max = table.reverseEnd;
    } else {
      min = table.forwardStart;
      max = table.forwardEnd;
    }
    // The boundary y values are cut to int and turned into track-relative slots. The scan covers
    // slot first up to, but not including, slot last.
    int first = spanTrack.relativeIndex(((int) min.y));
    int last = spanTrack.relativeIndex(((int) max.y));

    // Drop cells whose index goes backwards or jumps too far from the cells before them.
    int previousIndex = -1;
    // run counts how many kept cells share the current index, and maxRun holds the longest such
    // run recorded at a step of one. Both widen the look-back window used for larger jumps.
    int maxRun = 1;
    int run = 0;
    for (int i = first; i < last; i++) {
      SpanCell cell = cells[i];
      if (cell != null) {
        int delta = cell.index - previousIndex;
        // A repeated index lengthens the current run, and the cell is kept without moving
        // previousIndex.
        if (delta == 0) {
          run++;
        } else {
          if (delta == 1) {
            maxRun = Math.max(maxRun, run);
            previousIndex = cell.index;
          } else {
            // A jump is dropped when it goes backwards, when it reaches counter.index or beyond,
            // or when it is larger than the slot position. For example, at i=3 with previousIndex
            // -1, index 5 gives delta 6, which is more than 3, so the cell is dropped.
            if (delta < 0 || cell.index >= counter.index || delta > i) {
              cells[i] = null;
              continue;
            }

            if (maxRun > 2) {
              // For example, with maxRun 4 a jump of 2 becomes a window of 4.
              delta *= maxRun - 2;
            }
            // A window that reaches back past slot 0 drops the cell at once. Otherwise the cell is
            // dropped if any of the delta slots before it holds a cell. For example, at i=5 with
            // delta 2, a cell in slot 3 causes the drop.
            boolean debounce = delta >= i;
            for (int d = 1; d <= delta && !debounce; d++) {
              debounce = cells[i - d] != null;
            }
            if (debounce) {
              cells[i] = null;
              continue;
            }

            previousIndex = cell.index;
          }
          // The run restarts at 1 both after a step of one and after a larger jump that is kept.
          run = 1;
        }
      }
    }
  }

  public Object mergeValues(Object left, Object right) {
    // Identity and null checks come first, so merging a value with itself, or with null, allocates
    // nothing.
    if (left == right) return left;
    if (left == null) return right;
    if (right == null) return left;

    // Exact class comparison is used, so a subclass of MultiValue is merged as a single value
    // rather than as a collection.
    boolean collectionA = left.getClass() == MultiValue.class;
    boolean collectionB = right.getClass() == MultiValue.class;
    if (!collectionA) {
      if (!collectionB) {
        // Two plain values become a new two-element MultiValue. For example, merging "a" and "b"
        // gives [a, b], sorted when a Sorter is present.
        MultiValue merged = new MultiValue(new Object[] {left, right});
        sortWith(merged);
        return merged;
      }

      MultiValue collection = ((MultiValue) right);
      // The existing collection is changed in place and returned. A value it already contains is
      // not added again, and no re-sort is done.
      if (!collection.contains(left)) {
        collection.add(left);
        sortWith(collection);
      }
      return collection;
    }

    if (!collectionB) {
      MultiValue collection = ((MultiValue) left);
      if (!collection.contains(right)) {
        collection.add(right);
        sortWith(collection);
      }
      return collection;
    }

    {
      // Values from the right collection that are new are added into the left one. The right
      // collection is left unchanged, and the left one is re-sorted only if something was added.
      MultiValue collectionAValues = ((MultiValue) left);
      Iterator itB = ((MultiValue) right).iterator();
      boolean dirty = false;
      while (itB.hasNext()) {
        Object v = itB.next();
        if (!collectionAValues.contains(v)) {
          collectionAValues.add(v);
          dirty = true;
        }
      }
      if (dirty) {
        sortWith(collectionAValues);
      }
      return collectionAValues;
    }
  }

  public Iterator getValues(String key) {
    // Reading under the lock on source keeps this consistent with the other methods that lock on
    // the same object.
    synchronized (this.source) {
      HashMap<String, Object> map = ((HashMap<String, Object>) this.store);
      if (map != null) {
        Object value = map.get(key);
        if (value == null) {
          return EmptyListIterator.EMPTY;
        } else if (value.getClass() == MultiValue.class) {
          return ((MultiValue) value).iterator();
        } else {
          return Iterators.single(value);
        }
      } else {
        return EmptyListIterator.EMPTY;
      }
    }
  }

  public void forEachGroup(GroupConsumer consumer, MultiValue list) {
    SortComparator comparator = ComposeUtils.linearEasing;
    // Lists with fewer than two elements cannot form a group, so the consumer is never called for
    // them.
    if (list.size < 2) return;

    SortBuffer sortedList = new SortBuffer(list);
    final int size = sortedList.size;
    boolean sorted = sortWith(sortedList);
    // When sortWith did not sort, either because there is no Sorter or the list is too small, the
    // copy is sorted with the ComposeUtils comparator instead.
    if (!sorted) {
      sortedList.sort(comparator);
    }
    Object[] elements = sortedList.elements;

    Object groupKey = elements[0];
    Object lastKey = elements[size - 1];
    // If the first and last sorted elements compare equal, the whole list is treated as one group
    // and passed on without building an output buffer.
    boolean allEqual = comparator.compare(groupKey, lastKey) == 0;
    if (allEqual) {
      consumer.accept(sortedList);
      return;
    }

    // One buffer is reused for every group and cleared once it has been passed on, so a consumer
    // must copy any group it wants to keep.
    SortBuffer output = new SortBuffer(size);
    output.add(groupKey);
    for (int i = 1; i < size; i++) {
      Object elem = sortedList.elements[i];
      // Each element is compared with the element just before it, since groupKey moves forward at
      // every step. Groups are therefore runs of adjacent equal elements.
      boolean sameKey = comparator.compare(groupKey, elem) == 0;
      if (!sameKey) {
        // Single-element groups are never passed to the consumer.
        if (output.size > 1) {
          consumer.accept(output);
        }
        int oldSize = output.size;
        output.size = 0;
        Object[] outputElements = output.elements;
        output.sorted = false;
        // The old slots are set to null, as well as size being reset, so the buffer no longer
        // holds on to elements from the previous group.
        for (int k = 0; k < oldSize; k++) {
          outputElements[k] = null;
        }
        output.start = 0;
      }

      output.add(elem);
      groupKey = elem;
    }

    // The last group is flushed here, because the loop only passes a group on when the next key
    // differs.
    if (output.size > 1) {
      consumer.accept(output);
    }
  }

  public void release() {
    synchronized (this.source) {
      // Calling release more times than the count allows fails this state check.
      MediaUiUtils.checkStateTrue(this.count > 0);
      // Only the release that brings the count to zero quits the thread and drops helper and
      // store. For example, a count of 2 needs two calls.
      if (--this.count == 0) {
        HandlerThread thread = (HandlerThread) this.helper;
        if (thread != null) {
          thread.quit();
          this.helper = null;
          this.store = null;
        }
      }
    }
  }

  public boolean sortWith(SortBuffer collection) {
    Sorter sorter = ((Sorter) this.helper);
    // Sorting happens only when helper holds a Sorter and the buffer has at least two elements.
    // The return value tells callers whether they still need to sort themselves.
    boolean sorted = sorter != null && collection.size >= 2;
    if (sorted) {
      collection.sort(sorter);
    }
    return sorted;
  }

  @Override
  public String toString() {
    switch (this.kind) {
      case 2:
        StringBuilder sb = new StringBuilder("size = ");
        int size = 0;
        synchronized (this.source) {
          HashMap<String, Object> map = ((HashMap<String, Object>) this.store);
          if (map != null) {
            size = map.size();
          }
        }
        return sb.append(size).toString();
      case 1:
        int numColumns = this.count;
        PipelineNode[] columns = ((PipelineNode[]) this.store);
        // The row count is taken from slot 0, or from slot count+1 when slot 0 is empty. If both
        // are empty, the call to slots below fails.
        PipelineNode sampleColumn = columns[0];
        if (sampleColumn == null) {
          sampleColumn = columns[numColumns + 1];
        }
        try (Formatter formatter = new Formatter()) {
          for (int r = 0; r < ((SpanCell[]) sampleColumn.slots).length; r++) {
            // Each row starts with its number, then prints one "index|span" pair per column, or a
            // blank cell where the column or the cell is missing. For example, a row might read
            // "CW   0:   3|  1    |   ".
            formatter.format("CW %3d:", r);
            for (int i = 0; i < numColumns + 2; i++) {
              if (columns[i] == null) {
                formatter.format("    |   ");
              } else {
                SpanCell cell = ((SpanCell[]) columns[i].slots)[r];
                if (cell == null) {
                  formatter.format("    |   ");
                } else {
                  formatter.format(" %3d|%3d", cell.index, cell.span);
                }
              }
            }
            formatter.format("%n");
          }
          return formatter.toString();
        }
      default:
        return super.toString();
    }
  }
}
