/*
 * Immutable event named nan_up that carries a peer, an initiator flag and a link count. writeTo
 * appends the three as JSON fields through JsonWriter. equals, hashCode and toString use the same
 * three fields, so messages with equal fields compare and hash alike.
 */
package unnamed;

import java.io.IOException;

// The "nan_up" event: a NAN link to a peer came up.
public final class NanUpMessage implements StreamWritable {
    public final String peer;
    public final boolean initiator;
    public final int links;

    public NanUpMessage(String peer, int links, boolean initiator) {
        // A null peer fails at once with NullPointerException.
        peer.getClass();
        this.peer = peer;
        this.initiator = initiator;
        this.links = links;
    }

    @Override
    public final String getName() {
        return "nan_up";
    }

    @Override
    public final void writeTo(JsonWriter multiHolder) throws IOException {
        multiHolder.appendPeer(this.peer);
        multiHolder.appendJsonKey("initiator").append(this.initiator);
        multiHolder.appendJsonLong(this.links, "links");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NanUpMessage) {
            NanUpMessage nanUpMessage = (NanUpMessage) obj;
            if (Equality.areEqual(this.peer, nanUpMessage.peer) && this.initiator == nanUpMessage.initiator && this.links == nanUpMessage.links) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the peer hash times 31 with initiator through BitHasher, then adds links.
        return Integer.hashCode(this.links) + BitHasher.hashBoolean(this.peer.hashCode() * 31, 31, this.initiator);
    }

    @Override
    public final String toString() {
        return Utils.appendIntClose(BitHasher.build("NanUp(peer=", this.peer, ", initiator=", ", links=", this.initiator), this.links, ")");
    }
}
