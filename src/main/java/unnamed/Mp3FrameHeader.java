/*
 * Decodes a 32-bit MPEG audio frame header into version, layer, sample rate, samples per frame,
 * bitrate, frame length and channel count. parseHeader checks the sync bits and each index field
 * for reserved values before it writes any field. It then fills the fields from the ComposeUtils
 * tables, and its return value tells the caller whether they are valid.
 */
package unnamed;

public final class Mp3FrameHeader {
   public int mpegVersion;
   public int sampleRate;
   public String layer;
   public byte channelCount;
   public short samplesPerFrame;
   public int bitrate;
   public int frameLength;

   // Parses an MPEG audio frame header; returns false if it is not a valid header.
   public final boolean parseHeader(int header) {
      // Masking off the low 21 bits leaves the top 11, which must all be set: -2097152 is
      // 0xFFE00000.
      if ((header & ~0x1fffff) != -2097152) {
         return false;
      }

      // Version bits: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5, and 1 is reserved.
      int version = header >>> 19 & 3;
      if (version == 1) {
         return false;
      }

      // Layer bits: 3 is Layer I, 2 is Layer II, 1 is Layer III and 0 is reserved, which is why
      // tables are indexed with 3 - layerBits.
      int layerBits = header >>> 17 & 3;
      if (layerBits == 0) {
         return false;
      }

      int bitrateIndex = header >>> 12 & 15;
      // 0 (free format) and 15 are rejected, so bitrateIndex - 1 stays within 0..13 in every table
      // below.
      if (bitrateIndex == 0 || bitrateIndex == 15) {
         return false;
      }

      int sampleRateIndex = header >>> 10 & 3;
      if (sampleRateIndex == 3) {
         return false;
      }

      this.mpegVersion = version;
      this.layer = ComposeUtils.audioMimeTypes[3 - layerBits];
      int rate = ComposeUtils.mpegSampleRates[sampleRateIndex];
      this.sampleRate = rate;
      // rate is kept for version 3, halved for version 2 and quartered for version 0, and it is
      // the divisor in every frame-length formula.
      if (version == 2) {
         rate /= 2;
         this.sampleRate = rate;
      } else if (version == 0) {
         rate /= 4;
         this.sampleRate = rate;
      }

      int padding = header >>> 9 & 1;
      int samples = 1152;
      switch (layerBits) {
         case 1:
            if (version != 3) {
               samples = 576;
            }
            break;
         case 2:
            break;
         case 3:
            samples = 384;
            break;
         default:
            ErrorReporter2.report();
            return false;
      }

      this.samplesPerFrame = (short)samples;
      if (layerBits == 3) {
         int frameBitrate;
         if (version == 3) {
            frameBitrate = ComposeUtils.bitrateTableA[bitrateIndex - 1];
         } else {
            frameBitrate = ComposeUtils.bitrateTableB[bitrateIndex - 1];
         }

         this.bitrate = frameBitrate;
         this.frameLength = (frameBitrate * 12 / rate + padding) << 2;
      } else if (version == 3) {
         int frameBitrate;
         if (layerBits == 2) {
            frameBitrate = ComposeUtils.bitrateTableC[bitrateIndex - 1];
         } else {
            frameBitrate = ComposeUtils.bitrateTableD[bitrateIndex - 1];
         }

         this.bitrate = frameBitrate;
         // For example, if the table gives 128000 and rate is 44100, then 144 * 128000 / 44100 =
         // 417 by integer division, and padding 1 gives 418.
         this.frameLength = frameBitrate * 144 / rate + padding;
      } else {
         int factor;
         // On MPEG-2 and 2.5, Layer III uses 72 because it has half as many samples per frame;
         // Layer II keeps 144.
         if (layerBits != 1) {
            factor = 144;
         } else {
            factor = 72;
         }

         this.bitrate = ComposeUtils.bitrateTableE[bitrateIndex - 1];
         this.frameLength = factor * this.bitrate / rate + padding;
      }

      byte channels;
      // Channel-mode bits 6-7 equal to 3 mean a single channel; every other mode is counted as
      // two.
      if ((header >> 6 & 3) == 3) {
         channels = 1;
      } else {
         channels = 2;
      }

      this.channelCount = channels;
      return true;
   }
}
