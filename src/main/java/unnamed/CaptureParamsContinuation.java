/*
 * Holds the suspended state of CaptureParamsLoader.load so it can resume. On resumption it stores
 * the result, sets the sign bit of resultFlags to mark a resume, and calls load again with
 * placeholder arguments.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class CaptureParamsContinuation extends ContinuationBase {
   public CaptureParams params;
   public List list;
   public int resumeLabel;
   public Object result;
   public int resultFlags;
   public final CaptureParamsLoader owner;

   public CaptureParamsContinuation(CaptureParamsLoader var1, Continuation var2) {
      super(var2);
      this.owner = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.load(null, 0, 0, null, this);
   }
}
