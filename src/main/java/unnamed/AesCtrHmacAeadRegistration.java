/*
 * Holds the AES-CTR-HMAC AEAD registration values in static final fields, filled once when the
 * class is first initialized. The fields are a primitive registry tying AesCtrHmacKeyHolder to
 * AeadPrimitive through a dispatcher built with code 7, a symmetric key type info, a key creator,
 * a key factory built with code 1, and the number 2.
 */
package unnamed;

/**
 * Registration constants for the AES-CTR-HMAC AEAD key type.
 */
public abstract class AesCtrHmacAeadRegistration {
    public static final PrimitiveRegistry primitiveRegistry;
    public static final KeyTypeInfo aesCtrHmacKeyType;
    public static final KeyCreator keyCreator;
    public static final KeyFactory2 keyFormat;
    public static final int version;

    static {
        Class<AesCtrHmacKeyHolder> keyClass = AesCtrHmacKeyHolder.class;
        Class<AeadPrimitive> primitiveClass = AeadPrimitive.class;
        PrimitiveDispatcher dispatcher = new PrimitiveDispatcher((byte) 7);
        primitiveRegistry = new PrimitiveRegistry(keyClass, primitiveClass, dispatcher);
        // AeadSetup.register() runs during class initialization, so reading any of these fields
        // triggers it once.
        AeadSetup.register();
        aesCtrHmacKeyType = new KeyTypeInfo("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", AeadPrimitive.class, KeyMaterialKind.SYMMETRIC);
        keyCreator = new KeyCreator();
        keyFormat = new KeyFactory2((byte) 1);
        version = 2;
    }
}
