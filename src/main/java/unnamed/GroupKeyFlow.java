/*
 * A coroutine continuation frame for GroupMessenger.processGroupKeyPayload that keeps values
 * across suspensions. These are the version, the peer and group ids, the key payload, the joined
 * flag, the members and the message content. resumeWithResult stores the result and flags the
 * frame. It then re-enters processGroupKeyPayload with null and false placeholders and this frame
 * last.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;
import app.valtalio.knit.mesh.protocol.GroupKeyPayload;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class GroupKeyFlow extends ContinuationBase {
    public Integer version;
    public String peerId;
    public String groupId;
    public GroupKeyPayload keyPayload;
    public boolean joined;
    public List members;
    public GroupMessenger session;
    public MessageContent content;

    public GroupKeyFlow(GroupMessenger messenger, Continuation completion) {
        super(completion);
        driver = messenger;
    }

    public Object result;
    public int resultFlags;

    public String label;

    public final GroupMessenger driver;

    @Override
    public final Object resumeWithResult(Object result) {
        this.result = result;
        // The sign bit marks the frame as resuming.
        resultFlags |= Integer.MIN_VALUE;

        return driver.processGroupKeyPayload(null, null, false, this);
    }
}
