/*
 * Reads samples for one track of a tm8 period out of that track's sample queue. Three methods do
 * the work: e rethrows pending load errors, g copies the next format or sample into the caller's
 * holders, and f skips samples up to a position. Both g and f return early while the period is not
 * readable, call period.x before touching the queue, and call period.y when nothing was read or
 * skipped. Samples flagged as encrypted carry an inline header that g parses into IV and subsample
 * sizes and into a MediaCodec.CryptoInfo before copying the payload.
 */
package unnamed;

import android.media.MediaCodec;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SampleQueueReader implements jd9 {
   public final tm8 queue;
   public final int trackIndex;
   public final boolean allowSkip;

   public SampleQueueReader(tm8 queue, int trackIndex, boolean allowSkip) {
      this.queue = queue;
      this.trackIndex = trackIndex;
      this.allowSkip = allowSkip;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException allow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   @Override
   public void e() {
      try {
         int track = this.trackIndex;
         tm8 period = this.queue;
         id9 sampleQueue = period.z0[track];
         lg3 session = sampleQueue.h;
         // A session whose h() returns 1 makes its stored error be thrown first, ahead of any
         // loader error.
         if (session != null && session.h() == 1) {
            throw (zg3)sampleQueue.h.X;
         }
         h76 loader = period.q0;
         // Integer.MIN_VALUE from this call selects the task's own s as the retry limit; any other
         // value is used as the limit directly.
         int minRetryCount = period.Z.z(period.J0);
         IOException fatalError = (IOException)loader.Z;
         if (fatalError != null) {
            throw fatalError;
         }
         f76 task = (f76)loader.Y;
         if (task != null) {
            int retryLimit;
            if (minRetryCount == Integer.MIN_VALUE) {
               retryLimit = task.s;
            } else {
               retryLimit = minRetryCount;
            }
            IOException currentError = task.j0;
            // The task's error is thrown only once k0 exceeds the limit, e.g. with a limit of 3 it
            // is thrown at 4 and not before.
            if (currentError != null && task.k0 > retryLimit) {
               throw currentError;
            }
         }
      } catch (Throwable thrown) {
         // Checked IOExceptions leave e() through allow, which rethrows them unwrapped despite the
         // missing throws clause.
         throw allow(thrown);
      }
   }

   @Override
   public int h() {
      int flags;
      // Reports flag 4 when allowSkip is set, otherwise 0.
      if (this.allowSkip) {
         flags = 4;
      } else {
         flags = 0;
      }

      return flags;
   }

   // Returns -4 when a sample was read, -5 when a format was read and -3 when nothing was read.
   @Override
   public int g(lg3 formatHolder, au2 buffer, int readFlags) {
      tm8 period = this.queue;
      int track = this.trackIndex;
      // While period.M0 is set or period.v() is true, -3 is returned without calling period.y.
      if (!period.M0 && !period.v()) {
         period.x(track);
         id9 sampleQueue = period.z0[track];
         boolean loadingFinished = period.W0;
         sampleQueue.getClass();
         // Bit 2 of readFlags forces the format to be reported even when it equals sampleQueue.g.
         boolean formatRequired = (readFlags & 2) != 0;
         cs8 extras = sampleQueue.b;
         int result;
         // The labeled blocks choose the result: leaving formatRead yields -5, leaving nothingRead
         // yields -3, and leaving done keeps the result assigned inside.
         done: {
            nothingRead: {
               formatRead: {
                  synchronized (sampleQueue) {
                     // buffer.d is cleared first and set true only on the path where
                     // sampleQueue.m(relativeIndex) is false.
                     buffer.d = false;
                     int offset = sampleQueue.q;
                     int readPosition = sampleQueue.s;
                     // absoluteIndex is offset plus read index, e.g. 10 and 3 give 13; it is
                     // compared with the limit x, where -1 means no limit.
                     int absoluteIndex = offset + readPosition;
                     int upstreamLimit = sampleQueue.x;
                     boolean pastLimit = upstreamLimit != -1 && absoluteIndex >= upstreamLimit;
                     if (readPosition != sampleQueue.p) {
                        int secondLimit;
                        // The second limit y applies only when x is -1.
                        boolean pastSecondLimit = upstreamLimit == -1 && (secondLimit = sampleQueue.y) != -1 && offset + readPosition >= secondLimit;
                        if (!pastSecondLimit && !pastLimit) {
                           a94 format = ((hd9)sampleQueue.c.j(absoluteIndex)).a;
                           // A sample is delivered only when no format is forced and its format
                           // equals g; otherwise the sample's format goes to formatHolder and -5
                           // is returned.
                           if (!formatRequired && format == sampleQueue.g) {
                              int relativeIndex = sampleQueue.k(sampleQueue.s);
                              if (!sampleQueue.m(relativeIndex)) {
                                 buffer.d = true;
                                 break nothingRead;
                              }
                              buffer.a = sampleQueue.m[relativeIndex];
                              // The last written sample gets flag 536870912 (bit 29) when loading
                              // has finished or z is set.
                              if (sampleQueue.s == sampleQueue.p - 1 && (loadingFinished || sampleQueue.z)) {
                                 buffer.a(536870912);
                              }
                              buffer.e = sampleQueue.n[relativeIndex];
                              // These three values become the byte count, start position and
                              // crypto data that the copy after the lock reads back as
                              // extrasHolder.a, b and c.
                              extras.a = sampleQueue.l[relativeIndex];
                              extras.b = sampleQueue.k[relativeIndex];
                              extras.c = sampleQueue.o[relativeIndex];
                              result = -4;
                              break done;
                           }
                           sampleQueue.n(format, formatHolder);
                           break formatRead;
                        }
                     }
                     // With no readable sample, end of stream is signalled as flag 4 with time
                     // Long.MIN_VALUE when loading has finished, z is set or the limit was passed.
                     if (loadingFinished || sampleQueue.z || pastLimit) {
                        buffer.a = 4;
                        buffer.e = Long.MIN_VALUE;
                        result = -4;
                        break done;
                     }
                     a94 upstreamFormat = sampleQueue.C;
                     // Otherwise the upstream format C is reported when it exists and is either
                     // forced or different from g; if not, nothing is read.
                     if (upstreamFormat == null || !formatRequired && upstreamFormat == sampleQueue.g) {
                        break nothingRead;
                     }
                     sampleQueue.n(upstreamFormat, formatHolder);
                  }
               }
               result = -5;
               break done;
            }
            result = -3;
         }
         // The payload is copied outside the lock and only for a real sample, never for the
         // end-of-stream flag. The read index s advances only here, so format and nothing-read
         // results leave it unchanged.
         if (result == -4 && !buffer.f(4)) {
            qk0 dataQueue = sampleQueue.a;
            cs8 extrasHolder = sampleQueue.b;
            bv0 node = (bv0)dataQueue.f;
            p38 scratch = (p38)dataQueue.d;
            // Encrypted sample: read the IV and subsample layout ahead of the data.
            if (buffer.f(1073741824)) {
               // The header starts with one signal byte: the top bit marks subsample encryption
               // and the low 7 bits give the IV size, e.g. 0x88 means subsamples with an 8-byte
               // IV.
               long position = extrasHolder.b;
               scratch.J(1);
               bv0 signalNode = qk0.k(node, position, scratch.a, 1);
               long ivPosition = position + 1L;
               byte signalByte = scratch.a[0];
               boolean subsampleEncryption = (signalByte & 0x80) != 0;
               int ivSize = signalByte & 0x7f;
               o50 cryptoInfo = buffer.b;
               byte[] iv = (byte[])cryptoInfo.s;
               // The IV array is 16 bytes and is zero-filled before the copy, so a shorter IV
               // leaves trailing zeros.
               if (iv == null) {
                  cryptoInfo.s = new byte[16];
               } else {
                  Arrays.fill(iv, (byte)0);
               }
               node = qk0.k(signalNode, ivPosition, (byte[])cryptoInfo.s, ivSize);
               long readPosition = ivPosition + ivSize;
               int subsampleCount;
               // With subsample encryption a 2-byte count follows the IV; otherwise the whole
               // sample counts as one subsample.
               if (subsampleEncryption) {
                  scratch.J(2);
                  node = qk0.k(node, readPosition, scratch.a, 2);
                  readPosition += 2L;
                  subsampleCount = scratch.G();
               } else {
                  subsampleCount = 1;
               }
               int[] clearDataSizes = (int[])cryptoInfo.X;
               // Size arrays are reused when they are long enough, so entries beyond
               // subsampleCount may still hold values from earlier samples.
               if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                  clearDataSizes = new int[subsampleCount];
               }
               int[] encryptedDataSizes = (int[])cryptoInfo.Y;
               if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                  encryptedDataSizes = new int[subsampleCount];
               }
               if (subsampleEncryption) {
                  // Each subsample entry takes 6 bytes and yields one clear size and one encrypted
                  // size, e.g. 3 subsamples read 18 bytes.
                  int subsampleDataLength = subsampleCount * 6;
                  scratch.J(subsampleDataLength);
                  node = qk0.k(node, readPosition, scratch.a, subsampleDataLength);
                  readPosition += (long)subsampleDataLength;
                  int index = 0;
                  scratch.M(0);
                  for (; index < subsampleCount; index++) {
                     clearDataSizes[index] = scratch.G();
                     encryptedDataSizes[index] = scratch.D();
                  }
               } else {
                  // Without subsamples, everything after the header is encrypted, e.g. a 100-byte
                  // sample with a 1+8 byte header gives 91.
                  clearDataSizes[0] = 0;
                  encryptedDataSizes[0] = extrasHolder.a - (int)(readPosition - extrasHolder.b);
               }
               i6b cryptoData = (i6b)extrasHolder.c;
               String ignored = rlb.a;
               byte[] key = cryptoData.b;
               byte[] ivBytes = (byte[])cryptoInfo.s;
               byte mode = cryptoData.a;
               int encryptedBlocks = cryptoData.c;
               int skippedBlocks = cryptoData.d;
               cryptoInfo.X = clearDataSizes;
               cryptoInfo.Y = encryptedDataSizes;
               cryptoInfo.s = ivBytes;
               // The same arrays, key, IV and mode are written into the MediaCodec.CryptoInfo,
               // whose pattern comes from the encrypted and skipped block counts.
               MediaCodec.CryptoInfo info = (MediaCodec.CryptoInfo)cryptoInfo.Z;
               info.numSubSamples = subsampleCount;
               info.numBytesOfClearData = clearDataSizes;
               info.numBytesOfEncryptedData = encryptedDataSizes;
               info.key = key;
               info.iv = ivBytes;
               info.mode = mode;
               x95 patternHolder = (x95)cryptoInfo.j0;
               MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern)patternHolder.Y;
               pattern.set(encryptedBlocks, skippedBlocks);
               ((MediaCodec.CryptoInfo)patternHolder.X).setPattern(pattern);
               // The header bytes are cut from the sample extent: the position advances and the
               // size shrinks by the same amount before the payload copy.
               long start = extrasHolder.b;
               int consumed = (int)(readPosition - start);
               extrasHolder.b = start + consumed;
               extrasHolder.a -= consumed;
            }
            bv0 endNode;
            // Flag 268435456 (bit 28) marks supplemental data: a 4-byte length precedes the main
            // data, and the rest goes to buffer.f, which is reused only if large enough. E.g. size
            // 100 with length 60 leaves 36 bytes.
            if (buffer.f(268435456)) {
               scratch.J(4);
               bv0 sizeNode = qk0.k(node, extrasHolder.b, scratch.a, 4);
               int sampleSize = scratch.D();
               extrasHolder.b += 4L;
               extrasHolder.a -= 4;
               buffer.d(sampleSize);
               bv0 dataNode = qk0.j(sizeNode, extrasHolder.b, buffer.c, sampleSize);
               extrasHolder.b += (long)sampleSize;
               int remaining = extrasHolder.a - sampleSize;
               extrasHolder.a = remaining;
               Buffer supplemental = buffer.f;
               if (supplemental != null && supplemental.capacity() >= remaining) {
                  ((Buffer)buffer.f).clear();
               } else {
                  buffer.f = ByteBuffer.allocate(remaining);
               }
               endNode = qk0.j(dataNode, extrasHolder.b, buffer.f, extrasHolder.a);
            } else {
               buffer.d(extrasHolder.a);
               endNode = qk0.j(node, extrasHolder.b, buffer.c, extrasHolder.a);
            }
            // The queue's node is moved to where copying stopped, so the next read continues from
            // there.
            dataQueue.f = endNode;
            sampleQueue.s++;
         }
         // Only a -3 result calls period.y; -4 and -5 results do not.
         if (result == -3) {
            period.y(track);
         }
         return result;
      }
      return -3;
   }

   /**
    * Skips samples up to positionUs and returns how many were skipped, or 0 while the period is
    * not readable.
    */
   @Override
   public int f(long positionUs) {
      tm8 period = this.queue;
      int track = this.trackIndex;
      if (!period.M0 && !period.v()) {
         period.x(track);
         id9 sampleQueue = period.z0[track];
         boolean loadingFinished = period.W0;
         int skipCount;
         found: {
            synchronized (sampleQueue) {
               int relativeIndex = sampleQueue.k(sampleQueue.s);
               int readPosition = sampleQueue.s;
               int writePosition = sampleQueue.p;
               // Skipping starts only when a sample is queued and positionUs is at or past that
               // sample's time in n.
               if (readPosition != writePosition && positionUs >= sampleQueue.n[relativeIndex]) {
                  // Past the largest queued time w with loading finished, every remaining sample
                  // is skipped, e.g. read index 5 and write index 9 skip 4.
                  if (positionUs > sampleQueue.w && loadingFinished) {
                     skipCount = writePosition - readPosition;
                     break found;
                  }
                  // Otherwise j computes the count; -1 means no suitable sample, and the count
                  // falls back to 0.
                  skipCount = sampleQueue.j(relativeIndex, writePosition - readPosition, positionUs, true);
                  if (skipCount != -1) {
                     break found;
                  }
               }
            }
            skipCount = 0;
         }
         synchronized (sampleQueue) {
            // The count is checked to stay within the written range before the read index moves;
            // this lock is separate from the search above.
            l52.A(skipCount >= 0 && sampleQueue.s + skipCount <= sampleQueue.p);
            sampleQueue.s += skipCount;
         }
         // period.y is called only when nothing was skipped.
         if (skipCount == 0) {
            period.y(track);
         }
         return skipCount;
      }
      return 0;
   }
}
