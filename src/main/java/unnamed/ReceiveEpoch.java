/*
 * An immutable record of one receive epoch: epoch number, root tag, chain key bytes, next counter
 * and last-use time. Equality compares the chain key by its contents rather than by reference, and
 * the text form prints the bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ReceiveEpoch {
    public final int epoch;
    public final long rootTag;
    public final byte[] chainKey;
    public final int next;
    public final long lastUsedAt;

    /**
     * The arguments are not in field order: i is the epoch, i2 is next, j is the root tag and
     * lastAt is the last-use time.
     */
    public ReceiveEpoch(int i, int i2, long j, long lastAt, byte[] bArr) {
        // A null key throws NullPointerException here, before any field is set.
        bArr.getClass();
        this.epoch = i;
        this.rootTag = j;
        // The key array is stored without copying, so a caller who writes to it later changes this
        // record's contents and hash.
        this.chainKey = bArr;
        this.next = i2;
        this.lastUsedAt = lastAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiveEpoch)) {
            return false;
        }
        ReceiveEpoch receiveEpoch = (ReceiveEpoch) obj;
        if (this.epoch != receiveEpoch.epoch || this.rootTag != receiveEpoch.rootTag || !StringUtils.arraysEqual(this.chainKey, receiveEpoch.chainKey) || this.next != receiveEpoch.next || this.lastUsedAt != receiveEpoch.lastUsedAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The epoch hash times 31 seeds a chain that folds in the root tag, the key bytes and next
        // in that order, and the last-use hash is added last.
        return Long.hashCode(this.lastUsedAt) + PathHelpers.hashCombine3(this.next, ErrorNotifier.hashBytes(this.chainKey, ErrorNotifier.hashLong(this.rootTag, Integer.hashCode(this.epoch) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The key is printed element by element; for example, bytes 1 and 2 appear as [1, 2].
        String strArrayToString = Arrays.toString(this.chainKey);
        StringBuilder sb = new StringBuilder("RecvEpoch(epoch=");
        sb.append(this.epoch);
        sb.append(", rootTag=");
        sb.append(this.rootTag);
        sb.append(", chainKey=");
        sb.append(strArrayToString);
        sb.append(", next=");
        sb.append(this.next);
        return ErrorNotifier.appendLongAndClose(sb, ", lastUsedAt=", this.lastUsedAt, ")");
    }
}
