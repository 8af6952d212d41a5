/*
 * Value object pairing two node numbers, ownBoard and node, with a key string. Equality and the
 * hash use all three, and toString shows both numbers in NodeId format.
 */
package unnamed;

public final class WrittenReceipt {
    public final int ownBoard;
    public final int node;
    public final String key;

    /**
     * Arguments come as ownBoard, key, node, not in field order.
     */
    public WrittenReceipt(int ownBoard, String key, int node) {
        // Rejects a null key up front, so the key.hashCode() call in hashCode never sees null.
        key.getClass();
        this.ownBoard = ownBoard;
        this.node = node;
        this.key = key;
    }

    public final int getNode() {
        return this.node;
    }

    public final int getOwnBoard() {
        return this.ownBoard;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrittenReceipt)) {
            return false;
        }
        WrittenReceipt written = (WrittenReceipt) obj;
        return this.ownBoard == written.ownBoard && this.node == written.node && Equality.areEqual(this.key, written.key);
    }

    public int hashCode() {
        // Combines ownBoard, then node, then key, with multiplier 31, matching the fields that
        // equals compares.
        return Utils.hashCombine3(this.node, Integer.hashCode(this.ownBoard) * 31, 31) + this.key.hashCode();
    }

    public String toString() {
        return Utils.finishWithTwo(Strings.startBuilder("Written(ownBoard=", NodeId.format(this.ownBoard), ", node=", NodeId.format(this.node), ", key="), this.key, ")");
    }
}
