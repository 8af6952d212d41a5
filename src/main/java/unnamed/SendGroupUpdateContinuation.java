/*
 * Suspended-call frame for GroupMessenger.sendGroupUpdate, keeping its strings, group snapshot,
 * list, message content and iterator across suspensions.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class SendGroupUpdateContinuation extends ContinuationBase {
    public String firstString;
    public String secondString;
    public GroupSnapshot snapshot;
    public String thirdString;
    public List list;
    public MessageContent content;
    public Iterator iterator;
    public Object result;
    public int label;
    public final GroupMessenger messenger;

    public SendGroupUpdateContinuation(GroupMessenger messenger, Continuation continuation) {
        super(continuation);
        this.messenger = messenger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes the next sendGroupUpdate call treat this frame as resumed
        // rather than start over.
        this.label |= Integer.MIN_VALUE;
        return this.messenger.sendGroupUpdate(null, null, this);
    }
}
