/*
 * Serializable subscription holding a byte payload, ScopeBounds and an optional PowStamp.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.ScopeSub$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ScopeSubscription {
    public static final ScopeSubscriptionCompanion Companion = new ScopeSubscriptionCompanion();
    public final byte[] payload;
    public final ScopeBounds header;
    public final PowStamp extra;

    public ScopeSubscription(byte[] bArr, ScopeBounds scopeBounds, PowStamp pow) {
        // The direct constructor rejects a null payload through getClass.
        bArr.getClass();
        this.payload = bArr;
        this.header = scopeBounds;
        this.extra = pow;
    }

    public ScopeSubscription(int i, byte[] bArr, ScopeBounds scopeBounds, PowStamp pow) {
        // On the serializer path, bits 0 and 1 of the presence mask must both be set, or a
        // missing-field exception is thrown, and bit 2 keeps pow. For example, 3 gives a null
        // extra, 7 keeps pow and 5 throws.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ScopeSub$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.payload = bArr;
        this.header = scopeBounds;
        if ((i & 4) == 0) {
            this.extra = null;
        } else {
            this.extra = pow;
        }
    }
}
