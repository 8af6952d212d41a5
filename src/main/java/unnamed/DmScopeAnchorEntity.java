/*
 * Value holder for one peer's scope anchor, made of a peer id, three byte arrays and two
 * timestamps, with equality, hashing and text built from all six fields.
 */
package unnamed;

import java.util.Arrays;

public final class DmScopeAnchorEntity {
    public final String peerId;
    public final byte[] scopeId;
    public final byte[] sealKey;
    public final byte[] nonceKey;
    public final long armedUntil;
    public final long updatedAt;

    public DmScopeAnchorEntity(String peerId, byte[] scopeId, byte[] sealKey, byte[] nonceKey, long armedUntil, long updatedAt) {
        this.peerId = peerId;
        this.scopeId = scopeId;
        this.sealKey = sealKey;
        this.nonceKey = nonceKey;
        this.armedUntil = armedUntil;
        this.updatedAt = updatedAt;
    }

    public final String getPeerId() { return peerId; }

    public final byte[] getScopeId() { return scopeId; }

    public final byte[] getSealKey() { return sealKey; }

    public final byte[] getNonceKey() { return nonceKey; }

    public final long getArmedUntil() { return armedUntil; }

    public final long getUpdatedAt() { return updatedAt; }

    @Override
    public final String toString() {
        // Arrays.toString prints each array's element values, so two anchors with equal bytes
        // produce the same text.
        String scopeId = Arrays.toString(this.scopeId);
        String sealKey = Arrays.toString(this.sealKey);
        String nonceKey = Arrays.toString(this.nonceKey);
        long armedUntil = this.armedUntil;
        long updatedAt = this.updatedAt;
        // The text lists the fields in declaration order and ends with updatedAt and a closing
        // parenthesis.
        StringBuilder builder = Strings.builder("DmScopeAnchorEntity(peerId=", peerId, ", scopeId=", scopeId, ", sealKey=");
        Utils.appendFour(builder, sealKey, ", nonceKey=", nonceKey, ", armedUntil=");
        return DataClassSupport.closeWith(builder.append(armedUntil), ", updatedAt=", updatedAt, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DmScopeAnchorEntity)) return false;
        DmScopeAnchorEntity e = (DmScopeAnchorEntity) other;
        // All six fields must match; the arrays are compared through Equality.equal and the two
        // longs with ==.
        return Equality.equal(this.peerId, e.peerId) &&
                Equality.equal(this.scopeId, e.scopeId) &&
                Equality.equal(this.sealKey, e.sealKey) &&
                Equality.equal(this.nonceKey, e.nonceKey) &&
                this.armedUntil == e.armedUntil && this.updatedAt == e.updatedAt;
    }

    @Override
    public final int hashCode() {
        // peerId must be non-null here, because its hashCode is called directly; each helper below
        // folds one more field into the running result with multiplier 31.
        int result = this.peerId.hashCode() * 31;
        result = DataClassSupport.hashArray(this.scopeId, result, 31);
        result = DataClassSupport.hashArray(this.sealKey, result, 31);
        result = DataClassSupport.hashArray(this.nonceKey, result, 31);
        result = DataClassSupport.hashLong(this.armedUntil, result, 31);
        // updatedAt's hash is added last without a further multiply, so it shifts the result by
        // its own hash only.
        return Long.hashCode(this.updatedAt) + result;
    }
}
