package unnamed;

public final class NoRetryHandler extends ScopedCoroutine {
   public NoRetryHandler(CoroutineContext2 context, ContinuationBase completion) {
      super(completion, context);
   }

   /**
    * Always false, so no throwable is ever retried.
    */
   @Override
   public final boolean shouldRetry(Throwable t) {
      return false;
   }
}
