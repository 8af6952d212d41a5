/*
 * Resumes GroupMessenger.decryptGroupKeys: invokeSuspend stores the delivered result, sets the top
 * bit of resultFlags and calls decryptGroupKeys again with this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionContinuation2 extends ContinuationBase {
   public byte[] bytes;
   public Collection items;
   public Iterator iterator;
   public String text;
   public Object result;
   public int resultFlags;
   public final GroupMessenger this$0;

   public CollectionContinuation2(GroupMessenger owner, CallerContinuation continuation) {
      super(continuation);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Integer.MIN_VALUE sets only the sign bit and leaves the other flag bits unchanged.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.this$0.decryptGroupKeys(this);
   }
}
