/*
 * Holds the saved locals and the resume result for one suspended ChatViewModel.dispatchMessage
 * call. Resuming it re-enters that method with this object as the continuation.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.DeclaredLangs;
import app.valtalio.knit.mesh.protocol.ReplyRef;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class MessageSendContinuation extends ContinuationBase {
    public AttachmentData sessionState;
    public ArrayList pending;
    public ReplyRef replyRef;
    public List items;
    public DeclaredLangs declaredLangs;
    public String token;
    public String key;
    public final ChatViewModel owner;
    public Object result;
    public int flags;

    public MessageSendContinuation(ChatViewModel chatViewModel, Continuation continuationBase) {
        super(continuationBase);
        this.owner = chatViewModel;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of flags and stores the result before re-entering. dispatchMessage
        // gets null for every argument, so it has only this object's fields to go by.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.dispatchMessage(null, null, null, null, null, null, null, this);
    }
}
