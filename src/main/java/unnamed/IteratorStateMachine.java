package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

/**
 * Holds one suspended MeshManager2.filterAllowed call. The name, the item list, the iterator and
 * the current item are kept here between suspensions.
 */
public final class IteratorStateMachine extends ContinuationBase {
   public String name;
   public ArrayList items;
   public Iterator iterator;
   public String current;
   public Object result;
   public int resultFlags;
   public final MeshManager2 owner;

   public IteratorStateMachine(MeshManager2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of resultFlags is set before the call re-enters filterAllowed with this object
      // and null arguments.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.filterAllowed(this, null, null);
   }
}
