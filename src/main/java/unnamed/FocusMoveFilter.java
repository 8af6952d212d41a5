/*
 * Acts as a search callback. It first checks that origin is still the owner's active focus target
 * and, if not, reports true without searching. Otherwise it searches the children between
 * startNode and endNode in the given direction with nodeFilter. It returns that result, or null to
 * ask for another pass when nothing matched and the scope can still lay out more content.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusMoveFilter implements Function1 {
 public final TraversableNode startNode;
 public final byte direction;
 public final TraversableNode endNode;
 public final TraversableNode origin;
 public final ContinuationLambda nodeFilter;
 
 public FocusMoveFilter(TraversableNode origin, TraversableNode startNode, TraversableNode endNode, int direction, ContinuationLambda nodeFilter) {
  this.origin = origin;
  this.startNode = startNode;
  this.endNode = endNode;
  this.direction = (byte) direction;
  this.nodeFilter = nodeFilter;
 }
 
 @Override
 public final Object invoke(Object _unit) {
  BoundsSearchScope unit = (BoundsSearchScope) _unit;
  TraversableNode startNode = this.startNode;
  TraversableNode focused = ((FocusController) ((ComposeOwnerView) NodeOwners.requireOwner(startNode)).getFocusOwner()).getActiveFocusTarget();
  // Focus has moved since this filter was created.
  if (origin != focused) {
   return Boolean.TRUE;
  }
  boolean result = MeshControls.searchChildren(startNode, endNode, direction, nodeFilter);
  // keep searching (null) while nothing was found and more content can be laid out
  if (result || !unit.hasMoreContent()) {
   return Boolean.valueOf(result);
  }
  return null;
 }
}
