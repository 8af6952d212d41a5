package unnamed;

import kotlin.coroutines.Continuation;

public final class RefreshAction implements kotlinx.coroutines.flow.FlowCollector {
   public final TelecomCallSync repository;
   public final boolean force;

   public RefreshAction(TelecomCallSync repository, boolean force) {
      this.repository = repository;
      this.force = force;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      CallSnapshot requests = (CallSnapshot)value;
      TelecomCallSync.Companion companion = TelecomCallSync.Companion;
      // The suspension marker is passed back unchanged. Any other result is replaced by zhb.a.
      Object result = this.repository.handleIncomingCall(requests, this.force, continuation);
      if (result == ym2.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return zhb.a;
      }
   }
}
