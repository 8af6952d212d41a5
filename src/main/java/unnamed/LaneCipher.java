/*
 * Seals data with AES-GCM under keyA using a per-lane counter. encrypt reserves the next counter
 * under a lock and builds a 12-byte nonce from it. It then authenticates a fixed prefix byte plus
 * the caller's associated data and returns a frame of version byte, counter and sealed bytes.
 * isSeen tests one bit of a 1024-bit bitmap indexed by sequence.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class LaneCipher {

   public static final PairKeyHasher Companion = new PairKeyHasher();
   public static final byte[] PREFIX_BYTES = {1};
   public static final byte[] LABEL_BYTES;
   public long counter;
   public final byte[] associatedData;
   public final SecretKeySpec keyA;
   public final SecretKeySpec keyB;
   public final Object counterLock;
   public final Object windowLock;
   public long lastSequence;
   public final long[] seenBitmap;

   static {
      byte[] it = "weave/link/v1".getBytes(ko1.d);
      it.getClass();
      LABEL_BYTES = it;
   }

   /**
    * Both keys must be exactly 32 bytes, giving AES-256; a null key fails first at getClass().
    */
   public LaneCipher(byte[] keyA, byte[] keyB, byte[] associatedData) {
      keyA.getClass();
      keyB.getClass();
      this.associatedData = associatedData;
      if (keyA.length != 32 || keyB.length != 32) {
         Logger3.error("lane keys are 32 bytes");
         throw null;
      }
      this.keyA = new SecretKeySpec(keyA, "AES");
      this.keyB = new SecretKeySpec(keyB, "AES");
      this.counterLock = new Object();
      this.windowLock = new Object();
      this.lastSequence = -1L;
      this.seenBitmap = new long[1024 / 64];
   }

   /**
    * Sequences 1024 apart share a bit: 1030 maps to index 6, word 0, bit 6, the same as 6.
    */
   public final boolean isSeen(long sequence) {
      int index = (int) (sequence % 1024L);
      int word = index / 64;
      long bit = 1L << (index % 64);
      return (this.seenBitmap[word] & bit) != 0L;
   }

   public final byte[] encrypt(byte[] plain) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      long sequence;
      // Reserving under counterLock means concurrent callers never get the same counter. The limit
      // is 2^48, and once it is reached every call throws.
      synchronized (this.counterLock) {
         sequence = this.counter;
         if (sequence >= 281474976710656L) {
            throw new IllegalStateException("a lane's counter is spent");
         }
         this.counter = 1L + sequence;
      }

      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      SecretKeySpec key = this.keyA;
      Companion.getClass();
      // 12-byte nonce with the counter big-endian in the last 8 bytes
      byte[] nonce = new byte[12];
      int index = 0;
      // For sequence 258 this sets nonce[11] = 2 and nonce[10] = 1, while bytes 0 to 3 stay zero.
      for (int i = 0; i < 8; ++i) {
         nonce[11 - i] = (byte) (sequence >>> (i << 3));
      }
      // Mode 1 is Cipher.ENCRYPT_MODE, with a 128-bit tag. The prefix and the associated data must
      // be fed in this same order to open the frame.
      cipher.init(1, key, new GCMParameterSpec(128, nonce));
      cipher.updateAAD(PREFIX_BYTES);
      cipher.updateAAD(this.associatedData);
      byte[] sealed = cipher.doFinal(plain);
      // frame: version byte, 8-byte big-endian counter, then the sealed data
      byte[] frame = new byte[9 + sealed.length];
      frame[0] = 1;
      // index is still 0 here because the nonce loop used its own variable. For sequence 258 this
      // writes frame[8] = 2 and frame[7] = 1.
      while (index < 8) {
         frame[8 - index] = (byte) (sequence >>> (index << 3));
         ++index;
      }
      ByteArrays.copyInto(sealed, frame, 9, 0, 0, 12);
      return frame;
   }
}
