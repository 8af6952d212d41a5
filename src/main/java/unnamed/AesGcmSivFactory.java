/*
 * Builds an AES-GCM-SIV primitive from serialized key parameters, but only after the per-thread
 * cached cipher has been fetched and checked with CipherChecks.isAesGcmSiv. A null cipher, or an
 * IllegalStateException from the cache, becomes a GeneralSecurityException. A cipher that fails
 * the check is reported through ProtoSerialization.throwIllegalState.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Creates AES-GCM-SIV primitives from key parameters after checking that the cached cipher
 * really implements AES-GCM-SIV.
 */
public abstract class AesGcmSivFactory implements Primitive {
    public static final ThreadCipherCache cipherHolder = new ThreadCipherCache((byte) 3);

    public static CipherChecks createPrimitive(
            final KeyParams serialized) throws GeneralSecurityException {
        new Dispatcher3((byte) 2);
        byte[] defaultBytes = CipherChecks.DEFAULT_BYTES;

        final Cipher cipherCreator;
        try {
            // A null from the cache counts as an invalid cipher and is never handed on.
            cipherCreator = (Cipher) cipherHolder.get();
            if (cipherCreator == null) {
                throw new GeneralSecurityException("AES GCM SIV cipher is invalid.");
            }
        } catch (IllegalStateException t) {
            throw new GeneralSecurityException("AES GCM SIV cipher is not available or is invalid.", (Throwable) t);
        }
        if (CipherChecks.isAesGcmSiv(cipherCreator)) {
            byte[] keyValue = ((ByteString2) serialized.keyData.value).toByteArray();
            FormatSpecification keyFormat = serialized.parameters;
            // The format is validated and the key length checked before the new primitive is
            // returned.
            keyFormat.validate();
            final CipherChecks key = new CipherChecks();
            Validators.checkKeySize(keyValue.length);
            new SecretKeySpec(keyValue, "AES");
            return key;
        }
        ProtoSerialization.throwIllegalState("Cipher does not implement AES GCM SIV.");
        return null;
    }
}
