package unnamed;

import java.nio.charset.Charset;
import java.security.SecureRandom;

/**
 * HKDF-SHA256 key derivation with fixed label strings used as info prefixes.
 */
public final class KeyDerivation {
  public static final KeyDerivation INSTANCE = new KeyDerivation();
  public static final byte[] CK_INFO;
  public static final byte[] EPOCH_INFO;
  public static final byte[] MK_INFO;
  public static final SecureRandom RANDOM;
  public static final byte[] ZERO_KEY = new byte[32];
  /** The names the group chain steps read CK_INFO, MK_INFO and ZERO_KEY under. */
  public static final byte[] chainKeyInfo;
  public static final byte[] messageKeyInfo;
  public static final byte[] salt = ZERO_KEY;

  static {
    Charset charset = TextEncodings.CHARSET;
    byte[] bytes = "braid/group/v1/epoch".getBytes(charset);
    EPOCH_INFO = bytes;
    byte[] bytes2 = "braid/group/v1/mk".getBytes(charset);
    MK_INFO = bytes2;
    byte[] bytes3 = "braid/group/v1/ck".getBytes(charset);
    CK_INFO = bytes3;
    "braid/group/v1/export/epoch".getBytes(charset);
    RANDOM = new SecureRandom();
    chainKeyInfo = CK_INFO;
    messageKeyInfo = MK_INFO;
  }

  /**
   * Expands 64 bytes from the secret and splits them into two 32-byte keys. The ids are joined
   * with "|" separators, so the order of scope and subject matters.
   */
  public static EpochKeys deriveKey(byte[] secret, String scope, String subject, int counter) {
    byte[] bytes = StringFormat.concatFour(scope, "|", subject, "|").getBytes(TextEncodings.CHARSET);
    // Info is the epoch label, both ids and the counter in big-endian order.
    byte[] info = ByteArrayUtils.concat(ByteArrayUtils.concat(EPOCH_INFO, bytes), new byte[]{(byte) (counter >>> 24), (byte) (counter >>> 16), (byte) (counter >>> 8), (byte) counter});
    byte[] output = HkdfUtil.hkdfExpand(64, "HMACSHA256", secret, ZERO_KEY, info);
    // The 64 derived bytes are split into two 32-byte halves.
    return new EpochKeys(ByteArrayUtils.copyOfRange(output, 0, 32), ByteArrayUtils.copyOfRange(output, 32, 64));
  }

  /** A new group seed: 32 random bytes. */
  public static byte[] newSeed() {
    byte[] seed = new byte[32];
    RANDOM.nextBytes(seed);
    return seed;
  }
}
