/*
 * Static holder for the RSA SSA-PSS key pieces used with Tink: private and public key converters,
 * the two key type descriptors and a key manager, all built once when the class loads.
 */
package unnamed;

public abstract class RsaSsaPssKeys {
    public static final KeyConverter PRIVATE_KEY_SERIALIZER;
    public static final KeyConverter PUBLIC_KEY_SERIALIZER;
    public static final TypedKey PRIVATE_KEY_TYPE;
    public static final KeyTypeDescriptor PUBLIC_KEY_TYPE;
    public static final KeyFactory2 KEY_MANAGER;
    public static final int VERSION = 2;

    static {
        Class<ScreenDependencies> cls = ScreenDependencies.class;
        Class<ByteTransform> cls2 = ByteTransform.class;
        // Each converter pairs a key class with a second class and gets its own ErrorReporter2,
        // built with a different code for the private and public sides.
        PRIVATE_KEY_SERIALIZER = new KeyConverter(cls, cls2, new ErrorReporter2((byte) 4));
        Class<PublicKeyEncoding> cls3 = PublicKeyEncoding.class;
        Class<BytePairVerifier> cls4 = BytePairVerifier.class;
        PUBLIC_KEY_SERIALIZER = new KeyConverter(cls3, cls4, new ErrorReporter2((byte) 5));
        // Each loader call runs just before the matching type descriptor is created.
        PrivateKeyLoader.load();
        // The private type is resolved through KeyTypeDescriptor.of, while the public one is
        // constructed directly with the ASYMMETRIC_PUBLIC material type.
        PRIVATE_KEY_TYPE = KeyTypeDescriptor.of(cls2, "type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey");
        PublicKeyLoader.load();
        PUBLIC_KEY_TYPE = new KeyTypeDescriptor("type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey", cls4, KeyMaterialType.ASYMMETRIC_PUBLIC);
        KEY_MANAGER = new KeyFactory2((byte) 16);
    }
}
