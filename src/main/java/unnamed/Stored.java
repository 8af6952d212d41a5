package unnamed;

import app.valtalio.knit.data.settings.CallTombStore$Stored$$serializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "Stored": i, p, r, t. */
public final class Stored {
    public final String i;
    public final int p;
    public final Integer r;
    public final long t;

    public Stored(int seen, String i, int p, Integer r, long t) {
        if (11 != (seen & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 11, CallTombStore$Stored$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.i = i;
        this.p = p;
        this.r = (seen & 4) == 0 ? null : r;
        this.t = t;
    }

    public Stored(String i, int p, Integer r, long t) {
        this.i = i;
        this.p = p;
        this.r = r;
        this.t = t;
    }

    public static KSerializer<Stored> serializer() {
        return (KSerializer<Stored>) (KSerializer) CallTombStore$Stored$$serializer.INSTANCE;
    }

    public final String component1() {
        return this.i;
    }

    public final int component2() {
        return this.p;
    }

    public final Integer component3() {
        return this.r;
    }

    public final long component4() {
        return this.t;
    }
}
