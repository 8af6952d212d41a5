// The rest of TaggedLambda2 (TaggedLambda2.java): kind 11, which nothing creates. It records a chat's radio link
// state in MeshManager's clock and deliveryQueue, members of another version that this MeshManager does not hold;
// it waits here, out of the build (not-built.txt), so that MainActivity's composable lambdas no longer wait on MeshManager.
package unnamed;

import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.koin.core.scope.Scope;

final class TaggedLambda2 {
   public final Object invoke(Object arg1, Object arg2) {
      switch(kind) {
         case 11: {
            Scope locator = (Scope) this.target;
            String chatId = (String) arg1;
            boolean isAwareCapable = (Boolean) arg2;
            MeshManager manager = (MeshManager) locator.get(Debug.keyOf(MeshManager.class), null, null);
            // The entry records the manager clock's current reading and whether the peer is Aware
            // capable.
            RadioLinkState linkState = new RadioLinkState(((Number) manager.clock.invoke()).longValue(), isAwareCapable);
            MutableStateFlow queue = manager.deliveryQueue;
            Object current;
            Map map;
            // Compare-and-set retry: the map built by putBounded is recomputed from the latest
            // value until no other writer replaced it in between.
            do {
               Object value;
               current = value = queue.getValue();
               map = (Map) value;
            } while (!queue.compareAndSet(current, EntryCache.putBounded(RadioLinkState.Companion, map, chatId, linkState)));
            return UnitMarker.INSTANCE;
         }
      }
   }
}
