/*
 * Keeps fields for a suspended MeshManager.isMemberRemovable call. On resume, it records the
 * result and calls that method again with itself.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class ResumableCall3 extends ContinuationBase {
   public String tag;
   public String key;
   public String label;
   public CallStateRules descriptor;
   public List items;
   public int state;
   public Object result;
   public final MeshManager owner;

   public ResumableCall3(MeshManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      // Only the sign bit is set and the low bits are kept, so state 1 becomes -2147483647.
      this.state |= Integer.MIN_VALUE;
      // The first two arguments are null here, so the method works from this object's saved
      // fields.
      return this.owner.isMemberRemovable(null, null, this);
   }
}
