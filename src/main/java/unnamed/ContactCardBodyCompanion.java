package unnamed;

import kotlinx.serialization.KSerializer;

import app.valtalio.knit.mesh.crypto.ContactCard$Body$$serializer;

/**
 * Companion of ContactCardBody: hands out its generated serializer.
 */
public final class ContactCardBodyCompanion {
    public final KSerializer serializer() {
        return ContactCard$Body$$serializer.INSTANCE;
    }
}
