/*
 * A saved-state store backed by a Registry. putValue checks a non-null value against
 * SupportedTypes.types, pushes the value into any LiveValue already stored under the key, and
 * records it in the registry.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SavedStateStore {
   public final LinkedHashMap values = new LinkedHashMap<>();
   public final Registry registry;

   public SavedStateStore(OutputConfigMap initialValues) {
      this.registry = new Registry(initialValues);
   }

   public SavedStateStore() {
      this.registry = new Registry(EmptyMap.INSTANCE);
   }

   // Rejects values whose type is not one of the supported saved-state types.
   public final void putValue(String key, String value) {
      // A null key throws NullPointerException here, before anything else runs.
      key.getClass();
      if (value != null) {
         List types = SupportedTypes.types;
         // An empty type list rejects every non-null value. A rejected value is reported, and
         // neither the holder nor the registry is touched.
         if (types != null && types.isEmpty()) {
            ErrorReporter2.reportUnsupportedType("Can't put value with type ", value.getClass(), " into saved state");
            return;
         }

         // The value passes as soon as one listed class's isInstance accepts it; for example, with
         // types [String], a String passes on the first check. If no class accepts it, the loop
         // reports the value and returns.
         Iterator iterator = types.iterator();
         do {
            if (!iterator.hasNext()) {
               ErrorReporter2.reportUnsupportedType("Can't put value with type ", value.getClass(), " into saved state");
               return;
            }
         } while (!((Class)iterator.next()).isInstance(value));
      } else {
         List types = SupportedTypes.types;
      }

      // A null value skips the type check and still reaches this point.
      Object current = this.values.get(key);
      ValueHolder holder;
      if (current instanceof LiveValue) {
         holder = (LiveValue) current;
      } else {
         holder = null;
      }

      // Only a LiveValue stored under the key is updated; registry.record runs either way.
      if (holder != null) {
         holder.update(value);
      }

      this.registry.record(value, key);
   }
}
