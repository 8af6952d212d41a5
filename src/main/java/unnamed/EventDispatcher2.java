/*
 * Delivers a registry event to every registered listener, each on the Executor stored as that
 * listener's map value.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class EventDispatcher2 implements ResultCallback3 {
   public final SessionKey registry;

   public EventDispatcher2(SessionKey registry) {
      this.registry = registry;
   }

   public final void accept(Object value) {
      SessionKey registry = this.registry;
      RegistryEvent event = (RegistryEvent)value;
      HashMap snapshot;
      // The listener map is copied while holding its lock, so tasks are queued outside the lock.
      // Listeners added or removed during delivery do not affect this round.
      synchronized ((HashMap)registry.listeners) {
         snapshot = new HashMap<>((HashMap)registry.listeners);
      }

      // Each entry is handed whole to a DispatchTask with tag 19, and the entry's value is cast to
      // the Executor that runs it.
      for (Map.Entry entry : (Set<Map.Entry>)snapshot.entrySet()) {
         ((Executor)entry.getValue()).execute(new DispatchTask(entry, event, (byte)19));
      }
   }
}
