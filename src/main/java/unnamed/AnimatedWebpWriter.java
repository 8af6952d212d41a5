/*
 * Builds one animated WebP file from a list of complete still WebP files. parseEncodedFrame
 * reduces each input to its ALPH, VP8 and VP8L chunks. assembleAnimation wraps those bytes in an
 * ANMF chunk with the matching duration. The output is a RIFF/WEBP container holding a VP8X
 * header, an ANIM chunk and the frames in list order. Any bad argument or unparsable frame makes
 * the whole call return null.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class AnimatedWebpWriter {

  public static final byte[] RIFF_TAG = "RIFF".getBytes(Charsets.charset);
  public static final byte[] WEBP_TAG = "WEBP".getBytes(Charsets.charset);

  public static byte[] assembleAnimation(ArrayList frames, int[] durations, int width, int height, int loops)
      throws IOException {
    // Frames and durations must pair one to one, and the canvas must be at least 1x1; otherwise
    // the result is null, not an exception.
    if (frames.isEmpty() || frames.size() != durations.length || width <= 0 || height <= 0) {
      return null;
    }

    ByteArrayOutputStream animationData = new ByteArrayOutputStream();
    boolean hasAlpha = false;
    int idx = 0;
    for (Iterator iterator = frames.iterator(); iterator.hasNext(); ++idx) {
      EncodedFrame encodedFrame = parseEncodedFrame((byte[]) iterator.next());
      if (encodedFrame == null) {
        return null;
      }

      hasAlpha |= encodedFrame.alpha;
      ByteArrayOutputStream frameChunk = new ByteArrayOutputStream();
      // Every frame sits at offset 0,0 and covers the whole canvas; size fields hold width and
      // height minus one, so a 320x240 canvas writes 319 and 239.
      writeUInt24(frameChunk, 0);
      writeUInt24(frameChunk, 0);
      writeUInt24(frameChunk, width - 1);
      writeUInt24(frameChunk, height - 1);

      int duration = durations[idx];
      if (duration < 0) {
        duration = 0;
      }

      // Negative durations become 0; only the low 24 bits of a duration are written.
      writeUInt24(frameChunk, duration);
      // Frame flags byte: the do-not-blend bit is set and the disposal bit is left clear.
      frameChunk.write(2);
      frameChunk.write(encodedFrame.data);
      byte[] frameData = frameChunk.toByteArray();
      frameData.getClass();
      writeChunk(animationData, "ANMF", frameData);
    }

    ByteArrayOutputStream vp8xData = new ByteArrayOutputStream();
    // VP8X flags: 2 marks the file as animated, and 16 is added when any frame carried an ALPH
    // chunk.
    int flags = 2;
    if (hasAlpha) {
      flags |= 16;
    }

    vp8xData.write(flags);
    vp8xData.write(0);
    vp8xData.write(0);
    vp8xData.write(0);
    writeUInt24(vp8xData, width - 1);
    writeUInt24(vp8xData, height - 1);
    byte[] vp8xChunk = vp8xData.toByteArray();
    vp8xChunk.getClass();
    ByteArrayOutputStream chunks = new ByteArrayOutputStream();
    writeChunk(chunks, "VP8X", vp8xChunk);
    ByteArrayOutputStream animData = new ByteArrayOutputStream();
    animData.write(new byte[]{0, 0, 0, 0});
    // After four zero background-colour bytes, the loop count is stored as 16 bits little-endian;
    // higher bits of loops are dropped.
    animData.write(loops & 0xFF);
    animData.write((loops >>> 8) & 0xFF);
    byte[] animChunk = animData.toByteArray();
    animChunk.getClass();
    writeChunk(chunks, "ANIM", animChunk);
    chunks.write(animationData.toByteArray());
    byte[] content = chunks.toByteArray();
    ByteArrayOutputStream riff = new ByteArrayOutputStream();
    riff.write(RIFF_TAG);
    // The RIFF size counts the WEBP tag plus all chunks, but not the RIFF tag or this size field.
    writeUInt32(riff, WEBP_TAG.length + content.length);
    riff.write(WEBP_TAG);
    riff.write(content);
    return riff.toByteArray();
  }

  private static EncodedFrame parseEncodedFrame(byte[] data) {
    if (data.length < 12) {
      return null;
    }

    String riffTag = new String(data, 0, 4, Charsets.charset);
    String webpTag = new String(data, 8, 4, Charsets.charset);
    if (!riffTag.equals("RIFF") || !webpTag.equals("WEBP")) {
      return null;
    }

    ByteArrayOutputStream sanitized = new ByteArrayOutputStream();
    boolean alpha = false;

    for (int offset = 12; offset + 8 <= data.length; ) {
      String fourCc = new String(data, offset, 4, Charsets.charset);

      // Little-endian 32-bit chunk size; values of 2^31 or more come out negative here and are
      // rejected.
      int size = (data[offset + 4] & 0xFF | ((data[offset + 5] & 0xFF) << 8) |
          ((data[offset + 6] & 0xFF) << 16) | ((data[offset + 7] & 0xFF) << 24));

      if (size < 0) {
        return null;
      }

      // The chunk span is the 8-byte header plus the payload plus one pad byte when the payload is
      // odd, e.g. size 5 gives 14; the span must fit inside data.
      int padded = size + 8 + (size & 1);
      if (padded < 0 || offset + padded > data.length) {
        return null;
      }

      // Only the image data chunks are carried into the frame
      if (fourCc.equals("ALPH") || fourCc.equals("VP8 ") || fourCc.equals("VP8L")) {
        sanitized.write(data, offset, padded);
        if (fourCc.equals("ALPH")) {
          alpha = true;
        }
      }

      offset += padded;
    }

    byte[] result = sanitized.toByteArray();
    result.getClass();
    if (result.length == 0) {
      return null;
    }

    return new EncodedFrame(result, alpha);
  }

  public static void writeChunk(ByteArrayOutputStream stream, String fourCc, byte[] chunk) throws IOException {
    byte[] fourBytes = fourCc.getBytes(Charsets.charset);
    fourBytes.getClass();
    stream.write(fourBytes);
    writeUInt32(stream, chunk.length);
    stream.write(chunk);
    // An odd payload gets one zero pad byte, while the size field keeps the unpadded length.
    if ((chunk.length & 1) == 1) {
      stream.write(0);
    }
  }

  public static void writeUInt24(ByteArrayOutputStream stream, int value) {
    stream.write(value & 0xFF);
    stream.write((value >>> 8) & 0xFF);
    stream.write((value >>> 16) & 0xFF);
  }

  public static void writeUInt32(ByteArrayOutputStream stream, long value) {
    stream.write((int) (value & 255L));
    stream.write((int) ((value >>> 8) & 255L));
    stream.write((int) ((value >>> 16) & 255L));
    stream.write((int) ((value >>> 24) & 255L));
  }
}
