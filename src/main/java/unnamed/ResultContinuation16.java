package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation16 extends ek2 {
   public Object result;
   public int label;
   public final MeshManager owner;
   public String signature;

   public ResultContinuation16(MeshManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the resumed result and sets the sign bit of label before calling checkAvailability
    * again with this continuation.
    */
   @Override
   public final Object t(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.checkAvailability(null, null, false, this);
   }
}
