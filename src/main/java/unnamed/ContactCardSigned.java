package unnamed;

import app.valtalio.knit.mesh.crypto.ContactCard$Signed$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "Signed": body, sig. */
public final class ContactCardSigned {
    public final byte[] body;
    public final byte[] sig;

    public ContactCardSigned(int seen, byte[] body, byte[] sig) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ContactCard$Signed$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.body = body;
        this.sig = sig;
    }
}
