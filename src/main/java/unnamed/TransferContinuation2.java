/*
 * Suspension state for FileTransferManager.handleConnectionInfo: the fields carry its locals
 * across suspensions.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.TransferPayload;
import kotlin.coroutines.Continuation;

public final class TransferContinuation2 extends ContinuationBase {
  public TransferFlowState flowState;
  public SimpleLock holder;
  public byte[] bytes;
  public TransferPayload payload;
  public int state;
  public int stepA;
  public int stepB;
  public String tag;
  public Object input;

  public final FileTransferManager host;

  public TransferContinuation2(FileTransferManager host, Continuation continuation2) {
    super(continuation2);
    this.host = host;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // The resumed value is stored in input and the sign bit of state is set, marking a resumption.
    // handleConnectionInfo is then re-entered with null arguments and this continuation.
    this.input = obj;
    this.state |= 0x80000000;
    return host.handleConnectionInfo(null, null, this);
  }
}
