/*
 * Builds the static Ed25519 bindings once, at class load. These pair the signing and verifying key
 * classes with their primitive interfaces and add key managers for the private and public key type
 * URLs, a key registry and a template factory. Each proto's ensureLoaded call runs before its
 * matching manager is created.
 */
package unnamed;

public abstract class Ed25519Keys {
    public static final PrimitiveBinding privateKeyEntry;
    public static final PrimitiveBinding publicKeyEntry;
    public static final TypedKey privateKeyManager;
    public static final KeyTypeSpec publicKeyManager;
    public static final KeyRegistry keyRegistry;
    public static final KeyFactory2 keyTemplateRegistry;

    static {
        privateKeyEntry = new PrimitiveBinding(Ed25519SigningKey.class, ByteTransform.class, new Log2((byte) 17));
        publicKeyEntry = new PrimitiveBinding(Ed25519VerifyingKey.class, BytePairVerifier.class, new Log2((byte) 18));
        Ed25519PrivateKeyProto.ensureLoaded();
        privateKeyManager = KeyTypeSpec.of(ByteTransform.class, "type.googleapis.com/google.crypto.tink.Ed25519PrivateKey");
        Ed25519PublicKeyProto.ensureLoaded();
        publicKeyManager = new KeyTypeSpec("type.googleapis.com/google.crypto.tink.Ed25519PublicKey", BytePairVerifier.class, KeyMaterialKind.ASYMMETRIC_PUBLIC);
        keyRegistry = new KeyRegistry();
        keyTemplateRegistry = new KeyFactory2((byte) 9);
    }
}
