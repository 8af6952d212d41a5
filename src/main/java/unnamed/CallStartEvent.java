/*
 * Immutable event describing the start of a call with a peer, reported under the name
 * "call_start". It writes its peer and two flags to a JSON writer and compares by value across all
 * three fields.
 */
package unnamed;

import java.io.IOException;

public final class CallStartEvent implements StreamWritable {
    public final String peer;
    public final boolean outgoing;
    public final boolean walkie;

    public CallStartEvent(String peer, boolean outgoing, boolean walkie) {
        this.peer = peer;
        this.outgoing = outgoing;
        this.walkie = walkie;
    }

    @Override
    public final String getName() {
        return "call_start";
    }

    @Override
    public final void writeTo(JsonWriter write) throws IOException {
        // The peer goes through appendPeer. The two flags are each written as a JSON key followed
        // by its boolean value, out first and then walkie.
        write.appendPeer(this.peer);
        write.appendJsonKey("out").append(this.outgoing);
        write.appendJsonKey("walkie").append(this.walkie);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallStartEvent)) {
            return false;
        }
        CallStartEvent event = (CallStartEvent) other;
        if (!AssistModelManager.areEqual(this.peer, event.peer)) {
            return false;
        }
        if (this.outgoing != event.outgoing) {
            return false;
        }
        return this.walkie == event.walkie;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the peer's hash times 31, folds in outgoing through BitHasher, then
        // adds the walkie flag's hash, covering the same three fields that equals compares.
        int result = BitHasher.accumulate(this.peer.hashCode() * 31, 31, this.outgoing);
        return Boolean.hashCode(this.walkie) + result;
    }

    @Override
    public final String toString() {
        return "CallStart(peer=" + this.peer + ", outgoing=" + this.outgoing + ", walkie=" + this.walkie + ")";
    }
}
