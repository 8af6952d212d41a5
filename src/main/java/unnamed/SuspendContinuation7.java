/*
 * Keeps fields for a suspended MeshManager.sendRemark call. On resume, it records the result and
 * calls that method again with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation7 extends ContinuationBase {
   public final MeshManager owner;
   public Origin source;
   public String tag;
   public Holder2 input;
   public MeshManager2 scope;
   public Object value;
   public int state;
   public String name;
   public boolean flag;
   public Object pending;

   public SuspendContinuation7(MeshManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object result) {
      this.pending = result;
      // Only the sign bit is set and the low bits are kept, so state 2 becomes -2147483646.
      this.state |= Integer.MIN_VALUE;
      // The null and false arguments are placeholders here, and this object carries the stored
      // values instead.
      return this.owner.sendRemark(null, false, this);
   }
}
