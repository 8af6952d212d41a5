/*
 * Continuation frame for StateMachineDelegate.invokeSuspend: on resumption it stores the result,
 * sets the sign bit of label, and calls the delegate again with itself as the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationBase {
  public Object result;
  public int label;
  public final StateMachineDelegate this$0;

  public SuspendingContinuation(StateMachineDelegate stateMachineDelegate, Continuation continuation) {
    super(continuation);
    this.this$0 = stateMachineDelegate;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.invokeSuspend(null, this);
  }
}
