/*
 * Declares one method that turns a w28 value into a KeysetPrimitive.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeysetPrimitiveFactory {

    KeysetPrimitive getPrimitive(w28 keysetHandle) throws GeneralSecurityException;
}
