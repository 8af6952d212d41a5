/*
 * Serializable subscription record with a type tag, a long value and a list of items. The short
 * constructor fixes the type to "sub". The bitmask constructor is used on decoding and requires
 * all three fields.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolSub$$serializer;

import java.util.ArrayList;
import java.util.List;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.valtalio.knit.mesh.spool.ScopeSub$$serializer;

public final class SpoolSub {
    public static final SpoolSubCompanion Companion = new SpoolSubCompanion();
    public static final Lazy[] childSerializers;
    public final String type;
    public final long value;
    public final List items;

    static {
        Function0 supplier = () -> new ArrayListSerializer(ScopeSub$$serializer.INSTANCE);
        // One slot per field in declaration order. Only the items list has a serializer, created
        // lazily; under PUBLICATION it may be built more than once before one result is kept.
        childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, supplier)};
    }

    public SpoolSub(long value, ArrayList items) {
        type = "sub";
        this.value = value;
        this.items = items;
    }

    public SpoolSub(int seen, String type, long value, List items) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, SpoolSub$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.value = value;
        this.items = items;
    }
}
