/*
 * A continuation that stores its resume result, sets the top bit of label, and then calls
 * MappedFlow.transform again, passing itself back in.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation13 extends ContinuationBase {
  public int label;
  public Object result;
  public final MappedFlow function;

  public ResumeContinuation13(MappedFlow mappedFlow, Continuation continuation) {
    super(continuation);
    this.function = mappedFlow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return this.function.transform(null, this);
  }
}
