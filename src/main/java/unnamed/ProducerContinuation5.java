package unnamed;

import kotlin.coroutines.Continuation;

public final class ProducerContinuation5 extends ContinuationBase {
 public int label;
 public Object result;
 public final IoDispatcher3 owner;

 public ProducerContinuation5(IoDispatcher3 ioDispatcher3, Continuation continuation) {
  super(continuation);
  this.owner = ioDispatcher3;
 }

 @Override
 public final Object invokeSuspend(Object obj) {
  this.result = obj;
  // Sets label's high bit, then re-enters owner.resume with this frame holding the result.
  this.label |= 0x80000000;
  return this.owner.resume(null, this);
 }
}
