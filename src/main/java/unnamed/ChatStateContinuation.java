/*
 * Coroutine continuation for ChatViewModel.needsConfirmation: on resumption it stores the result,
 * sets the label's sign bit to mark re-entry and calls needsConfirmation again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChatStateContinuation extends ContinuationBase {
   public String name;
   public MutationPolicy scope;
   public Object input;
   public int label;
   public final ChatViewModel owner;

   public ChatStateContinuation(ChatViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.label |= Integer.MIN_VALUE;
      return this.owner.needsConfirmation(null, this);
   }
}
