/*
 * Key derivations for a ratchet-based direct-message session, all through HKDF with HMAC-SHA256.
 * Each step uses its own info label, so each output is bound to a distinct context. The class
 * derives the handshake secret, per-epoch chain key pairs, an export key, nonces and a numeric
 * epoch. It also builds the associated data that binds a message header. Integers are written
 * big-endian with intToBytes.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class DoubleRatchetKdf {
   public static final DoubleRatchetKdf INSTANCE = new DoubleRatchetKdf();
   public static final byte[] zeroSalt = new byte[32];
   public static final byte[] padding;
   public static final byte[] x3dhInfo;
   public static final byte[] epochInfo;
   public static final byte[] mkInfo;
   public static final byte[] ckInfo;
   public static final byte[] spkInfo;
   public static final byte[] exportRootInfo;
   public static final byte[] rootTagInfo;
   public static final byte[] nonceInfo;
   public static final byte[] headerInfo;

   public static byte[] deriveX3dhSecret(byte[] first, byte[] second, byte[] third) {
      // 32 bytes of 0xFF in front of the key material
      byte[] prefix = new byte[32];

      for (int index = 0; index < 32; index++) {
         prefix[index] = -1;
      }

      // The input key material is prefix, first, second, third in that order; swapping the inputs
      // changes the secret.
      return Equality.hkdf(
         32,
         "HMACSHA256",
         ByteArrays.concat(ByteArrays.concat(ByteArrays.concat(prefix, first), second), third),
         zeroSalt,
         x3dhInfo
      );
   }

   public static SealKey deriveChainKeys(int first, int second, boolean initiator, byte[] salt, byte[] key) {
      byte[] role = new byte[]{initiator ? (byte)105 : (byte)114};
      // The info is epochInfo, one role byte that differs for initiator and responder, then both
      // ints. The 64 output bytes split into two 32-byte keys, first half then second half.
      byte[] keys = Equality.hkdf(
         64, "HMACSHA256", key, salt, ByteArrays.concat(ByteArrays.concat(ByteArrays.concat(epochInfo, role), intToBytes(first)), intToBytes(second))
      );
      return new SealKey(ByteArrays.copyRange(keys, 0, 32), ByteArrays.copyRange(keys, 32, 64), (byte)1);
   }

   /** A fresh X25519 key pair for a send epoch or an init. */
   public final RatchetKeyPair generateKeyPair() {
      byte[] privateKey = DhKeys.newPrivateKey();
      return new RatchetKeyPair(privateKey, DhKeys.publicKey(privateKey));
   }

   public static byte[] deriveExportKey(byte[] rootKey) {
      return Equality.hkdf(32, "HMACSHA256", rootKey, zeroSalt, exportRootInfo);
   }

   public static byte[] deriveNonce(byte[] chainKey, byte[] context) {
      byte[] info = ByteArrays.concat(nonceInfo, context);
      return Equality.hkdf(12, "HMACSHA256", chainKey, zeroSalt, info);
   }

   public static long deriveEpoch(byte[] rootKey) {
      // The 8 HKDF bytes fold big-endian into a long. For example, bytes 0,0,0,0,0,0,1,2 give 258,
      // and a first byte of 128 or more makes the result negative.
      byte[] tag = Equality.hkdf(8, "HMACSHA256", rootKey, zeroSalt, rootTagInfo);
      long result = 0L;
      int length = tag.length;

      for (int index = 0; index < length; index++) {
         result = result << 8 | (long)(tag[index] & 255);
      }

      return result;
   }

   /**
    * Layout: headerInfo, message number (4), public key, previous chain length (4), chain length
    * (4), flags (1, low 8 bits), then the ratchet point part.
    */
   public static byte[] buildAssociatedData(MessageHeader header) {
      PublicKeyInfo preKey = header.ratchetPoint;
      byte[] preKeyData;
      // An absent ratchet point is a single 0 byte. A present one is 1, its public key, its epoch
      // (4) and its established time (8).
      if (preKey == null) {
         preKeyData = new byte[]{0};
      } else {
         preKeyData = ByteArrays.concat(new byte[]{1}, preKey.getPublicKey());
         preKeyData = ByteArrays.concat(preKeyData, intToBytes(preKey.getEpoch()));
         long createdAt = preKey.getEstablishedAt();
         byte[] timeBytes = new byte[8];

         for (int index = 0; index < 8; index++) {
            // The shift runs from 56 down to 0, so index 0 holds the top byte.
            timeBytes[index] = (byte)((int)(createdAt >>> 56 - (index << 3)));
         }

         preKeyData = ByteArrays.concat(preKeyData, timeBytes);
      }

      byte[] versionBytes = intToBytes(header.messageNumber);
      return ByteArrays.concat(
         ByteArrays.concat(
            ByteArrays.concat(ByteArrays.concat(ByteArrays.concat(ByteArrays.concat(headerInfo, versionBytes), header.publicKey), intToBytes(header.previousChainLength)), intToBytes(header.chainLength)),
            new byte[]{(byte)header.flags}
         ),
         preKeyData
      );
   }

   public static byte[] intToBytes(int value) {
      // For example, 258 gives 0,0,1,2; negative values keep their two's-complement bits.
      return new byte[]{(byte)(value >>> 24), (byte)(value >>> 16), (byte)(value >>> 8), (byte)value};
   }

   static {
      byte[] filled = new byte[32];

      for (int index = 0; index < 32; index++) {
         filled[index] = 90;
      }

      padding = filled;
      Charset charset = Charsets.UTF_8;
      x3dhInfo = "knit/dm/v2/x3dh".getBytes(charset);
      epochInfo = "knit/dm/v2/epoch".getBytes(charset);
      mkInfo = "knit/dm/v2/mk".getBytes(charset);
      ckInfo = "knit/dm/v2/ck".getBytes(charset);
      spkInfo = "knit/dm/v2/spk".getBytes(charset);
      exportRootInfo = "knit/dm/v2/export/root".getBytes(charset);
      "knit/dm/v2/export/epoch".getBytes(charset);
      rootTagInfo = "knit/dm/v2/root-tag".getBytes(charset);
      nonceInfo = "knit/dm/v3/nonce".getBytes(charset);
      headerInfo = "knit/dm/v3/hdr".getBytes(charset);
   }
}
