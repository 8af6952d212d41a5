/*
 * Returns a list of entries taken at the given time in milliseconds.
 */
package unnamed;

import java.util.List;

public interface EntryProvider {
    List snapshotEntries(long timestampMs);
}
