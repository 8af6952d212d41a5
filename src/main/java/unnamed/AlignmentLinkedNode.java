/*
 * Supplies parent data for layout: reuses an incoming ParentData or makes a new one, then sets its
 * cross-axis alignment from the current vertical aligner.
 */
package unnamed;

public final class AlignmentLinkedNode extends LayoutNode2 implements LinkedNode {
  public VerticalAligner alignment;

  @Override
  public final Object modifyParentData(Density2 density, Object parentData) {
    ParentData data;
    if (parentData instanceof ParentData) {
      data = (ParentData) parentData;
    } else {
      data = null;
    }

    if (data == null) {
      data = new ParentData();
    }

    VerticalAligner alignment = this.alignment;
    data.crossAxisAlignment = new VerticalAlignment(alignment);
    return data;
  }
}
