package unnamed;

import app.valtalio.knit.mesh.crypto.AeadCompanion;

/**
 * A peer's public chat key bundle: the text form that travels in profiles and cards (base64 CBOR,
 * see PublicKeyBundleCodec), with the HPKE encryption key and the signing key it holds.
 */
public final class ChatKey {
    public static final AeadCompanion Companion = new AeadCompanion();

    public final String encodedKey;
    public final byte[] primaryKey;
    private final byte[] signingKey;

    public ChatKey(String encodedKey, byte[] primaryKey, byte[] signingKey) {
        this.encodedKey = encodedKey;
        this.primaryKey = primaryKey;
        this.signingKey = signingKey;
    }

    public final byte[] secondaryKey() {
        return this.signingKey;
    }
}
