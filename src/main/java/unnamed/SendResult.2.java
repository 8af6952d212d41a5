/*
 * Immutable record of an EncEnvelope, a long timestamp and a verified flag; the static block reads
 * EncEnvelope.Companion, which forces EncEnvelope to initialize.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.EncEnvelope;

public final class SendResult {
    public final EncEnvelope envelope;
    public final long timestamp;
    public final boolean verified;

    static {
        EncEnvelope.Companion companion = EncEnvelope.Companion;
    }

    public SendResult(EncEnvelope envelope, long timestamp, boolean verified) {
        this.envelope = envelope;
        this.timestamp = timestamp;
        this.verified = verified;
    }
}
