package unnamed;

import app.valtalio.knit.mesh.crypto.PublicKeyBundleCodec;

/** Builds a ChatKey from its two raw public keys, signing key first as a contact card carries them. */
public final class AeadCompanion {
    public static ChatKey create(byte[] signingKey, byte[] encryptionKey) {
        return PublicKeyBundleCodec.encodeBundle(encryptionKey, signingKey);
    }
}
