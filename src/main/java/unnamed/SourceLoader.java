package unnamed;

import kotlin.coroutines.Continuation;

public final class SourceLoader extends ona implements ze4 {
   public boolean live;
   public PendingResult source;
   public Long timestamp;
   public boolean isFinal;

   @Override
   public final Object n(Object sourceArg, Object liveArg, Object timestampArg, Object finalArg, Object continuationArg) {
      PendingResult source = (PendingResult)sourceArg;
      boolean live = (Boolean)liveArg;
      Long timestamp = (Long)timestampArg;
      boolean isFinal = (Boolean)finalArg;
      Continuation continuation = (Continuation)continuationArg;
      // Each invocation builds a fresh loader, so arguments are never shared between calls.
      SourceLoader loader = new SourceLoader(5, continuation);
      loader.source = source;
      loader.live = live;
      loader.timestamp = timestamp;
      loader.isFinal = isFinal;
      return loader.t(zhb.a);
   }

   @Override
   public final Object t(Object result) {
      PendingResult source = this.source;
      boolean live = this.live;
      Long timestamp = this.timestamp;
      boolean isFinal = this.isFinal;
      q79.j(result);
      boolean dropSource;
      // A final result drops both source and timestamp. A non-final result with a timestamp drops
      // the source and keeps the timestamp. A non-final result without one keeps the source. live
      // always passes through.
      if (isFinal) {
         dropSource = true;
      } else if (timestamp == null) {
         dropSource = false;
      } else {
         dropSource = true;
      }

      if (dropSource) {
         source = null;
      }

      if (isFinal) {
         timestamp = null;
      }

      return new SourceState(source, live, timestamp, isFinal);
   }

   public SourceLoader(int arity, Continuation completion) {
      super(arity, completion);
   }
}
