/*
 * Immutable pair of nullable Float readings, channel utilization and transmit air utilization,
 * with value equality, hashing and a readable toString.
 */
package unnamed;

public final class BoardAir {
    public final Float airUtilTxPercent;
    public final Float channelUtilPercent;

    /**
     * The first argument becomes channelUtilPercent and the second airUtilTxPercent, the reverse
     * of the field declaration order.
     */
    public BoardAir(Float f, Float f2) {
        this.channelUtilPercent = f;
        this.airUtilTxPercent = f2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoardAir)) return false;
        BoardAir boardAir = (BoardAir) other;
        if (!Objects2.areEqual(this.channelUtilPercent, boardAir.channelUtilPercent)) return false;
        if (!Objects2.areEqual(this.airUtilTxPercent, boardAir.airUtilTxPercent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Float channelUtilPercent = this.channelUtilPercent;
        int i = 0;
        // A null field counts as 0. With channelUtilPercent null the hash is just the other
        // field's hash, and with both null it is 0.
        int hash = (channelUtilPercent == null ? 0 : channelUtilPercent.hashCode()) * 31;
        Float airUtilTxPercent = this.airUtilTxPercent;
        if (airUtilTxPercent != null) {
            i = airUtilTxPercent.hashCode();
        }
        return hash + i;
    }

    @Override
    public String toString() {
        return "BoardAir(channelUtilPercent=" + this.channelUtilPercent + ", airUtilTxPercent=" + this.airUtilTxPercent + ")";
    }
}
