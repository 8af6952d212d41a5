package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Builds versioned proof transcripts. */
public abstract class LinkProof {

  /**
   * Both prefixes have the same length and differ inside it, so a v1 transcript can never equal a
   * v2 transcript.
   */
  public static final byte[] PROOF_V1 = "knit/link/v1/proof".getBytes(TextCharsets.UTF_8);
  public static final byte[] PROOF_V2 = "knit/link/v2/proof".getBytes(TextCharsets.UTF_8);

  /**
   * Builds the v2 proof transcript: the v2 prefix, the role byte, both parts of the device key and
   * the two length-prefixed public keys.
   */
  public static byte[] buildProofV2(Role role, SealKey deviceKey, byte[] localDevicePublicKey, byte[] peerDevicePublicKey) {
    byte[] roleByte = new byte[] {role.code};
    byte[] result = ArrayUtils.concat(PROOF_V2, roleByte);
    byte[] encryptionKey = deviceKey.first;
    // Key parts go in without a length prefix, so their sizes are fixed by the key itself. Only
    // the public keys carry a prefix.
    result = ArrayUtils.concat(result, Arrays.copyOf(encryptionKey, encryptionKey.length));
    byte[] macKey = deviceKey.second;
    result = ArrayUtils.concat(result, Arrays.copyOf(macKey, macKey.length));
    // The local key always comes before the peer key. Swapping them gives a different transcript.
    result = ArrayUtils.concat(result, intToBytes(localDevicePublicKey.length));
    result = ArrayUtils.concat(result, localDevicePublicKey);
    result = ArrayUtils.concat(result, intToBytes(peerDevicePublicKey.length));
    result = ArrayUtils.concat(result, peerDevicePublicKey);
    return result;
  }

  /**
   * Builds the v1 proof transcript: the v1 prefix, the role byte and the two length-prefixed
   * public keys.
   */
  public static byte[] buildProofV1(Role role, byte[] localEphemeralPublicKey, byte[] peerEphemeralPublicKey) {
    byte[] roleByte = new byte[] {role.code};
    byte[] result = ArrayUtils.concat(PROOF_V1, roleByte);
    result = ArrayUtils.concat(result, intToBytes(localEphemeralPublicKey.length));
    result = ArrayUtils.concat(result, localEphemeralPublicKey);
    result = ArrayUtils.concat(result, intToBytes(peerEphemeralPublicKey.length));
    result = ArrayUtils.concat(result, peerEphemeralPublicKey);
    return result;
  }

  /**
   * ByteBuffer defaults to big-endian, so a length of 65 becomes 00 00 00 41.
   */
  public static byte[] intToBytes(int value) {
    byte[] bytes = ByteBuffer.allocate(4).putInt(value).array();
    return bytes;
  }
}
