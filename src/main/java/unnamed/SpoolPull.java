package unnamed;

import app.valtalio.knit.mesh.spool.SpoolPull$$serializer;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "SpoolPull": t, q, scope, blobIds. */
public final class SpoolPull {
    // Serializers of the list elements, built on first use; null where the element needs none.
    public static final Lazy[] lazySerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE))};

    public final String t;
    public final long q;
    public final byte[] scope;
    public final List blobIds;

    public SpoolPull(int seen, String t, long q, byte[] scope, List blobIds) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, SpoolPull$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.t = t;
        this.q = q;
        this.scope = scope;
        this.blobIds = blobIds;
    }
}
