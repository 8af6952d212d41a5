/*
 * Companion holder that returns the singleton serializer for PublicKeyBundle$Proto.
 */
package app.valtalio.knit.mesh.crypto;
import kotlinx.serialization.KSerializer;


public final class ProtoSerializerProvider {

    public final KSerializer serializer() {
        return PublicKeyBundle$Proto.$serializer.INSTANCE;
    }
}
