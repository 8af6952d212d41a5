package unnamed;

import com.google.crypto.tink.subtle.X25519;
import java.security.InvalidKeyException;

/**
 * Stand-in: the name the obfuscated build gave Tink's X25519 key steps; hands on to
 * com.google.crypto.tink.subtle.X25519 from the registry.
 */
public final class DhKeys {
    private DhKeys() {
    }

    /** A fresh 32-byte X25519 private key. */
    public static byte[] newPrivateKey() {
        return X25519.generatePrivateKey();
    }

    /** The X25519 public key of a 32-byte private key. */
    public static byte[] publicKey(byte[] privateKey) {
        try {
            return X25519.publicFromPrivate(privateKey);
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
