/*
 * Immutable record of one queued item: author id, record time, optional sealed envelope, retry
 * count and next attempt time. equals and hashCode cover all five fields; the four-argument
 * constructor starts retries and nextAttemptAt at 0.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.WireEnvelope;

public final class PendingPayment {
    public final String authorId;
    public final long recordedAt;
    public final WireEnvelope sealedEnvelope;
    public final int retries;
    public final long nextAttemptAt;

    public PendingPayment(String authorId, long recordedAt, WireEnvelope sealedEnvelope, int retries, long nextAttemptAt) {
        // getClass() throws NullPointerException on a null authorId, so hashCode can call
        // authorId.hashCode() without a check.
        authorId.getClass();
        this.authorId = authorId;
        this.recordedAt = recordedAt;
        this.sealedEnvelope = sealedEnvelope;
        this.retries = retries;
        this.nextAttemptAt = nextAttemptAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PendingPayment) && je5.A(this.authorId, ((PendingPayment) obj).authorId) && this.recordedAt == ((PendingPayment) obj).recordedAt && je5.A(this.sealedEnvelope, ((PendingPayment) obj).sealedEnvelope) && this.retries == ((PendingPayment) obj).retries && this.nextAttemptAt == ((PendingPayment) obj).nextAttemptAt;
    }

    @Override
    public final int hashCode() {
        int hash = Hashing.hashLong(this.recordedAt, this.authorId.hashCode() * 31, 31);
        WireEnvelope wireEnvelope = this.sealedEnvelope;
        // A null envelope contributes 0 to the hash.
        return Long.hashCode(this.nextAttemptAt) + OutlineHelpers.hashInt(this.retries, (hash + (wireEnvelope == null ? 0 : wireEnvelope.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        // The text is labelled "Owed(" rather than with the class name.
        return Hashing.appendEnd(StringHelpers.builderOf(this.recordedAt, "Owed(authorId=", this.authorId, ", recordedAt=").append(", sealed=").append(this.sealedEnvelope).append(", retries=").append(this.retries), ", nextAttemptAt=", this.nextAttemptAt, ")");
    }

    /**
     * Bit 4 of mask drops the envelope: mask 4 stores null, while mask 0 or 3 keeps it.
     */
    public PendingPayment(String authorId, long recordedAt, WireEnvelope sealedEnvelope, int mask) {
        this(authorId, recordedAt, (mask & 4) != 0 ? null : sealedEnvelope, 0, 0L);
    }
}
