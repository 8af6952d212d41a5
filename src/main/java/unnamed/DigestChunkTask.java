/*
 * Runnable that does one of two unrelated jobs, chosen by the constructor used: forwarding a call
 * to a session handler, or hashing a buffer's 4096-byte chunks into a shared array of digests. The
 * four Object fields are reused by both jobs and cast back in run according to the kind. A hashing
 * task writes digests from startIndex onward and deregisters from the Phaser when its loop ends,
 * so whoever waits on the phaser can see that its chunks are done.
 */
package unnamed;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Phaser;

public final class DigestChunkTask implements Runnable {
   public final byte $kind;
   public final int startIndex;
   public final Object owner;
   public final Object input;
   public final Object output;
   public final Object completion;

   public DigestChunkTask(ChunkedDigester digester, ByteBuffer buffer, int startIndex, byte[][] digests, Phaser phaser) {
      this.$kind = 1;
      this.owner = digester;
      this.input = buffer;
      this.startIndex = startIndex;
      this.output = digests;
      this.completion = phaser;
   }

   public DigestChunkTask(OcmApiAction action, Pair pair, CallConfig config, CallListener listener, int startIndex) {
      this.$kind = 0;
      this.owner = action;
      this.input = pair;
      this.output = config;
      this.completion = listener;
      this.startIndex = startIndex;
   }

   @Override
   public final void run() {
      byte kind = this.$kind;
      Object fourth = this.completion;
      Object third = this.output;
      Object second = this.input;
      Object first = this.owner;
      switch(kind) {
      case 0:
         OcmApiAction action = (OcmApiAction)first;
         Pair pair = (Pair)second;
         CallConfig config = (CallConfig)third;
         // pair.first must be an Integer and pair.second a PeriodKey, or the casts throw.
         action.session.handler.dispatch((Integer)pair.first, (PeriodKey)pair.second, config, (CallListener)fourth, this.startIndex);
         return;
      default:
         ChunkedDigester digester = (ChunkedDigester)first;
         ByteBuffer buffer = (ByteBuffer)second;
         byte[][] digests = (byte[][])third;
         Phaser phaser = (Phaser)fourth;

         MessageDigest digest;
         // The shared digest is cloned so that tasks do not share mutable digest state; if cloning
         // is unsupported, a new SHA-256 instance is used instead.
         try {
            digest = (MessageDigest)digester.digest.clone();
         } catch (CloneNotSupportedException cloneError) {
            try {
               digest = MessageDigest.getInstance("SHA-256");
            } catch (NoSuchAlgorithmException algorithmError) {
               throw new IllegalStateException("Failed to obtain an instance of a previously available message digest", algorithmError);
            }
         }

         int capacity = buffer.capacity();
         // Example: a 10000-byte buffer with startIndex 4 gives chunks at offsets 0, 4096 and
         // 8192, written to digests[4], digests[5] and digests[6]; the array must be long enough,
         // or the write throws.
         int index = this.startIndex;

         // Hash each 4096-byte chunk, prefixed with the salt when there is one
         for(int offset = 0; offset < capacity; offset += 4096) {
            ByteBuffer chunk = ChunkedDigester.slice(offset, offset + 4096, buffer);
            // Reset is needed because the same digest object is reused for every chunk.
            digest.reset();
            byte[] salt = digester.salt;
            if(salt != null) {
               digest.update(salt);
            }
            digest.update(chunk);
            digests[index] = digest.digest();
            ++index;
         }

         phaser.arriveAndDeregister();
      }

   }
}
