/*
 * Static holders built once when the class loads. First comes a key manager for KeyProto keys with
 * KeyParamsProto parameters. Then, after Registrar.register() runs, come a symmetric registration
 * for the Tink XChaCha20Poly1305 key type URL, a parameters serializer and a key format.
 */
package unnamed;

public abstract class KeyTypeRegistry2 {
    public static final KeyManager2 keyManager;
    public static final KeyRegistration xChaChaKeyTemplate;
    public static final ParamsSerializer parametersSerializer;
    public static final KeyFormat keyFormatFactory;

    static {
        KeyManager2 keyManager2 = new KeyManager2(KeyProto.class, KeyParamsProto.class, new KeyProtoSerializer((byte) 15));
        keyManager = keyManager2;
        Registrar.register();
        xChaChaKeyTemplate = new KeyRegistration("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", KeyParamsProto.class, KeyPurpose.SYMMETRIC);
        parametersSerializer = new ParamsSerializer();
        keyFormatFactory = new KeyFormat((byte) 18);
    }
}
