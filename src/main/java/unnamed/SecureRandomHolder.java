package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {

    /**
     * Source of the SecureRandom used by randomBytes.
     */
    public static final pl SECURE_RANDOM = new pl((byte) 1);

    /**
     * Returns {@code size} random bytes, generated using a cryptographically secure pseudo-random
     * number generator.
     */
    public static byte[] randomBytes(int size) {
        // A size of zero gives an empty array; a negative size throws NegativeArraySizeException.
        byte[] bytes = new byte[size];
        ((SecureRandom) SECURE_RANDOM.get()).nextBytes(bytes);
        return bytes;
    }
}
