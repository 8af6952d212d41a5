/*
 * Runs two operations through ContextRunner.runWithContext on the injected service. One looks up
 * by key and returns the result as-is. The other fetches a value and discards its result unless
 * the call suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RemoteDataSource {
   public static final RemoteCompanion Companion = new RemoteCompanion();
   public final Dispatcher2 service;
   public final MultiTableInsertAdapter retryPolicy;

   public RemoteDataSource(Dispatcher2 service) {
      this.service = service;
      this.retryPolicy = new MultiTableInsertAdapter((byte)1);
   }

   public final Object fetchByKey(String key, Continuation continuation) {
      // The two booleans are true,false here and false,true in fetchValue.
      return ContextRunner.runWithContext(continuation, new SqliteOperation(key, null, (byte)6), this.service, true, false);
   }

   public final Object fetchValue(BlobVerdictEntity entity, Continuation continuation) {
      Object result = ContextRunner.runWithContext(continuation, new DelayAction(this, entity, null, (byte)12), this.service, false, true);
      // When the call suspended, the COROUTINE_SUSPENDED marker must be passed back so the caller
      // suspends too; otherwise the result is replaced by zhb.a.
      if (result == ym2.COROUTINE_SUSPENDED) {
         return result;
      }

      return zhb.a;
   }
}
