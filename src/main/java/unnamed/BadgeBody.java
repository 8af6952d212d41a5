package unnamed;

import app.valtalio.knit.badge.Badges$Body$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "Body": v, kid, b, sub, nbf, exp. */
public final class BadgeBody {
    public final long v;
    public final byte[] kid;
    public final String b;
    public final byte[] sub;
    public final long nbf;
    public final long exp;

    public BadgeBody(int seen, long v, byte[] kid, String b, byte[] sub, long nbf, long exp) {
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, Badges$Body$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.v = v;
        this.kid = kid;
        this.b = b;
        this.sub = sub;
        this.nbf = nbf;
        this.exp = exp;
    }
}
