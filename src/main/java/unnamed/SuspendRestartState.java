/*
 * Suspension frame for DeliveryTracker2.flushCounters that keeps a TokenBucketState across
 * suspension. On resume it stores the result, sets the sign bit of labelBits and re-enters
 * flushCounters with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendRestartState extends ContinuationBase {
  public final DeliveryTracker2 owner;

  public TokenBucketState pending;
  public Object result;
  public int labelBits;

  public SuspendRestartState(DeliveryTracker2 owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.labelBits |= Integer.MIN_VALUE;
    return this.owner.flushCounters(this);
  }
}
