/*
 * Per-key throttle that keeps two maps from a string key to an absolute deadline in milliseconds,
 * read from a system clock. A successful tryAcquire records a short block lasting 25 seconds.
 * block moves a key into a long block lasting 120 seconds, which makes tryAcquire refuse that key.
 * evictExpired drops entries whose deadline has passed. evictExpired takes no lock of its own and
 * is called here only from synchronized methods.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RequestThrottler {
   public static final ThrottlerFactory Companion = new ThrottlerFactory();
   public final Clock2 clock;
   /**
    * Holds at most three keys: only tryAcquire adds to it, and it removes one entry first when the
    * map is full.
    */
   public final HashMap shortBlocks;
   /**
    * Deadlines set by block(), 120 seconds after the call.
    */
   public final HashMap longBlocks;

   public RequestThrottler() {
      SystemClock3 systemClock = SystemClock3.INSTANCE;
      this.clock = systemClock;
      this.shortBlocks = new HashMap();
      this.longBlocks = new HashMap();
   }

   public final synchronized void remove(String key) {
      key.getClass();
      this.shortBlocks.remove(key);
      this.longBlocks.remove(key);
   }

   public final synchronized void clear() {
      this.shortBlocks.clear();
      this.longBlocks.clear();
   }

   public final synchronized void purgeExpired() {
      long now = ((Number) this.clock.invoke()).longValue();
      this.evictExpired(now);
      Set entries = this.shortBlocks.entrySet();
      // Formats the remaining short-block entries through an ExpiryFilter built with the current
      // time.
      CollectionFlattenKt.joinToString((Iterable) entries, " ", null, null, new ExpiryFilter(now, (byte) 2), 30);
   }

   /**
    * Reports whether key has an unexpired short block and removes one that has expired; long
    * blocks are not checked.
    */
   public final boolean isBlocked(String key) {
      synchronized (this) {
         Long blockedUntil = (Long)this.shortBlocks.get(key);
         if (blockedUntil == null) {
            return false;
         }

         long until = blockedUntil;
         long now = ((Number) this.clock.invoke()).longValue();
         if (now < until) {
            return true;
         }

         // The deadline has been reached, so the stale entry is removed before returning false.
         this.shortBlocks.remove(key);
      }

      return false;
   }

   /**
    * Returns false while key has an unexpired long block. Otherwise it records a 25-second short
    * block and returns true, even when key already had a short block, whose deadline is then
    * pushed out.
    */
   public final boolean tryAcquire(String key) {
      synchronized (this) {
         key.getClass();
         long now = ((Number) this.clock.invoke()).longValue();
         // Evicting first means the size check below counts only live short blocks.
         this.evictExpired(now);
         Long blockedUntil = (Long) this.longBlocks.get(key);
         if (blockedUntil != null) {
            if (now < blockedUntil.longValue()) {
               return false;
            }
            this.longBlocks.remove(key);
         }

         // At most three short blocks: drop the one that expires first to make room
         if (!this.shortBlocks.containsKey(key) && this.shortBlocks.size() >= 3) {
            Iterator iterator = this.shortBlocks.entrySet().iterator();
            Map.Entry earliest = null;
            if (iterator.hasNext()) {
               earliest = (Map.Entry) iterator.next();
               Long earliestValue = (Long) earliest.getValue();
               while (iterator.hasNext()) {
                  Map.Entry candidate = (Map.Entry) iterator.next();
                  Long candidateValue = (Long) candidate.getValue();
                  // Only a strictly smaller deadline replaces the current pick, so on a tie the
                  // entry the HashMap iterator visits first stays.
                  if (earliestValue.compareTo(candidateValue) > 0) {
                     earliest = candidate;
                     earliestValue = candidateValue;
                  }
               }
            }

            if (earliest != null) {
               this.shortBlocks.remove(earliest.getKey());
            }
         }

         // With now at 1000 the deadline stored is 26000.
         this.shortBlocks.put(key, now + 25000L);
         return true;
      }
   }

   /**
    * Drops any short block for key and records a long block, so tryAcquire refuses the key for 120
    * seconds.
    */
   public final synchronized void block(String key) {
      this.shortBlocks.remove(key);
      HashMap blocks = this.longBlocks;
      long now = ((Number) this.clock.invoke()).longValue();
      blocks.put(key, now + 120000L);
   }

   public final void evictExpired(long now) {
      Iterator iterator = this.shortBlocks.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         boolean expired;
         // An entry whose deadline equals now counts as expired, which matches isBlocked's now <
         // until test.
         if (now >= ((Number) entry.getValue()).longValue()) {
            expired = true;
         } else {
            expired = false;
         }

         if (expired) {
            iterator.remove();
         }
      }

      Iterator longIterator = this.longBlocks.entrySet().iterator();

      while (longIterator.hasNext()) {
         Map.Entry entry = (Map.Entry)longIterator.next();
         boolean expired;
         if (now >= ((Number) entry.getValue()).longValue()) {
            expired = true;
         } else {
            expired = false;
         }

         if (expired) {
            longIterator.remove();
         }
      }
   }
}
