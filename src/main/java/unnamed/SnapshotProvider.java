/*
 * Single-method source of a StringResources snapshot.
 */
package unnamed;

public interface SnapshotProvider {
   StringResources getSnapshot();
}
