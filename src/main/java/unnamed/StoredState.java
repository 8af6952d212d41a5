package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.valtalio.knit.data.settings.TicketKeyStore$StoredKey$$serializer;
import kotlin.collections.CollectionsKt;

/** Wire form "StoredState": a, e, nb, f, m, pu, pb. */
public final class StoredState {
    // Serializers of the list elements, built on first use; null where the element needs none.
    public static final Lazy[] $childSerializers = {null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(TicketKeyStore$StoredKey$$serializer.INSTANCE))};

    public final String a;
    public final Long e;
    public final long nb;
    public final int f;
    public final Long m;
    public final boolean pu;
    public final List pb;

    public StoredState(int seen, String a, Long e, long nb, int f, Long m, boolean pu, List pb) {
        this.a = (seen & 1) == 0 ? null : a;
        this.e = (seen & 2) == 0 ? null : e;
        this.nb = (seen & 4) == 0 ? 0L : nb;
        this.f = (seen & 8) == 0 ? 0 : f;
        this.m = (seen & 16) == 0 ? null : m;
        this.pu = (seen & 32) == 0 ? false : pu;
        this.pb = (seen & 64) == 0 ? CollectionsKt.emptyList() : pb;
    }
}
