/*
 * A value key pairing an optional ExpiringValue board with a direct flag. It compares both, hashes
 * both, and prints both as OwnLora(...).
 */
package unnamed;

public final class OwnLoraKey {
    public final ExpiringValue board;
    public final boolean direct;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OwnLoraKey) && StringUtils.areEqual(this.board, ((OwnLoraKey) obj).board) && this.direct == ((OwnLoraKey) obj).direct;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ExpiringValue listeningBoard = this.board;
        // The board hash is multiplied by 31 and added to the flag's hash. A null board
        // contributes 0.
        return Boolean.hashCode(this.direct) + ((listeningBoard == null ? 0 : listeningBoard.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "OwnLora(board=" + this.board + ", direct=" + this.direct + ")";
    }

    public OwnLoraKey(ExpiringValue expiringValue, boolean z) {
        this.board = expiringValue;
        this.direct = z;
    }
}
