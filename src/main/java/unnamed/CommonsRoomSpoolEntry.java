/*
 * Holds one decoded spool record for a commons room: payload, optional name, version, timestamp,
 * size and pinned flag. Its constructor is the decoding path. seenFields is a bitmask of the
 * fields that were read, and the constructor rejects input missing a required field before filling
 * in defaults for the optional ones.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolCommonsRoom$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CommonsRoomSpoolEntry {
    public static final SpoolCommonsRoomSerializers Companion = new SpoolCommonsRoomSerializers();
    public final byte[] payload;
    public final String name;
    public final int version;
    public final long timestamp;
    public final int size;
    public final boolean pinned;

    // Each bit of seenFields marks a field that was present when decoding.
    public CommonsRoomSpoolEntry(int seenFields, byte[] payload, String name, int version, long timestamp, int size, boolean pinned) {
        // 29 is bits 1, 4, 8 and 16, so payload, version, timestamp and size are required; for
        // example, seenFields 31 passes, while 27 lacks bit 4 and throws.
        if (29 != (seenFields & 29)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 29, SpoolCommonsRoom$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.payload = payload;
        // Name is bit 2, and it stays null when absent even if a value was passed.
        if ((seenFields & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        this.version = version;
        this.timestamp = timestamp;
        this.size = size;
        // Pinned is bit 32 and defaults to false when absent.
        if ((seenFields & 32) == 0) {
            this.pinned = false;
        } else {
            this.pinned = pinned;
        }
    }
}
