/*
 * Immutable record of a group's outbound chain: group ID, epoch, seed, chain key, count, minting
 * time and exported bytes. copy keeps the group, epoch and minting time, and takes the other
 * fields from its arguments unless mask bits keep the current seed or export. cleared uses copy to
 * empty the byte fields. equals and hashCode both cover all seven fields in declaration order.
 */
package unnamed;

import java.util.Arrays;

/**
 * Outbound chain state of a group for one epoch.
 */
public final class SendChain {
    public final String groupId;
    public final int epoch;
    public final byte[] seed;
    public final byte[] chainKey;
    public final int count;
    public final long mintedAt;
    public final byte[] export;

    public SendChain(String groupId, int epoch, byte[] seed, byte[] chainKey, int count, long mintedAt, byte[] export) {
        this.groupId = groupId;
        this.epoch = epoch;
        // The arrays are stored as passed, not copied, so later writes by the caller to those
        // arrays show through this object.
        this.seed = seed;
        this.chainKey = chainKey;
        this.count = count;
        this.mintedAt = mintedAt;
        this.export = export;
    }

    // Bit 4 of the mask keeps the current seed, bit 0x40 keeps the current export.
    public static SendChain copy(SendChain chain, byte[] seed, byte[] chainKey, int count, byte[] export, int mask) {
        String groupId = chain.groupId;
        int epoch = chain.epoch;
        byte[] newSeed = (mask & 4) != 0 ? chain.seed : seed;
        long mintedAt = chain.mintedAt;
        byte[] newExport = (mask & 0x40) != 0 ? chain.export : export;
        // chainKey and count always come from the arguments, because no mask bit keeps them.
        return new SendChain(groupId, epoch, newSeed, chainKey, count, mintedAt, newExport);
    }

    public final byte[] getChainKey() {
        return chainKey;
    }

    public final int getCount() {
        return count;
    }

    public final int getEpoch() {
        return epoch;
    }

    public final byte[] getExport() {
        return export;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares fields in declaration order and returns false at the first difference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendChain)) {
            return false;
        }
        SendChain chain = (SendChain) other;
        if (!Equality.areEqual(groupId, chain.groupId)) {
            return false;
        }
        if (epoch != chain.epoch) {
            return false;
        }
        if (!Equality.areEqual(seed, chain.seed)) {
            return false;
        }
        if (!Equality.areEqual(chainKey, chain.chainKey)) {
            return false;
        }
        if (count != chain.count) {
            return false;
        }
        if (mintedAt != chain.mintedAt) {
            return false;
        }
        if (!Equality.areEqual(export, chain.export)) {
            return false;
        }
        return true;
    }

    public final String getGroupId() {
        return groupId;
    }

    public final long getMintedAt() {
        return mintedAt;
    }

    public final byte[] getSeed() {
        return seed;
    }

    @Override
    public final int hashCode() {
        // Starts from the group hash times 31 and folds in each later field through the helpers,
        // passing 31 each time. export's Arrays.hashCode is added last without a further multiply.
        int result = groupId.hashCode() * 31;
        result = DataClassSupport.hashInt(epoch, result, 31);
        result = Hashing.hashBytes(seed, result, 31);
        result = Hashing.hashBytes(chainKey, result, 31);
        result = DataClassSupport.hashInt(count, result, 31);
        result = Hashing.hashLong(mintedAt, result, 31);
        return Arrays.hashCode(export) + result;
    }

    public final boolean isSeedEmpty() {
        // True for a zero-length seed, which is what cleared produces. A null seed throws
        // NullPointerException.
        return seed.length == 0;
    }

    // Copy with seed, chain key and export emptied and the count set to 200.
    public final SendChain cleared() {
        // Mask 35 is 32 + 2 + 1 and has neither bit 4 nor 0x40, so the new empty arrays replace
        // both seed and export. Group, epoch and mintedAt carry over.
        return copy(this, new byte[0], new byte[0], 200, new byte[0], 35);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists each byte, so the text shows the full seed, chain key and export
        // contents.
        String seedText = Arrays.toString(seed);
        String chainKeyText = Arrays.toString(chainKey);
        String exportText = Arrays.toString(export);
        StringBuilder builder = ToStringBuilders.begin(epoch, "SendChain(groupId=", groupId, ", epoch=", ", seed=");
        DataClassSupport.appendAll(builder, seedText, ", chainKey=", chainKeyText, ", count=");
        Hashing.appendIntAndLong(builder, count, ", mintedAt=", mintedAt);
        return builder.append(", export=").append(exportText).append(")").toString();
    }
}
