/*
 * Keeps the locals of a suspended RequestHandler.handleRequest call in the L$ fields and J$0.
 * invokeSuspend stores the resumed value, sets the sign bit of label, and re-enters handleRequest
 * with null arguments and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RequestContinuation extends ContinuationBase {
    public String L$0;
    public Connection L$1;
    public RequestLog L$2;
    public ReplyTracker L$3;
    public AutoCloseable L$4;
    public PendingReplies L$5;
    public long J$0;
    public Object result;
    public int label;
    public final RequestHandler this$0;

    public RequestContinuation(RequestHandler handler, Continuation completion) {
      super(completion);
      this.this$0 = handler;
   }

    @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.handleRequest(null, null, null, this);
   }
}
