/*
 * Wraps a CoroutineDispatcher as a single coroutine context element identified by the shared KEY.
 * Lookup, combination and removal go to CombineFlowsKt helpers, while fold applies the operation
 * once, to the initial value and this element.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

public final class ContextElementImpl implements KeyedItem {
   /**
    * Created once and returned by every getKey call, so all instances report the same key.
    */
   public static final ContextKey KEY = new ContextKey((byte) 23);
   public final CoroutineDispatcher payload;

   public ContextElementImpl(CoroutineDispatcher payload) {
      this.payload = payload;
   }

   @Override
   public final Object fold(BinaryCallback operation, Object initial) {
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext get(CoroutineContext.Key key) {
      return CombineFlowsKt.find(this, key);
   }

   @Override
   public final CoroutineContext.Key getKey() {
      return KEY;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return CombineFlowsKt.combine(this, context);
   }

   @Override
   public final KeyedItem minusKey(CoroutineContext.Key key) {
      return CombineFlowsKt.remove(this, key);
   }
}
