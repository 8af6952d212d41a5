/*
 * Returns 32 bytes from a newly created SecureRandom on each call.
 */
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomBytes {
    public static byte[] generateRandomBytes() {
        byte[] byteArray = new byte[32];
        new SecureRandom().nextBytes(byteArray);
        return byteArray;
    }
}
