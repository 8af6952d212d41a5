/*
 * Builds an AesEaxJce from an AeadKeyConfig and registers a buffer made from the config's key
 * bytes with CipherRegistry. create goes ahead only when Utils.isFlagOff(1) returns true;
 * otherwise it logs the FIPS-mode warning and returns null. On that path it requires a 16-byte
 * tag, runs the config's validator, requires a 12- or 16-byte IV and checks the key length with
 * AesKeyValidator, in that order, before it registers the buffer and returns the instance.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

/**
 * AEAD implementation that uses AES-EAX as the underlying scheme.
 */
public final class AesEaxJce implements Aead {


  public static AesEaxJce create(AeadKeyConfig config) {
    try {
      if (Utils.isFlagOff(1)) {
        EaxParams params = config.params;
        if (params.tagSize != 16) {
          throw new GeneralSecurityException(
              Utils.formatIntPrefix(params.tagSize, "AesEaxJce only supports 16 byte tag size, not "));
        }
        byte[] keyBytes = ((KeyBytes)config.keyHolder.value).toByteArray();
        int ivSize = params.ivSize;
        config.validator.validate();
        AesEaxJce aead = new AesEaxJce();
        if (!Utils.isFlagOff(1)) {
          FipsLog.warn("Can not use AES-EAX in FIPS-mode.");
          throw null;
        }
        // A wrong IV size is logged, and throw null then raises a NullPointerException.
        if (ivSize != 12 && ivSize != 16) {
          Logger3.error("IV size should be either 12 or 16 bytes");
          throw null;
        }
        AesKeyValidator.validateKeySize(keyBytes.length);
        new SecretKeySpec(keyBytes, "AES");
        CipherRegistry.register(ByteBuffers.wrapStream(BufferSize.of(keyBytes.length),
            new XorStream(KeyBytes.fromBytes(keyBytes), (byte) 23)));
        return aead;
      }
      FipsLog.warn("Can not use AES-EAX in FIPS-mode.");
      return null;
    } catch (Throwable thrown) {
      // sneakyThrow never returns normally. Its RuntimeException return type only lets this be
      // written as a throw, so every throwable, checked ones included, leaves create unchanged.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
