/*
 * Immutable record of a group's current root with its version and minter, the previous root with
 * its version and expiry, and two timestamps. copy builds a new record that keeps every field but
 * may replace the two timestamps. equals, hashCode and toString cover all nine fields, and
 * hashCode and toString read the byte arrays by content.
 */
package unnamed;

import java.util.Arrays;

public final class GroupRootEntity {
    public final String groupId;
    public final byte[] root;
    public final int version;
    public final String minter;
    public final byte[] prevRoot;
    public final int prevVersion;
    public final long prevExpiresAt;
    public final long firstEligibleAt;
    public final long remintDueAt;

    public GroupRootEntity(long firstEligibleAt, String groupId) {
        // Starts a record with only an id and firstEligibleAt: no roots, version 0, an empty
        // minter and zero times. The time comes first in the argument order, unlike the full
        // constructor.
        this(groupId, null, 0, "", null, 0, 0L, firstEligibleAt, 0L);
    }

    public GroupRootEntity(String groupId, byte[] root, int version, String minter, byte[] prevRoot, int prevVersion,
            long prevExpiresAt, long firstEligibleAt, long remintDueAt) {
        this.groupId = groupId;
        this.root = root;
        this.version = version;
        this.minter = minter;
        this.prevRoot = prevRoot;
        this.prevVersion = prevVersion;
        this.prevExpiresAt = prevExpiresAt;
        this.firstEligibleAt = firstEligibleAt;
        this.remintDueAt = remintDueAt;
    }

    // Bit 0x80 keeps the current firstEligibleAt, bit 0x100 keeps the current remintDueAt
    public static GroupRootEntity copy(GroupRootEntity entity, long firstEligibleAt, long remintDueAt, int mask) {
        // Roots are passed by reference, so the copy and its source share the same byte arrays.
        String groupId = entity.groupId;
        byte[] root = entity.root;
        int version = entity.version;
        String minter = entity.minter;
        byte[] prevRoot = entity.prevRoot;
        int prevVersion = entity.prevVersion;
        long prevExpiresAt = entity.prevExpiresAt;
        // A set mask bit keeps the source value and ignores the argument: mask 0x80 keeps
        // firstEligibleAt but takes the new remintDueAt, 0x180 keeps both, and 0 replaces both.
        long newFirstEligibleAt = (mask & 0x80) != 0 ? entity.firstEligibleAt : firstEligibleAt;
        long newRemintDueAt = (mask & 0x100) != 0 ? entity.remintDueAt : remintDueAt;
        return new GroupRootEntity(groupId, root, version, minter, prevRoot, prevVersion, prevExpiresAt,
                newFirstEligibleAt, newRemintDueAt);
    }

    public final long getFirstEligibleAt() {
        return firstEligibleAt;
    }

    public final String getGroupId() {
        return groupId;
    }

    public final String getMinter() {
        return minter;
    }

    public final long getPrevExpiresAt() {
        return prevExpiresAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupRootEntity)) {
            return false;
        }
        GroupRootEntity other = (GroupRootEntity) o;
        if (!je5.A(groupId, other.groupId)) {
            return false;
        }
        if (!je5.A(root, other.root)) {
            return false;
        }
        // Primitive fields are compared directly; the first mismatch returns false.
        if (version != other.version) {
            return false;
        }
        if (!je5.A(minter, other.minter)) {
            return false;
        }
        if (!je5.A(prevRoot, other.prevRoot)) {
            return false;
        }
        if (prevVersion != other.prevVersion) {
            return false;
        }
        if (prevExpiresAt != other.prevExpiresAt) {
            return false;
        }
        if (firstEligibleAt != other.firstEligibleAt) {
            return false;
        }
        return remintDueAt == other.remintDueAt;
    }

    public final byte[] getPrevRoot() {
        return prevRoot;
    }

    public final int getPrevVersion() {
        return prevVersion;
    }

    public final long getRemintDueAt() {
        return remintDueAt;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and groupId must be non-null
        // here; a null root or prevRoot adds 0.
        int result = groupId.hashCode() * 31;
        byte[] root = this.root;
        int withRoot = (result + (root == null ? 0 : Arrays.hashCode(root))) * 31;
        int withMinter = Utils.mixString(Utils.mixInt(version, withRoot, 31), this.minter, 31);
        byte[] prevRoot = this.prevRoot;
        int withPrevRoot = (withMinter + (prevRoot != null ? Arrays.hashCode(prevRoot) : 0)) * 31;
        int withPrevVersion = Utils.mixInt(prevVersion, withPrevRoot, 31);
        int withPrevExpiresAt = HashHelpers.mixLong(this.prevExpiresAt, withPrevVersion, 31);
        int withFirstEligibleAt = HashHelpers.mixLong(firstEligibleAt, withPrevExpiresAt, 31);
        // remintDueAt is added last, with no further multiply.
        return Long.hashCode(this.remintDueAt) + withFirstEligibleAt;
    }

    public final byte[] getRoot() {
        return root;
    }

    public final int getVersion() {
        return version;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints bytes as signed numbers and a null array as null.
        String rootText = Arrays.toString(root);
        String prevRootText = Arrays.toString(prevRoot);
        StringBuilder builder = SharedHelpers.startBuilder("GroupRootEntity(groupId=", groupId, ", root=", rootText, ", version=");
        builder.append(version);
        builder.append(", minter=");
        builder.append(minter);
        builder.append(", prevRoot=");
        builder.append(prevRootText);
        builder.append(", prevVersion=");
        builder.append(prevVersion);
        builder.append(", prevExpiresAt=");
        builder.append(prevExpiresAt);
        Utils.appendLong(builder, ", firstEligibleAt=", firstEligibleAt, ", remintDueAt=");
        return Utils.finishWithLong(remintDueAt, ")", builder);
    }
}
