/*
 * Declares an AEAD cipher contract with encrypt, decrypt and an integer identifier.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface AeadCipher {

    byte[] encrypt(byte[] key, byte[] iv, byte[] aad, byte[] plaintext);

    byte[] decrypt(int mode, byte[] key, byte[] iv) throws GeneralSecurityException;

    int getId();
}
