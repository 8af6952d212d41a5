/*
 * Lifecycle observer that ties one result key in a ResultRegistry to a callback. On start it
 * registers the callback and delivers any stored result. On stop it unregisters the callback, and
 * on destroy it asks the registry to release the key.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateRestorer implements LifecycleEventListener {
   public final ResultRegistry registry;
   public final String key;
   public final FutureMapper callback;
   public final Converter converter;

   public SavedStateRestorer(ResultRegistry registry, String key, FutureMapper callback, Converter converter) {
      this.registry = registry;
      this.key = key;
      this.callback = callback;
      this.converter = converter;
   }

   @Override
   public final void onStateChanged(LifecycleSource owner, LifecycleEvent event) {
      if (LifecycleEvent.ON_START == event) {
         Map callbacks = this.registry.callbacks;
         Bundle bundle = this.registry.pendingBundle;
         LinkedHashMap pendingResults = this.registry.pendingResults;
         // Map put replaces any earlier callback registered under the same key.
         callbacks.put(this.key, new StatePair(this.callback, this.converter));
         // A value held in pendingResults is removed before the callback runs, so that value is
         // delivered once.
         if (pendingResults.containsKey(this.key)) {
            Object unconsumedValue = pendingResults.get(this.key);
            pendingResults.remove(this.key);
            this.callback.complete(unconsumedValue);
         }

         // A record saved in the bundle is removed, then decoded from its value and count. If both
         // sources hold a result for the key, the callback completes twice, with the pending value
         // first.
         ResultRecord record = (ResultRecord) Extensions.readFromBundle(this.key, bundle);
         if (record != null) {
            bundle.remove(this.key);
            this.callback.complete(this.converter.decode(record.value, record.count));
         }
      } else if (LifecycleEvent.ON_STOP == event) {
         // Stop drops only the callback, so results that arrive afterwards stay stored until the
         // next start delivers them.
         this.registry.callbacks.remove(this.key);
      } else if (LifecycleEvent.ON_DESTROY == event) {
         this.registry.release(this.key);
      }
   }
}
