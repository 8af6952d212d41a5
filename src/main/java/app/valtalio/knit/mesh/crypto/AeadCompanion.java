package app.valtalio.knit.mesh.crypto;

import unnamed.ChatKey;

/** Builds a ChatKey from its two raw public keys, signing key first as a contact card carries them. */
public final class AeadCompanion {
    public static ChatKey create(byte[] signingKey, byte[] encryptionKey) {
        return PublicKeyBundleCodec.encodeBundle(encryptionKey, signingKey);
    }
}
