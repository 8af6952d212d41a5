package unnamed;

import app.valtalio.knit.mesh.spool.PublicSpools$Document$$serializer;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.valtalio.knit.mesh.spool.PublicSpools$Entry$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.collections.CollectionsKt;

/** Wire form "Document": v, spools. */
public final class PublicSpoolsDocument {
    // Serializers of the list elements, built on first use; null where the element needs none.
    public static final Lazy[] lazySerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(PublicSpools$Entry$$serializer.INSTANCE))};

    public final int v;
    public final List spools;

    public PublicSpoolsDocument(List spools, int seen, int v) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PublicSpools$Document$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.v = v;
        this.spools = (seen & 2) == 0 ? CollectionsKt.emptyList() : spools;
    }
}
