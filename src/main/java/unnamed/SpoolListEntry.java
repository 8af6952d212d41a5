/*
 * A spool record of type "list" holding an id, a byte payload and two optional string lists. The
 * two-argument constructor builds a new entry with no lists. The seenFields constructor is the
 * decoding path: it requires the first three fields and sets missing lists to null. serializers
 * lazily provides list-of-string serializers for the fourth and fifth fields and leaves the first
 * three slots null.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolList$$serializer;

import java.util.List;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SpoolListEntry {
    public static final SpoolListSerializerProvider Companion = new SpoolListSerializerProvider();
    public final long id;
    public final byte[] data;
    public final List items;
    public final List children;
    public final String type;
    /**
     * In PUBLICATION mode, concurrent first reads may each build a serializer, but only one is
     * published.
     */
    public static final Lazy[] serializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE))};

    public SpoolListEntry(long id, byte[] data) {
        // getClass rejects a null payload with a NullPointerException before any field is set.
        data.getClass();
        this.type = "list";
        this.id = id;
        this.data = data;
        this.items = null;
        this.children = null;
    }

    // Each bit of seenFields marks a field that was present when decoding.
    public SpoolListEntry(int seenFields, String type, long id, byte[] data, List items, List children) {
        // 7 covers type, id and data (bits 1, 2 and 4); for example, seenFields 5 lacks id and
        // throws.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, SpoolList$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.id = id;
        this.data = data;
        // items is bit 8 and children is bit 16, and each is null when absent.
        if ((seenFields & 8) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }
        if ((seenFields & 16) == 0) {
            this.children = null;
        } else {
            this.children = children;
        }
    }
}
