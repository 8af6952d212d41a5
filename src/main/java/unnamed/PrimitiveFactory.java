/*
 * Turns a CachedResult into a StringResources, and may fail with a GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    StringResources getPrimitive(CachedResult input) throws GeneralSecurityException;
}
