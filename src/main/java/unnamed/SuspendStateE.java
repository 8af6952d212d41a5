/*
 * Keeps GroupMessenger.deliverToMembers' locals across suspension: group info, id, content,
 * ciphertext, member list and group key. invokeSuspend stores its argument in iv.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;
import app.valtalio.knit.mesh.protocol.GroupInfo;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class SuspendStateE extends ContinuationBase {
    public GroupInfo groupInfo;
    public String id;
    public MessageContent content;
    public byte[] ciphertext;
    public List members;
    public GroupKey group;
    public Object iv;
    public int label;
    public final GroupMessenger messenger;

    public SuspendStateE(GroupMessenger groupMessenger, Continuation continuationBase) {
        super(continuationBase);
        this.messenger = groupMessenger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.iv = obj;
        // Sets label's sign bit before re-entry, so 1 becomes 0x80000001; deliverToMembers gets
        // null for its four other arguments and this state last.
        this.label |= Integer.MIN_VALUE;
        return this.messenger.deliverToMembers(null, null, null, null, this);
    }
}
