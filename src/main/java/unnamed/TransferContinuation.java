/*
 * Holds TransferManager.handleConnect's locals across suspensions, including the text, payload,
 * source, bytes, lock, index and flag. invokeSuspend records the result, marks label's sign bit as
 * resumed, and re-enters handleConnect with this continuation.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.TransferPayload;
import kotlin.coroutines.Continuation;

public final class TransferContinuation extends ContinuationBase {
   public String text;
   public TransferPayload payload;
   public SourceRef source;
   public byte[] bytes;
   public SharedLock lock;
   public int index;
   public boolean flag;
   public Object result;
   public int label;
   public final TransferManager owner;

   public TransferContinuation(TransferManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleConnect(null, null, this);
   }
}
