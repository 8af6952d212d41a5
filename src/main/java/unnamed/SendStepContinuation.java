/*
 * Keeps the state of a suspended PeerLinkManager.importCacheEntry call, including a saved
 * CacheEntry. invokeSuspend stores the resumed value, sets the sign bit of label, and calls
 * importCacheEntry again with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SendStepContinuation extends ContinuationBase {
    public CacheEntry L$0;
    public Object result;
    public int label;
    public final PeerLinkManager this$0;

    public SendStepContinuation(PeerLinkManager manager, Continuation completion) {
      super(completion);
      this.this$0 = manager;
   }

    @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.importCacheEntry(null, this);
   }
}
