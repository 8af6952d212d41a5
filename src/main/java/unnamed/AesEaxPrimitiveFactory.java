/*
 * Checks an AES-EAX key before returning a factory object. It requires a 16-byte tag, a 12- or
 * 16-byte IV and an accepted AES key length, and it also runs the key material through AES key and
 * CMAC construction. Any failure, checked or not, leaves create as an unchecked rethrow.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

public final class AesEaxPrimitiveFactory implements KeyPrimitive {

    public static AesEaxPrimitiveFactory create(AesEaxKey key) {
        try {
            if (CommonOps.isFipsCompatible(1)) {
                AesEaxParameters parameters = key.parameters;
                // The tag size is checked before any key bytes are read. For example, a tag size
                // of 12 fails here, and the message carries the size.
                if (parameters.tagSize != 16) {
                    throw new GeneralSecurityException(
                            ValueHelpers.concat(parameters.tagSize, "AesEaxJce only supports 16 byte tag size, not "));
                }
                byte[] keyBytes = ((ByteArrayValue) key.keyMaterial.bytes).toByteArray();
                int ivSize = parameters.ivSize;
                key.outputPrefix.toByteArray();
                AesEaxPrimitiveFactory factory = new AesEaxPrimitiveFactory();
                if (!CommonOps.isFipsCompatible(1)) {
                    SecurityChecks.fail("Can not use AES-EAX in FIPS-mode.");
                    throw null;
                }
                if (ivSize != 12 && ivSize != 16) {
                    SharedLambdas.throwIllegalArgument("IV size should be either 12 or 16 bytes");
                    throw null;
                }
                // Validates the key before it is used for AES and the CMAC part of EAX.
                KeySizeValidator.validateAesKeySize(keyBytes.length);
                // These constructions can throw on an unusable key, and any such throw reaches the
                // catch below.
                new SecretKeySpec(keyBytes, "AES");
                CmacPrf.create(CmacKey.create(CmacParameters.forKeySize(keyBytes.length),
                        new SecretBytes(ByteArrayValue.copyOf(keyBytes), (byte) 26)));
                return factory;
            }
            // Reached when the compatibility check above returns false.
            SecurityChecks.fail("Can not use AES-EAX in FIPS-mode.");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
