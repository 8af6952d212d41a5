/*
 * Holds the suspended state of LinkManager.processSignal between resumptions. The public fields
 * keep its working values and label keeps its resume point. t stores the resumed value and
 * re-enters processSignal with this object.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.LinkSignal;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class LinkSignalContinuation2 extends ek2 {
    public Object result;
    public int label;
    public String peerId;
    public MeshNode node;
    public LinkState linkState;
    public LinkTransport transport;
    public List items;
    public Long sequence;
    public LinkSignal signal;
    public PeerKey peerKey;
    public byte[] payload;
    public byte[] nonce;
    public byte[] signature;
    public boolean accepted;
    public boolean verified;
    public long startMs;
    public long elapsedMs;
    public long deadlineMs;
    public boolean retrying;
    public boolean finished;
    public final LinkManager owner;

    public LinkSignalContinuation2(LinkManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;

        // ORing in bit 31 keeps the lower bits of label, so the stored resume point survives this
        // flag.
        this.label |= Integer.MIN_VALUE;

        // Re-enters with null for the first two arguments and this continuation as the third.
        return owner.processSignal(null, null, this);
    }
}
