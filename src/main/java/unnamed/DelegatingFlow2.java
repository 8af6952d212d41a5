/*
 * Adapts a FlowHandle to both CoroutineResult and SuspendOperation by forwarding invoke and
 * execute, with arguments and results unchanged, to the wrapped handle; it adds no state or
 * behaviour of its own.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingFlow2 implements CoroutineResult, SuspendOperation {
   public final FlowHandle delegate;

   public DelegatingFlow2(FlowHandle delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(ValueCollector collector, Continuation continuation) {
      return this.delegate.invoke(collector, continuation);
   }

   @Override
   public final Object execute(String name, BinaryFunction block, Continuation continuation) {
      return this.delegate.execute(name, block, continuation);
   }
}
