/*
 * Deserialized error body whose constructor takes a presence mask. Bits 1 and 2 (mask 3) mark
 * title and detail, which must both be present. Bits 4, 8, 0x10 and 0x20 mark timestamp, payload,
 * reason and retryAfter, each left null when its bit is clear.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolErr$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SpoolErrorBody {
    public static final SpoolErrorCompanion Companion = new SpoolErrorCompanion();
    public final String title;
    public final String detail;
    public final Long timestamp;
    public final byte[] payload;
    public final String reason;
    public final Long retryAfter;

    public SpoolErrorBody(int mask, String title, String detail, Long timestamp, byte[] payload, String reason, Long retryAfter) {
        // The first two fields are required.
        if (3 != (mask & 3)) {
            // Reports which required bits are missing, checked against the SpoolErr descriptor.
            PluginExceptionsKt.throwMissingFieldException(mask, 3, SpoolErr$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.detail = detail;
        // Example: mask 0x13 keeps title, detail and reason and sets the other three to null.
        if ((mask & 4) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = timestamp;
        }
        if ((mask & 8) == 0) {
            this.payload = null;
        } else {
            this.payload = payload;
        }
        if ((mask & 0x10) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        if ((mask & 0x20) == 0) {
            this.retryAfter = null;
        } else {
            this.retryAfter = retryAfter;
        }
    }
}
