/*
 * Serializable record pairing an id string with a long atWall value. It is built either by the
 * serialization plugin or directly, and it compares and hashes by both fields.
 */
package unnamed;

import app.valtalio.knit.mesh.lora.SeenStamp$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SeenStamp {
    public static final SeenStampCompanion Companion = new SeenStampCompanion();
    public final String id;
    public final long atWall;

    public SeenStamp(String str, int i, long j) {
        // In the plugin constructor, i is a presence mask with bit 0 for id and bit 1 for atWall.
        // Both bits must be set: i = 1 fails because 1 & 3 = 1, while i = 3 passes.
        if (3 == (i & 3)) {
            this.id = str;
            this.atWall = j;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 3, SeenStamp$$serializer.INSTANCE.getDescriptor());
            // Never reached, because the call above always throws; the statement lets the final
            // fields stay unassigned on this path.
            throw null;
        }
    }

    public SeenStamp(long j, String str) {
        // Rejects a null id with NullPointerException.
        str.getClass();
        this.id = str;
        this.atWall = j;
    }

    public final long getAtWall() {
        return this.atWall;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeenStamp)) {
            return false;
        }
        SeenStamp seenStamp = (SeenStamp) other;
        if (!Objects2.equal(this.id, seenStamp.id)) {
            return false;
        }
        return this.atWall == seenStamp.atWall;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.atWall) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder beginLong = StringFormat.beginLong(this.atWall, "SeenStamp(id=", this.id, ", atWall=");
        beginLong.append(")");
        return beginLong.toString();
    }
}
