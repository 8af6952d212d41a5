package unnamed;

// The rest of SessionDelegate: its four hand-ons to MeshManager (listRelayEntries, hasActiveUploads, lookupEntry,
// listAll), which no file of this version calls on the call engine's identity and MeshManager does not hold.

import java.util.List;
import org.koin.core.scope.Scope;
import kotlin.coroutines.Continuation;

/**
 * Every method looks up MeshManager from the container on each call instead of caching it. Each
 * call therefore uses whatever the container returns at that moment.
 */
public final class SessionDelegate implements Identifiable {
   public final Scope container;

   public SessionDelegate(Scope container) {
      this.container = container;
   }

   @Override
   public final Object listRelayEntries(String key, Logger2 onEntry, Continuation continuation) {
      Scope locator = this.container;
      MeshManager manager = (MeshManager)locator.get(ClassLookup.classOf(MeshManager.class), null, null);
      return manager.listRelayEntries(key, onEntry, continuation);
   }

   @Override
   public final boolean hasActiveUploads() {
      Scope locator = this.container;
      MeshManager manager = (MeshManager)locator.get(ClassLookup.classOf(MeshManager.class), null, null);
      return manager.hasActiveUploads();
   }

   @Override
   public final Object lookupEntry(String group, String key, Continuation continuation) {
      Scope locator = this.container;
      MeshManager manager = (MeshManager)locator.get(ClassLookup.classOf(MeshManager.class), null, null);
      return manager.lookupEntry(group, key, continuation);
   }

   @Override
   public final List listAll() {
      Scope locator = this.container;
      MeshManager manager = (MeshManager)locator.get(ClassLookup.classOf(MeshManager.class), null, null);
      return manager.listAll();
   }
}
