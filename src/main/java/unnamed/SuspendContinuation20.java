/*
 * Continuation state for the suspending iterateEntries of BoundedKeyedCache, holding its label and
 * two saved locals between suspensions.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation20 extends ContinuationBase {
   public String L$0;
   public Iterator L$1;
   public Object result;
   public int label;
   public final BoundedKeyedCache owner;

   public SuspendContinuation20(BoundedKeyedCache owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells iterateEntries that it is being resumed with this continuation rather
      // than called afresh.
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.iterateEntries(this, null, null);
   }
}
