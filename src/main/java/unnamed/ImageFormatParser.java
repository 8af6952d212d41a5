/*
 * Validates JPEG and WebP byte arrays and rebuilds them, keeping only the segments or chunks it
 * recognises. parseImage dispatches on the leading bytes to parseJpeg or parseSimpleWebp, while
 * parseWebp handles animated VP8X files. Both WebP paths collect RiffChunk entries (tag, data
 * offset, size) into the input and hand them to assembleWebp, which writes a new RIFF container.
 * JPEG fields are read big-endian with readUint16, and WebP fields little-endian with readUint24
 * and readUint32. Bad or unsupported input gives null.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ImageFormatParser {
    /**
     * Includes its zero terminator and is compared at the start of an APP0 payload.
     */
    public static final byte[] JFIF_HEADER = {'J', 'F', 'I', 'F', 0};
    /**
     * ICC_PROFILE plus a zero byte, matched at the start of an APP2 payload.
     */
    public static final byte[] ICC_PROFILE_HEADER = ByteArrays.plus("ICC_PROFILE".getBytes(ko1.d), new byte[]{0});
    public static final byte[] ADOBE_HEADER = "Adobe".getBytes(ko1.d);

    /**
     * Checked at offsets 0 and 8 to detect WebP, and written back by assembleWebp.
     */
    public static final byte[] RIFF_HEADER = "RIFF".getBytes(ko1.d);
    public static final byte[] WEBP_HEADER = "WEBP".getBytes(ko1.d);

    /** Rebuilds an animated VP8X WebP from its VP8X, ANIM, ANMF and ICCP chunks; null if it is not one. */
    public static WebpImageInfo parseWebp(byte[] data) {
        Object r;
        try {
            r = null;
            if (matchesAt(0, data, RIFF_HEADER) && matchesAt(8, data, WEBP_HEADER)) {
                // The RIFF size counts the bytes after itself. The minimum of 30 is the 12-byte
                // file header plus an 18-byte VP8X chunk.
                long riffDataEnd = 8 + readUint32(4, data);
                // The first chunk must be a 10-byte VP8X whose flags byte (offset 20) has 0x02
                // set. parseSimpleWebp accepts only VP8X files without that flag.
                if (riffDataEnd <= data.length && riffDataEnd >= 30
                        && new String(data, 12, 4, ko1.d).equals("VP8X")
                        && readUint32(16, data) == 10 && (data[20] & 2) != 0) {
                    // Canvas sizes are stored minus one as 24-bit little-endian values, so FF 00
                    // 00 gives 256.
                    int width = readUint24(24, data) + 1;
                    int height = readUint24(27, data) + 1;

                    // VP8X goes first, so its flags byte also sits at index 20 of the output.
                    ArrayList chunkHeaders = EffectUtils.arrayListOf(new RiffChunk[]{new RiffChunk("VP8X", 20, 10)});
                    int offset = 30;
                    int frameCount = 0;
                    boolean animSeen = false;
                    // Every chunk must end within riffDataEnd. An odd-sized payload carries one
                    // pad byte, which the offset update skips.
                    while (offset < riffDataEnd) {
                        int chunkDataOffset = offset + 8;
                        if (chunkDataOffset > riffDataEnd) {
                            return null;
                        }
                        String fourCC = new String(data, offset, 4, ko1.d);
                        long chunkDataLen = readUint32(offset + 4, data);
                        long chunkEnd = offset + 8L + chunkDataLen;
                        if (chunkEnd > riffDataEnd) {
                            return null;
                        }
                        switch (fourCC) {
                            case "ANIM":
                                // ANIM must appear once, before any frame, with a 6-byte payload.
                                if (animSeen || frameCount > 0 || chunkDataLen != 6) {
                                    return null;
                                }
                                chunkHeaders.add(new RiffChunk(fourCC, chunkDataOffset, (int) chunkDataLen));
                                animSeen = true;
                                break;
                            case "ANMF": {
                                if (!animSeen) {
                                    return null;
                                }
                                int frameSize = (int) chunkDataLen;
                                long frameEnd = (long) chunkDataOffset + frameSize;
                                // Frame sub-chunks follow the 16-byte ANMF header
                                int frameOffset = offset + 24;
                                boolean hasImage = false;
                                // A frame may hold ALPH chunks and then exactly one VP8 or VP8L
                                // chunk, which must be last; any other tag rejects the file. An
                                // ANMF payload under 16 bytes puts frameOffset past frameEnd, so
                                // no image is found and null is returned.
                                while (frameOffset < frameEnd) {
                                    if (frameOffset + 8 > frameEnd) {
                                        return null;
                                    }
                                    String subFourCC = new String(data, frameOffset, 4, ko1.d);
                                    long subDataLen = readUint32(frameOffset + 4, data);
                                    long subEnd = frameOffset + 8L + subDataLen;
                                    if (subEnd > frameEnd || hasImage) {
                                        return null;
                                    }
                                    if (subFourCC.equals("VP8 ") || subFourCC.equals("VP8L")) {
                                        hasImage = true;
                                    } else if (!subFourCC.equals("ALPH")) {
                                        return null;
                                    }
                                    frameOffset = (int) (subEnd + (subDataLen & 1));
                                }
                                if (!hasImage) {
                                    return null;
                                }
                                frameCount++;
                                chunkHeaders.add(new RiffChunk(fourCC, chunkDataOffset, frameSize));
                                break;
                            }
                            // ICCP is kept. Tags not listed fall to default and are not copied.
                            case "ICCP":
                                chunkHeaders.add(new RiffChunk(fourCC, chunkDataOffset, (int) chunkDataLen));
                                break;
                            case "ALPH":
                            case "VP8 ":
                            case "VP8L":
                            case "VP8X":
                                return null;
                            default:
                                break;
                        }
                        offset = (int) (chunkEnd + (chunkDataLen & 1));
                    }
                    // At least one ANMF frame is required.
                    if (frameCount != 0) {
                        byte[] webp = assembleWebp(chunkHeaders, data);
                        // Clears flag bits 0x04 and 0x08, which WebP uses to announce XMP and EXIF
                        // chunks; those chunks are never copied.
                        webp[20] &= 0xF3;
                        r = new WebpImageInfo(width, height, frameCount, webp);
                    }
                }
            }
        } catch (Throwable e) {
            // Any exception thrown while parsing is turned into null at the return.
            r = new kotlin.Result.Failure(e);
        }
        return (WebpImageInfo) (r instanceof kotlin.Result.Failure ? null : r);
    }

    /**
     * Copies a JPEG from just after its SOI, which parseImage checks. It keeps DQT, DHT, DRI,
     * SOF0–SOF2, SOS with its scan data, a thumbnail-free JFIF APP0, ICC APP2 and Adobe APP14, and
     * drops other APPn and COM segments. It returns a Packet only at EOI, and only after a frame
     * header, a scan and a table with id 0. Unknown markers and truncation give null.
     */
    public static Packet parseJpeg(byte[] data) {
        int offset = 2;

        final ByteArrayOutputStream ostream = new ByteArrayOutputStream(data.length);
        ostream.write(0xFF);
        ostream.write(0xD8); // SOI

        int[] quantTable = null;
        JpegFrameHeader frame = null;
        boolean isScanPresent = false;
        // Skips one or more 0xFF fill bytes to reach the marker code. A non-0xFF byte here, or
        // reaching the end before EOI, returns null.
        while (offset < data.length && (data[offset] & 0xFF) == 0xFF) {
            do {
                offset++;
            } while (offset < data.length && (data[offset] & 0xFF) == 0xFF);

            if (offset >= data.length) {
                return null;  // Incomplete segment
            }
            int marker = data[offset] & 0xFF;
            offset++;
            // A second SOI, TEM (0x01) or a restart marker outside scan data is rejected.
            if (marker == 0xD8 || marker == 0x01 || marker >= 0xD0 && marker < 0xD8) {
                return null;
            } else if (marker == 0xD9) {  // EOI
                if (frame != null && isScanPresent && quantTable != null) {
                    ostream.write(0xFF);
                    ostream.write(0xD9);
                    byte[] jpeg = ostream.toByteArray();

                    // Estimate the encoder quality from the luminance table's scale against the standard table
                    double percent = ByteArrays.sum(quantTable) * 100.0
                            / ByteArrays.sum(STANDARD_QUANT_TABLE);
                    int quality;
                    // Inverts a scale of 5000/q below quality 50 and 200−2q from 50 up. Percent
                    // 100 gives 50, percent 50 gives 75 and percent 200 gives 25.
                    if (percent <= 100) {
                        quality = MathUtils.roundToInt((200 - percent) / 2.0);
                    } else {
                        quality = MathUtils.roundToInt(5000.0 / percent);
                    }
                    // Keeps the estimate in range: percent 20000 gives 0.25, which rounds to 0 and
                    // is raised to 1.
                    quality = Ranges.coerceIn(quality, 1, 100);

                    return new Packet(
                        frame.width, frame.height, quality, "image/jpeg", jpeg
                    );
                } else {
                    return null;
                }
            }
            // The two length bytes count themselves, so copying len bytes from segmentStart writes
            // the length field and the payload together.
            int segmentStart = offset;
            if (offset + 2 > data.length) {
                return null;  // Incomplete segment
            }
            int len = readUint16(offset, data);
            if (len < 2) {
                return null;  // Invalid segment length
            } else if (offset + len > data.length) {
                return null;  // Incomplete segment
            }
            int segmentEnd = offset + len;
            offset += 2;  // Segment length

            boolean include = false;
            if (marker == 0xDB) {
                int tempTable = -1;
                int tableOffset = offset;
                // Each table is one precision/id byte plus 64 or 128 entries, and the tables must
                // fill the segment exactly (offset + len - 2 equals segmentEnd here). For example,
                // len 67 holds one 8-bit table. Only id 0 is kept, and it must be 8-bit.
                while (tableOffset < offset + len - 2) {
                    int temp = data[tableOffset] & 0xFF;
                    int id = temp & 0XF;
                    int precision = temp >> 4;
                    int size = precision == 0 ? 64 : 128;
                    if (tableOffset + 1 + size > offset + len - 2) {
                        Logger3.log("DQT overruns its segment");
                        return null;
                    } else if (id == 0) {
                        if (precision != 0) {
                            Logger3.log("16-bit luminance table");
                            return null;
                        }
                        tempTable = tableOffset + 1;
                    }
                    tableOffset += 1 + size;
                }
                if (tableOffset != offset + len - 2) {;
                    Logger3.log("DQT tables do not tile the segment");
                    return null;
                }
                // A later DQT with id 0 replaces an earlier one.
                if (tempTable != -1) {
                    quantTable = new int[64];
                    for (int kk = 0; kk < 64; kk++) {
                        quantTable[kk] = data[tempTable + kk] & 0xFF;
                    }
                }
                include = true;

            } else if (marker == 0xC4 || marker == 0xDD) {
                // DHT and DRI are copied unchecked.
                include = true;

            } else if (marker == 0xC0 || marker == 0xC1 || marker == 0xC2) {
                // Only one frame header is allowed, with 8-bit precision and 1 or 3 components of
                // three bytes each. Three components therefore need a 15-byte payload.
                if (frame != null || len - 2 < 6) {
                    return null;
                }
                int precision = data[offset] & 0xFF;
                int numFsComp = data[offset + 5] & 0xFF;
                if (precision != 8 || !ByteArrays.toSet(new Integer[]{1, 3}).contains(numFsComp)
                        || len - 2 != 6 + 3 * numFsComp) {
                    return null;
                }
                int height = readUint16(offset + 1, data);
                int width = readUint16(offset + 3, data);
                if (width == 0 || height == 0) {
                    return null;
                } else {
                    frame = new JpegFrameHeader(width, height, (byte) 3);
                }
                include = true;

            } else if (marker == 0xDA) {  // Start Of Scan
                if (frame == null) {
                    return null;
                }
                include = true;

            } else if (marker == 0xE0) {
                // Kept only for a 14-byte JFIF payload whose thumbnail width and height bytes
                // (payload offsets 12 and 13) are zero. Other APP0 segments are dropped without
                // failing.
                if (len - 2 == 14 && matchesAt(offset, data, JFIF_HEADER)
                        && (data[offset + 12] & 0xFF) == 0)
                {
                    if ((data[offset + 13] & 0xFF) == 0) {
                        include = true;
                    }
                }

            } else if (marker == 0xE2) {
                include = matchesAt(offset, data, ICC_PROFILE_HEADER);

            } else if (marker == 0xEE) {
                // An Adobe APP14 must have 12 payload bytes. Other APP14 segments are dropped.
                include = matchesAt(offset, data, ADOBE_HEADER);
                if (include && len - 2 != 12) {
                    return null;
                }
            } else if ((marker < 0xE0 || marker >= 0xF0) && marker != 0xFE) { // Unrecognized segment
                return null;
            }
            if (include) {
                ostream.write(0xFF);
                ostream.write(marker);
                ostream.write(data, segmentStart, len);
            }

            // Scan data has no length field, so it is searched for the next real marker. FF 00 and
            // FF D0–D7 are stepped over, FF FF keeps the search going, and any other FF xx ends
            // it. The bytes up to that marker are copied and parsing resumes there; if no marker
            // comes before the end, null is returned. Later scans are appended the same way.
            if (marker == 0xDA) {
                offset = segmentEnd;
                Integer mark = null;
                for (int j = offset; j + 1 < data.length; j++) {
                    if ((data[j] & 0xFF) == 0xFF) {
                        int v = data[j + 1] & 0xFF;
                        if (v == 0x00 || v >= 0xD0 && v < 0xD8) {
                            j++;
                        } else if (v != 0xFF) {
                            mark = j;
                            break;
                        }
                    }
                }
                if (mark != null) {
                    offset = mark;
                    ostream.write(data, segmentEnd, offset - segmentEnd);
                    isScanPresent = true;
                } else {
                    return null;
                }
            } else {
                offset = segmentEnd;
            }
        }
        return null;
    }

    /**
     * Returns false when the header would run past the end of data. An empty header matches at any
     * offset up to data.length.
     */
    public static boolean matchesAt(int offset, byte[] data, byte[] header) {
        if (data.length < offset + header.length) {
            return false;
        }
        kotlin.ranges.IntProgression temp = ByteArrays.indices(header);
        boolean all;
        if (temp instanceof Collection && ((Collection) temp).isEmpty()) {
            all = true;
        } else {
            all = true;
            Iterator i = temp.iterator();
            while (i.hasNext()) {
                int j = ((kotlin.collections.IntIterator) i).nextInt();
                if (data[offset + j] != header[j]) {
                    all = false;
                    break;
                }
            }
        }
        return all;
    }

    /** Returns null when the data is not a supported image or cannot be parsed. */
    public static Packet parseImage(byte[] data) {
        Object r;
        try {
            // JPEG input needs more than three bytes and must start FF D8 FF. On the WebP path, a
            // VP8X file with flag 0x02 set returns null.
            if (data.length > 3
                    && (data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xD8 && (data[2] & 0xFF) == 0xFF) {
                r = parseJpeg(data);

            } else if (matchesAt(0, data, RIFF_HEADER) && matchesAt(8, data, WEBP_HEADER)) {
                r = parseSimpleWebp(data);

            } else {
                r = null;
            }
        } catch (Throwable e) {
            r = new kotlin.Result.Failure(e);
        }
        return (Packet) (r instanceof kotlin.Result.Failure ? null : r);
    }

    /**
     * Each chunk is written as tag, 32-bit little-endian size, payload, and a zero pad byte when
     * the size is odd. The result is then wrapped in RIFF, the body length plus 4, and WEBP. One
     * 11-byte chunk gives a 20-byte body, a RIFF size of 24 and 32 bytes in all. Offsets must
     * point at chunk data, past each chunk's header.
     */
    public static byte[] assembleWebp(List chunkHeaders, byte[] data) throws IOException {
        ByteArrayOutputStream w0 = new ByteArrayOutputStream();
        Iterator iter = chunkHeaders.iterator();
        while (true) {
            if (!iter.hasNext()) {
                break;
            }
            RiffChunk hdr = (RiffChunk) iter.next();
            byte[] temp = hdr.tag.getBytes(ko1.d);
            w0.write(temp);
            writeLittleEndian(w0, hdr.size);
            w0.write(data, hdr.offset, hdr.size);
            if (hdr.size % 2 == 1) {
                w0.write(0);
            }
        }
        ByteArrayOutputStream w1 = new ByteArrayOutputStream(w0.size() + 12);
        w1.write(RIFF_HEADER);
        writeLittleEndian(w1, 4 + w0.size());
        w1.write(WEBP_HEADER);
        w0.writeTo(w1);

        byte[] temp0 = w1.toByteArray();
        return temp0;
    }

    /**
     * Big-endian: bytes 01 E0 give 480.
     */
    public static int readUint16(int offset, byte[] data) {
        return (data[offset] & 0xFF) << 8
                | (data[offset + 1] & 0xFF);
    }

    /**
     * Little-endian: bytes 10 27 00 give 10000.
     */
    public static int readUint24(int offset, byte[] data) {
        return (data[offset] & 0xFF)
                | (data[offset + 1] & 0xFF) << 8
                | (data[offset + 2] & 0xFF) << 16;
    }

    /**
     * The top byte is widened to long before shifting, so FF FF FF FF gives 4294967295 rather than
     * a negative value.
     */
    public static long readUint32(int offset, byte[] data) {
        return readUint24(offset, data)
                | (long) (data[offset + 3] & 0xFF) << 24;
    }

    /**
     * Accepts a still WebP whose first chunk is VP8 or a VP8X without flag 0x02. Any other first
     * chunk gives null, as does a VP8L or animation chunk.
     */
    public static Packet parseSimpleWebp(byte[] data) throws IOException {
        long riffDataEnd = 8 + readUint32(4, data);
        int offset = 12;
        // 20 is the 12-byte file header plus one chunk header.
        if (riffDataEnd > data.length || riffDataEnd < 20) {
            return null;
        }
        String headerFourCC = new String(data, 12, 4, ko1.d);
        if (headerFourCC.equals("VP8 ")) {
            long vp8DataLen = readUint32(16, data);
            if (20 + vp8DataLen > riffDataEnd) {
                return null;
            }
            int vp8Offset = 20;
            int vp8Size = (int) vp8DataLen;

            Pair2 vp8Frame = null;
            // A VP8 key frame has bit 0 of its tag clear and the start code 9D 01 2A. Each size is
            // a 16-bit little-endian value of which the low 14 bits are used, so 80 02 gives 640.
            if (vp8Size >= 10 && (data[vp8Offset] & 1) == 0
                    && (data[vp8Offset + 3] & 0xFF) == 0x9D && (data[vp8Offset + 4] & 0xFF) == 1 && (data[vp8Offset + 5] & 0xFF) == 0x2A)
            {
                int w = ((data[vp8Offset + 6] & 0xFF) | (data[vp8Offset + 7] & 0xFF) << 8) & 0x3FFF;
                int h = ((data[vp8Offset + 8] & 0xFF) | (data[vp8Offset + 9] & 0xFF) << 8) & 0x3FFF;
                if (w != 0 && h != 0) {
                    vp8Frame = new Pair2(w, h);
                }
            }
            if (vp8Frame != null) {
                int width = ((Number) vp8Frame.first).intValue();
                int height = ((Number) vp8Frame.second).intValue();
                // Only the VP8 chunk is written; any input bytes after it are dropped.
                byte[] webp = assembleWebp(
                    EffectUtils.listOf(new RiffChunk(headerFourCC, 20, vp8Size)), data
                );
                return new Packet(width, height, null, "image/webp", webp);
            }
        } else if (headerFourCC.equals("VP8X") && readUint32(16, data) == 10
                && (data[20] & 2) == 0)
        {
            int width = readUint24(24, data) + 1;
            int height = readUint24(27, data) + 1;

            ArrayList chunkHeaders = new ArrayList();
            int vp8ChunkCount = 0;
            // Starting at 12 reads VP8X again, so it becomes the first entry and its flags byte
            // lands at index 20 for the mask below.
            while (offset < riffDataEnd) {
                int chunkHeaderOffset = offset;
                if (offset + 8 > riffDataEnd) {
                    return null;
                }
                String fourCC = new String(data, offset, 4, ko1.d);
                offset += 4;
                long chunkDataLen = readUint32(offset, data);
                long chunkEnd = 8 + chunkHeaderOffset + chunkDataLen;
                if (chunkEnd > riffDataEnd) {
                    return null;
                }
                offset += 4;
                // Tags not listed are skipped without being copied.
                switch (fourCC) {
                    case "ALPH":
                    case "ICCP":
                    case "VP8X":
                        RiffChunk chunk = new RiffChunk(
                                fourCC, offset, (int) chunkDataLen
                        );
                        chunkHeaders.add(chunk);
                        break;
                    case "ANIM":
                    case "ANMF":
                    case "VP8L":
                        return null;
                    // Exactly one VP8 chunk is required: a second one returns null at once, and
                    // none returns null after the loop.
                    case "VP8 ":
                        vp8ChunkCount++;
                        if (vp8ChunkCount > 1) {
                            return null;
                        }
                        RiffChunk chunk0 = new RiffChunk(
                                fourCC, offset, (int) chunkDataLen
                        );
                        chunkHeaders.add(chunk0);
                        break;
                }
                offset = (int) (chunkEnd + (chunkDataLen & 1));
            }
            if (vp8ChunkCount == 1) {
                byte[] webp = assembleWebp(chunkHeaders, data);
                // Clears the same XMP and EXIF flag bits as parseWebp.
                webp[20] &= 0xF3;
                return new Packet(width, height, null, "image/webp", webp);
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Writes the low 32 bits, least significant byte first, shifting by 0, 8, 16 and 24, so
     * 0x12345678 gives 78 56 34 12.
     */
    public static void writeLittleEndian(ByteArrayOutputStream stream, long number) {
        kotlin.ranges.IntProgression temp = Ranges.step(Ranges.until(0, 32), 8);
        int i = temp.getFirst();
        int sec = temp.getLast();
        int third = temp.getStep();
        if ((third > 0 && i <= sec) || (third < 0 && sec <= i)) {
            while (true) {
                byte b = (byte) (number >> i & 0xFF);
                stream.write(b);
                if (i == sec) {
                    break;
                }
                i += third;
            }
        }
    }

    /**
     * Reference for parseJpeg's quality estimate: a DQT table with the same sum maps to quality
     * 50. Only sums are compared, so the order of the entries does not matter.
     */
    public static final int[] STANDARD_QUANT_TABLE = {16, 11, 10, 16, 24, 40, 51, 61, 12, 12, 14, 19, 26, 58, 60, 55, 14, 13, 16, 24, 40, 57, 69, 56, 14, 17, 22, 29, 51, 87, 80, 62, 18, 22, 37, 56, 68, 109, 103, 77, 24, 35, 55, 64, 81, 104, 113, 92, 49, 64, 78, 87, 103, 121, 120, 101, 72, 92, 95, 98, 112, 100, 103, 99};
}
