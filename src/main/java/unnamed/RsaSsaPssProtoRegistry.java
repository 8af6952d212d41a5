/*
 * Static setup for RSA-SSA-PSS keys in Tink's format. It builds serializers that link the private
 * and public key classes to their primitive classes. It then registers the two Tink type URLs: the
 * private one as a template for the private-key primitive, and the public one with purpose
 * ASYMMETRIC_PUBLIC.
 */
package unnamed;

public abstract class RsaSsaPssProtoRegistry {

    public static final KeyManager2 privateKeySerializer;
    public static final KeyManager2 publicKeySerializer;
    public static final ClassKeyedSetting privateKeyTypeUrl;
    public static final KeyRegistration publicKeyTypeUrl;
    public static final KeyFormat keyFormat;
    public static final int keyVersion;

    static {
        var privateKeyFactory = new KeyFactory2(((byte)29));
        var privateKeyClass = RsaPssPrivateKey.class;
        var privatePrimitiveClass = ByteTransform.class;
        privateKeySerializer = new KeyManager2(privateKeyClass, privatePrimitiveClass, privateKeyFactory);
        var publicSerializer = new KeyProtoSerializer(((byte)0));
        var publicKeyClass = RsaPssPublicKey.class;
        var publicPrimitiveClass = PublicKey2.class;
        publicKeySerializer = new KeyManager2(publicKeyClass, publicPrimitiveClass, publicSerializer);
        RsaPssPrivateKeyProto.defaultInstance();
        // Each registration reuses the primitive class given to its serializer above, so each type
        // URL and its serializer name the same primitive.
        privateKeyTypeUrl = KeyRegistration.createPrivateTemplate("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey", privatePrimitiveClass);
        RsaPssPublicKeyProto.defaultInstance();
        publicKeyTypeUrl = new KeyRegistration("type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey", publicPrimitiveClass, KeyPurpose.ASYMMETRIC_PUBLIC);
        keyFormat = new KeyFormat(((byte)16));
        keyVersion = 2;
    }
}
