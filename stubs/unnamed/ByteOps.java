package unnamed;

import java.security.InvalidKeyException;

/**
 * Stand-in: another name the obfuscated build gave Tink's X25519 agreement step (RatchetSessionCipher's DH
 * steps, called where no checked exception is declared); hands on to SharedSecrets.compute.
 */
public final class ByteOps {
    private ByteOps() {
    }

    /** The X25519 shared secret of a private key and a peer's public key. */
    public static byte[] concat(byte[] privateKey, byte[] peerPublicKey) {
        try {
            return SharedSecrets.compute(privateKey, peerPublicKey);
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
