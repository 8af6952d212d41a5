/*
 * Holds a suspended broadcastMessage call's locals and result, then re-enters that call on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeFrame extends ContinuationBase {
   public Object result;
   public int state;
   public MessageDao owner;
   public String name;
   public String tag;
   public final GroupMessenger parent;

   public ResumeFrame(GroupMessenger messenger, Continuation completion) {
      super(completion);
      this.parent = messenger;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      // Sets the sign bit of state before passing this frame back into broadcastMessage.
      this.state |= -2147483648;
      return this.parent.broadcastMessage(null, this);
   }
}
