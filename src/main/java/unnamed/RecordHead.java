/*
 * Deserialized record head holding a single label string.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolRecordHead$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class RecordHead {
    public final String label;
    public static final RecordHeadCompanion Companion = new RecordHeadCompanion();

    // Bit 0 of i marks that the label field was present
    public RecordHead(int i, String str) {
        // An even mask such as 2 fails this check and raises a missing-field exception, while an
        // odd mask such as 3 passes and the label is stored.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, SpoolRecordHead$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.label = str;
    }
}
