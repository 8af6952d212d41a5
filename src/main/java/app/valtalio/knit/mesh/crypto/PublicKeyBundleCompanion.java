/*
 * Returns the one shared serializer instance for PublicKeyBundle$Proto.
 */
package app.valtalio.knit.mesh.crypto;
import kotlinx.serialization.KSerializer;


public final class PublicKeyBundleCompanion {

    public final KSerializer serializer() {
        return PublicKeyBundle$Proto.$serializer.INSTANCE;
    }
}
