/*
 * Deserialized record with a label, a millisecond timestamp and an optional list of strings. The
 * constructor receives a bitmask of the fields that were read. Bits 0 and 1 must both be set, and
 * bit 2 decides whether items is kept.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolOk$$serializer;

import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SpoolRecord2 {
    public static final SpoolRecordCompanion Companion = new SpoolRecordCompanion();
    /**
     * Index 2 lazily builds a list-of-strings serializer. PUBLICATION mode lets racing threads
     * each build one while all of them see a single published value.
     */
    public static final Lazy[] serializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE))};
    public final String label;
    public final List<String> items;
    public final long timestampMillis;

    public SpoolRecord2(int seen, String label, long timestampMillis, List<String> items) {
        // seen 3 or 7 passes. seen 5 gives 5 & 3 = 1, so a missing-field exception is thrown
        // against the SpoolOk$$serializer descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SpoolOk$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.label = label;
        this.timestampMillis = timestampMillis;
        // seen 3 leaves items null even if a list was passed; seen 7 keeps the list.
        if ((seen & 4) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }
    }
}
