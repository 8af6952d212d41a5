/*
 * Suspension frame for Defaults5.awaitPending that keeps a Clock across suspension. On resume it
 * sets the sign bit of labelBits and calls back in with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PendingCallState extends ContinuationBase {
  public int labelBits;
  public Clock clock;
  public Object result;

  public PendingCallState(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.labelBits |= Integer.MIN_VALUE;
    return Defaults5.awaitPending(null, null, this);
  }
}
