/*
 * Decides whether image bytes hold an animation by reading only their headers. GIF counts image
 * descriptors, WebP reads the animation flag of a VP8X chunk, and PNG looks for an acTL chunk
 * declaring more than one frame before the first IDAT. matchesAt does every signature comparison
 * with a bounds check, and readBigEndianInt reads PNG chunk lengths and frame counts. Truncated or
 * malformed input, and any other format, give false.
 */
package unnamed;

import kotlin.collections.IntIterator;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.text.Charsets;

public abstract class ImageSignatures {
    public static final Set MIME_TYPES = ByteArrays.toSet(new String[]{"image/gif", "image/webp", "image/png"});
    public static final byte[] GIF87A = toAsciiBytes("GIF87a");
    public static final byte[] GIF89A = toAsciiBytes("GIF89a");
    public static final byte[] RIFF = toAsciiBytes("RIFF");
    public static final byte[] WEBP = toAsciiBytes("WEBP");
    public static final byte[] VP8X = toAsciiBytes("VP8X");
    public static final byte[] ACTL = toAsciiBytes("acTL");
    public static final byte[] IDAT = toAsciiBytes("IDAT");
    public static final byte[] PNG_SIGNATURE = {-119, 80, 78, 71, 13, 10, 26, 10};

    public static final byte[] toAsciiBytes(String text) {
        // These strings are ASCII, so UTF-8 gives one byte per character, matching the raw
        // signature bytes.
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        bytes.getClass();
        return bytes;
    }

    public static Set getMimeTypes() {
        return MIME_TYPES;
    }

    public static boolean isAnimated(byte[] data) {
        data.getClass();
        if (matchesAt(0, data, GIF87A) || matchesAt(0, data, GIF89A)) {
            // Fewer than 13 bytes means the 6-byte header plus 7-byte screen descriptor is
            // incomplete, so the result is false.
            if (data.length >= 13) {
                int i = 13;
                // Skip the global color table when present
                if ((data[10] & 128) != 0) {
                    // Byte 10 is the packed flags field: the high bit means a global color table
                    // follows, and the low three bits n give 2^(n+1) entries of 3 bytes each; e.g.
                    // flags 0xF7 gives n=7, 256 entries, so the scan starts at 13+768=781.
                    i = 13 + (3 * (1 << ((data[10] & 7) + 1)));
                }
                int frameCount = 0;
                while (i < data.length) {
                    int blockType = data[i] & 255;
                    Integer blockEnd = null;
                    // Block 33 is an extension: skip the introducer and label bytes, then walk
                    // length-prefixed sub-blocks until the zero-length terminator; blockEnd
                    // becomes the index just after it.
                    if (blockType == 33) {
                        int cursor = i + 2;
                        while (true) {
                            if (cursor >= data.length) {
                                break;
                            }
                            int subBlockSize = data[cursor] & 255;
                            int nextCursor = cursor + subBlockSize + 1;
                            if (subBlockSize == 0) {
                                blockEnd = Integer.valueOf(nextCursor);
                                break;
                            }
                            cursor = nextCursor;
                        }
                        // No terminator before the end means the data is cut off, which is
                        // reported as not animated.
                        if (blockEnd == null) {
                            return false;
                        }
                        i = blockEnd.intValue();
                    } else if (blockType == 44) {
                        frameCount++;
                        if (frameCount > 1) {
                            return true;
                        }
                        int dataStart = i + 10;
                        if (dataStart > data.length) {
                            return false;
                        }
                        // Byte 9 of the 10-byte descriptor is its packed field; a set high bit
                        // adds a local color table sized by the same 2^(n+1) times 3 rule.
                        if ((data[i + 9] & 128) != 0) {
                            dataStart += 3 * (1 << ((data[i + 9] & 7) + 1));
                        }
                        // dataStart points at the minimum code size byte, so the image data
                        // sub-blocks begin one byte later.
                        int cursor = dataStart + 1;
                        while (true) {
                            if (cursor >= data.length) {
                                break;
                            }
                            int subBlockSize = data[cursor] & 255;
                            int nextCursor = cursor + subBlockSize + 1;
                            if (subBlockSize == 0) {
                                blockEnd = Integer.valueOf(nextCursor);
                                break;
                            }
                            cursor = nextCursor;
                        }
                        if (blockEnd == null) {
                            return false;
                        }
                        i = blockEnd.intValue();
                    } else {
                        return false;
                    }
                }
            }
            return false;
        } else if (matchesAt(0, data, RIFF)) {
            if (!matchesAt(8, data, WEBP)) {
                return false;
            }
            // Byte 20 is the first byte of the VP8X payload (12 + 4 type bytes + 4 size bytes),
            // and its 2 bit marks the file as animated.
            return matchesAt(12, data, VP8X) && data.length > 20 && (data[20] & 2) != 0;
        } else if (!matchesAt(0, data, PNG_SIGNATURE)) {
            return false;
        } else {
            // length serves as the offset of the current chunk, starting right after the
            // signature.
            int length = PNG_SIGNATURE.length;
            while (length + 8 <= data.length) {
                int chunkLength = readBigEndianInt(length, data);
                // readBigEndianInt returns -1 above Integer.MAX_VALUE, so a negative or oversized
                // length stops with false, and the limit keeps the offset arithmetic from
                // overflowing.
                if (chunkLength < 0 || chunkLength > data.length - length) {
                    return false;
                }
                int typeOffset = length + 4;
                if (matchesAt(typeOffset, data, ACTL)) {
                    // The first acTL field is the frame count, and a count of 1 is still a single
                    // image.
                    return length + 12 <= data.length && readBigEndianInt(length + 8, data) > 1;
                } else if (matchesAt(typeOffset, data, IDAT)) {
                    return false;
                } else {
                    // Each chunk is a 4-byte length, a 4-byte type, the data and a 4-byte CRC,
                    // hence chunkLength+12; e.g. a 13-byte chunk at offset 8 moves the offset to
                    // 33.
                    length += chunkLength + 12;
                }
            }
            return false;
        }
    }

    public static final boolean matchesAt(int offset, byte[] data, byte[] pattern) {
        // A pattern that would run past the end of data is a mismatch rather than an index
        // exception.
        if (data.length < pattern.length + offset) {
            return false;
        }
        Iterable indices = ByteArrays.indicesOf(pattern);
        // Because of this shortcut, an empty pattern always matches.
        if ((indices instanceof Collection) && ((Collection) indices).isEmpty()) {
            return true;
        }
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            if (data[offset + index] != pattern[index]) {
                return false;
            }
        }
        return true;
    }

    public static final int readBigEndianInt(int offset, byte[] data) {
        // Builds the value most significant byte first in a long, so values above
        // Integer.MAX_VALUE are seen and reported as -1 instead of wrapping negative; e.g. bytes
        // 00 00 00 0D give 13.
        long first = ((long) (data[offset] & 255)) << 24;
        long firstTwo = (((long) (data[offset + 1] & 255)) << 16) | first;
        long firstThree = (((long) (data[offset + 2] & 255)) << 8) | firstTwo;
        long all = ((long) (data[offset + 3] & 255)) | firstThree;
        return all > 2147483647L ? -1 : (int) all;
    }
}
