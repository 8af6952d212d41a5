/*
 * On close, removes this registration's entry from the registry's concurrent table. If no entry
 * exists under registryKey, close does nothing. Otherwise it snapshots the listener handles and
 * builds a pending list. An empty pending list leads to removal; a non-empty one runs
 * Callbacks.report() instead and leaves the entry in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class ScopedRegistration implements AutoCloseable {
   public final String registryKey;
   public final CachedResult registry;

   public ScopedRegistration(String registryKey, CachedResult registry) {
      this.registryKey = registryKey;
      this.registry = registry;
   }

   @Override
   public final void close() {
      RegistrationTable table = (RegistrationTable) this.registry.primary;
      ConcurrentHashMap entries = (ConcurrentHashMap) table.entries;
      Registration registration = (Registration) entries.get(this.registryKey);
      if (registration != null) {
         ListenerRegistry listenerRegistry = (ListenerRegistry) ((CachedResult) table.owner).secondary;
         // Copies the map's values into an array, so later changes to the listener map do not
         // affect this pass.
         RegisteredHandle[] handles = (RegisteredHandle[]) ((ConcurrentHashMap) listenerRegistry.listeners).values().toArray(new RegisteredHandle[0]);
         ArrayList pending = new ArrayList<>();
         for (RegisteredHandle handle : handles) {}
         Iterator iterator = pending.iterator();
         if (!iterator.hasNext()) {
            // The entry is removed by the registration's own key, not by registryKey.
            entries.remove(registration.key);
            return;
         }
         iterator.next().getClass();
         // When this path runs, the entry is not removed.
         Callbacks.report();
      }
   }
}
