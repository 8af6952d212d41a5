/*
 * Holds the saved locals and resume label of a suspended GroupMessenger.dispatchWireEnvelope call,
 * namely the envelopes, the payload kind and the last result. When resumed, it re-enters that
 * method with this object as the continuation.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.WireEnvelope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
   public final GroupMessenger outer;
   public WireEnvelope wireEnvelope;
   public RelayEnvelope relayEnvelope;
   public PayloadKind keyHolder;
   public Object result;
   public int label;
   public DispatchContinuation(GroupMessenger outer, Continuation continuation) {
      super(continuation);
      this.outer = outer;
   }
   @Override public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the call as a resumption; null arguments are passed because the
      // saved fields carry the state.
      this.label = this.label | Integer.MIN_VALUE;
      return this.outer.dispatchWireEnvelope(null, null, null, this);
   }
}
