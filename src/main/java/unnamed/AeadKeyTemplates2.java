/*
 * Holds shared static AEAD key constants. keyTypePair pairs GcmKey with AeadPrimitive, and the
 * static block fills in the registration, factory, format and version after GCM serialization is
 * registered.
 */
package unnamed;

public abstract class AeadKeyTemplates2 {
    public final static KeyManager2 keyTypePair = new KeyManager2(GcmKey.class, AeadPrimitive.class, new KeyFunction((byte) 17));
    public static final KeyRegistration aesGcmKeyType;
    public final static KeyFormat keyManager;
    public static final GcmKeyFactory keyFactory;
    public static final int keyVersion;

    static {
        // keyTypePair's initializer runs before this block, because static initializers run in
        // textual order. The registration call runs before any of the remaining fields is
        // assigned.
        GcmSerialization.register();
        aesGcmKeyType = new KeyRegistration("type.googleapis.com/google.crypto.tink.AesGcmKey", AeadPrimitive.class, KeyPurpose.SYMMETRIC);
        keyFactory = new GcmKeyFactory();
        keyManager = new KeyFormat((byte) 3);
        keyVersion = 2;
    }
}
