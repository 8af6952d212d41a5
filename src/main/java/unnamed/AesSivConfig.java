/*
 * Builds the AES-SIV key manager, key type info, registry and key factory once, in a static
 * initializer, when the class first loads. It also offers a check that rejects parameters whose
 * key size is not 64.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;

public abstract class AesSivConfig {
    public static final yi8 aesSivKeyManager;
    public static final KeyTypeInfo aesSivKeyTypeInfo;
    public static final KeyRegistry registry;
    public static final KeyFactory2 keyFormat;

    static {
        yi8 keyManager = new yi8(
                ge.class,
                i13.class,
                new KeyCreator((byte) 27)
        );
        aesSivKeyManager = keyManager;

        // Called once during class initialization, after the key manager is built and before the
        // type info is built.
        TinkRegistration.registerAll();

        aesSivKeyTypeInfo = new KeyTypeInfo(
                "type.googleapis.com/google.crypto.tink.AesSivKey",
                i13.class,
                bk5.SYMMETRIC
        );

        registry = new KeyRegistry();
        KeyFactory2 factory = new KeyFactory2((byte) 5);
        keyFormat = factory;
    }

    public static void checkKeySize(AesSivParams params) throws InvalidAlgorithmParameterException {
        // Only exactly 64 passes, so 32, 0 or 128 all throw.
        if (params.keySize != 64) {
            // Builds "invalid key size: <size>. Valid keys must have 64 bytes."
            String errorMessage = VarHelpers.formatInt(params.keySize, "invalid key size: ", ". Valid keys must have 64 bytes.");
            throw new InvalidAlgorithmParameterException(errorMessage);
        }
    }
}
