/*
 * Produces a tag for data by placing a configured nonce in front of the output of encryptWithTag,
 * optionally appending a one-byte marker to the data first. Three constructors set the cipher, tag
 * length, nonce and marker. The first takes an HmacCipher directly, with an empty nonce and
 * marker. The second uses an ExtendableConfig looked up through CipherRegistry, and the third
 * builds an HmacCipher from a ResultHolder's key bytes. The marker is used only for LEGACY_0 on
 * the config path and for LEGACY_13 on the holder path.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public final class HmacTagCipher implements SealingCipher {
  /**
   * Single byte appended to the data before tagging for the legacy variant.
   */
  public static final byte[] VERSION_MARKER = new byte[] {0};

  public final TagCipher cipher;
  public final int tagSize;
  public final byte[] nonce;
  public final byte[] outputPrefix;

  public HmacTagCipher(HmacCipher cipher, int tagSize) throws InvalidAlgorithmParameterException {
    this.cipher = cipher;
    this.tagSize = tagSize;
    this.nonce = new byte[0];
    this.outputPrefix = new byte[0];
    // The size check and the trial encryptWithTag on empty data run after the fields are set. If
    // either throws, construction fails. Only this constructor enforces the minimum of 10.
    if (tagSize < 10) {
      throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
    }
    cipher.encryptWithTag(tagSize, new byte[0]);
  }

  public static HmacTagCipher fromParams(ExtendableConfig params) {
    return new HmacTagCipher(params);
  }

  public static HmacTagCipher fromExtended(ResultHolder extended) {
    return new HmacTagCipher(extended);
  }

  public HmacTagCipher(ExtendableConfig params) {
    HmacParams hmac = params.config;
    this.cipher = CipherRegistry.lookup(
        ByteBuffers.wrap(
            BufferSize.sizeOf(hmac.keySize),
            params.callback
        ));
    this.tagSize = hmac.tagSize;
    // The nonce comes from the selector's bytes and goes in front of every tag that seal returns.
    this.nonce = params.selector.toBytes();
    if (hmac.variant.equals(KeyVariant.LEGACY_0)) {
      // Arrays.copyOf gives this instance its own prefix array, so the public static
      // VERSION_MARKER is not shared with it.
      this.outputPrefix = Arrays.copyOf(VERSION_MARKER, VERSION_MARKER.length);
    } else {
      this.outputPrefix = new byte[0];
    }
  }

  public HmacTagCipher(ResultHolder extended) {
    // The algorithm name is HMAC followed by the source's hash type, while the key spec carries
    // the plain HMAC label.
    this.cipher = new HmacCipher(
        "HMAC" + extended.source.hashType,
        new SecretKeySpec(
            ((KeyBytes) extended.target.keyBytes).toBytes(),
            "HMAC"
        )
    );
    this.tagSize = extended.source.tagSize;
    this.nonce = extended.key.toBytes();
    if (extended.source.variant.equals(KeyVariant.LEGACY_13)) {
      this.outputPrefix = Arrays.copyOf(VERSION_MARKER, VERSION_MARKER.length);
    } else {
      this.outputPrefix = new byte[0];
    }
  }

  /**
   * The output is the nonce bytes followed by the tag bytes, and the data itself is not included.
   * For example, a 5-byte nonce and a 16-byte tag give 21 bytes.
   */
  public final byte[] seal(byte[] data)
      throws InvalidAlgorithmParameterException, InvalidKeyException,
      NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
      ShortBufferException {
    // With a marker, the tag is computed over the data followed by the marker byte; the marker
    // itself is not added to the output.
    if (outputPrefix.length > 0) {
      byte[] tag = cipher.encryptWithTag(tagSize,
          ByteArrays.concat(
              data,
              this.outputPrefix
          ));
      return ByteArrays.concat(this.nonce, tag);
    } else {
      byte[] tag = cipher.encryptWithTag(tagSize, data);
      return ByteArrays.concat(this.nonce, tag);
    }
  }

}
