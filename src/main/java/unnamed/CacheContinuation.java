/*
 * Resumption object for a suspending chain call. invokeSuspend stores the resumed value, sets the
 * top bit of state and re-enters chain.invokeTagged with itself, so the call continues from its
 * saved state.
 */
package unnamed;

public final class CacheContinuation extends Continuation2 {
   public Object result;
   public int state;
   public final ChainedSuspendFunction chain;

   public CacheContinuation(ChainedSuspendFunction chain, SuspendContinuation completion) {
      super(completion);
      this.chain = chain;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.chain.invokeTagged(null, this);
   }
}
