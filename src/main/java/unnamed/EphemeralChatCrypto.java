package unnamed;

import java.security.SecureRandom;

/**
 * The random source ValueSupplier2 draws a new random id from (twelve bytes, URL-safe Base64). Guess: a
 * SecureRandom of its own, as the app's other crypto helpers keep one each (SecurityUtils, MeshHelpers).
 */
public final class EphemeralChatCrypto {
    private EphemeralChatCrypto() {
    }

    public static final SecureRandom random = new SecureRandom();
}
