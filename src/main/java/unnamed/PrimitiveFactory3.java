/*
 * Single-method factory turning CryptoPrimitive key data into an o70, or throwing
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory3  {

    o70 createPrimitive(CryptoPrimitive keyData) throws GeneralSecurityException;
}
