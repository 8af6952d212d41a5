package unnamed;

import app.valtalio.knit.mesh.spool.SpoolTurnCred$$serializer;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "SpoolTurnCred": t, q, urls, user, pass, exp. */
public final class SpoolTurnCred {
    // Serializers of the list elements, built on first use; null where the element needs none.
    public static final Lazy[] lazies = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null};

    public final String t;
    public final long q;
    public final List urls;
    public final String user;
    public final String pass;
    public final long exp;

    public SpoolTurnCred(int seen, String t, long q, List urls, String user, String pass, long exp) {
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, SpoolTurnCred$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.t = t;
        this.q = q;
        this.urls = urls;
        this.user = user;
        this.pass = pass;
        this.exp = exp;
    }
}
