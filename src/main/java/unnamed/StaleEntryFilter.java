/*
 * Predicate over map entries that is true unless the entry's key is listed and the entry is still
 * inside a time window measured against a fixed timestamp. Mode 0 reads HoldCounter values and
 * mode 1 reads Long times.
 */
package unnamed;

import java.util.HashSet;
import java.util.Map;

public final class StaleEntryFilter implements Logger2 {
  public final byte mode;
  public final HashSet keys;
  public final long timestamp;

  public StaleEntryFilter(HashSet hashSet, long j, PendingMap pendingMap) {
    this.mode = 1;
    this.keys = hashSet;
    this.timestamp = j;
  }

  public StaleEntryFilter(long j, HashSet hashSet) {
    this.mode = 0;
    this.keys = hashSet;
    this.timestamp = j;
  }

  // Returns false for entries whose key is in the set and that are still recent.
  @Override
  public final Object invoke(Object obj) {
    byte b = this.mode;
    boolean z = true;
    long j = this.timestamp;
    HashSet hashSet = this.keys;
    Map.Entry entry = (Map.Entry) obj;
    switch (b) {
      case 0:
          entry.getClass();
          Object key = entry.getKey();
          key.getClass();
          String str = (String) key;
          Object value = entry.getValue();
          value.getClass();
          HoldCounter dayCounter = (HoldCounter) value;
          if (hashSet.contains(str)) {
            // The mode 0 window ends at the later of startedAt plus 45000 and heldUntil. With
            // startedAt 1000, heldUntil 30000 and timestamp 40000, the end is 46000, so the entry
            // gets false.
            if (j < Math.max(dayCounter.startedAt + 45000, dayCounter.heldUntil)) {
              z = false;
            }
          }
          break;
      default:
          entry.getClass();
          Object key2 = entry.getKey();
          key2.getClass();
          String str2 = (String) key2;
          Object value2 = entry.getValue();
          value2.getClass();
          Long l = (Long) value2;
          if (hashSet.contains(str2)) {
            // In mode 1, a listed entry gets true only when its time is at least 600000 before the
            // timestamp. With timestamp 1000000 and time 500000 the gap is 500000, so it gets
            // false.
            if (j - l.longValue() < 600000) {
              z = false;
            }
          }
          break;
    }
    return z;
  }
}
