/*
 * Holds static constants that are built once when the class loads: two key managers, the private
 * and public Ed25519 key-type registrations named by their Tink type URLs, a format registry and a
 * key format.
 */
package unnamed;

public abstract class Ed25519Registry {
    public static final KeyManager2 privateKeyPrimitive;
    public static final KeyManager2 publicKeyPrimitive;
    public static final PrivateKeyRegistration privateKeyType;
    public static final KeyRegistration publicKeyType;
    public static final KeyFormatRegistry formatRegistry;
    public static final KeyFormat keyFormat;

    static {
        privateKeyPrimitive = new KeyManager2(Ed25519Key.class, ByteTransform.class, new Preconditions2((byte) 17));
        publicKeyPrimitive = new KeyManager2(Message.class, PublicKey2.class, new Preconditions2((byte) 18));
        // Each registrar is called just before its matching registration is built, the private one
        // here and the public one below.
        PrivateKeyRegistrar.register();
        privateKeyType = KeyRegistration.createPrivateTemplate("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", ByteTransform.class);
        PublicKeyRegistrar.register();
        publicKeyType = new KeyRegistration("type.googleapis.com/google.crypto.tink.Ed25519PublicKey", PublicKey2.class, KeyPurpose.ASYMMETRIC_PUBLIC);
        formatRegistry = new KeyFormatRegistry();
        keyFormat = new KeyFormat((byte) 9);
    }
}
