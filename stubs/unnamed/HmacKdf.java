package unnamed;

import com.google.crypto.tink.subtle.Hkdf;
import java.security.GeneralSecurityException;

/** Stand-in: a name the obfuscated build gave Tink's Hkdf; derive hands on to Hkdf.computeHkdf. */
public final class HmacKdf {
    /** HKDF (RFC 5869) with the named HMAC: size bytes from ikm, salt and info. */
    public static byte[] derive(int size, String macAlgorithm, byte[] ikm, byte[] salt, byte[] info) {
        try {
            return Hkdf.computeHkdf(macAlgorithm, ikm, salt, info, size);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
