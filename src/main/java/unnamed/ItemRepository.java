/*
 * Keeps a store, a clock and a coroutine scope, and runs entry loads on its own dispatcher derived
 * from DefaultStyles2.defaultTextStyle.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ItemRepository {

   public static final ItemRepositoryCompanion Companion = new ItemRepositoryCompanion();
   public final fe4 clock;
   public final LinkedHashMap cache;
   public final CoroutineDispatcher flow;
   public final Object lock;
   public final CoroutineScope scope;
   public final TranslationInstaller store;


   public ItemRepository(TranslationInstaller store, fe4 clock, CoroutineScope scope) {
      // getClass on each argument makes a null argument fail at once with NullPointerException.
      store.getClass();
      clock.getClass();
      scope.getClass();
      this.store = store;
      this.clock = clock;
      this.scope = scope;
      // limitedParallelism(1) lets at most one task run on flow at a time, so loads never overlap.
      this.flow = DefaultStyles2.defaultTextStyle.limitedParallelism(1);
      this.lock = new Object();
      this.cache = new LinkedHashMap<>();
   }

   /**
    * Suspends while a Syncer built from key runs on repository.flow.
    */
   public static Object loadEntry(ItemRepository repository, String key, Continuation continuation) {
      return ChatUiUtilsKt.withContextSuspend(repository.flow, new Syncer(key, null, null, (byte)15), continuation);
   }
}
