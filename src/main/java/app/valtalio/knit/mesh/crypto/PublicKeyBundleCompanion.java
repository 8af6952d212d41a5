package app.valtalio.knit.mesh.crypto;

import unnamed.KSerializer;

public final class PublicKeyBundleCompanion {

    /**
     * Always returns the single shared serializer instance.
     */
    public final KSerializer serializer() {
        return PublicKeyBundle$Proto.$serializer.INSTANCE;
    }
}
