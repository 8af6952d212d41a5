/*
 * Resumption frame for fn7.N: it stores the result, sets the sign bit of label, and calls N again
 * with 0L and itself. J$0 holds a long for the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingFlowContinuation extends ContinuationBase {
  public long J$0;
  public Object result;
  public final fn7 this$0;
  public int label;

  public SuspendingFlowContinuation(fn7 node, Continuation continuationBase) {
    super(continuationBase);
    this.this$0 = node;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return this.this$0.N(0L, this);
  }
}
