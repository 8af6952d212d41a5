/*
 * Serializable pair of a millisecond timestamp and a nonce, with a plain constructor and a
 * kotlinx.serialization constructor that checks a seen-bit mask first.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.PowStamp$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PowStamp {
    public static final PowStampCompanion Companion = new PowStampCompanion();
    public final long nonce;
    public final long timestampMillis;

    public PowStamp(long timestampMillis, long nonce) {
        this.timestampMillis = timestampMillis;
        this.nonce = nonce;
    }

    // Deserialization constructor: both fields must be marked as seen.
    public PowStamp(int seen, long timestampMillis, long nonce) {
        // Both low bits must be set: seen 1 gives 1 & 3 = 1 and throws, while seen 3 or 7 gives 3
        // and passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PowStamp$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timestampMillis = timestampMillis;
        this.nonce = nonce;
    }
}
