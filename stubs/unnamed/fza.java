package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in: a static facade of the hashing helpers an invite's password goes through: c() takes its UTF-8 bytes,
 * a() gives the hex of the first bytes of their SHA-256, or an empty string where no digest can be made.
 */
public final class fza {
    private fza() {
    }

    public static String a(int length, byte[] input) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(input);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Math.min(length, digest.length); i++) {
            sb.append(String.format("%02x", digest[i] & 0xff));
        }
        return sb.toString();
    }

    public static byte[] c(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
