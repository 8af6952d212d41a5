/*
 * Saves the state of a suspended MeshManager.handleEnvelope call. invokeSuspend stores the resumed
 * result, sets the sign bit of label, and calls handleEnvelope again with nulls and this object as
 * continuation. The other fields keep values across the suspension.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.WireEnvelope;
import kotlin.coroutines.Continuation;

public final class RelayContinuation2 extends ContinuationBase {
   public WireEnvelope wireEnvelope;
   public RelayEnvelope relayEnvelope;
   public String origin;
   public TransportKind transportKind;
   public String peer;
   public Object result;
   public int label;
   public final MeshManager manager;

   public RelayContinuation2(MeshManager manager, Continuation completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.manager.handleEnvelope(null, null, null, null, this);
   }
}
