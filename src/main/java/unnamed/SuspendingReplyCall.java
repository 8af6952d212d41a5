/*
 * Continuation frame for ChatViewModel.sendMessage. On resumption it stores the value in result,
 * sets label's sign bit, and calls sendMessage again with a null first argument and this frame.
 * The extra replyRef, text and pendingReply fields sit on the frame itself.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.ReplyRef;
import kotlin.coroutines.Continuation;

public final class SuspendingReplyCall extends ContinuationBase {
    public ReplyRef replyRef;
    public String text;
    public int label;
    public final ChatViewModel owner;
    public Object result;
    public ReplyRef pendingReply;

    public SuspendingReplyCall(ChatViewModel chatViewModel, Continuation completion) {
        super(completion);
        this.owner = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendMessage(null, this);
    }
}
