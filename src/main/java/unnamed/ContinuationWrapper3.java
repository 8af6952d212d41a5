/*
 * Continuation that keeps a LongHolder, the last result and a label while
 * ScrollPhysics.performFling is suspended, and resumes that call with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper3 extends ContinuationBase {
   public LongHolder holder;
   public Object result;
   public int label;
   public final ScrollPhysics physics;

   public ContinuationWrapper3(ScrollPhysics physics, Continuation completion) {
      super(completion);
      this.physics = physics;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result is stored and the sign bit of label set before re-entry; performFling always
      // receives 0L here.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.physics.performFling(0L, this);
   }
}
