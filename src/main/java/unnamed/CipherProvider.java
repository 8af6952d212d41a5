/*
 * Declares nonce generation, ByteBlock creation from a nonce, and decryptWith, which turns a key
 * and a SessionResult into bytes and may throw the listed JCA exceptions.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

public interface CipherProvider {
    byte[] generateNonce();

    ByteBlock createCipher(byte[] nonce);

    byte[] decryptWith(byte[] key, SessionResult salt) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException;
}
