/*
 * Wraps the pieces of an HMAC-authenticated cipher: a key configuration, a MAC engine, the tag
 * length and an IV.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;

import javax.crypto.spec.SecretKeySpec;

public final class HmacAuthenticator implements AuthenticatedCipher {
   public final KeyConfig config;
   public final MacEngine mac;
   public final int tagLength;
   public final byte[] iv;

   public HmacAuthenticator(KeyConfig config, MacEngine mac, int tagLength, byte[] iv) {
      this.config = config;
      this.mac = mac;
      this.tagLength = tagLength;
      this.iv = iv;
   }

   /**
    * The key config comes from first's bytes and the parent's key length. Second's bytes key an
    * HMAC whose algorithm name appends digestBits, so 256 gives "HMAC256". Group supplies the IV.
    */
   public static HmacAuthenticator create(CompositeEntry r) throws InvalidAlgorithmParameterException {
      KeyConfig k = new KeyConfig(((ByteString2) r.first.primary).toByteArray(), r.parentEntry.keyLength);
      int tagLength;
      MacEngine mac = new MacEngine(new ProvidedFactory("HMAC" + r.parentEntry.digestBits,
            new SecretKeySpec(((ByteString2) r.second.primary).toByteArray(), "HMAC")),
            tagLength = r.parentEntry.tagLength);
      return new HmacAuthenticator(k, mac, tagLength, r.group.toByteArray());
   }
}
