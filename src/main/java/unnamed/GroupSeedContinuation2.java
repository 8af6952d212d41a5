package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;
import app.valtalio.knit.mesh.protocol.GroupSeed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class GroupSeedContinuation2 extends ContinuationBase {
    public String groupNode;
    public List members;
    public GroupSeed seed;
    public String memberId;
    public MessageContent message;
    public Iterator iterator;
    public Object result;
    public int label;
    public final GroupMessenger messenger;

    public GroupSeedContinuation2(final GroupMessenger messenger, final Continuation context) {
        super(context);
        this.messenger = messenger;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the resume flag; relayToMembers continues from the saved members, iterator and
        // message.
        this.label |= Integer.MIN_VALUE;
        return this.messenger.relayToMembers(null, null, null, null, this);
    }
}
