package unnamed;

import com.google.crypto.tink.subtle.X25519;
import java.security.InvalidKeyException;

/**
 * Stand-in: the name the obfuscated build gave Tink's X25519 agreement step; hands on to
 * com.google.crypto.tink.subtle.X25519 from the registry.
 */
public final class SharedSecrets {
    private SharedSecrets() {
    }

    /** The X25519 shared secret of our 32-byte private key and the peer's public key. */
    public static byte[] compute(byte[] privateKey, byte[] peerPublicKey) throws InvalidKeyException {
        return X25519.computeSharedSecret(privateKey, peerPublicKey);
    }
}
