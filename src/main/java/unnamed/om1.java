/*
 * Holds static registration objects for the ChaCha20-Poly1305 key type. Field initializers run
 * before the static block, and the block makes sure serialization is registered before it builds
 * the key type entry.
 */
package unnamed;

public abstract class om1 {
    public static final PrimitiveBinding keyManager = new PrimitiveBinding(ChaChaKeyData.class, db.class, new Logger3((byte) 10));

    public static final KeyFactory2 parametersBlob = new KeyFactory2((byte) 6);

    public static final KeyTypeEntry chachaKeyType;

    static {
        ChaChaSerialization.ensureRegistered();
        // Declares the key material as symmetric.
        chachaKeyType = new KeyTypeEntry("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", db.class, KeyMaterialKind.SYMMETRIC);
    }
}
