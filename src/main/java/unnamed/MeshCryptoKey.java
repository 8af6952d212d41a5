/*
 * Key record identified only by keyId: equals and hashCode ignore both byte arrays, so two
 * instances with the same id and different key material compare equal. getPublicKey hands out a
 * fresh copy of the public bytes.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.KeyBundleCodec;

import java.util.Arrays;

public final class MeshCryptoKey {
    public static final KeyBundleCodec Companion = new KeyBundleCodec();
    public static final zt4 defaultConfig;
    public final String keyId;
    public final byte[] publicKey;
    public final byte[] secretKey;

    static {
        // Built once at class load from zt4's builder with four settings fixed.
        ii9 builder = zt4.b();
        builder.X = yt4.f;
        builder.Y = xt4.c;
        builder.Z = vt4.d;
        builder.j0 = wb.Z;
        defaultConfig = builder.p();
    }

    public MeshCryptoKey(String keyId, byte[] publicKey, byte[] secretKey) {
        this.keyId = keyId;
        this.publicKey = publicKey;
        this.secretKey = secretKey;
        // Runs on every construction, after the fields are set.
        app.valtalio.knit.mesh.crypto.CryptoInit.ensureInitialized();
    }

    public final byte[] getPublicKey() {
        byte[] publicKey = this.publicKey;
        return Arrays.copyOf(publicKey, publicKey.length);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof MeshCryptoKey && je5.A(((MeshCryptoKey) obj).keyId, this.keyId);
    }

    @Override
    public final int hashCode() {
        return this.keyId.hashCode();
    }
}
