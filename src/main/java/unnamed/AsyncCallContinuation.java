/*
 * Keeps MessageSender.send's working state across a coroutine suspension. invokeSuspend stores the
 * resumed value, sets the sign bit of label, and calls send again with this object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AsyncCallContinuation extends ContinuationBase {
 public CallState callState;
 public Store callResult;
 public Object result;
 public int label;
 public final MessageSender owner;

 public AsyncCallContinuation(MessageSender messageSender, Continuation continuation) {
  super(continuation);
  this.owner = messageSender;
 }

 @Override
 public final Object invokeSuspend(Object obj) {
  this.result = obj;
  this.label |= Integer.MIN_VALUE;
  return this.owner.send(null, this);
 }
}
