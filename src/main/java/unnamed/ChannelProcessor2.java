/*
 * Describes a flow stage by a coroutine context, a channel capacity and an overflow policy, with
 * the actual collection left to subclasses through collectTo. create merges new settings into
 * these three and returns this object when nothing changes, otherwise a fresh instance from
 * create2. produceIn starts a SignalToken over a newly made channel, and collect runs a DragAction
 * inside BlockingRunner.coroutineScope.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public abstract class ChannelProcessor2 implements JobHolder {
   public final CoroutineContext context;
   public final int capacity;
   public final BufferOverflow onBufferOverflow;

   public ChannelProcessor2(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      this.context = context;
      this.capacity = capacity;
      this.onBufferOverflow = onBufferOverflow;
   }

   public abstract ChannelProcessor2 create2(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

   public abstract Object collectTo(SignalToken token, Continuation continuation);

   public Flow getFlowDelegate() {
      return null;
   }

   @Override
   public Object collect(ActionHandler3 collector, Continuation continuation) {
      Object outcome = BlockingRunner.coroutineScope(continuation, new DragAction(collector, this, null, (byte) 2));
      // The suspended marker is passed through so the caller suspends; any other outcome is
      // reported as Unit.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }

   @Override
   public final Flow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      CoroutineContext existingContext = this.context;
      // The receiver's own context is on the right of plus, so for elements with the same key this
      // stage's existing context wins over the one passed in.
      CoroutineContext newContext = context.plus(existingContext);
      BufferOverflow oldOverflow = this.onBufferOverflow;
      int oldCapacity = this.capacity;
      int newCapacity;
      // Only under SUSPEND are capacities combined and the old overflow policy kept; any other
      // policy replaces both capacity and policy with the arguments.
      if (onBufferOverflow == BufferOverflow.SUSPEND) {
         // -3 and -2 are special capacity markers; otherwise the capacities are summed
         if (oldCapacity == -3) {
            newCapacity = capacity;
         } else if (capacity == -3) {
            newCapacity = oldCapacity;
         } else if (oldCapacity == -2) {
            newCapacity = capacity;
         } else if (capacity == -2) {
            newCapacity = oldCapacity;
         } else {
            // Summing 4 and 8 gives 12; a sum past Integer.MAX_VALUE wraps negative and is clamped
            // to Integer.MAX_VALUE.
            newCapacity = oldCapacity + capacity;
            if (newCapacity < 0) {
               newCapacity = Integer.MAX_VALUE;
            }
         }

         onBufferOverflow = oldOverflow;
      } else {
         newCapacity = capacity;
      }

      // Returning this when all three settings match avoids building an identical instance.
      return Objects2.areEqual(newContext, existingContext)
            && newCapacity == oldCapacity
            && onBufferOverflow == oldOverflow ? this : this.create2(newContext, newCapacity, onBufferOverflow);
   }

   public SignalToken produceIn(CoroutineScope scope) {
      int channelCapacity = this.capacity;
      // -3 is turned into -2 before the channel is made, so createChannel never receives -3 from
      // here.
      if (channelCapacity == -3) {
         channelCapacity = -2;
      }

      MeshTransportContinuation block = new MeshTransportContinuation(this, null, (byte) 5);
      FlowBuffer channel = ChannelFactory.createChannel(channelCapacity, this.onBufferOverflow, null, 4);
      CoroutineContext newContext = Base.newCoroutineContext(scope, this.context);
      SignalToken result = new SignalToken(newContext, channel);
      // ATOMIC start means the block begins running even if the scope is cancelled before it is
      // dispatched.
      result.start(CoroutineStart.ATOMIC, result, block);
      return result;
   }

   @Override
   public String toString() {
      // Only settings that differ from the empty context, capacity -3 and SUSPEND are listed, so
      // capacity 64 with the other two at those values prints Name[capacity=64].
      ArrayList params = new ArrayList(4);
      CoroutineContext that = EmptyContext.INSTANCE;
      CoroutineContext context = this.context;
      if (context != that) {
         params.add("context=" + context);
      }

      int cap = this.capacity;
      if (cap != -3) {
         params.add("capacity=" + cap);
      }

      BufferOverflow overflow = this.onBufferOverflow;
      if (overflow != BufferOverflow.SUSPEND) {
         params.add("onBufferOverflow=" + overflow);
      }

      return this.getClass().getSimpleName() + '[' + CollectionFlattenKt.joinToString(params, ", ", null, null, null, 62) + ']';
   }
}
