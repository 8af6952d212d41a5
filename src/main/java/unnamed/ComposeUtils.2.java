// The rest of ComposeUtils (ComposeUtils.java): static members that R8 merged into it from the bundled libraries
// (media3's DTS header parsing, androidx.core's duration format, okhttp's Cache-Control parse, Compose's handwriting
// slop and clip-entry wrappers, coil's hardware-bitmap check, Kotlin's instant-parse errors and Boolean compare),
// and 34 composable singletons (the screens' ComposableSingletons, three of them callbacks: fields and the static lines that fill them) whose
// bodies no file of this version holds and no file reads. No file calls them by these names: the real packages do
// that work, so they stay out of the build (not-built.txt).
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.format.DateUtils;
import android.view.ViewConfiguration;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InterruptedIOException;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class ComposeUtils {
    public static final ByteCallback FIRST_CALLBACK = new ByteCallback((byte) 1);
    public static final ByteCallback SECOND_CALLBACK = new ByteCallback((byte) 2);
    public static final ByteAction SHARED_ACTION = new ByteAction((byte) 17);
    /**
     * false sorts before true.
     */
    public static int compareBooleans(boolean a, boolean b) {
        if (a == b) {
            return 0;
        }
        if (a) {
            return 1;
        }
        return -1;
    }

    public static void appendDuration(long millis, StringBuilder dest) {
        // The buffer is shared, so formatting and copying out must happen under the same lock. The
        // StringBuilder receives its copy before the lock is released.
        synchronized (durationLock) {
            int length = formatDurationChars(millis);
            dest.append(durationBuffer, 0, length);
        }
    }

    /** Writes the duration into the shared buffer and returns the number of characters written. */
    public static int formatDurationChars(long millis) {
        // Callers must hold durationLock. The result is written into the shared static buffer and
        // stays valid only until the next call; appendDuration follows this rule.
        char[] buffer = ComposeUtils.durationBuffer;
        if (buffer.length < 0) {
            buffer = new char[0];
            ComposeUtils.durationBuffer = buffer;
        }
        // Zero is written as a bare "0", with no sign and no unit.
        if (millis == 0L) {
            buffer[0] = '0';
            return 1;
        }
        int sign;
        if (millis > 0L) {
            // 43 and 45 are the character codes of '+' and '-'.
            sign = 43;
        } else {
            millis = -millis;
            sign = 45;
        }
        int milliseconds = (int) (millis % 1000L);
        int seconds = (int) Math.floor(millis / 1000L);
        int days;
        if (seconds > 86400) {
            days = seconds / 86400;
            seconds -= 86400 * days;
        } else {
            days = 0;
        }
        int hours;
        if (seconds > 3600) {
            hours = seconds / 3600;
            seconds -= hours * 3600;
        } else {
            hours = 0;
        }
        int minutes;
        if (seconds > 60) {
            minutes = seconds / 60;
            seconds -= minutes * 60;
        } else {
            minutes = 0;
        }
        buffer[0] = (char) sign;
        // A unit is skipped while it is zero and nothing has been written yet. Once any unit is
        // written (the position is past 1), later zero units are written too. Examples: 60000001
        // ms gives "+16h40m0s1ms"; 90061001 ms gives "+1d1h1m1s1ms".
        int afterDays = appendNumber(buffer, days, 'd', 1, false, 0);
        int afterHours = appendNumber(buffer, hours, 'h', afterDays, afterDays != 1, 0);
        int afterMinutes = appendNumber(buffer, minutes, 'm', afterHours, afterHours != 1, 0);
        // Milliseconds are always written, without zero padding. appendNumber writes the 'm', and
        // the 's' added below completes "ms".
        int end = appendNumber(buffer, milliseconds, 'm',
                appendNumber(buffer, seconds, 's', afterMinutes, afterMinutes != 1, 0), true, 0);
        buffer[end] = 's';
        return end + 1;
    }

    /** Reads the frame size from a DTS frame header, scaled for 14-bit packed streams. */
    public static int parseFrameLength(byte[] frame) {
        int packed14Bit = 0;
        // Needs at least 8 bytes for the 16-bit layouts, 9 for the big-endian 14-bit layout and 10
        // for the byte-swapped 14-bit one. probeDtsFormat passes exactly 10.
        byte first = frame[0];
        int high;
        byte lowByte;
        int frameSize;
        // The first byte picks the layout. -2 and -1 are the byte-swapped forms (createBitReader
        // swaps the same two), so the size bits sit in exchanged byte positions. 31 and -1 are
        // 14-bit packed, where the 2 unused bits of each 16-bit word move the field. The remaining
        // case is plain big-endian 16-bit.
        if (first != -2) {
            int high14;
            byte low14;
            if (first != -1) {
                if (first != 31) {
                    // The size field is 14 bits: the low 2 bits of byte 5, all of byte 6 and the
                    // high nibble of byte 7, stored as size minus 1. Example: bytes 5..7 of 0x01,
                    // 0x23, 0x40 give 4096 + 560 + 4 = 4660, so the size is 4661.
                    high = (frame[5] & 3) << 12 | (frame[6] & 0xff) << 4;
                    lowByte = frame[7];
                    frameSize = (high | (lowByte & 0xf0) >> 4) + 1;
                } else {
                    // In 14-bit packing the last 4 bits of the field are data bits 2..5 of byte 8.
                    // The top two bits of that byte are the unused padding of its 16-bit word, and
                    // the same holds for byte 6, of which only the low 2 bits are taken.
                    high14 = (frame[6] & 3) << 12 | (frame[7] & 0xff) << 4;
                    low14 = frame[8];
                    frameSize = (high14 | (low14 & 0x3c) >> 2) + 1;
                    packed14Bit = 1;
                }
            } else {
                // Same field as the 31 layout with each byte pair exchanged: bytes 7 and 6 stand
                // in for 6 and 7, and byte 9 for byte 8.
                high14 = (frame[7] & 3) << 12 | (frame[6] & 0xff) << 4;
                low14 = frame[9];
                frameSize = (high14 | (low14 & 0x3c) >> 2) + 1;
                packed14Bit = 1;
            }
        } else {
            // Byte-swapped 16-bit layout: bytes 4, 7 and 6 hold what bytes 5, 6 and 7 hold in the
            // big-endian case.
            high = (frame[4] & 3) << 12 | (frame[7] & 0xff) << 4;
            lowByte = frame[6];
            frameSize = (high | (lowByte & 0xf0) >> 4) + 1;
        }
        // A 14-bit packed stream stores 14 data bits in every 16 stored, so the size is scaled by
        // 16/14 and rounded down. Example: 1792 gives 28672 / 14 = 2048.
        return packed14Bit != 0 ? (frameSize << 4) / 14 : frameSize;
    }

    /** Returns the frame size in bytes for an MPEG audio header, or -1 if the header is invalid. */
    public static int parseDtsSampleRate(int header) {
        // The top 11 bits must all be set (the frame sync). Anything else gives -1.
        if ((header & ~0x1fffff) == -2097152) {
            // Version bits: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5, and 1 is reserved and
            // rejected.
            int version = header >>> 19 & 3;
            if (version != 1) {
                // Layer bits: 3 is Layer I, 2 is Layer II, 1 is Layer III, and 0 is reserved and
                // rejected.
                int layer = header >>> 17 & 3;
                if (layer != 0) {
                    int bitrateIndex = header >>> 12 & 0xf;
                    // Indexes 0 and 15 have no table entry. Every bitrate table is indexed by
                    // bitrateIndex - 1 and holds 14 rates, for indexes 1..14.
                    if (bitrateIndex != 0 && bitrateIndex != 15) {
                        int sampleRateIndex = header >>> 10 & 3;
                        // Index 3 is reserved. The table holds the MPEG-1 rates; MPEG-2 halves
                        // them and MPEG-2.5 quarters them. Example: index 0 gives 22050 for MPEG-2
                        // and 11025 for MPEG-2.5.
                        if (sampleRateIndex != 3) {
                            int sampleRate = MPEG_SAMPLE_RATES[sampleRateIndex];
                            if (version == 2) {
                                sampleRate /= 2;
                            } else if (version == 0) {
                                sampleRate /= 4;
                            }
                            int padding = header >>> 9 & 1;
                            if (layer == 3) {
                                return (version == 3 ? MPEG1_LAYER1_BITRATES[bitrateIndex - 1]
                                        : MPEG2_LAYER1_BITRATES[bitrateIndex - 1]) * 12 / sampleRate + padding << 2;
                            }
                            int bitrate;
                            if (version == 3) {
                                if (layer == 2) {
                                    bitrate = MPEG1_LAYER2_BITRATES[bitrateIndex - 1];
                                } else {
                                    bitrate = MPEG1_LAYER3_BITRATES[bitrateIndex - 1];
                                }
                            } else {
                                bitrate = MPEG2_LAYER23_BITRATES[bitrateIndex - 1];
                            }
                            // The largest product here, 144 * 384000, is far inside the int range.
                            int samplesFactor = 144;
                            if (version == 3) {
                                // MPEG-1 Layers II and III: 144 * bitrate / sampleRate bytes, plus
                                // one byte of padding. Example: 128000 bit/s at 44100 Hz gives
                                // 417, or 418 with padding.
                                return bitrate * 144 / sampleRate + padding;
                            }
                            // MPEG-2 and 2.5 use 72 for Layer III and 144 for Layer II. Example:
                            // Layer III at 64000 bit/s and 22050 Hz gives 72 * 64000 / 22050 =
                            // 208.
                            return (layer == 1 ? 72 : samplesFactor) * bitrate / sampleRate + padding;
                        }
                    }
                }
            }
        }
        return -1;
    }

    public static int syncWordType(int word) {
        // Recognised sync words fall into four groups, returned as 1..4, and anything else gives
        // 0. probeDtsFormat treats group 1 as the start of a core frame and group 2 as an
        // extension header.
        if (word != 2147385345 && word != -25230976 && word != 536864768 && word != -14745368) {
            if (word != 1683496997 && word != 622876772) {
                if (word != 1078008818 && word != -233094848) {
                    if (word != 1908687592 && word != -398277519) {
                        return 0;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /** Creates a reader over the frame, byte-swapping little-endian data and unpacking 14-bit words. */
    public static BitReader createBitReader(byte[] frame) {
        byte first = frame[0];
        // First bytes 127, 100, 64 and 113 take the fast path: the reader wraps the caller's own
        // array, with no copy and no byte swapping. Every other input is copied first, so the
        // swapping and 14-bit repacking below never touch the caller's array.
        if (first != 127 && first != 100 && first != 64 && first != 113) {
            byte[] copy = Arrays.copyOf(frame, frame.length);
            byte firstCopy = copy[0];
            // These leading bytes mean the input is byte-swapped. Each pair of bytes is exchanged
            // so later reads see big-endian order. With an odd length the last byte has no partner
            // and stays where it is.
            if (firstCopy == -2 || firstCopy == -1 || firstCopy == 37 || firstCopy == -14 || firstCopy == -24) {
                for (int index = 0; index < copy.length - 1; index += 2) {
                    byte temp = copy[index];
                    int next = index + 1;
                    copy[index] = copy[next];
                    copy[next] = temp;
                }
            }
            BitReader target = new BitReader(copy.length, copy);
            // After any swap, a leading 31 means 14-bit packing: every 16-bit word carries 14 data
            // bits under 2 unused high bits. The loop squeezes the words together inside the same
            // array. For example, 8 input bytes (four words) hold 56 data bits and fill 7 bytes.
            // Writing in place works because the write position gains 14 bits per pass while the
            // read position gains 16, so it never overtakes data not yet read.
            if (copy[0] == 31) {
                BitReader source = new BitReader(copy.length, copy);
                // A trailing piece shorter than a whole 16-bit word is not repacked.
                while (source.bitsLeft() >= 16) {
                    source.skipBits(2);
                    int word = source.readBits(14) & 0x3fff;
                    // The 14 bits can straddle up to three bytes. firstBits fill the rest of the
                    // current byte, whole bytes follow, and the remainder goes into the top of the
                    // last byte.
                    int firstBits = Math.min(8 - target.bitOffset, 14);
                    int bitOffset = target.bitOffset;
                    int freeBits = 8 - bitOffset - firstBits;
                    byte[] data = target.data;
                    int byteOffset = target.byteOffset;
                    // The mask keeps the bits before bitOffset and the freeBits after the written
                    // field, and clears only the bits being replaced. Example: bitOffset 3 gives
                    // firstBits 5 and freeBits 0, so only the top 3 bits of the byte survive.
                    byte masked = data[byteOffset] &= 65280 >> bitOffset | (1 << freeBits) - 1;
                    int remaining = 14 - firstBits;
                    data[byteOffset] = (byte) (masked | word >>> remaining << freeBits);
                    int index = byteOffset + 1;
                    byte[] targetData;
                    while (true) {
                        targetData = target.data;
                        if (remaining <= 8) {
                            break;
                        }
                        targetData[index] = (byte) (word >>> remaining - 8);
                        remaining -= 8;
                        index++;
                    }
                    // Here remaining is 1..8. The low remaining bits of the word land in the top
                    // of this byte, and the byte's low shift bits are preserved.
                    int shift = 8 - remaining;
                    targetData[index] = (byte) ((targetData[index] &= (1 << shift) - 1)
                            | (word & (1 << remaining) - 1) << shift);
                    // The target advances by the 14 bits just written; the source has already
                    // advanced by 16.
                    target.skipBits(14);
                    target.assertValid();
                }
            }
            // The reader is rewound to the start of the copy. Its limit stays the full array
            // length, so reads past the repacked data reach the untouched tail of the copy.
            int length = copy.length;
            target.data = copy;
            target.byteOffset = 0;
            target.bitOffset = 0;
            target.byteLimit = length;
            return target;
        }
        return new BitReader(frame.length, frame);
    }

    /**
     * Each set bit adds a fixed weight of 1 or 2, so this gives the channel count of a 16-bit
     * layout mask, not the number of set bits. Weight 2 goes to bits 1, 2, 5, 6, 9, 10, 11, 13 and
     * 15, and weight 1 to the rest. Examples: 0x0003 gives 1 + 2 = 3; 0xFFFF gives 25.
     */
    public static int countSetBits16(int mask) {
        int count;
        if ((mask & 1) != 0) {
            count = 1;
        } else {
            count = 0;
        }
        if ((mask & 2) != 0) {
            count += 2;
        }
        if ((mask & 4) != 0) {
            count += 2;
        }
        if ((mask & 8) != 0) {
            count++;
        }
        if ((mask & 0x10) != 0) {
            count++;
        }
        if ((mask & 0x20) != 0) {
            count += 2;
        }
        if ((mask & 0x40) != 0) {
            count += 2;
        }
        if ((mask & 0x80) != 0) {
            count++;
        }
        if ((mask & 0x100) != 0) {
            count++;
        }
        if ((mask & 0x200) != 0) {
            count += 2;
        }
        if ((mask & 0x400) != 0) {
            count += 2;
        }
        if ((mask & 0x800) != 0) {
            count += 2;
        }
        if ((mask & 0x1000) != 0) {
            count++;
        }
        if ((mask & 0x2000) != 0) {
            count += 2;
        }
        if ((mask & 0x4000) != 0) {
            count++;
        }
        return (mask & 0x8000) != 0 ? count + 2 : count;
    }

    public static float getHandwritingLineMargin(ViewConfiguration configuration) {
        return configuration.getScaledHandwritingGestureLineMargin();
    }

    public static float getHandwritingSlop(ViewConfiguration configuration) {
        return configuration.getScaledHandwritingSlop();
    }

    public static boolean isDtsMimeType(String mimeType) {
        // Exact matches only: a MIME type with parameters, such as "audio/vnd.dts.hd;profile=lbr"
        // from parseDtsHdHeader, is not recognised.
        return Objects.equals(mimeType, "audio/vnd.dts") || Objects.equals(mimeType, "audio/vnd.dts.hd");
    }

    public static final boolean isHardwareConfig(Bitmap.Config config) {
        return config == Bitmap.Config.HARDWARE;
    }

    public static CacheDirectives parseCacheControl(HeaderList headers) {
        int size = headers.size();
        int canUseHeaderValue = 1;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int headerIndex = 0; headerIndex < size; headerIndex++) {
            String name = Headers2.nameAt(headers, headerIndex);
            String value = Headers2.valueAt(headers, headerIndex);
            if (name.equalsIgnoreCase("Cache-Control")) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = 0;
                }
            } else {
                if (!name.equalsIgnoreCase("Pragma")) {
                    continue;
                }
                canUseHeaderValue = 0;
            }
            int pos = 0;
            while (pos < value.length()) {
                int length = value.length();
                int tokenEnd = pos;
                // A directive name runs up to the next '=', ',' or ';', or to the end of the
                // value.
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    if (TextScan.containsChar("=,;", value.charAt(tokenEnd))) {
                        break;
                    }
                    tokenEnd++;
                }
                String directive = TextScan.trim(value.substring(pos, tokenEnd)).toString();
                String parameter;
                // An '=' introduces a parameter. Spaces and tabs right after it are skipped.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    tokenEnd++;
                    byte[] emptyBytes = HttpParse.EMPTY_BYTES;
                    int valueLength = value.length();
                    while (true) {
                        if (tokenEnd >= valueLength) {
                            tokenEnd = value.length();
                            break;
                        }
                        char current = value.charAt(tokenEnd);
                        if (current != ' ' && current != '\t') {
                            break;
                        }
                        tokenEnd++;
                    }
                    // A quoted parameter runs to the next '"', or to the end of the value when
                    // there is none, with no escape handling. pos is left on the character after
                    // the closing quote.
                    if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                        tokenEnd++;
                        int closingQuote = TextScan.indexOf(value, '"', tokenEnd, 4);
                        if (closingQuote == -1) {
                            closingQuote = value.length();
                        }
                        parameter = value.substring(tokenEnd, closingQuote);
                        pos = closingQuote + 1;
                    } else {
                        int remainingLength = value.length();
                        // An unquoted parameter runs to the next ',' or ';' and is trimmed. pos
                        // stays on that delimiter, so the next pass reads an empty directive name,
                        // matches nothing and steps past it.
                        pos = tokenEnd;
                        while (true) {
                            if (pos >= remainingLength) {
                                pos = value.length();
                                break;
                            }
                            if (TextScan.containsChar(",;", value.charAt(pos))) {
                                break;
                            }
                            pos++;
                        }
                        parameter = TextScan.trim(value.substring(tokenEnd, pos)).toString();
                    }
                } else {
                    // With no parameter, step over the delimiter (or past the end) to the next
                    // directive.
                    tokenEnd++;
                    pos = tokenEnd;
                    parameter = null;
                }
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    maxAgeSeconds = HttpParse.toNonNegativeInt(-1, parameter);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = HttpParse.toNonNegativeInt(-1, parameter);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // max-stale is the only numeric directive given Integer.MAX_VALUE instead of
                    // -1 as the first argument.
                    maxStaleSeconds = HttpParse.toNonNegativeInt(Integer.MAX_VALUE, parameter);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = HttpParse.toNonNegativeInt(-1, parameter);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        String resultHeaderValue = canUseHeaderValue == 0 ? null : headerValue;
        return new CacheDirectives(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic,
                mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable,
                resultHeaderValue);
    }

    /** Parses a DTS-HD extension substream header. */
    public static DtsHeader parseDtsHdHeader(byte[] header) throws MalformedMediaException {
        BitReader reader = createBitReader(header);
        // The first 40 bits are not used.
        reader.skipBits(40);
        // The substream index, 0..3, sets the width of the active mask read below to index + 1
        // bits.
        int substreamIndex = reader.readBits(2);
        int frameSizeBits;
        int headerSizeBits;
        // One flag sets both field widths: an 8-bit header size and a 16-bit frame size when
        // clear, 12 and 20 bits when set.
        if (!reader.readBit()) {
            frameSizeBits = 16;
            headerSizeBits = 8;
        } else {
            frameSizeBits = 20;
            headerSizeBits = 12;
        }
        reader.skipBits(headerSizeBits);
        // Stored as size minus 1, so a 16-bit field covers 1..65536.
        int frameSize = reader.readBits(frameSizeBits) + 1;
        boolean staticFieldsPresent = reader.readBit();
        int referenceClockCode;
        int frameDurationSamples;
        boolean mixMetadataEnabled;
        int[] mixOutputChannels;
        if (staticFieldsPresent) {
            referenceClockCode = reader.readBits(2);
            // Precedence makes this (3-bit code + 1) << 9, so the duration is 512, 1024 ... 4096
            // samples. Example: code 3 gives 2048.
            frameDurationSamples = reader.readBits(3) + 1 << 9;
            if (reader.readBit()) {
                // A set flag means a 36-bit field follows; it is skipped.
                reader.skipBits(36);
            }
            int presentations = reader.readBits(3) + 1;
            int assets = reader.readBits(3) + 1;
            // Only one presentation with one asset is parsed. Anything else is refused before more
            // bits are read.
            if (presentations != 1 || assets != 1) {
                throw MalformedMediaException.unsupported("Multiple audio presentations or assets not supported");
            }
            int maskBits = substreamIndex + 1;
            int activeMask = reader.readBits(maskBits);
            // For every set bit of the active mask, 8 bits follow and are skipped.
            for (int bit = 0; bit < maskBits; bit++) {
                if ((activeMask >> bit & 1) == 1) {
                    reader.skipBits(8);
                }
            }
            mixMetadataEnabled = reader.readBit();
            if (mixMetadataEnabled) {
                reader.skipBits(2);
                // The mask width is (2-bit value + 1) * 4, so 4, 8, 12 or 16 bits, and there are
                // 1..4 output configurations. Each configuration's channel count is the weighted
                // count from countSetBits16, not the plain number of set bits.
                int mixMaskBits = reader.readBits(2) + 1 << 2;
                int mixConfigs = reader.readBits(2) + 1;
                mixOutputChannels = new int[mixConfigs];
                for (int config = 0; config < mixConfigs; config++) {
                    mixOutputChannels[config] = countSetBits16(reader.readBits(mixMaskBits));
                }
            } else {
                mixOutputChannels = null;
            }
        } else {
            mixMetadataEnabled = false;
            frameDurationSamples = 0;
            referenceClockCode = -1;
            mixOutputChannels = null;
        }
        // Skips a field as wide as the frame size field, then 12 more bits. This happens whether
        // or not static fields are present.
        reader.skipBits(frameSizeBits);
        reader.skipBits(12);
        int channelCount;
        String mimeType;
        int sampleRate;
        if (staticFieldsPresent) {
            if (reader.readBit()) {
                reader.skipBits(4);
            }
            if (reader.readBit()) {
                reader.skipBits(24);
            }
            if (reader.readBit()) {
                reader.skipBytes(reader.readBits(10) + 1);
            }
            reader.skipBits(5);
            // A 4-bit index always falls inside the 16-entry rate table.
            sampleRate = DTS_HD_SAMPLE_RATES[reader.readBits(4)];
            // Stored minus 1, so 1..256 channels.
            channelCount = reader.readBits(8) + 1;
            boolean hasStereoDownmix;
            boolean hasSixChannelDownmix;
            if (reader.readBit()) {
                // The downmix flags exist only above 2 and above 6 channels. Otherwise no bit is
                // read and the flag is false, so these reads must keep this order.
                if (channelCount > 2) {
                    hasStereoDownmix = reader.readBit();
                } else {
                    hasStereoDownmix = false;
                }
                hasSixChannelDownmix = channelCount > 6 ? reader.readBit() : false;
                int layoutMaskBits;
                // The layout mask width is (2-bit value + 1) * 4 when the flag is set, and 0
                // otherwise.
                if (reader.readBit()) {
                    layoutMaskBits = reader.readBits(2) + 1 << 2;
                    reader.skipBits(layoutMaskBits);
                } else {
                    layoutMaskBits = 0;
                }
                int layoutCount = reader.readBits(3);
                int[] layoutMasks = new int[layoutCount];
                for (int layout = 0; layout < layoutCount; layout++) {
                    layoutMasks[layout] = reader.readBits(layoutMaskBits);
                }
                // Each layout has a coefficient block. For every channel in the layout there is a
                // mask of coefficientBits bits, then 5 bits per set mask bit. Integer.bitCount
                // here is the plain count, unlike the weighted countSetBits16 used for the channel
                // number.
                for (int layout = 0; layout < layoutCount; layout++) {
                    int layoutChannels = countSetBits16(layoutMasks[layout]);
                    int coefficientBits = reader.readBits(5) + 1;
                    for (int channel = 0; channel < layoutChannels; channel++) {
                        reader.skipBits(Integer.bitCount(reader.readBits(coefficientBits)) * 5);
                    }
                }
            } else {
                reader.skipBits(3);
                hasStereoDownmix = false;
                hasSixChannelDownmix = false;
            }
            boolean dynamicRangePresent = reader.readBit();
            if (dynamicRangePresent) {
                reader.skipBits(8);
            }
            if (reader.readBit()) {
                reader.skipBits(5);
            }
            // This 8-bit field depends on two earlier flags, so the reads above must stay in this
            // order.
            if (dynamicRangePresent && hasStereoDownmix) {
                reader.skipBits(8);
            }
            // The && matters: the extra flag bit is read only when mix metadata was enabled. In
            // that case mixOutputChannels was filled in the static-fields block, so it is not null
            // here.
            if (mixMetadataEnabled && reader.readBit()) {
                mixOutputChannels.getClass();
                reader.skipBits(7);
                if (reader.readBits(2) < 3) {
                    reader.skipBits(3);
                } else {
                    reader.skipBits(8);
                }
                boolean perChannelScales = reader.readBit();
                int outputCount = mixOutputChannels.length;
                for (int output = 0; output < outputCount; output++) {
                    int outputChannels = mixOutputChannels[output];
                    // Either 6 bits per output channel, or one 6-bit value for the whole
                    // configuration.
                    if (perChannelScales) {
                        reader.skipBits(outputChannels * 6);
                    } else {
                        reader.skipBits(6);
                    }
                }
                // Sources come in this order: the main channel set, then an optional 6-channel
                // downmix, then an optional stereo downmix. There are at most three, which is the
                // array size.
                int[] sourceChannelCounts = new int[3];
                sourceChannelCounts[0] = channelCount;
                int sourceCount;
                if (hasSixChannelDownmix) {
                    sourceChannelCounts[1] = 6;
                    sourceCount = 2;
                } else {
                    sourceCount = 1;
                }
                if (hasStereoDownmix) {
                    sourceChannelCounts[sourceCount] = 2;
                    sourceCount++;
                }
                int configCount = mixOutputChannels.length;
                for (int config = 0; config < configCount; config++) {
                    int outputChannels = mixOutputChannels[config];
                    for (int source = 0; source < sourceCount; source++) {
                        int sourceChannels = sourceChannelCounts[source];
                        for (int channel = 0; channel < sourceChannels; channel++) {
                            // For every configuration and source channel: an outputChannels-bit
                            // mask, then 6 bits per set bit of it.
                            reader.skipBits(Integer.bitCount(reader.readBits(outputChannels)) * 6);
                        }
                    }
                }
            }
            // Coding mode 0 reads 12 more bits and switches to the LBR profile when bit 0x100 is
            // set. Mode 1 keeps plain DTS-HD, 2 is LBR, and 3 is refused.
            int codingMode = reader.readBits(2);
            mimeType = "audio/vnd.dts.hd";
            if (codingMode != 0) {
                if (codingMode != 1) {
                    if (codingMode != 2) {
                        throw MalformedMediaException.malformed(null,
                                "Unsupported coding mode in DTS HD header: " + codingMode);
                    }
                    mimeType = "audio/vnd.dts.hd;profile=lbr";
                }
            } else if ((reader.readBits(12) & 0x100) != 0) {
                mimeType = "audio/vnd.dts.hd;profile=lbr";
            }
        } else {
            // Without static fields there is no rate, channel count or MIME type. These fixed
            // values are returned instead, and probeDtsFormat substitutes plain DTS-HD for the
            // null MIME type.
            sampleRate = -2147483647;
            mimeType = null;
            channelCount = -1;
        }
        long frameDurationUs;
        if (staticFieldsPresent) {
            int referenceClock;
            if (referenceClockCode != 0) {
                if (referenceClockCode != 1) {
                    // Codes 0, 1 and 2 give 32000, 44100 and 48000 Hz. Code 3 is refused, but only
                    // after the rest of the header has been read.
                    if (referenceClockCode != 2) {
                        throw MalformedMediaException.malformed(null,
                                "Unsupported reference clock code in DTS HD header: " + referenceClockCode);
                    }
                    referenceClock = 48000;
                } else {
                    referenceClock = 44100;
                }
            } else {
                referenceClock = 32000;
            }
            long samples = frameDurationSamples;
            long clock = referenceClock;
            String utilName = MediaUtil.NAME;
            // Duration in microseconds, rounded down. Example: 2048 samples at 48000 Hz give 2048
            // * 1000000 / 48000 = 42666.
            frameDurationUs = MediaUtil.scaleLargeValue(samples, 1000000L, clock, RoundingMode.DOWN);
        } else {
            // Fixed value used when there are no static fields to derive a duration from.
            frameDurationUs = -9223372036854775807L;
        }
        return new DtsHeader(channelCount, sampleRate, frameSize, frameDurationUs, mimeType);
    }

    /**
     * Returns null when the character at index passes predicate. Otherwise it builds, but does not
     * throw, a parse exception, and the caller decides whether to throw. index must lie inside
     * text.
     */
    public static final InstantParseException expectChar(String text, String expected, int index, Logger2 predicate) {
        char actual = text.charAt(index);
        if ((Boolean) predicate.invoke(actual)) {
            return null;
        }
        return instantParseError(text, "Expected " + expected + ", but got '" + actual + "' at position " + index);
    }

    public static final InstantParseException instantParseError(String text, String message) {
        // The message quotes at most 64 characters of text, plus "...", while the exception keeps
        // the full text.
        return new InstantParseException(new StringBuilder(message).append(" when parsing an Instant from \"")
                .append(truncateText(64, text)).append('"').toString(), text, (byte) 1);
    }

    /**
     * No validation: the characters at index and index + 1 are read as decimal digits, so "42"
     * gives 42. A non-digit yields a meaningless number rather than an error, and index + 1 must
     * lie inside text.
     */
    public static final int parseTwoDigits(int index, String text) {
        int tens = (text.charAt(index) - 48) * 10;
        return text.charAt(index + 1) - 48 + tens;
    }

    /**
     * Reads a prefix of up to three 1 bits, ended by a 0 bit. The prefix selects one of four
     * widths from chunkSizes, which therefore needs at least four entries. Each longer prefix adds
     * the sizes of all shorter ranges, so the ranges follow each other without overlap. Example
     * with {5, 8, 10, 12}: prefix 0 reads 0..31, prefix 10 reads 32..287, prefix 110 reads
     * 288..1311, and 111 reads 1312..5407.
     */
    public static int readVariableLengthCode(BitReader reader, int[] chunkSizes) {
        int index = 0;
        int prefixBits = 0;
        // The bound is tested before readBit, so after three 1 bits no terminating bit is
        // consumed.
        for (int bit = 0; bit < 3 && reader.readBit(); bit++) {
            prefixBits++;
        }
        int base = 0;
        for (; index < prefixBits; index++) {
            base += 1 << chunkSizes[index];
        }
        return reader.readBits(chunkSizes[prefixBits]) + base;
    }

    /** Writes a number followed by its unit into the buffer and returns the new position. */
    public static int appendNumber(char[] buffer, int value, char unit, int position, boolean always, int zeroPad) {
        int cursor;
        hundredsDone: {
            writeHundreds: {
                // Without always, a value of 0 or less writes nothing and returns position
                // unchanged. With always, 0 is written as "0" plus the unit.
                if (!always) {
                    if (value <= 0) {
                        return position;
                    }
                } else if (zeroPad >= 3) {
                    break writeHundreds;
                }
                if (value <= 99) {
                    cursor = position;
                    break hundredsDone;
                }
            }
            // Only one hundreds digit is written, so values must stay below 1000 to print as
            // digits.
            int hundreds = value / 100;
            buffer[position] = (char) (hundreds + 48);
            cursor = position + 1;
            value -= hundreds * 100;
        }
        // The tens digit is also written whenever a hundreds digit was, so 105 prints as "105" and
        // not "15".
        if (always && zeroPad >= 2 || value > 9 || position != cursor) {
            int tens = value / 10;
            buffer[cursor] = (char) (tens + 48);
            cursor++;
            value -= tens * 10;
        }
        value += 48;
        buffer[cursor] = (char) value;
        // The unit follows the last digit. The return value is the index just after the unit.
        buffer[cursor + 1] = unit;
        return cursor + 2;
    }

    public static final ClipDataWrapper wrapClipData(ClipData data) {
        return new ClipDataWrapper(data);
    }

    public static final ClipDescriptionWrapper wrapClipDescription(ClipDescription description) {
        return new ClipDescriptionWrapper(description);
    }

    /**
     * Text longer than limit is cut to limit characters plus "...". For example, a 70-character
     * text with limit 64 becomes 67 characters.
     */
    public static final String truncateText(int limit, String text) {
        if (text.length() <= limit) {
            return text.toString();
        }
        return text.subSequence(0, limit).toString() + "...";
    }

    /** Peeks the start of a DTS stream and refines the format's MIME type from the DTS-HD header if present. */
    public static TrackFormat probeDtsFormat(InputPeeker input, int probeLength, TrackFormat format)
            throws EOFException, InterruptedIOException, ReadFailureException, DecoderFailureException,
            SourceFailureException, AudioFailureException, InputFailureException, ResourceFailureException,
            MalformedMediaException {
        ByteScanner scratch = new ByteScanner(probeLength);
        // Peeks without consuming. If the peek does not succeed, the format is returned unchanged.
        if (input.peekFully(0, probeLength, true, scratch.data)) {
            // The peek position is reset at once, so the caller reads the stream from the same
            // place as if nothing had been probed.
            input.resetPeekPosition();
            int syncWord = scratch.readInt();
            if (syncWordType(syncWord) == 1) {
                // A core frame needs its 10 header bytes after the 4-byte sync word. A shorter
                // probe keeps the format as given.
                if (scratch.bytesLeft() < 10) {
                    return format;
                }
                byte[] coreHeader = new byte[10];
                scratch.readBytes(coreHeader, 0, 10);
                int coreFrameSize = parseFrameLength(coreHeader);
                // The whole core frame plus the next 4-byte sync word must lie inside the probe,
                // and a size of 0 or less is rejected, before jumping past the core frame.
                if (coreFrameSize <= 0 || scratch.limit < coreFrameSize + 4) {
                    return format;
                }
                // The core frame size is counted from the start of the probe, so the next sync
                // word is read right after the core frame.
                scratch.setPosition(coreFrameSize);
                syncWord = scratch.readInt();
            }
            // Reached either at the start of the stream or just after a core frame. 7 bytes are
            // enough to reach the header-size field.
            if (syncWordType(syncWord) == 2 && scratch.bytesLeft() >= 7) {
                int position = scratch.position;
                byte[] prefix = new byte[7];
                // The prefix is read and the position restored, so the full header read below
                // starts at the same byte.
                scratch.readBytes(prefix, 0, 7);
                scratch.setPosition(position);
                BitReader reader = createBitReader(prefix);
                reader.skipBits(42);
                // Same width rule as parseDtsHdHeader: a set flag selects a 12-bit field,
                // otherwise 8 bits. The value is stored minus 1.
                int headerSize = reader.readBits(reader.readBit() ? 12 : 8) + 1;
                if (headerSize > 0 && scratch.bytesLeft() >= headerSize) {
                    byte[] header = new byte[headerSize];
                    scratch.readBytes(header, 0, headerSize);
                    // A header that parseDtsHdHeader refuses, such as one with several
                    // presentations, throws out of this method; nothing here catches it.
                    String mimeType = parseDtsHdHeader(header).mimeType;
                    if (mimeType == null) {
                        mimeType = "audio/vnd.dts.hd";
                    }
                    // An unchanged MIME type returns the same format object instead of a rebuilt
                    // copy.
                    if (Objects.equals(format.sampleMimeType, mimeType)) {
                        return format;
                    }
                    TrackFormatBuilder builder = format.buildUpon();
                    builder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
                    return new TrackFormat(builder);
                }
            }
        }
        return format;
    }

    public static final ComposableLambda2 LAMBDA_1176466100;
    public static final ComposableLambda2 LAMBDA_268579603;
    public static final ComposableLambda2 LAMBDA_NEG_860683373;
    public static final ComposableLambda2 LAMBDA_NEG_2019326925;
    public static final ComposableLambda2 LAMBDA_NEG_71484852;
    public static final ComposableLambda2 LAMBDA_1367020268;
    public static final ComposableLambda2 LAMBDA_564308457;
    public static final ComposableLambda2 LAMBDA_NEG_1279736563;
    public static final ComposableLambda2 LAMBDA_1620244804;
    public static final ComposableLambda2 LAMBDA_NEG_2128329851;
    public static final ComposableLambda2 LAMBDA_NEG_1324465582;
    public static final ComposableLambda2 LAMBDA_NEG_124380549;
    public static final ComposableLambda2 LAMBDA_NEG_1277438775;
    public static final ComposableLambda2 LAMBDA_NEG_1506154590;
    public static final ComposableLambda2 LAMBDA_NEG_68545406;
    public static final ComposableLambda2 LAMBDA_1395805504;
    public static final ComposableLambda2 LAMBDA_313925275;
    public static final ComposableLambda2 LAMBDA_1046100730;
    public static final ComposableLambda2 LAMBDA_NEG_1956360773;
    public static final ComposableLambda2 LAMBDA_131215165;
    public static final ComposableLambda2 LAMBDA_NEG_964317310;
    public static final ComposableLambda2 LAMBDA_465392986;
    public static final ComposableLambda2 LAMBDA_NEG_1741998372;
    public static final ComposableLambda2 LAMBDA_1457436449;
    public static final ComposableLambda2 LAMBDA_NEG_2069236204;
    public static final ComposableLambda2 LAMBDA_NEG_1658585342;
    public static final ComposableLambda2 LAMBDA_NEG_898509829;
    public static final ComposableLambda2 LAMBDA_NEG_655944779;
    public static final ComposableLambda2 LAMBDA_1316326588;
    public static final ComposableLambda2 LAMBDA_935942221;
    public static final ComposableLambda2 LAMBDA_615076844;

    static {
        // These composable lambdas are created once at class initialisation, so every composition
        // reuses the same instances.
        LAMBDA_1176466100 = new ComposableLambda2(1176466100, new SearchSingletonBody((byte) 6), false);
        LAMBDA_268579603 = new ComposableLambda2(268579603, new SearchSingletonBody((byte) 7), false);
        LAMBDA_NEG_860683373 = new ComposableLambda2(-860683373, new AboutSingletonBody((byte) 9), false);
        LAMBDA_NEG_2019326925 = new ComposableLambda2(-2019326925, new AboutSingletonBody((byte) 10), false);
        LAMBDA_NEG_71484852 = new ComposableLambda2(-71484852, new BackupSingletonBody((byte) 11), false);
        LAMBDA_1367020268 = new ComposableLambda2(1367020268, new BackupSingletonBody((byte) 12), false);
        LAMBDA_564308457 = new ComposableLambda2(564308457, new SettingsSingletonBody((byte) 1), false);
        LAMBDA_NEG_1279736563 = new ComposableLambda2(-1279736563, new SettingsSingletonBody((byte) 2), false);
        LAMBDA_1620244804 = new ComposableLambda2(1620244804, new SettingsSingletonBody((byte) 3), false);
        LAMBDA_NEG_2128329851 = new ComposableLambda2(-2128329851, new SettingsSingletonBody((byte) 4), false);
        LAMBDA_NEG_1324465582 = new ComposableLambda2(-1324465582, new SettingsSingletonBody((byte) 5), false);
        LAMBDA_NEG_124380549 = new ComposableLambda2(-124380549, new SettingsSingletonBody((byte) 6), false);
        LAMBDA_NEG_1277438775 = new ComposableLambda2(-1277438775, new DialogSingletonBody((byte) 8), false);
        LAMBDA_NEG_1506154590 = new ComposableLambda2(-1506154590, new ButtonSingletonBody((byte) 8), false);
        LAMBDA_NEG_68545406 = new ComposableLambda2(-68545406, new ButtonSingletonBody((byte) 9), false);
        LAMBDA_1395805504 = new ComposableLambda2(1395805504, new ButtonSingletonBody((byte) 10), false);
        LAMBDA_313925275 = new ComposableLambda2(313925275, new DialogSingletonBody((byte) 12), false);
        LAMBDA_1046100730 = new ComposableLambda2(1046100730, new DialogSingletonBody((byte) 9), false);
        LAMBDA_NEG_1956360773 = new ComposableLambda2(-1956360773, new ButtonSingletonBody((byte) 1), false);
        LAMBDA_131215165 = new ComposableLambda2(131215165, new ButtonSingletonBody((byte) 2), false);
        LAMBDA_NEG_964317310 = new ComposableLambda2(-964317310, new DialogSingletonBody((byte) 10), false);
        LAMBDA_465392986 = new ComposableLambda2(465392986, new ButtonSingletonBody((byte) 3), false);
        LAMBDA_NEG_1741998372 = new ComposableLambda2(-1741998372, new ButtonSingletonBody((byte) 4), false);
        LAMBDA_1457436449 = new ComposableLambda2(1457436449, new DialogSingletonBody((byte) 11), false);
        LAMBDA_NEG_2069236204 = new ComposableLambda2(-2069236204, new ButtonSingletonBody((byte) 5), false);
        LAMBDA_NEG_1658585342 = new ComposableLambda2(-1658585342, new ButtonSingletonBody((byte) 6), false);
        LAMBDA_NEG_898509829 = new ComposableLambda2(-898509829, new ButtonSingletonBody((byte) 7), false);
        LAMBDA_NEG_655944779 = new ComposableLambda2(-655944779, new IconSingletonBody((byte) 5), false);
        LAMBDA_1316326588 = new ComposableLambda2(1316326588, new TextSingletonBody((byte) 13), false);
        LAMBDA_935942221 = new ComposableLambda2(935942221, new TextSingletonBody((byte) 14), false);
        LAMBDA_615076844 = new ComposableLambda2(615076844, new IconSingletonBody((byte) 6), false);
    }

    // A tag tree's label chain (node label, then its parent's): no file of this version calls it or holds TagNode/LabelChain.

    /**
     * label must not be null. The parent label is added second, only when present, so the list has
     * one or two entries.
     */
    public static final LabelChain buildLabeledList(String label, String parentLabel, Pair2 pair) {
        label.getClass();
        ArrayList list = ComposeKt.arrayListOf(new String[]{label});
        if (parentLabel != null) {
            list.add(parentLabel);
        }
        return new LabelChain(list, pair);
    }

    /**
     * A null parent gives a one-entry list. The node's label must not be null.
     */
    public static final LabelChain buildListItem(TagNode node, TagNode parent) {
        String parentLabel = parent != null ? parent.label.text() : null;
        Pair2 pair = node.owner.pair;
        String label = node.label.text();
        label.getClass();
        return buildLabeledList(label, parentLabel, pair);
    }
}
