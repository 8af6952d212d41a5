package unnamed;

import com.google.crypto.tink.subtle.X25519;
import java.security.InvalidKeyException;

/**
 * Stand-in: the name the obfuscated build gave Tink's X25519 public-key step; hands on to
 * com.google.crypto.tink.subtle.X25519 from the registry.
 */
public final class Digests {
    private Digests() {
    }

    /** The X25519 public key of a 32-byte private key. */
    public static byte[] digest(byte[] privateKey) {
        try {
            return X25519.publicFromPrivate(privateKey);
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
