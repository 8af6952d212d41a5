/*
 * Builds, once at class load, the descriptor, parameter factory and primitive binding for envelope
 * AEAD keys with the type URL given below. Registration is ensured first, so these constants are
 * created after it.
 */
package unnamed;

public abstract class KmsEnvelopeAeadKeys {

    public static final KeyManagerDescriptor KEY_TEMPLATE;
    public static final KeyFactory2 PARAMETERS;
    public static final PrimitiveFactoryBinding KEY_MANAGER;

    static {
        CryptoRegistration.ensureRegistered();
        KEY_TEMPLATE =
                new KeyManagerDescriptor(
                        "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey",
                        AeadPrimitive.class,
                        KeyMaterialKind.SYMMETRIC);
        PARAMETERS = new KeyFactory2((byte)13);
        KEY_MANAGER =
                new PrimitiveFactoryBinding(
                        EnvelopeAeadKey.class,
                        AeadPrimitive.class,
                        new FipsLog((byte)21));
    }
}
