/*
 * Pairs a pointer id with the list of changes recorded for it.
 */
package unnamed;

import java.util.List;

public final class ChangeBatch {
 public final List changes;
 public final int pointerId;
 
 public ChangeBatch(int pointerId, List changes) {
  this.changes = changes;
  this.pointerId = pointerId;
 }
}
