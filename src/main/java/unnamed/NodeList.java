/*
 * Treats a list node as a header record in list plus a CellSizeComparator of element cells in
 * valueObject. The element count is kept as an int at offset 12 of the header data: mergeFrom
 * writes it and onBind reads it back to size the cells, so both must use that offset.
 */
package unnamed;

import java.util.Iterator;

public final class NodeList extends BinaryNode implements Iterable {

  public NodeList(BufferNode list, AbstractSelectableRecord children) {
    super(list, children);
  }

  @Override
  public boolean canMerge(BinaryNode binaryNode) {
    // Merging is allowed only from a different NodeList that has elements into this one while this
    // one is still empty.
    if (binaryNode == this || !(binaryNode instanceof NodeList)) {
      return false;
    }

    NodeList rhsList = (NodeList)binaryNode;
    return (((CellSizeComparator)rhsList.valueObject).elements.size() != 0)
        && (((CellSizeComparator)this.valueObject).elements.size() == 0);
  }

  @Override
  public void updateIfString(StringSink stringBuilder) {
    for (CellValue child : (Iterable<CellValue>) ((CellSizeComparator)valueObject).elements) {
      if (child.getType() == ResourceValueType.STRING) {
        child.collectStrings(stringBuilder);
      }
    }
  }

  @Override
  public void mergeFrom(BinaryNode rhs) {
    if (rhs == null || rhs == this) {
      return;
    }

    final NodeList rhsList = (NodeList) rhs;
    ListProperty dstListProperty = (ListProperty) this.list;
    dstListProperty.copyFrom(rhsList.list);

    CellSizeComparator dstList = (CellSizeComparator)this.valueObject;
    CellSizeComparator srcList = (CellSizeComparator)rhsList.valueObject;

    // When both sides share one cell list, only the header copy and the final count write run.
    if (srcList != dstList) {
      // Existing elements are released before the cells are cleared and overwritten.
      for (CellValue elem : (Iterable<CellValue>) dstList.elements) {
        elem.release();
      }

      dstList.clearCells();

      // Copy srcList into dstList.
      int valueCount = srcList.elements.size();
      // resize runs only when the source holds more values than dstList.size() reports.
      if (valueCount > dstList.size()) {
        dstList.resize(valueCount);
      }

      for (int i = 0; i < valueCount; ++i) {
        ((CellValue) dstList.getAt(i)).assign((ResourceValue) srcList.getAt(i));
      }

      // The count also goes into the header of the NodeList that owns dstList.
      ListProperty ownerListProperty = (ListProperty) ((NodeList) dstList.findOwner(NodeList.class)).list;
      BufferNode.writeInt(ownerListProperty.data, 12, dstList.elements.size());
    }

    // Store the element count at offset 12.
    BufferNode.writeInt(dstListProperty.data, 12, dstList.elements.size());
  }

  @Override
  public void onBind(BufferNode metadata, AbstractSelectableRecord value) {
    ((CellSizeComparator)metadata).resize(BufferNode.readInt(12, ((ListProperty)value).data));
  }

  @Override
  public void reset() {
    ((ListProperty)this.list).clear();
    // The header is cleared and each element is released; the cell list itself is not resized
    // here.
    for (CellValue value : (Iterable<CellValue>) ((CellSizeComparator)this.valueObject).elements) {
      value.release();
    }
  }

  @Override
  public Iterator iterator() {
    return ((CellSizeComparator)this.valueObject).elements.iterator();
  }

  @Override
  public String  toString() {
    StringBuilder result = new StringBuilder();
    result.append(list);

    ChildList value;
    int entryCount;
    int size;
    value = ((CellSizeComparator)this.valueObject).elements;
    size = value.size();
    // Print at most four items.
    entryCount = Math.min(size, 4);
    // Example: six elements print four indented lines, then an ellipsis line and a closing
    // indented line; an empty list prints the header alone.
    for (int i = 0; i < entryCount; i++) {
      result.append("\n    ").append(value.array[i]);
    }
    if (size > 0) {
      if (entryCount != size) {
        result.append("\n    ...");
      }
      result.append("\n   ");
    }
    return result.toString();
  }
}
