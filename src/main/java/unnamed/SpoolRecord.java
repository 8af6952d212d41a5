/*
 * A record with one required string field, filled by the serialization plugin's constructor.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolRecordHead$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SpoolRecord {
    public static final SpoolRecordCompanion Companion = new SpoolRecordCompanion();
    public final String value;

    public SpoolRecord(int i, String str) {
        // Bit 0 of the presence mask marks value as read. Otherwise, a missing-field exception is
        // raised.
        if (1 == (i & 1)) {
            this.value = str;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, SpoolRecordHead$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
