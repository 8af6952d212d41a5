package unnamed;

import java.security.SecureRandom;

/** Random 12-byte AES-GCM nonces for ratchet messages sent with an explicit nonce. */
public final class IvGenerator {
    public static final IvGenerator INSTANCE = new IvGenerator();
    private final SecureRandom random = new SecureRandom();

    public byte[] randomIv() {
        byte[] iv = new byte[12];
        random.nextBytes(iv);
        return iv;
    }
}
