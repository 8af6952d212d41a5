/*
 * Runs one of three jobs chosen by mode, reusing the four object fields with different types per
 * mode. In mode 0 the ArrayList constructor builds one MessageDigest per DigestTarget in the same
 * order and wraps them in a ShortcutWrapper sink, and run feeds each chunk through that sink and
 * writes every digest into its target's output. Mode 1 polls a MediaTransformer for progress every
 * 250, and any other mode starts an insets animation. The field types must match the mode, or run
 * throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public final class MultiRunnable implements Runnable {
   public final byte mode;
   public final Object input;
   public final Object transforms;
   public final Object digests;
   public final Object target;

   public MultiRunnable(Object input, Object transforms, Object digests, Object target, byte mode) {
      this.mode = mode;
      this.input = input;
      this.transforms = transforms;
      this.digests = digests;
      this.target = target;
   }

   public MultiRunnable(ChunkedDataSupplier supplier, ArrayList targets) {
      super();
      this.mode = 0;
      this.input = supplier;
      this.transforms = targets;
      this.digests = new ArrayList<>(targets.size());
      int size = targets.size();
      int index = 0;

      while (index < size) {
         Object item = targets.get(index);
         index++;
         DigestTarget digestTarget = (DigestTarget)item;

         // A missing algorithm fails construction with a RuntimeException; digests keeps the order
         // of targets, which run relies on when it pairs them by index.
         try {
            ((ArrayList)this.digests).add(MessageDigest.getInstance(digestTarget.algorithm.jcaName));
         } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
         }
      }

      MessageDigest[] digestArray = (MessageDigest[])((ArrayList)this.digests).toArray(new MessageDigest[0]);
      this.target = new ShortcutWrapper(digestArray, (byte)1);
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      Object target = this.target;
      Object digests = this.digests;
      Object transforms = this.transforms;
      Object input = this.input;
      switch (mode) {
         case 0: {
            ArrayList targets = (ArrayList)transforms;
            ShortcutWrapper sink = (ShortcutWrapper)target;
            ChunkedDataSupplier supplier = (ChunkedDataSupplier)input;
            // Chunk header: a marker byte followed by the chunk size
            byte[] header = new byte[5];
            header[0] = -91;
            try {
               if (false) {
                  throw (IOException)null;
               }

               for (DataChunk chunk = supplier.get(); chunk != null; chunk = supplier.get()) {
                  int chunkSize = chunk.size;
                  // Chunks over 1048576 are rejected before anything is hashed.
                  if (chunkSize > 1048576L) {
                     throw new RuntimeException("Chunk size greater than expected: " + chunkSize);
                  }

                  // The header goes to the sink before the chunk buffer.
                  ByteUtils.writeInt(chunkSize, header);
                  sink.update(header, 0, 5);
                  sink.updateBuffer((ByteBuffer)chunk.buffer);
                  for (int index = 0; index < targets.size(); index++) {
                     DigestTarget digestTarget = (DigestTarget)targets.get(index);
                     MessageDigest digest = (MessageDigest)((ArrayList)digests).get(index);
                     byte[] output = digestTarget.output;
                     byte outputSize = digestTarget.outputSize;
                     // Each chunk's digest lands at chunk.index * outputSize + 5 in the output
                     // array, e.g. chunk 2 with a 32-byte digest at offset 69;
                     // MessageDigest.digest also resets the digest, so the next chunk starts
                     // fresh.
                     int written = digest.digest(output, chunk.index * outputSize + 5, outputSize);
                     // A digest writing any other length stops the run with a RuntimeException.
                     if (written != outputSize) {
                        throw new RuntimeException("Unexpected output size of " + digestTarget.algorithm + " digest: "
                                + written);
                     }
                  }
               }

               return;
            } catch (IOException | DigestException e) {
               throw new RuntimeException(e);
            }
         }
         case 1: {
            ProgressState progress = (ProgressState)transforms;
            MediaTransformer transformer = (MediaTransformer)((TransformerRef)input).transformer;
            // A null transformer ends polling, because nothing is re-posted.
            if (transformer != null) {
               if (Looper.myLooper() == transformer.applicationLooper) {
                  TransformSession session = transformer.session;
                  // Only a progress state of 2 is reported, scaled by 1/100 (e.g. 40 becomes 0.4);
                  // polling continues either way.
                  if ((session != null ? session.getProgress(progress) : 0) == 2) {
                     ((ProgressCallback)digests).onProgress(progress.progress / 100.0F);
                  }

                  // Poll the progress again later
                  ((Handler)target).postDelayed(this, 250L);
               } else {
                  // Off the transformer's application looper it calls StateChecks.fail instead of
                  // polling and does not re-post.
                  StateChecks.fail("Transformer is accessed on the wrong thread.");
               }
            }

            return;
         }
         default:
            // The insets dispatch runs before the animator starts.
            InsetsAnimationDispatcher.dispatchStart((View)input, (InsetsAnimation)transforms, (InsetsBounds)digests);
            ((ValueAnimator)target).start();
      }
   }
}
