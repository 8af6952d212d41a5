/*
 * Holds the suspended state of PresenceKeyManager.runPresencePass, keeping its locals across
 * suspension points. On resume it stores the incoming value in failureReason, sets the sign bit of
 * resumeFlags to mark a resume, and re-enters runPresencePass with itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ResumeContinuation extends ContinuationBase {
   public String name;
   public Set keys;
   public HostActivity selection;
   public ArrayList pending;
   public ArrayList results;
   public Map byKey;
   public Iterator iterator;
   public MeshEntry entry;
   public long timestamp;
   public boolean changed;
   public Object failureReason;
   public int resumeFlags;
   public final PresenceKeyManager owner;

   public ResumeContinuation(PresenceKeyManager gg, ContinuationFrame dk) {
      super(dk);
      this.owner = gg;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.failureReason = var1;
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.runPresencePass(null, this);
   }
}
