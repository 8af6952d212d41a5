/*
 * Contract for turning bytes plus associated data into new bytes; it may fail with a security
 * exception.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Transforms value bytes. */
public interface BytesTransform {

  byte[] transform(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
