package unnamed;

import java.util.List;

/**
 * List that can also produce a separate List through snapshot().
 */
public interface SnapshotList extends List {
  List snapshot();
}
