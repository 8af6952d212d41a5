/*
 * Value object naming the node an automatic reply is sent to. Equality and the hash depend only on
 * recipientId, and toString prints the formatted recipient followed by a fixed reply text.
 */
package unnamed;

public final class AutoReply {
    public final int recipientId;

    public AutoReply(int recipientId) {
        this.recipientId = recipientId;
    }

    public final int getRecipientId() {
        return this.recipientId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AutoReply) && this.recipientId == ((AutoReply) obj).recipientId;
    }

    public int hashCode() {
        // Adds a fixed constant to 31 times the id's hash, so equal recipients always hash alike.
        return Integer.hashCode(this.recipientId) * 31 + 712529528;
    }

    public String toString() {
        // Only the recipient part varies; the reply text is the same literal for every instance.
        return Strings.concat("Reply(to=", NodeId.format(this.recipientId), ", text=Auto-reply: this node is unmonitored. Nobody reads messages sent here. It's part of a Relaynet mesh, an offline messenger for phones. https://relaynet.example)");
    }
}
