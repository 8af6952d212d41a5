package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

/**
 * Holds one suspended ListLoader.load call, keeping two lists between suspensions.
 */
public final class ListStateMachine extends ContinuationBase {
   public ArrayList first;
   public ArrayList second;
   public Object result;
   public int resultFlags;
   public final ListLoader owner;

   public ListStateMachine(ListLoader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of resultFlags is set before the call re-enters load with only this object.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.load(this);
   }
}
