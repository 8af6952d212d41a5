/*
 * Keeps per-key StreamStats and, on each snapshot, prunes stale entries before copying the
 * survivors into Snapshot records.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RecentEntryCache {
   public final HashMap cacheMap;

   public RecentEntryCache(byte variant) {
      // Both variants create the same empty HashMap.
      switch (variant) {
         case 1:
            cacheMap = new HashMap<>();
            return;
         default:
            cacheMap = new HashMap<>();
            return;
      }
   }

   public synchronized ArrayList snapshotEntries(long now) {
      Set entries = this.cacheMap.entrySet();
      Iterator iterator = ((Iterable) entries).iterator();

      // Drop entries last seen more than 90000 before now.
      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         if (now - ((StreamStats) entry.getValue()).elapsedNanos > 90000L) {
            iterator.remove();
         }
      }

      HashMap map = this.cacheMap;
      ArrayList list = new ArrayList<>(map.size());
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         String key = (String) entry.getKey();
         StreamStats stats = (StreamStats) entry.getValue();
         // The dirty flag becomes 1 or 0, and two ages are taken from now. Example: with now
         // 100000, an entry at elapsedNanos 95000 survives and reports 5000, while one at 5000
         // (age 95000) was already pruned.
         list.add(new Snapshot(key, stats.dirty ? 1 : 0, stats.timestamp, stats.count, stats.size, stats.ratio, now - stats.totalBytes, now - stats.elapsedNanos));
      }

      return list;
   }
}
