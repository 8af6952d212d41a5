/*
 * Describes a layout-tree node: its root, parent, first and last nodes, node at a position,
 * placement, lookup, index, size, depth and attachment state, plus a listener.
 */
package unnamed;

public interface LayoutNodeInfo {
  LayoutNodeRef getRoot();

  LayoutNodeRef findAt(long position);

  OwnerScope getOwnerScope();

  void setListener(NodeListener listener);

  LayoutNodeRef getFirst();

  LayoutNodeRef getLast();

  LookupResult lookup(PlacementInfo nodeType);

  LayoutNodeRef getParentNode();

  PlacementInfo getPlacement();

  boolean isChildOf(LayoutNodeInfo node);

  boolean isAttached();

  int getSize();

  int getIndex();

  int getDepth();
}
