/*
 * Deserialized form of a spool error. code and message are required, while timestamp, bytes,
 * details and retryAfter are optional and stay null unless present.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolErr$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SpoolErrPayload {
    public static final OneOf Companion = new OneOf();
    public final String code;
    public final byte[] bytes;
    public final String details;
    public final String message;
    public final Long retryAfter;
    public final Long timestamp;

    public SpoolErrPayload(int seen1, String code2, String message2, Long timestamp2, byte[] bytes2, String details2, Long retryAfter2) {
        // seen1 is a bitmask of the fields that are present. Bits 0 and 1, for code and message,
        // must both be set, or throwMissingFieldException reports the gap. For example, seen1 = 5
        // gives 5 & 3 = 1 and fails.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, SpoolErr$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code2;
        this.message = message2;
        // The optional fields use bits 2 to 5. For example, seen1 = 7 keeps timestamp and sets the
        // other three to null.
        if ((seen1 & 4) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = timestamp2;
        }
        if ((seen1 & 8) == 0) {
            this.bytes = null;
        } else {
            this.bytes = bytes2;
        }
        if ((seen1 & 16) == 0) {
            this.details = null;
        } else {
            this.details = details2;
        }
        if ((seen1 & 32) == 0) {
            this.retryAfter = null;
        } else {
            this.retryAfter = retryAfter2;
        }
    }
}
