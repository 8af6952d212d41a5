package unnamed;

import app.valtalio.knit.mesh.crypto.ContactCard$Signed$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Wire form "Signed": body, sig. */
public final class ContactCardSigned {
    public static final ContactCardSignedCompanion Companion = new ContactCardSignedCompanion();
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

    /** A card signed here: the CBOR body and the signature over "knit/card/v1" and that body. */
    public ContactCardSigned(byte[] body, byte[] sig) {
        this.body = body;
        this.sig = sig;
    }
}
