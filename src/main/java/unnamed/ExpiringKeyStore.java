package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Keeps keys alongside their expiry times. Each public call first drops expired entries, then adds
 * a key or reads the live keys, with both public methods synchronized on the instance.
 */
public final class ExpiringKeyStore {
   private static final ExpiringKeyStoreCompanion Companion = new ExpiringKeyStoreCompanion();
   public int count;
   public final HashMap expiryByKey = new HashMap<>();

   /**
    * Not synchronized itself, so callers must hold the lock; an entry whose expiry equals now
    * counts as expired (expiry 100 at now 100 is removed).
    */
   public final void removeExpired(long now) {
      Iterator iterator = ((Iterable)this.expiryByKey.values()).iterator();

      while(iterator.hasNext()) {
         Long expiry = (Long)iterator.next();
         boolean expired;
         if (expiry <= now) {
            expired = true;
         } else {
            expired = false;
         }

         if (expired) {
            iterator.remove();
         }
      }

      // count is reset to 0 once no entries remain.
      if (this.expiryByKey.isEmpty()) {
         this.count = 0;
      }
   }

   public final synchronized void putWithExpiry(long now, long ttl, String key) {
      this.removeExpired(now);
      // Expiry is stored as now plus ttl, so ttl 30 at now 100 expires at 130. Putting a key that
      // already exists replaces its expiry.
      this.expiryByKey.put(key, now + ttl);
   }

   public final synchronized Set activeKeys(long now) {
      this.removeExpired(now);
      return CollectionUtils.toSet((Iterable)this.expiryByKey.keySet());
   }
}
