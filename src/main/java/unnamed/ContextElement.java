/*
 * A coroutine context element pairing a key with a dispatcher; lookup, removal and merging are
 * handed to dj helpers, and fold applies its operation once.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

public final class ContextElement implements lm2 {
   public final CoroutineContext.Key key;
   public final CoroutineDispatcher value;

   public ContextElement(CoroutineContext.Key key, CoroutineDispatcher value) {
      // A null dispatcher throws NullPointerException before any field is set.
      value.getClass();
      this.key = key;
      this.value = value;
   }

   @Override
   public final lm2 D(CoroutineContext.Key requestedKey) {
      return dj.C(this, requestedKey);
   }

   @Override
   public final CoroutineContext.Key getKey() {
      return this.key;
   }

   @Override
   public final Object r(ve4 operation, Object initial) {
      // Fold over a single element: the operation receives the initial accumulator and this
      // element.
      return operation.m(initial, this);
   }

   @Override
   public final CoroutineContext s(CoroutineContext.Key requestedKey) {
      return dj.O(this, requestedKey);
   }

   @Override
   public final CoroutineContext w(CoroutineContext context) {
      return dj.X(this, context);
   }
}
