package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Holds one suspended MeshManager2.resendSealed call, keeping two strings between suspensions.
 */
public final class StringStateMachine extends ContinuationBase {
   public String first;
   public String second;
   public Object result;
   public int resultFlags;
   public final MeshManager2 owner;

   public StringStateMachine(MeshManager2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of resultFlags is set before the call re-enters resendSealed with this object.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.resendSealed(null, null, this);
   }
}
