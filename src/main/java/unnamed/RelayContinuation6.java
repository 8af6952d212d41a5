/*
 * Continuation that resumes MeshManager2.routeRelayMessage, holding that method's envelope, peer,
 * content, iterator, index and other locals across a suspension. t stores the resumed value in
 * result, marks label, and re-enters the method with itself.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class RelayContinuation6 extends ek2 {
    public RelayEnvelope envelope;
    public String peerId;
    public boolean isRetry;
    public Holder2 store;
    public Object result;
    public long timestamp;
    public int label;
    public final MeshManager2 relay;
    public MessageContent content;
    public int index;
    public Iterator iterator;

    public RelayContinuation6(MeshManager2 relay, Continuation continuation) {
        super(continuation);
        this.relay = relay;
    }

    @Override
    public final Object t(Object invoke) {
        this.result = invoke;
        // The sign bit lets routeRelayMessage recognise a resumed call and reuse this object.
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries data on re-entry; every other argument is null or 0L.
        return this.relay.routeRelayMessage(null, null, null, 0L, null, null, this);
    }
}
