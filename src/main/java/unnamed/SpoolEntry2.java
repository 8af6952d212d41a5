/*
 * Holds one spool record built from fields read by SpoolAhas$$serializer. The constructor checks
 * the mask of seen fields before assigning anything, and it falls back to false for the optional
 * flag.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolAhas$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SpoolEntry2 {
    public static final SpoolEntryCompanion Companion = new SpoolEntryCompanion();
    public final String name;
    public final long size;
    public final byte[] keyBytes;
    public final byte[] digest;
    public final int version;
    public final byte[] data;
    public final boolean enabled;

    // Deserialization constructor: the low six bits of seenMask mark the required fields,
    // bit 0x40 tells whether "enabled" was present.
    public SpoolEntry2(int seenMask, String name, long size, byte[] keyBytes, byte[] digest, int version, byte[] data, boolean enabled) {
        // For example, mask 0x3f or 0x7f passes, while 0x3e fails because bit 0 is clear; the
        // expected mask 63 and the serializer's descriptor go into the error.
        if (63 != (seenMask & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, SpoolAhas$$serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line only ends the branch in
            // Java's view and leaves the final fields unassigned on this path.
            throw null;
        }
        this.name = name;
        this.size = size;
        this.keyBytes = keyBytes;
        this.digest = digest;
        this.version = version;
        this.data = data;
        // Without bit 0x40, enabled is false whatever was passed; for example, mask 0x3f with
        // enabled true still stores false.
        if ((seenMask & 0x40) == 0) {
            this.enabled = false;
            return;
        }
        this.enabled = enabled;
    }
}
