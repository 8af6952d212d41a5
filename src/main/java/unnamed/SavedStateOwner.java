/*
 * Wraps a saved-state delegate and lazily builds a registry and a controller on top of it. The
 * constructor restores the registry from a Bundle stored under the SavedStateRegistry key, if one
 * exists, then registers an observer under that same key. Lookups, observation and entry listing
 * go straight through to the delegate.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwner implements SavedStateSource, DataSourceProvider {

   public final SavedStateDelegate owner;
   public RegistryController controller;
   public Key2 registry;


   public SavedStateOwner(SavedStateDelegate owner) {
      this.owner = owner;
      Object restored = owner.getRestoredValue("androidx.savedstate.SavedStateRegistry");
      Bundle bundle;
      if(restored instanceof Bundle) {
         bundle = (Bundle)restored;
      } else {
         bundle = null;
      }

      // When no Bundle was restored, the registry stays unset until getDataSource creates it with
      // a null bundle.
      if(bundle != null) {
         this.initRegistry(bundle);
      }

      owner.observe("androidx.savedstate.SavedStateRegistry", new TaskDispatcher2(this, (byte)2));
   }

   @Override
   public final Observer observe(String key, Clock2 clock) {
      return this.owner.observe(key, clock);
   }

   @Override
   public final Key2 getDataSource() {
      return (Key2)this.initRegistry((Bundle)null).inner;
   }

   @Override
   public final boolean contains(Object value) {
      return this.owner.contains(value);
   }

   @Override
   public final Map getAllEntries() {
      return this.owner.getAllEntries();
   }

   @Override
   public final Object getRestoredValue(String key) {
      return this.owner.getRestoredValue(key);
   }

   @Override
   public final RegistryController getSource() {
      RegistryController current = this.controller;
      // The controller is created on the first request and cached, so later calls return the same
      // instance.
      if(current == null) {
         current = new RegistryController(this, false);
         this.controller = current;
      }

      return current;
   }

   public final Key2 initRegistry(Bundle bundle) {
      Key2 current = this.registry;
      // Only the first call creates and restores the registry; a bundle passed to a later call is
      // ignored.
      if(current == null) {
         current = new Key2(new RegistryFactory(this, new TaskDispatcher2(this, (byte)4)));
         this.registry = current;
         current.restore(bundle);
      }

      return current;
   }
}
