/*
 * An immutable value record for one group's sending-chain state at an epoch: a group id, an int
 * epoch, three byte arrays, a count and two long values. Construction rejects a null id or a null
 * array. equals, hashCode and toString all go over the same eight fields in declaration order, so
 * they stay consistent with each other.
 */
package unnamed;

import java.util.Arrays;

public final class GroupSendChain {
    public final String groupId;
    public final int epoch;
    public final byte[] seed;
    public final byte[] chainKey;
    public final int count;
    public final long mintedAt;
    public final byte[] export;
    public final long updatedAt;

    public GroupSendChain(String groupId, int epoch, byte[] seed, byte[] chainKey, int count, long mintedAt, byte[] export, long updatedAt) {
        // Calling getClass() on each reference throws NullPointerException for a null argument, so
        // no instance holds a null id or array. The epoch, the count and the longs are not
        // range-checked.
        groupId.getClass();
        seed.getClass();
        chainKey.getClass();
        export.getClass();

        this.groupId = groupId;
        this.epoch = epoch;
        // The arrays are stored as passed, and the getters return those same arrays. A caller that
        // changes one changes this record, along with its equality and hash.
        this.seed = seed;
        this.chainKey = chainKey;
        this.count = count;
        this.mintedAt = mintedAt;
        this.export = export;
        this.updatedAt = updatedAt;
    }

    public final byte[] getChainKey() {
        return this.chainKey;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getEpoch() {
        return this.epoch;
    }

    public final byte[] getExport() {
        return this.export;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    @Override
    public final boolean equals(Object o1) {
        // The first field that differs ends the comparison with false. Array fields are compared
        // through Equality.areEqual rather than by reference.
        if (this == o1) {
            return true;
        } else if (!(o1 instanceof GroupSendChain)) {
            return false;
        } else {
            GroupSendChain other = (GroupSendChain) o1;
            if (!Equality.areEqual(this.groupId, other.groupId)) {
                return false;
            } else if (this.epoch != other.epoch) {
                return false;
            } else if (!Equality.areEqual(this.seed, other.seed)) {
                return false;
            } else if (!Equality.areEqual(this.chainKey, other.chainKey)) {
                return false;
            } else if (this.count != other.count) {
                return false;
            } else if (this.mintedAt != other.mintedAt) {
                return false;
            } else {
                return !Equality.areEqual(this.export, other.export) ? false : this.updatedAt == other.updatedAt;
            }
        }
    }

    public final long getMintedAt() {
        return this.mintedAt;
    }

    public final byte[] getSeed() {
        return this.seed;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public final int hashCode() {
        // The group id seeds the hash. Each later field is folded in, in field order, with 31
        // passed to its helper, and updatedAt's hash is added last without a further multiply.
        int hash = this.groupId.hashCode() * 31;
        hash = Utils.hashCombine3(this.epoch, hash, 31);
        hash = Hashing.hashBytes(this.seed, hash, 31);
        hash = Hashing.hashBytes(this.chainKey, hash, 31);
        hash = Utils.hashCombine3(this.count, hash, 31);
        hash = Hashing.hashLong(this.mintedAt, hash, 31);
        hash = Hashing.hashBytes(this.export, hash, 31);
        return Long.hashCode(this.updatedAt) + hash;
    }

    @Override
    public final String toString() {
        String seedText = Arrays.toString(this.seed);
        String chainKeyText = Arrays.toString(this.chainKey);
        String exportText = Arrays.toString(this.export);
        // The text starts with "GroupSendChainEntity(" and lists every field by name. The arrays
        // are rendered by Arrays.toString, so every byte value appears in the output.
        StringBuilder builder = Strings.builderWithInt(this.epoch, "GroupSendChainEntity(groupId=", this.groupId, ", epoch=", ", seed=");
        Utils.appendFour(builder, seedText, ", chainKey=", chainKeyText, ", count=");
        Hashing.appendIntThenLong(builder, this.count, ", mintedAt=", this.mintedAt);
        builder.append(", export=").append(exportText).append(", updatedAt=");
        return Utils.finishWithLong(this.updatedAt, ")", builder);
    }
}
