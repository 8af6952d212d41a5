/*
 * Callback that turns a CryptoPrimitive into a result and may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface Transformer {
    Object process(CryptoPrimitive primitive) throws GeneralSecurityException;
}
