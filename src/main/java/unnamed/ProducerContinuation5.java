/*
 * Suspension state for the owning flow's resume call. It stores the result handed back on each
 * resumption.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public final class ProducerContinuation5 extends ContinuationBase {
 public int label;
 public Object result;
 public final Flow owner;

 public ProducerContinuation5(Flow ioDispatcher3, Continuation continuation) {
  super(continuation);
  this.owner = ioDispatcher3;
 }

 @Override
 public final Object invokeSuspend(Object obj) {
  this.result = obj;
  // The sign bit tells resume that it is being re-entered with this state rather than called
  // fresh.
  this.label |= 0x80000000;
  return this.owner.resume(null, this);
 }
}
