/*
 * Resumption state for PeerLinkManager.forwardTo, with slots for an envelope, peer id and boolean:
 * invokeSuspend stores the result, sets the sign bit of label and re-enters forwardTo with null
 * and false arguments and itself.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import kotlin.coroutines.Continuation;

public final class PeerLinkForwardContinuation extends ContinuationBase {
   public RelayEnvelope envelope;
   public String peerId;
   public boolean trusted;
   public Object result;
   public int label;
   public final PeerLinkManager this$0;

   public PeerLinkForwardContinuation(PeerLinkManager manager, Continuation completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.forwardTo(null, null, false, this);
   }
}
