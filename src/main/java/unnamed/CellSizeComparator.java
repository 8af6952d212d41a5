package unnamed;

import java.util.Comparator;

/**
 * Orders cell nodes by first index with null last. Index 0 sorts after every nonzero index.
 */
public final class CellSizeComparator extends NodeContainer implements Comparator {
  @Override
  public final BufferNode newNode() {
    // New nodes are created with arguments 12 and 4; the 12 matches the stride passed to
    // ensureCapacity in prepare.
    return new CellNode(12, 4);
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    CellNode first = (CellNode) obj;
    CellNode second = (CellNode) obj2;
    if (first == second) {
      return 0;
    }
    if (first == null) {
      return 1;
    }
    if (second == null) {
      return -1;
    }
    if (second == first) {
      return 0;
    }
    int firstIndex = first.getFirstIndex();
    int secondIndex = second.getFirstIndex();
    if (firstIndex == secondIndex) {
      return 0;
    }
    // An index of 0 sorts after every other index.
    if (firstIndex == 0) {
      return 1;
    }
    if (secondIndex == 0) {
      return -1;
    }
    return Integer.compare(firstIndex, secondIndex);
  }

  @Override
  public final void prepare() {
    BufferHolder holder = (CellBuffer) ((CellTable) requireComponent(CellTable.class)).buffer;
    int size = this.items.size();
    // Makes room for 12 units per item before any item is written.
    BufferNode.ensureCapacity(holder.data, 12, size);
  }

  @Override
  public final void reset() {
  }
}
