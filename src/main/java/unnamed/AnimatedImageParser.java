/*
 * Turns an animated PNG or animated WebP byte array into an AnimatedImage whose frames are each a
 * self-contained still image file. decode checks the file signature with matchesAt and hands the
 * bytes to parseApng or parseWebp. Each parser walks the container's chunks once and returns null
 * on malformed or out-of-range input. It then rebuilds every frame as a new PNG through
 * writeChunk, or as a new RIFF/WebP file through writeInt32. readUInt24, readInt32 and readUInt32
 * decode the multi-byte fields, big-endian for PNG and little-endian for WebP.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.zip.CRC32;

import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class AnimatedImageParser {

   // apng
   public static AnimatedImage parseApng(byte[] data) throws IOException {
      // Chunks start right after the PNG signature; each is a 4-byte length, a 4-byte type, the
      // data and a 4-byte CRC.
      int p = AnimatedImage.PNG_SIGNATURE.length;
      ArrayList keptChunks = new ArrayList<>();
      ArrayList frames = new ArrayList<>();
      // Stays -1 until an acTL chunk is seen, and the final check needs it to be at least 0, so a
      // plain PNG without acTL yields null.
      int frameCount = -1;
      byte[] ihdrData = null;
      FrameBuilder current = null;
      // Once the first IDAT has been met, ancillary chunks that follow are no longer copied into
      // frames.
      boolean foundIdat = false;
      int numPlays = 0;

      while (true) {
         int p12 = p + 12;
         // Stops when not even a 12-byte chunk frame (length, type, CRC) fits; with 40 bytes and p
         // at 30, the walk ends.
         if (p12 > data.length) {
            break;
         }

         int chunkLen = readInt32(p, data);
         // readInt32 gives -1 for lengths above Integer.MAX_VALUE, so the negative check rejects
         // those too; the upper bound keeps the data plus its CRC inside the array.
         if (chunkLen < 0 || chunkLen > data.length - p - 12) {
            return null;
         }

         String type = new String(data, p + 4, 4, TextEncodings.UTF_8);
         int chunkStart = p + 8;
         if (type.equals("IHDR")) {
            // A second IHDR, or one whose length is not exactly 13 bytes, is rejected.
            if (ihdrData != null || chunkLen != 13) {
               return null;
            }

            ihdrData = ByteArrays.copyRange(data, chunkStart, chunkStart + chunkLen);
         } else if (type.equals("acTL")) {
            if (chunkLen != 8) {
               return null;
            }

            frameCount = readInt32(chunkStart, data);
            // p12 equals chunkStart + 4, which is the second 4-byte field of acTL.
            numPlays = readInt32(p12, data);
            // The frame count must be 1..1000 and the play count non-negative.
            if (1 > frameCount || frameCount >= 1001 || numPlays < 0) {
               return null;
            }
         } else if (type.equals("fcTL")) {
            if (chunkLen != 26) {
               return null;
            }

            // A new fcTL closes the frame built so far.
            if (current != null) {
               frames.add(current);
            }

            // Caps the animation at 1000 frames.
            if (frames.size() >= 1000) {
               return null;
            }

            // delay is stored as a 16-bit fraction, a zero denominator means 1/100 s
            int delayNum = (data[p + 28] & 255) << 8 | data[p + 29] & 255;
            int delayDen = (data[p + 30] & 255) << 8 | data[p + 31] & 255;
            Integer denRaw = delayDen;
            if (delayDen == 0) {
               denRaw = null;
            }

            // A numerator of 5 over a stored 0 gives den 100 and 50 ms; 1/10 gives 100 ms.
            int den = denRaw != null ? denRaw.intValue() : 100;
            // Offsets are relative to p: the data at p + 8 begins with a 4-byte sequence number,
            // followed by width at p + 12, height at p + 16, x at p + 20 and y at p + 24.
            int partXOffset = readInt32(p + 20, data);
            int partYOffset = readInt32(p + 24, data);
            int partWidth = readInt32(p12, data);
            int partHeight = readInt32(p + 16, data);
            // The numerator is widened to long before scaling, so 65535 * 1000 cannot overflow.
            long delayMs = delayNum * 1000L / den;
            int delay;
            // Delays of 10 ms or less become 100 ms, and longer ones are clamped to 60 s.
            if (delayMs <= 10L) {
               delay = 100;
            } else {
               if (delayMs > 60000L) {
                  delayMs = 60000L;
               }
               delay = (int) delayMs;
            }

            // Dispose op 0 maps to None, 1 to Background and 2 to Previous; any other value
            // rejects the file.
            int disposeOp = data[p + 32] & 255;
            DisposeMode dispose;
            if (disposeOp != 0) {
               dispose = DisposeMode.Background;
               if (disposeOp != 1) {
                  if (disposeOp != 2) {
                     return null;
                  }
                  // Previous is only used once earlier frames exist, so on the first fcTL it stays
                  // Background.
                  if (!frames.isEmpty()) {
                     dispose = DisposeMode.Previous;
                  }
               }
            } else {
               dispose = DisposeMode.None;
            }

            // Blend op 0 maps to Source and 1 to Over; other values reject the file.
            int blendOp = data[p + 33] & 255;
            BlendMode blend;
            if (blendOp != 0) {
               if (blendOp != 1) {
                  return null;
               }
               blend = BlendMode.Over;
            } else {
               blend = BlendMode.Source;
            }

            current = new FrameBuilder(partXOffset, partYOffset, partWidth, partHeight, delay, blend, dispose);
         } else if (type.equals("IDAT")) {
            // IDAT data seen before any fcTL belongs to no frame.
            if (current != null) {
               current.data.write(data, chunkStart, chunkLen);
            }

            foundIdat = true;
         } else if (type.equals("fdAT")) {
            // fdAT needs a preceding fcTL and room for its 4-byte sequence number, which the copy
            // from p12 skips.
            if (chunkLen < 4 || current == null) {
               return null;
            }

            current.data.write(data, p12, chunkLen - 4);
         } else {
            if (type.equals("IEND")) {
               break;
            }

            // Only chunks listed in KEPT_CHUNKS that appear before the first IDAT are copied into
            // every rebuilt frame.
            if (AnimatedImage.KEPT_CHUNKS.contains(type) && !foundIdat) {
               byte[] chunkData = ByteArrays.copyRange(data, chunkStart, chunkStart + chunkLen);
               keptChunks.add(new Pair2(type, chunkData));
            }
         }

         // Advances past the data and its 4-byte CRC to the next chunk header.
         p = chunkStart + chunkLen + 4;
      }

      // The last frame has no following fcTL, so it is added here.
      if (current != null) {
         frames.add(current);
      }

      // Both IHDR and acTL are required; otherwise the result is null.
      if (ihdrData != null && frameCount >= 0) {
         int width = readInt32(0, ihdrData);
         int height = readInt32(4, ihdrData);
         // Canvas width and height must each lie in 1..4096.
         if (1 <= width && width < 4097 && 1 <= height && height < 4097) {
            ArrayList result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(frames, 10));
            int size = frames.size();
            int index = 0;
            while (index < size) {
               Object item = frames.get(index);
               index++;
               FrameBuilder it = (FrameBuilder) item;
               int fw = it.width;
               int fh = it.height;
               ByteArrayOutputStream fdata = it.data;
               // Zero or negative sizes are rejected, and negative includes values that readInt32
               // turned into -1.
               if (fw < 1 || fh < 1) {
                  return null;
               }
               if (it.left < 0) {
                  return null;
               }
               // Offsets and sizes are added as long so that a huge offset cannot wrap around the
               // canvas check; a frame with no image data is rejected.
               if (it.top < 0 || (long) it.left + fw > width || (long) it.top + fh > height || fdata.size() == 0) {
                  return null;
               }

               int left = it.left;
               int top = it.top;
               int frameWidth = it.width;
               int frameHeight = it.height;
               int delay = it.delay;
               BlendMode blend = it.blend;
               DisposeMode dispose = it.dispose;

               // each frame is re-encoded as a standalone PNG with its own size in IHDR
               ByteArrayOutputStream fOutput = new ByteArrayOutputStream(fdata.size() + 256);
               fOutput.write(AnimatedImage.PNG_SIGNATURE);
               // The copy keeps the other IHDR fields and overwrites only the first 8 bytes with
               // the frame size, big-endian; fw = 300 gives the bytes 0, 0, 1, 44.
               byte[] fIhdrData = Arrays.copyOf(ihdrData, ihdrData.length);
               for (int i = 0; i < 4; i++) {
                  fIhdrData[i] = (byte) (fw >>> 24 - (i << 3));
               }
               for (int i = 0; i < 4; i++) {
                  fIhdrData[4 + i] = (byte) (fh >>> 24 - (i << 3));
               }

               writeChunk(fOutput, "IHDR", fIhdrData);

               // Kept chunks are written between IHDR and IDAT, in the order they appeared.
               int keptSize = keptChunks.size();
               int keptIndex = 0;
               while (keptIndex < keptSize) {
                  Object kept = keptChunks.get(keptIndex);
                  keptIndex++;
                  Pair2 chunk = (Pair2) kept;
                  writeChunk(fOutput, (String) chunk.first, (byte[]) chunk.second);
               }

               // All IDAT or fdAT payloads of the frame, concatenated, become one IDAT chunk.
               byte[] imageData = fdata.toByteArray();
               writeChunk(fOutput, "IDAT", imageData);
               writeChunk(fOutput, "IEND", new byte[0]);

               byte[] bytes = fOutput.toByteArray();
               result.add(new AnimationFrame(left, top, frameWidth, frameHeight, delay, blend, dispose, bytes));
            }

            // Returns even when frames is empty; decode drops images with fewer than two frames.
            return new AnimatedImage(width, height, numPlays, result);
         }
      }

      return null;
   }

   /**
    * True when prefix occurs in data starting at offset, and false if it would run past the end;
    * an empty prefix that fits gives true.
    */
   public static boolean matchesAt(int offset, byte[] data, byte[] prefix) {
      if (data.length >= prefix.length + offset) {
         IntRange indices = ArraysKt.getIndices(prefix);
         if (!indices.isEmpty()) {
            Iterator iterator = indices.iterator();

            while (iterator.hasNext()) {
               int element = ((IntIterator) iterator).nextInt();
               if (data[offset + element] != prefix[element]) {
                  return false;
               }
            }
         }

         return true;
      }
      return false;
   }

   /**
    * Picks a parser by signature: the PNG signature at 0, or RIFF at 0 together with WEBP at 8.
    * Anything else gives null.
    */
   public static AnimatedImage decode(byte[] data) {
      AnimatedImage none = null;
      Object result;
      try {
         if (matchesAt(0, data, AnimatedImage.PNG_SIGNATURE)) {
            result = parseApng(data);
         } else if (matchesAt(0, data, AnimatedImage.RIFF_HEADER) && matchesAt(8, data, AnimatedImage.WEBP_HEADER)) {
            result = parseWebp(data);
         } else {
            result = null;
         }
      } catch (Throwable e) {
         // Any throwable, such as an out-of-range index on truncated input, is wrapped so that the
         // method returns null instead of throwing.
         result = new FailureResult(e);
      }
      AnimatedImage image = (AnimatedImage) (result instanceof FailureResult ? null : result);
      // Only images with at least two frames are returned.
      return image != null && image.frames.size() > 1 ? image : none;
   }

   // little-endian
   public static int readUInt24(int offset, byte[] data) {
      // Bytes 0x01 0x02 0x03 give 0x030201, so the result always lies in 0..16777215.
      return data[offset] & 255 | (data[offset + 1] & 255) << 8 | (data[offset + 2] & 255) << 16;
   }

   // big-endian, -1 when the value does not fit a signed int
   public static int readInt32(int offset, byte[] data) {
      // Assembled in a long so the top byte cannot turn it negative; bytes 0x80 00 00 00 give
      // 2147483648 and thus -1.
      long v = (long)(data[offset] & 255) << 24
              | (long)(data[offset + 1] & 255) << 16
              | (long)(data[offset + 2] & 255) << 8
              | (data[offset + 3] & 255);
      return v > Integer.MAX_VALUE ? -1 : (int)v;
   }

   // little-endian
   public static long readUInt32(int offset, byte[] data) {
      // The fourth byte is shifted inside a long, so values up to 4294967295 stay positive.
      return readUInt24(offset, data) | ((long)(data[offset + 3] & 255) << 24);
   }

   /**
    * Parses an extended (VP8X) WebP file with the animation flag set, turning each ANMF chunk into
    * a standalone WebP file. Returns null on any malformed chunk, on a frame outside the canvas,
    * or when either canvas side exceeds 4096.
    */
   public static AnimatedImage parseWebp(byte[] data) throws IOException {
      // The RIFF size field counts the bytes after the first 8, so the file end is that value plus
      // 8.
      long riffEnd = readUInt32(4, data) + 8L;
      // 30 bytes covers the 12-byte RIFF/WEBP header plus the 8-byte VP8X chunk header and its
      // 10-byte payload.
      if (riffEnd <= data.length && riffEnd >= 30L) {
         // VP8X must come first, be 10 bytes long and have flag bit 0x02 set, which marks an
         // animation.
         if (new String(data, 12, 4, TextEncodings.UTF_8).equals("VP8X") && readUInt32(16, data) == 10L && (data[20] & 2) != 0) {
            // Canvas sizes are stored as the value minus one in 24 bits, so a stored 0 means 1
            // pixel.
            int canvasWidth = readUInt24(24, data) + 1;
            int canvasHeight = readUInt24(27, data) + 1;
            if (canvasWidth <= 4096 && canvasHeight <= 4096) {
               ArrayList frames = new ArrayList<>();
               int offset = 30;
               int numPlays = 0;
               while (true) {
                  long position = offset;
                  // Reaching the RIFF end finishes the walk; frames may be empty here, and decode
                  // then rejects the result.
                  if (position >= riffEnd) {
                     return new AnimatedImage(canvasWidth, canvasHeight, numPlays, frames);
                  }
                  int payload = offset + 8;
                  if (payload > riffEnd) {
                     return null;
                  }
                  String chunkType = new String(data, offset, 4, TextEncodings.UTF_8);
                  long chunkLen = readUInt32(offset + 4, data);
                  long chunkEnd = position + 8L + chunkLen;
                  // A chunk that runs past the RIFF end leaves the loop, and the method returns
                  // null.
                  if (chunkEnd > riffEnd) {
                     break;
                  }
                  if (chunkType.equals("ANIM")) {
                     if (chunkLen != 6L) {
                        return null;
                     }
                     // The loop count is the 16-bit little-endian value after the 4-byte
                     // background color.
                     numPlays = data[offset + 12] & 255 | (data[offset + 13] & 255) << 8;
                  } else if (chunkType.equals("ANMF")) {
                     if (frames.size() >= 1000) {
                        return null;
                     }
                     // chunkLen is already bounded by riffEnd, which fits in an int, so the cast
                     // keeps its value.
                     int frameLen = (int) chunkLen;
                     AnimationFrame frame = null;
                     // Needs 16 bytes of frame header plus at least one 8-byte sub-chunk header.
                     if (frameLen >= 24) {
                        // X and Y are stored halved, so a stored 5 means an offset of 10.
                        int frameX = readUInt24(payload, data) << 1;
                        int frameY = readUInt24(offset + 11, data) << 1;
                        int widthMinusOne = readUInt24(offset + 14, data);
                        int frameWidth = widthMinusOne + 1;
                        int heightMinusOne = readUInt24(offset + 17, data);
                        int frameHeight = heightMinusOne + 1;
                        if (frameX + frameWidth <= canvasWidth && frameY + frameHeight <= canvasHeight) {
                           // Duration is in milliseconds over 24 bits; 10 ms or less becomes 100
                           // ms, and values above 60000 are clamped.
                           long duration = readUInt24(offset + 20, data);
                           int delay;
                           if (duration <= 10L) {
                              delay = 100;
                           } else {
                              if (duration > 60000L) {
                                 duration = 60000L;
                              }
                              delay = (int) duration;
                           }
                           // Flag bit 0x02 selects Source blending and bit 0x01 selects Background
                           // disposal, as read below.
                           byte flags = data[offset + 23];
                           int sub = offset + 24;
                           int frameEnd = payload + frameLen;
                           Pair2 image = null;
                           IntRange alpha = null;
                           // Walks the sub-chunks inside the ANMF payload; a cut-off sub-chunk
                           // ends the walk without a frame, and the whole parse then returns null.
                           while (true) {
                              if (sub >= frameEnd) {
                                 // Without a VP8 or VP8L sub-chunk, frame stays null and the file
                                 // is rejected.
                                 if (image != null) {
                                    String imageType = (String) image.first;
                                    IntRange imageRange = (IntRange) image.second;
                                    ArrayList chunks = new ArrayList<>();
                                    // lossy data with a separate alpha chunk needs a VP8X header to stay valid
                                    if (ObjectChecks.areEqual(imageType, "VP8 ") && alpha != null) {
                                       byte[] vp8x = new byte[10];
                                       // Flag 0x10 marks alpha in VP8X; bytes 4..9 hold width
                                       // minus one and height minus one as 24-bit little-endian
                                       // values.
                                       vp8x[0] = 16;
                                       for (int i = 0; i < 3; i++) {
                                          vp8x[4 + i] = (byte) (widthMinusOne >>> (i << 3));
                                       }
                                       for (int i = 0; i < 3; i++) {
                                          vp8x[7 + i] = (byte) (heightMinusOne >>> (i << 3));
                                       }
                                       chunks.add(new Pair2("VP8X", vp8x));
                                       byte[] alphaData = ByteArrays.copyRange(data, alpha.getFirst(), alpha.getLast() + 1);
                                       chunks.add(new Pair2("ALPH", alphaData));
                                    }
                                    byte[] imageData = ByteArrays.copyRange(data, imageRange.getFirst(), imageRange.getLast() + 1);
                                    chunks.add(new Pair2(imageType, imageData));
                                    BlendMode blend = (flags & 2) != 0 ? BlendMode.Source : BlendMode.Over;
                                    DisposeMode dispose = (flags & 1) != 0 ? DisposeMode.Background : DisposeMode.None;
                                    // Each sub-chunk is written as type, little-endian length and
                                    // data, plus a zero pad byte when the length is odd.
                                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                                    int size = chunks.size();
                                    int index = 0;
                                    while (index < size) {
                                       Object item = chunks.get(index);
                                       index++;
                                       Pair2 chunk = (Pair2) item;
                                       String type = (String) chunk.first;
                                       byte[] bytes = (byte[]) chunk.second;
                                       byte[] typeBytes = type.getBytes(TextEncodings.UTF_8);
                                       body.write(typeBytes);
                                       writeInt32(body, bytes.length);
                                       body.write(bytes);
                                       if (bytes.length % 2 == 1) {
                                          body.write(0);
                                       }
                                    }
                                    // The RIFF size counts the 4-byte WEBP tag plus the body.
                                    ByteArrayOutputStream output = new ByteArrayOutputStream(body.size() + 12);
                                    output.write(AnimatedImage.RIFF_HEADER);
                                    writeInt32(output, body.size() + 4);
                                    output.write(AnimatedImage.WEBP_HEADER);
                                    body.writeTo(output);
                                    byte[] frameData = output.toByteArray();
                                    frame = new AnimationFrame(frameX, frameY, frameWidth, frameHeight, delay, blend, dispose, frameData);
                                 }
                                 break;
                              }
                              int subPayload = sub + 8;
                              if (subPayload > frameEnd) {
                                 break;
                              }
                              String subType = new String(data, sub, 4, TextEncodings.UTF_8);
                              long subLen = readUInt32(sub + 4, data);
                              long subEnd = sub + 8L + subLen;
                              if (subEnd > frameEnd) {
                                 break;
                              }
                              IntRange range = RangeUtils.until(subPayload, (int) subLen + subPayload);
                              if (subType.equals("ALPH")) {
                                 // An ALPH is taken only before the image chunk; one that comes
                                 // after it is ignored.
                                 if (image == null) {
                                    alpha = range;
                                 }
                              } else if ((subType.equals("VP8 ") || subType.equals("VP8L")) && image == null) {
                                 image = new Pair2(subType, range);
                              }
                              // chunks are padded to an even size
                              sub = (int) (subEnd + (subLen & 1L));
                           }
                        }
                     }
                     // A frame that fails any check ends the parse with null.
                     if (frame == null) {
                        return null;
                     }
                     frames.add(frame);
                  }
                  // Odd-sized chunks carry a pad byte, so a 7-byte chunk moves offset forward by
                  // 16.
                  offset = (int) (chunkEnd + (chunkLen & 1L));
               }
               return null;
            }
         }
      }
      return null;
   }

   // length (big-endian), type, data and CRC of type and data
   public static void writeChunk(ByteArrayOutputStream stream, String type, byte[] data) throws IOException {
      byte[] typeBytes = type.getBytes(TextEncodings.UTF_8);
      int length = data.length;
      int shift = 24;
      // The progression from 24 down to 0 by 8 ends at 0, so the length is written with shifts 24,
      // 16, 8 and 0, big-endian.
      int last = RuntimeHelpers.calculateProgressionLast(24, 0, -8);
      if (last <= 24) {
         int lengthShift = 24;
         while (true) {
            stream.write(length >>> lengthShift & 255);
            if (lengthShift == last) {
               break;
            }
            lengthShift -= 8;
         }
      }

      stream.write(typeBytes);
      stream.write(data);
      CRC32 crc = new CRC32();
      crc.update(typeBytes);
      crc.update(data);
      // The CRC32 value fits in 32 bits, so the int cast keeps every bit needed for the shifts
      // below.
      int crcValue = (int) crc.getValue();
      int crcLast = RuntimeHelpers.calculateProgressionLast(24, 0, -8);
      if (crcLast <= 24) {
         while (true) {
            stream.write(crcValue >>> shift & 255);
            if (shift == crcLast) {
               return;
            }
            shift -= 8;
         }
      }
   }

   // little-endian
   public static void writeInt32(ByteArrayOutputStream stream, int value) {
      IntProgression range = RangeUtils.step(RangeUtils.until(0, 32), 8);
      int shift = range.getFirst();
      int last = range.getLast();
      int step = range.getStep();
      if (step > 0 && shift <= last || step < 0 && last <= shift) {
         while (true) {
            stream.write(value >>> shift & 255);
            if (shift == last) {
               return;
            }

            shift += step;
         }
      }
   }
}
