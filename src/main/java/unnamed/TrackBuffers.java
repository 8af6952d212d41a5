/*
 * Holds interleaved float sample buffers for a time-stretch step: input, output, pitch and a mono
 * down-sampled copy. StretchState provides the channel count and how many frames each buffer
 * already holds. The class reads bytes into input and writes output bytes back, searches for the
 * repeating period by absolute difference, cross-fades and interpolates between samples, and grows
 * buffers on demand. It keeps the best and worst difference ratios of the last search, plus the
 * previous best, so the next period can be judged against them.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Arrays;

public final class TrackBuffers implements SampleBuffers {
   public final StretchState state;
   public float[] inputBuffer;
   public float[] outputBuffer;
   public float[] pitchBuffer;
   public final float[] downSampleBuffer;
   public double minDifference;
   public double maxDifference;
   public double previousMinDifference;

   public TrackBuffers(StretchState state) {
      this.state = state;
      int maxRequired = state.maxRequired;
      this.downSampleBuffer = new float[maxRequired];
      int size = maxRequired * state.channelCount;
      this.inputBuffer = new float[size];
      this.outputBuffer = new float[size];
      this.pitchBuffer = new float[size];
   }

   @Override
   public final void readInput(int byteCount, ByteBuffer buffer) {
      FloatBuffer floats = buffer.asFloatBuffer();
      // Appends byteCount / 4 floats after the frames already in input. The float view does not
      // move the byte buffer, so its position is advanced by hand.
      floats.get(this.inputBuffer, this.state.inputFrameCount * this.state.channelCount, byteCount / 4);
      ((Buffer) buffer).position(buffer.position() + byteCount);
   }

   @Override
   public final void writeOutput(int frameCount, ByteBuffer buffer) {
      FloatBuffer floats = buffer.asFloatBuffer();
      int channels = this.state.channelCount;
      floats.put(this.outputBuffer, 0, frameCount * channels);
      ((Buffer) buffer).position((frameCount << 2) * channels + buffer.position());
   }

   @Override
   public final void interpolate(int position, long sourceRate, long targetRate) {
      for (int channel = 0; channel < this.state.channelCount; ++channel) {
         StretchState state = this.state;
         int channels = state.channelCount;
         float[] output = this.outputBuffer;
         // Interpolates linearly between the pitch frame at position and the next frame, on each
         // channel.
         int outIndex = state.outputFrameCount * channels + channel;
         float[] pitch = this.pitchBuffer;
         int inIndex = position * channels + channel;
         float left = pitch[inIndex];
         float right = pitch[inIndex + channels];
         long newOffset = state.newRatePosition * sourceRate;
         int oldPosition = state.oldRatePosition;
         // width is always equal to targetRate. Example: targetRate 4, oldPosition 0 and
         // newRatePosition * sourceRate 1 give ratio 3, so output is 0.75 of left plus 0.25 of
         // right.
         long rightEdge = (oldPosition + 1) * targetRate;
         long ratio = rightEdge - newOffset;
         long width = rightEdge - oldPosition * targetRate;
         output[outIndex] = ((width - ratio) * right + ratio * left) / width;
      }
   }

   @Override
   public final void clearInput(int offset, int frameCount) {
      // offset is a sample index, not a frame index, and channelCount * frameCount samples are
      // zeroed.
      for (int index = 0; index < this.state.channelCount * frameCount; ++index) {
         this.inputBuffer[offset + index] = 0.0F;
      }
   }

   @Override
   public final void downSample(int position, int skip) {
      // Each value is the mean of skip frames across all channels. For example, skip 2 in stereo
      // averages 4 samples, giving maxRequired / 2 values.
      int count = this.state.maxRequired / skip;
      int channels = this.state.channelCount;
      int samplesPerValue = skip * channels;
      int start = position * channels;

      for (int index = 0; index < count; ++index) {
         double sum = 0.0D;

         for (int offset = 0; offset < samplesPerValue; ++offset) {
            sum += (double) this.inputBuffer[index * samplesPerValue + start + offset];
         }

         this.downSampleBuffer[index] = (float) (sum / samplesPerValue);
      }
   }

   @Override
   public final void flush() {
      this.previousMinDifference = 0.0D;
      this.minDifference = 0.0D;
      this.maxDifference = 0.0D;
   }

   @Override
   public final Object getOutputBuffer() {
      return this.outputBuffer;
   }

   @Override
   public final void ensureOutputCapacity(int extraFrames) {
      float[] buffer = this.outputBuffer;
      this.outputBuffer = this.resizeBuffer(this.state.outputFrameCount, buffer, extraFrames);
   }

   @Override
   public final void overlapAdd(int frameCount, int channels, int outPosition, int rampDownPosition, int rampUpPosition) {
      float[] output = this.outputBuffer;
      float[] input = this.inputBuffer;

      for (int channel = 0; channel < channels; ++channel) {
         int outIndex = outPosition * channels + channel;
         int rampUpIndex = rampUpPosition * channels + channel;
         int rampDownIndex = rampDownPosition * channels + channel;

         for (int frame = 0; frame < frameCount; ++frame) {
            float fading = input[rampDownIndex] * (frameCount - frame);
            // Cross-fades linearly from the ramp-down source to the ramp-up source. With
            // frameCount 4 and frame 1, the result is 0.75 of ramp-down plus 0.25 of ramp-up.
            output[outIndex] = (input[rampUpIndex] * frame + fading) / frameCount;
            outIndex += channels;
            rampDownIndex += channels;
            rampUpIndex += channels;
         }
      }
   }

   @Override
   public final void ensurePitchCapacity(int extraFrames) {
      float[] buffer = this.pitchBuffer;
      this.pitchBuffer = this.resizeBuffer(this.state.pitchFrameCount, buffer, extraFrames);
   }

   @Override
   public final Object getPitchBuffer() {
      return this.pitchBuffer;
   }

   @Override
   public final int bytesPerSample() {
      return 4;
   }

   @Override
   public final void ensureInputCapacity(int extraFrames) {
      float[] buffer = this.inputBuffer;
      this.inputBuffer = this.resizeBuffer(this.state.inputFrameCount, buffer, extraFrames);
   }

   // Grows the buffer by half plus the requested frames when it cannot hold them.
   public final float[] resizeBuffer(int usedFrames, float[] buffer, int extraFrames) {
      int channels = this.state.channelCount;
      int frames = buffer.length / channels;
      if (usedFrames + extraFrames <= frames) {
         return buffer;
      }
      // Example: stereo, length 200 (100 frames), 90 used and 20 more needed: 110 > 100, so the
      // new length is (150 + 20) * 2 = 340. Existing samples are kept and the rest is zero.
      return Arrays.copyOf(buffer, (frames * 3 / 2 + extraFrames) * channels);
   }

   public final int searchPeriod(int position, float[] samples, int minPeriod, int maxPeriod) {
      int start = this.state.channelCount * position;
      // bestPeriod starts at 0, so the first period tried always becomes best. worstPeriod starts
      // at 255 with maxDiff 0, so any period with a non-zero diff replaces it.
      double minDiff = 1.0D;
      int bestPeriod = 0;
      double maxDiff = 0.0D;
      int worstPeriod = 255;

      for (int period = minPeriod; period <= maxPeriod; ++period) {
         double diff = 0.0D;

         for (int offset = 0; offset < period; ++offset) {
            // Sums the absolute differences between the period samples at start and the next
            // period samples.
            diff += (double) Math.abs(samples[start + offset] - samples[start + period + offset]);
         }

         double periodValue = period;
         // Compares diff / period with the stored ratios without dividing.
         if (bestPeriod * diff < minDiff * periodValue) {
            bestPeriod = period;
            minDiff = diff;
         }

         if (worstPeriod * diff > periodValue * maxDiff) {
            worstPeriod = period;
            maxDiff = diff;
         }
      }

      // Stores the per-sample ratios of the best and worst matches for previousPeriodBetter.
      this.minDifference = minDiff / bestPeriod;
      this.maxDifference = maxDiff / worstPeriod;
      return bestPeriod;
   }

   @Override
   public final int findPeriodInDownSampled(int minPeriod, int maxPeriod) {
      return this.searchPeriod(0, this.downSampleBuffer, minPeriod, maxPeriod);
   }

   @Override
   public final int findPeriodInInput(int position, int minPeriod, int maxPeriod) {
      return this.searchPeriod(position, this.inputBuffer, minPeriod, maxPeriod);
   }

   @Override
   public final boolean previousPeriodBetter() {
      double minDiff = this.minDifference;
      // True only when there is a non-zero best ratio, a previous period, and a worst ratio at
      // most three times the best. The best must also be more than 1.5 times the previous best.
      // Example: previous 0.1, best 0.2 gives 0.4 > 0.3.
      return minDiff != 0.0D && this.state.previousPeriod != 0 && !(this.maxDifference > minDiff * 3.0D) && !(minDiff * 2.0D <= this.previousMinDifference * 3.0D);
   }

   @Override
   public final void storePreviousDifference() {
      // Should be called after previousPeriodBetter has used the old value, because this
      // overwrites it with the latest best ratio.
      this.previousMinDifference = this.minDifference;
   }

   @Override
   public final Object getInputBuffer() {
      return this.inputBuffer;
   }
}
