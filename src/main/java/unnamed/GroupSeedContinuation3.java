/*
 * Resumes GroupMessenger.loadGroupSeeds after a suspension: invokeSuspend stores the delivered
 * result, sets the top bit of resultFlags and calls loadGroupSeeds again with null and false as
 * its first two arguments, passing this object as the continuation.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.GroupSeed;

import java.util.Iterator;
import java.util.List;

public final class GroupSeedContinuation3 extends ContinuationBase {
   public String tag;
   public String groupKey;
   public Iterator iterator;
   public GroupRecord2 ownerState;
   public GroupSeed groupSeed;
   public List seedList;
   public String seedId;
   public String seedName;
   public GroupMessenger repo;
   public boolean flag;
   public int count;
   public int index;
   public Object result;
   public int resultFlags;
   /**
    * The GroupMessenger whose loadGroupSeeds is reentered on each resume.
    */
   public final GroupMessenger this$0;

   public GroupSeedContinuation3(GroupMessenger owner, CallerContinuation continuation) {
      super(continuation);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.this$0.loadGroupSeeds(null, false, this);
   }
}
