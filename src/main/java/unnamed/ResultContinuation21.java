/*
 * Suspension state for ResumableFlow.resume. It stores the result handed back on each resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation21 extends ContinuationBase {
 public int label;
 public Object result;
 public final ResumableFlow owner;

 public ResultContinuation21(ResumableFlow resumableFlow, Continuation continuation) {
  super(continuation);
  this.owner = resumableFlow;
 }

 @Override
 public final Object invokeSuspend(Object obj) {
  this.result = obj;
  // The sign bit tells resume to continue from label rather than start over.
  this.label |= 0x80000000;
  return this.owner.resume(null, this);
 }
}
