/*
 * Keeps GroupMessenger.relayToPeers' locals across suspension; invokeSuspend stores its argument
 * in iv and calls relayToPeers again with this state.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class RelayToPeersContinuation extends ContinuationBase {
    public String text;
    public List encryptedAesKey;
    public byte flag;
    public Object iv;
    public int label;
    public final GroupMessenger messenger;

    public RelayToPeersContinuation(GroupMessenger groupMessenger, Continuation continuationBase) {
        super(continuationBase);
        this.messenger = groupMessenger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.iv = obj;
        // Sets the sign bit of label before re-entry, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.messenger.relayToPeers(null, null, 0, this);
    }
}
