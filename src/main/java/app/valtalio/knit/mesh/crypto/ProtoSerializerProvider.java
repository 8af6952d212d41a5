package app.valtalio.knit.mesh.crypto;

import unnamed.pj5;

public final class ProtoSerializerProvider {

    /**
     * This returns the shared serializer that KeyBundleCodec uses for both encoding and decoding.
     */
    public final pj5 serializer() {
        return PublicKeyBundle$Proto.$serializer.INSTANCE;
    }
}
