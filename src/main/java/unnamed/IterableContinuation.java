/*
 * Suspension state for ChatViewModel.canReachAllPeers. It keeps the list, its iterator and the
 * last result across resumptions.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class IterableContinuation extends ContinuationBase {
 public int label;
 public List items;
 public Iterator iterator;
 public Object result;
 public final ChatViewModel owner;

 public IterableContinuation(ChatViewModel chatViewModel, Continuation continuation) {
  super(continuation);
  this.owner = chatViewModel;
 }

 @Override
 public final Object invokeSuspend(Object obj) {
  this.result = obj;
  // The sign bit tells canReachAllPeers that it is being re-entered with this state, so it resumes
  // from label instead of starting fresh.
  this.label |= 0x80000000;
  return this.owner.canReachAllPeers(this);
 }
}
