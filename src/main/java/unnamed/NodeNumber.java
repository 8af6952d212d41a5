package unnamed;

/**
 * A board's node number on the LoRa mesh, as the board reports it.
 */
public final class NodeNumber {
    public final int num;

    public NodeNumber(int num) {
        this.num = num;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NodeNumber && ((NodeNumber) other).num == this.num;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.num);
    }

    @Override
    public String toString() {
        return "NodeNumber(num=" + this.num + ")";
    }
}
