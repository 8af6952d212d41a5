/*
 * Coroutine body that schedules an expiry for a key. invoke builds a fresh copy through create and
 * runs it at once. That copy computes a deadline delayMillis after the current wall-clock time,
 * hands the deadline and key to the provider's event sink if one is set, and then logs at level 3.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ExpiryCoroutine extends SuspendLambda2 implements Function2 {
   public final short delayMillis;
   public final SuspendProvider provider;
   public final CacheKey2 key;

   public ExpiryCoroutine(long delay, SuspendProvider provider, CacheKey2 key, Continuation completion) {
      super(2, completion);
      // The long delay is narrowed to a short, so only its low 16 bits survive; a delay of 40000
      // becomes -25536.
      this.delayMillis = (short)((int)delay);
      this.provider = provider;
      this.key = key;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      ExpiryCoroutine coroutine = (ExpiryCoroutine)this.create((Continuation)completion, coroutineScope);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new ExpiryCoroutine(this.delayMillis, this.provider, this.key, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      long deadline = System.currentTimeMillis() + (long)this.delayMillis;
      PointerEventSink sink = this.provider.eventSink;
      // With a null sink nothing is scheduled, but the log call below still runs.
      if (sink != null) {
         sink.schedule(deadline, this.key);
      }

      Log2.log(3, "CXCP");
      return Unit.INSTANCE;
   }
}
