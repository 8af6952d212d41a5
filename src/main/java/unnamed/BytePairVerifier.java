/*
 * Declares a check over two byte arrays that reports failure by throwing GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface BytePairVerifier {
    void verify(byte[] bArr, byte[] bArr2) throws GeneralSecurityException;
}
