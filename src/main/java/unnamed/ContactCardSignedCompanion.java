package unnamed;

import kotlinx.serialization.KSerializer;

import app.valtalio.knit.mesh.crypto.ContactCard$Signed$$serializer;

/**
 * Companion of ContactCardSigned: hands out its generated serializer.
 */
public final class ContactCardSignedCompanion {
    public final KSerializer serializer() {
        return ContactCard$Signed$$serializer.INSTANCE;
    }
}
