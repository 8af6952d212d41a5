/*
 * Resumption frame for AttachmentUploader.sendItem, with fields for a session, an envelope, an
 * item list, a Mutex and a flag. invokeSuspend saves the resumed value, sets the top bit of label,
 * and reenters sendItem with nulls, false and itself.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class MultiArgContinuation extends ContinuationBase {
    public TicketSession session;
    public Envelope envelope;
    public List items;
    public Mutex lock;
    public boolean flag;
    public Object result;
    public int label;
    public final AttachmentUploader owner;

    public MultiArgContinuation(AttachmentUploader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendItem(null, null, null, false, this);
    }
}
