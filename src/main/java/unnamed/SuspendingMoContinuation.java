/*
 * Resumption frame for FaceStore.saveEntry: it records the result, sets the sign bit of label, and
 * calls saveEntry again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingMoContinuation extends ContinuationBase {
  public Object result;
  public final FaceStore this$0;
  public int label;

  public SuspendingMoContinuation(FaceStore faceStore, Continuation continuationBase) {
    super(continuationBase);
    this.this$0 = faceStore;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return this.this$0.saveEntry(null, null, this);
  }
}
