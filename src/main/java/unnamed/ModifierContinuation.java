/*
 * Holds ModifierHandler.apply's state across suspensions. invokeSuspend stores the resumed result,
 * sets label's sign bit as the resumed marker, and re-enters apply with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ModifierContinuation extends ContinuationBase {
   public Logger2 callback;
   public SharedLock lock;
   public Object result;
   public int label;
   public final ModifierHandler owner;

   public ModifierContinuation(ModifierHandler owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.apply(null, this);
   }
}
