// The rest of MediaUiUtils (MediaUiUtils.java): static members that R8 merged into it from the bundled libraries
// (material3's OutlinedTextField layout, media3's FLAC frame header, MP4 metadata and bitrate helpers, Guava's Preconditions, Ints and Strings helpers,
// androidx.activity's back event, Compose's text-input cursor info, color-space, paragraph-style, intrinsic-size
// and material3 color defaults, okhttp's public-suffix search, okio's source, Kotlin's removeLast and random range
// check) and three singleton fields of classes declared nowhere. No file calls them by these names: the real
// packages do that work, so they stay out of the build (not-built.txt).
// Also here: the LoRa board composables that no file of this version calls (the setup body, buttons and dialog, the
// DM, room and plain switches, the all-boards list, the info row with its copy icon), four Material icons only they
// use, a next-day boundary, a retry backoff schedule, floorLog2 and a top-bits helper that nothing calls.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.BackEvent;
import app.valtalio.knit.R;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlin.Pair;

public abstract class MediaUiUtils {
    public static CachedImage lazyCache;

    public static StoreHolder storeCache;

    public static HolderCache holderCache;

    /**
     * Maps a 4-bit block size code to a sample count. Code 0 and anything outside 1–15 give -1.
     * Codes 6 and 7 read an extra value from data, which moves the read position, so the call must
     * happen at the right point in the header.
     */
    public static int blockSizeFromCode(int blockSizeCode, p38 data) {
        if (blockSizeCode == 1) {
            return 192;
        }
        if (blockSizeCode >= 2 && blockSizeCode <= 5) {
            // Code 2 gives 576, 3 gives 1152, 4 gives 2304, 5 gives 4608.
            return 576 << (blockSizeCode - 2);
        }
        if (blockSizeCode == 6) {
            // The stored value is one less than the size: a stored 255 means 256 samples.
            return data.z() + 1;
        }
        if (blockSizeCode == 7) {
            return data.G() + 1;
        }
        if (blockSizeCode >= 8 && blockSizeCode <= 15) {
            // Code 8 gives 256, 9 gives 512, and so on up to 15, which gives 32768.
            return 256 << (blockSizeCode - 8);
        }
        return -1;
    }

    /**
     * d39.n formats the message only after the check has failed, so a passing check never formats
     * the template.
     */
    public static void checkArgumentInt(String template, int arg, boolean expression) {
        if (expression) {
            return;
        }
        Logger3.m(d39.n(template, arg));
    }

    public static void checkArgumentLongs(boolean expression, String template, long arg1, long arg2) {
        if (expression) {
            return;
        }
        Logger3.m(d39.n(template, arg1, arg2));
    }

    public static void checkArgumentObject(boolean expression, String template, Object arg) {
        if (expression) {
            return;
        }
        Logger3.m(d39.n(template, arg));
    }

    public static void checkArgumentStrInt(String template, int arg, boolean expression) {
        if (expression) {
            return;
        }
        Logger3.r(d39.n(template, arg));
    }

    public static void checkLongArgument(long arg, String template, boolean expression) {
        if (expression) {
            return;
        }
        Logger3.r(d39.n(template, arg));
    }

    public static void checkSizeMessage(int arg1, int arg2, String template, boolean expression) {
        if (expression) {
            return;
        }
        Logger3.r(d39.n(template, arg1, arg2));
    }

    /**
     * getClass() serves as the null check: a null value throws NullPointerException with no
     * message.
     */
    public static void requireNonNull(Object value) {
        value.getClass();
    }

    public static void requireNonNullMessage(Object value, String message) {
        if (value != null) {
            return;
        }
        ErrorReporter2.m(message);
    }

    public static void requireWithMessage(boolean expression, String template, Object arg) {
        if (expression) {
            return;
        }
        Logger3.r(d39.n(template, arg));
    }

    public static final hm7 toBackEventInfo(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        // getFrameTimeMillis exists only from API 36. Older releases get 0.
        long frameTimeMillis = Build.VERSION.SDK_INT >= 36 ? backEvent.getFrameTimeMillis() : 0L;
        return new hm7(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }

    /**
     * Inclusive on all four sides: x runs from rect.a to rect.c and y from rect.b to rect.d, so a
     * point on the border counts as inside. A NaN coordinate always gives false.
     */
    public static final boolean containsPoint(by8 rect, float x, float y) {
        float left = rect.a;
        if (x <= rect.c && left <= x) {
            float top = rect.b;
            if (y <= rect.d && top <= y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns a new array. For if5, s is copied from index X to Y. Any other collection is
     * converted element by element.
     */
    public static int[] toIntArray(Collection collection) {
        if (collection instanceof if5) {
            if5 arrayList = (if5) collection;
            return Arrays.copyOfRange(arrayList.s, arrayList.X, arrayList.Y);
        }
        Object[] array = collection.toArray();
        int length = array.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            Object element = array[i];
            // A null element throws NullPointerException here, and a non-Number throws
            // ClassCastException on the next line. Wider values are narrowed by intValue:
            // 4294967297L becomes 1 and 2.9 becomes 2.
            element.getClass();
            result[i] = ((Number) element).intValue();
        }
        return result;
    }

    /**
     * The range is half-open, so until must be strictly greater than from. from == until is empty
     * and reported.
     */
    public static final void checkRandomRange(long from, long until) {
        if (until > from) {
            return;
        }
        RangeErrors.r("Random range is empty: [", from, ", ", until, ").");
    }

    /**
     * Runs block only when the continuation's context has no y6.D0 element. Otherwise
     * ErrorReporter2.f() is called and null is returned.
     */
    public static final Object runOutsideContext(he4 block, Continuation continuation) {
        if (continuation.getContext().D(y6.D0) == null) {
            return x0b.z(continuation.getContext()).b(block, continuation);
        }
        ErrorReporter2.f();
        return null;
    }

    /**
     * Only o52.v and o52.w map to platform color spaces (BT2020_HLG and BT2020_PQ). Every other
     * value gives null.
     */
    public static final ColorSpace hdrColorSpace(j52 colorSpace) {
        if (je5.A(colorSpace, o52.v)) {
            return ColorSpace.get(ColorSpace.Named.BT2020_HLG);
        }
        if (je5.A(colorSpace, o52.w)) {
            return ColorSpace.get(ColorSpace.Named.BT2020_PQ);
        }
        return null;
    }

    /**
     * Expects the atom size word and a second word equal to 1684108385, then a word whose low 24
     * bits are flags. Only flags 13 (image/jpeg) and 14 (image/png) are accepted. Any other flag
     * value is logged and gives null.
     */
    public static dw parseCoverArt(p38 data) {
        int atomSize = data.m();
        if (data.m() == 1684108385) {
            int fullVersionInt = data.m();
            byte[] table = hv0.a;
            // The high 8 bits of that word are ignored.
            int flags = fullVersionInt & 0xffffff;
            String mimeType;
            if (flags == 13) {
                mimeType = "image/jpeg";
            } else if (flags == 14) {
                mimeType = "image/png";
            } else {
                mimeType = null;
            }
            if (mimeType == null) {
                jm2.q(flags, "Unrecognized cover art flags: ", "MetadataUtil");
                return null;
            }
            data.N(4);
            // 16 bytes are not picture data: the three words read above and the four bytes just
            // skipped. Example: atomSize 1016 leaves 1000 bytes.
            atomSize -= 16;
            byte[] pictureData = new byte[atomSize];
            data.k(pictureData, 0, atomSize);
            return new dw(3, mimeType, null, pictureData);
        }
        gj1.k0("MetadataUtil", "Failed to parse cover art attribute");
        return null;
    }

    /**
     * Produces "index/count", such as "3/12", or just "3" when the count is 0 or less. An index of
     * 0 or less is logged with the type and gives null.
     */
    public static rya parseIndexCountAttribute(int type, p38 data, String attributeName) {
        int atomSize = data.m();
        // Atoms under 22 bytes fail before the 10-byte skip, so nothing past the second word is
        // read from them.
        if (data.m() == 1684108385 && atomSize >= 22) {
            data.N(10);
            int index = data.G();
            if (index > 0) {
                String value = String.valueOf(index);
                int count = data.G();
                String text = count > 0 ? new StringBuilder(value).append("/").append(count).toString() : value;
                return new rya(attributeName, null, b15.p(text));
            }
        }
        gj1.k0("MetadataUtil", "Failed to parse index/count attribute: ".concat(tt2.a(type)));
        return null;
    }

    public static rya parseTextAttribute(int type, p38 data, String id) {
        int atomSize = data.m();
        if (data.m() == 1684108385) {
            data.N(8);
            // Text length is the atom size minus 16: 8 bytes were read as the size and the second
            // word, and 8 are skipped here.
            atomSize -= 16;
            String value = data.v(atomSize);
            return new rya(id, null, b15.p(value));
        }
        gj1.k0("MetadataUtil", "Failed to parse text attribute: ".concat(tt2.a(type)));
        return null;
    }

    /**
     * With isBoolean every positive value folds to 1 (5 becomes 1) and 0 stays 0. The -1 failure
     * value from parseDataInt passes through the min and is rejected below. isTextInformationFrame
     * chooses rya with the number as text; otherwise l62 is built with "und" as its first
     * argument.
     */
    public static bx4 parseUint8Attribute(int type, String id, p38 data, boolean isTextInformationFrame,
            boolean isBoolean) {
        int value = parseDataInt(data);
        if (isBoolean) {
            value = Math.min(1, value);
        }
        if (value >= 0) {
            if (isTextInformationFrame) {
                return new rya(id, null, b15.p(Integer.toString(value)));
            }
            return new l62("und", id, Integer.toString(value));
        }
        gj1.k0("MetadataUtil", "Failed to parse uint8 attribute: ".concat(tt2.a(type)));
        return null;
    }

    /**
     * Reads a data atom whose payload is 1 to 4 bytes. Returns -1 for any other payload size or a
     * second word other than 1684108385, and callers treat a negative result as failure. After the
     * 8-byte skip, the payload size is atomSize - 16.
     */
    public static int parseDataInt(p38 data) {
        int atomSize = data.m();
        if (data.m() == 1684108385) {
            data.N(8);
            atomSize -= 16;
            if (atomSize == 1) {
                return data.z();
            }
            if (atomSize == 2) {
                return data.G();
            }
            if (atomSize == 3) {
                return data.C();
            }
            // A 4-byte payload is accepted only when data.j() has bit 0x80 clear. Otherwise it
            // falls through to the -1 result.
            if (atomSize == 4 && (data.j() & 0x80) == 0) {
                return data.D();
            }
        }
        gj1.k0("MetadataUtil", "Failed to parse data atom to int");
        return -1;
    }

    /**
     * Removes and returns the element at index list.b - 1. When list.i() is true, "List is empty."
     * goes to ErrorReporter2.i and null is returned.
     */
    public static final Object removeLastElement(tf7 list) {
        if (!list.i()) {
            int lastIndex = list.b - 1;
            Object last = list.g(lastIndex);
            list.l(lastIndex);
            return last;
        }
        ErrorReporter2.i("List is empty.");
        return null;
    }

    /**
     * Merges metadata in this order: existingMetadata, then the li6 entries of mdtaMetadata, then
     * each of additionalMetadata in turn. A null existingMetadata starts from an empty h77.
     */
    public static void applyCameraFilters(int trackType, h77 mdtaMetadata, z84 formatBuilder, h77 existingMetadata,
            h77... additionalMetadata) {
        if (existingMetadata == null) {
            existingMetadata = new h77();
        }
        if (mdtaMetadata != null) {
            y05 entries = b15.k();
            f77[] all = mdtaMetadata.a;
            int length = all.length;
            for (int i = 0; i < length; i++) {
                Class<li6> entryClass = li6.class;
                f77 entry = all[i];
                // Only entries whose class is li6 or a subclass of it are kept.
                if (entryClass.isAssignableFrom(entry.getClass())) {
                    entries.b((f77) li6.class.cast(entry));
                }
            }
            m1 iterator = entries.f().listIterator(0);
            while (iterator.hasNext()) {
                li6 mdtaEntry = (li6) iterator.next();
                // The capture frame rate entry only applies to video tracks.
                if (mdtaEntry.a.equals("com.android.capture.fps") && trackType != 2) {
                    continue;
                }
                existingMetadata = existingMetadata.a(mdtaEntry);
            }
        }
        for (h77 metadata : additionalMetadata) {
            existingMetadata = existingMetadata.b(metadata);
        }
        // When the merge has no entries, formatBuilder.l keeps whatever it already held.
        if (existingMetadata.a.length > 0) {
            formatBuilder.l = existingMetadata;
        }
    }

    /**
     * Checks whether the bytes at data's current position start a frame that fits streamInfo.
     * Returns false at the first mismatch and true only when marker, header fields, sample number,
     * block size, sample rate and header checksum all agree. sampleNumberHolder.a is written
     * before the block size and later checks run, so it can be set even when false is returned.
     */
    public static boolean validateFrameHeader(p38 data, e34 streamInfo, int frameStartMarker, c34 sampleNumberHolder) {
        // Kept so the checksum loop can cover every header byte from here up to the checksum byte.
        int frameStart = data.b;
        long header = data.B();
        // The top 16 bits of the header word must equal frameStartMarker. The lower 16 bits carry
        // the packed fields decoded next.
        long marker = header >>> 16;
        if (marker == frameStartMarker) {
            // The low bit of the marker selects the numbering mode: 0 means the number read below
            // is a frame index, 1 means it already counts samples.
            int blockingStrategy = (marker & 1L) == 1L ? 1 : 0;
            // Layout of the low 16 bits: block size code in bits 12–15, sample rate code in 8–11,
            // channel assignment in 4–7, bits-per-sample code in 1–3, reserved bit 0. Example:
            // 0xC9A8 gives codes 12, 9, 10 and 4, with reserved 0.
            int blockSizeCode = (int) (header >> 12 & 0xfL);
            int sampleRateCode = (int) (header >> 8 & 0xfL);
            int channelAssignment = (int) (header >> 4 & 0xfL);
            int bitsPerSampleCode = (int) (header >> 1 & 7L);
            int reservedBit = (header & 1L) == 1L ? 1 : 0;
            // Channel codes 0–7 must equal streamInfo.g - 1. Codes 8–10 pass only when
            // streamInfo.g is 2, and 11–15 always fail. A bits-per-sample code of 0 matches any
            // streamInfo.i. The reserved bit must be clear.
            if ((channelAssignment <= 7 ? channelAssignment == streamInfo.g - 1
                    : channelAssignment <= 10 && streamInfo.g == 2)
                    && (bitsPerSampleCode == 0 || bitsPerSampleCode == streamInfo.i) && reservedBit == 0) {
                long sampleNumber;
                try {
                    // A malformed number from data.H() surfaces as NumberFormatException. That
                    // only means there is no frame here, so it is not rethrown.
                    sampleNumber = data.H();
                } catch (NumberFormatException e) {
                    return false;
                }
                if (blockingStrategy == 0) {
                    // In frame-index mode the index is scaled by streamInfo.b. Example: frame 10
                    // with 4096 gives 40960.
                    sampleNumber *= (long) streamInfo.b;
                }
                long totalSamples = streamInfo.j;
                // A streamInfo.j of 0 disables the upper limit, so any sample number passes.
                if (totalSamples == 0L || sampleNumber <= totalSamples) {
                    sampleNumberHolder.a = sampleNumber;
                    // This must come after the sample number and before the sample-rate extras.
                    // Block size codes 6 and 7 read their extra value from data at this exact
                    // position.
                    int blockSize = blockSizeFromCode(blockSizeCode, data);
                    long total = streamInfo.j;
                    // Rejects codes that map to -1 and any size above streamInfo.b. A block
                    // smaller than streamInfo.a passes only when it reaches or passes the stated
                    // total, or when the total is 0. So a short block is accepted only at the end
                    // of the stream.
                    if (blockSize != -1
                            && ((total != 0L && sampleNumber + blockSize < total ? 0 : 1) != 0 || blockSize >= streamInfo.a)
                            && blockSize <= streamInfo.b) {
                        int sampleRate = streamInfo.e;
                        // Rate code 0 adds no check, and codes 1–11 must equal streamInfo.f. Codes
                        // 12, 13 and 14 each read one extra value: code 12 multiplies it by 1000,
                        // 13 takes it as is, and 14 multiplies it by 10. The result is compared
                        // with streamInfo.e, and code 15 fails. Example: code 12 with 44 gives
                        // 44000, which rejects a stream whose rate is 44100.
                        if (sampleRateCode != 0) {
                            if (sampleRateCode <= 11) {
                                if (sampleRateCode != streamInfo.f) {
                                    return false;
                                }
                            } else if (sampleRateCode == 12) {
                                if (data.z() * 1000 != sampleRate) {
                                    return false;
                                }
                            } else {
                                if (sampleRateCode > 14) {
                                    return false;
                                }
                                int rateValue = data.G();
                                if ((sampleRateCode == 14 ? rateValue * 10 : rateValue) != sampleRate) {
                                    return false;
                                }
                            }
                        }
                        // The checksum byte follows every variable-length extra, so its position
                        // is known only once those have been read.
                        int crc = data.z();
                        int position = data.b;
                        byte[] bytes = data.a;
                        // position - 1 leaves the checksum byte just read out of its own sum.
                        int crcEnd = position - 1;
                        int computed = 0;
                        // Table-driven running checksum. frameStart is advanced by the loop and no
                        // longer marks the frame start afterwards.
                        for (; frameStart < crcEnd; frameStart++) {
                            computed = rlb.i[computed ^ bytes[frameStart] & 0xff];
                        }
                        String unusedTag = rlb.a;
                        if (crc == computed) {
                            // When data.a() is nonzero, the value from data.j() is also checked as
                            // the first subframe header. Its bit 0x80 must be clear. Its type,
                            // bits 1–6, must not be 2–7 or 13–31; types 0, 1, 8–12 and 32–63 pass.
                            if (data.a() != 0) {
                                int subframeHeader = data.j();
                                if ((subframeHeader & 0x80) != 0) {
                                    return false;
                                }
                                int subframeType = (subframeHeader & 0x7e) >> 1;
                                if (subframeType >= 2 && subframeType <= 7 || subframeType >= 13 && subframeType <= 31) {
                                    gj1.R("Ignoring frame where first subframe has a reserved type: " + subframeType);
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Parses an optional leading '-' followed by one or more digit characters. Returns null for an
     * empty string, a lone "-", any character whose u96.a entry is outside 0–9, or a value outside
     * the int range. A null string throws NullPointerException.
     */
    public static Integer tryParseInt(String string) {
        string.getClass();
        Long parsedLong;
        done: {
            invalid: {
                if (!string.isEmpty()) {
                    int start = 0;
                    // Only a leading '-' is treated as a sign.
                    if (string.charAt(0) == '-') {
                        start = 1;
                    }
                    if (start != string.length()) {
                        int index = start + 1;
                        char first = string.charAt(start);
                        byte digit;
                        // Characters at or above U+0080 get -1 without indexing u96.a, so they
                        // always fail the 0–9 check.
                        if (first < '\u0080') {
                            digit = u96.a[first];
                        } else {
                            byte[] table = u96.a;
                            digit = -1;
                        }
                        if (digit >= 0 && digit < 10) {
                            // The value is accumulated as a negative number. Negative longs reach
                            // Long.MIN_VALUE, one step further than positive longs reach.
                            long accum = -digit;
                            int next;
                            for (; index < string.length(); index = next) {
                                next = index + 1;
                                char c = string.charAt(index);
                                byte nextDigit;
                                if (c < '\u0080') {
                                    nextDigit = u96.a[c];
                                } else {
                                    byte[] table = u96.a;
                                    nextDigit = -1;
                                }
                                // -922337203685477580 is Long.MIN_VALUE / 10 rounded toward zero.
                                // Below it, multiplying by 10 would overflow.
                                if (nextDigit < 0 || nextDigit >= 10 || accum < -922337203685477580L) {
                                    break invalid;
                                }
                                long scaled = accum * 10L;
                                long digitValue = nextDigit;
                                // Second guard: subtracting the digit must not go below
                                // Long.MIN_VALUE. Comparing against Long.MIN_VALUE + digit avoids
                                // performing the overflowing subtraction itself.
                                if (scaled < Long.MIN_VALUE + digitValue) {
                                    break invalid;
                                }
                                accum = scaled - digitValue;
                            }
                            if (start != 0) {
                                parsedLong = accum;
                                break done;
                            }
                            // With no sign the accumulator is negated. Long.MIN_VALUE has no
                            // positive counterpart, so that single input counts as invalid.
                            if (accum != Long.MIN_VALUE) {
                                parsedLong = -accum;
                                break done;
                            }
                        }
                    }
                }
            }
            parsedLong = null;
        }
        // The long is narrowed only when intValue round-trips. Anything outside
        // Integer.MIN_VALUE..Integer.MAX_VALUE returns null, even though it parsed as a long.
        if (parsedLong != null && parsedLong.longValue() == parsedLong.intValue()) {
            return parsedLong.intValue();
        }
        return null;
    }

    /**
     * Narrowing is checked by round trip. 2147483648L becomes -2147483648, which differs from the
     * input, so the "Out of range" check fails with the original value in the message.
     */
    public static int checkedCast(long value) {
        int result = (int) value;
        checkLongArgument(value, "Out of range: %s", result == value);
        return result;
    }

    /**
     * Only the first color can be overridden, by selectedColor; a value of 16 falls back to the
     * scheme default. The other eight use w42.g unless it equals 16, in which case the default
     * from schemeColors is used.
     */
    public static v56 colorsWithDefaults(long selectedColor, cg4 composer) {
        long unspecified = w42.g;
        v56 defaults = schemeColors((g52) composer.j(i52.a));
        long color0 = selectedColor != 16L ? selectedColor : defaults.a;
        long color1 = unspecified != 16L ? unspecified : defaults.b;
        long color2 = unspecified != 16L ? unspecified : defaults.c;
        long color3 = unspecified != 16L ? unspecified : defaults.d;
        long color4 = unspecified != 16L ? unspecified : defaults.e;
        long color5 = unspecified != 16L ? unspecified : defaults.f;
        long color6 = unspecified != 16L ? unspecified : defaults.g;
        long color7 = unspecified != 16L ? unspecified : defaults.h;
        long color8 = unspecified == 16L ? defaults.i : unspecified;
        return new v56(color0, color1, color2, color3, color4, color5, color6, color7, color8);
    }

    /**
     * A non-positive size or duration gives -2147483647. So does a result of 0 or one above
     * Integer.MAX_VALUE. The 8000000 factor pairs 8 bits per byte with 1000000 microseconds per
     * second, and rounding is HALF_UP.
     */
    public static int computeBitrate(long sizeBytes, long durationUs) {
        if (sizeBytes > 0L && durationUs > 0L) {
            long bitrate = rlb.D(sizeBytes, 8000000L, durationUs, RoundingMode.HALF_UP);
            if (bitrate > 0L && bitrate <= 2147483647L) {
                return (int) bitrate;
            }
        }
        return -2147483647;
    }

    /**
     * Reads the first four bytes as a big-endian int and ignores any further bytes. Shorter arrays
     * go to checkSizeMessage with the actual length and 4.
     */
    public static int intFromBytes(byte[] bytes) {
        boolean largeEnough = bytes.length >= 4;
        checkSizeMessage(bytes.length, 4, "array too small: %s < %s", largeEnough);
        return intFromBytes(bytes[0], bytes[1], bytes[2], bytes[3]);
    }

    public static int intFromBytes(byte b1, byte b2, byte b3, byte b4) {
        // b1 needs no mask, because shifting by 24 pushes its sign-extended bits out. Example:
        // 0x12, 0x34, 0x56, 0x78 gives 0x12345678. 0xFF, 0x00, 0x00, 0x01 gives 0xFF000001, a
        // negative int.
        return b1 << 24 | (b2 & 0xff) << 16 | (b3 & 0xff) << 8 | b4 & 0xff;
    }

    /**
     * Computed once and stored in colorScheme.k0. Later calls return the stored v56 without
     * recomputing.
     */
    public static v56 schemeColors(g52 colorScheme) {
        v56 cached = colorScheme.k0;
        if (cached == null) {
            long color0 = i52.d(colorScheme, fj1.l1);
            long color1 = i52.d(colorScheme, fj1.t1);
            long color2 = i52.d(colorScheme, fj1.v1);
            long color3 = i52.d(colorScheme, fj1.y1);
            long color4 = i52.d(colorScheme, fj1.z1);
            long color5 = i52.d(colorScheme, fj1.C1);
            long base6 = i52.d(colorScheme, fj1.n1);
            // The last three colors are each combined with a second value through w42.b; the first
            // six are used as read.
            long color6 = w42.b(fj1.o1, base6);
            long base7 = i52.d(colorScheme, fj1.p1);
            long color7 = w42.b(fj1.q1, base7);
            long base8 = i52.d(colorScheme, fj1.r1);
            long color8 = w42.b(fj1.s1, base8);
            return colorScheme.k0 = new v56(color0, color1, color2, color3, color4, color5, color6, color7, color8);
        }
        return cached;
    }

    public static final wza withParagraphDefaults(wza style) {
        style.getClass();
        return wza.a(style, 0L, 0L, null, null, null, 0L, 1, 1, 0L, null, null, 16678911);
    }

    /**
     * The four intrinsic helpers differ only in the Min/Max and Width/Height pair they wrap.
     * Height queries pass the given width into the constraints, and width queries pass the given
     * height.
     */
    public static int maxIntrinsicHeight(eq5 measurable, z96 scope, mi6 intrinsic, int width) {
        wi6 dimension = wi6.Height;
        vi6 minMax = vi6.Max;
        zv2 wrapped = new zv2(intrinsic, minMax, dimension, (byte) 1);
        long constraints = yg2.b(0, width, 0, 0, 13);
        yp5 layoutDirection = scope.getLayoutDirection();
        return measurable.e(new pe5(scope, layoutDirection), wrapped, constraints).getHeight();
    }

    public static int maxIntrinsicWidth(eq5 measurable, z96 scope, mi6 intrinsic, int height) {
        wi6 dimension = wi6.Width;
        vi6 minMax = vi6.Max;
        zv2 wrapped = new zv2(intrinsic, minMax, dimension, (byte) 1);
        long constraints = yg2.b(0, 0, 0, height, 7);
        yp5 layoutDirection = scope.getLayoutDirection();
        return measurable.e(new pe5(scope, layoutDirection), wrapped, constraints).getWidth();
    }

    public static int minIntrinsicHeight(eq5 measurable, z96 scope, mi6 intrinsic, int width) {
        wi6 dimension = wi6.Height;
        vi6 minMax = vi6.Min;
        zv2 wrapped = new zv2(intrinsic, minMax, dimension, (byte) 1);
        long constraints = yg2.b(0, width, 0, 0, 13);
        yp5 layoutDirection = scope.getLayoutDirection();
        return measurable.e(new pe5(scope, layoutDirection), wrapped, constraints).getHeight();
    }

    public static int minIntrinsicWidth(eq5 measurable, z96 scope, mi6 intrinsic, int height) {
        wi6 dimension = wi6.Width;
        vi6 minMax = vi6.Min;
        zv2 wrapped = new zv2(intrinsic, minMax, dimension, (byte) 1);
        long constraints = yg2.b(0, 0, 0, height, 7);
        yp5 layoutDirection = scope.getLayoutDirection();
        return measurable.e(new pe5(scope, layoutDirection), wrapped, constraints).getWidth();
    }

    /**
     * Binary search over bytes, a sorted run of entries that each end in byte 10, for the labels
     * from labelIndex onward joined with '.' bytes. Returns the matching entry decoded with ko1.a,
     * or null. Bytes compare as unsigned values. Example: labels {"b", "co", "uk"} with labelIndex
     * 1 search for "co.uk". The last entry must be followed by byte 10, because the end-of-entry
     * scan stops only at that byte.
     */
    public static String binarySearchLabels(dz0 bytes, dz0[] labels, int labelIndex) {
        int high = bytes.d();
        int low = 0;
        while (low < high) {
            int mid;
            // mid can land inside an entry, so step back to the preceding separator. With no
            // separator before it, mid stops at -1 and the entry starts at 0.
            for (mid = (low + high) / 2; mid > -1 && bytes.i(mid) != 10; mid--) {}
            int entryStart = mid + 1;
            int length = 1;
            int entryEnd;
            while (true) {
                // The scan starts one byte past entryStart, so every entry is taken to be at least
                // one byte long.
                entryEnd = entryStart + length;
                if (bytes.i(entryEnd) == 10) {
                    break;
                }
                length++;
            }
            int entryLength = entryEnd - entryStart;
            int currentLabel = labelIndex;
            int expectDot = 0;
            int labelByteIndex = 0;
            int entryByteIndex = 0;
            int compareResult;
            while (true) {
                int labelByte;
                if (expectDot != 0) {
                    // 46 is '.', emitted between two labels instead of a label byte.
                    labelByte = 46;
                    expectDot = 0;
                } else {
                    byte raw = labels[currentLabel].i(labelByteIndex);
                    byte[] table = x5c.a;
                    labelByte = raw & 0xff;
                }
                byte entryByte = bytes.i(entryStart + entryByteIndex);
                byte[] table = x5c.a;
                compareResult = labelByte - (entryByte & 0xff);
                if (compareResult != 0) {
                    break;
                }
                entryByteIndex++;
                labelByteIndex++;
                if (entryByteIndex == entryLength) {
                    break;
                }
                // Keep comparing within the current label until its bytes run out.
                if (labels[currentLabel].d() != labelByteIndex) {
                    continue;
                }
                // The last label is used up. Stop here and let the remaining lengths decide below.
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                // Set to -1 because the increment after the '.' step brings it back to 0 for the
                // next label's first byte.
                labelByteIndex = -1;
                expectDot = 1;
            }
            // A positive difference means the key sorts after this entry, so the search continues
            // from the entry that follows.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = entryEnd + 1;
                    continue;
                }
                // Equal prefix, so compare the bytes left on each side. More label bytes left
                // means the key is longer and sorts after the entry. Fewer means it sorts before.
                // Equal counts are a match.
                int entryRemaining = entryLength - entryByteIndex;
                int labelRemaining = labels[currentLabel].d() - labelByteIndex;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelRemaining += labels[currentLabel].d();
                }
                if (labelRemaining >= entryRemaining) {
                    if (labelRemaining <= entryRemaining) {
                        return bytes.p(entryStart, entryLength + entryStart).o(ko1.a);
                    }
                    low = entryEnd + 1;
                    continue;
                }
            }
            // The key sorts before this entry. The upper bound moves to the separator that
            // precedes it.
            high = mid;
        }
        return null;
    }

    /**
     * Fills builder from the current field state. Selection and composing text use offsets in the
     * untransformed text. Every lookup in the layout goes through offsetMapping.s first.
     */
    public static final CursorAnchorInfo buildCursorAnchorInfo(CursorAnchorInfo.Builder builder, lya textFieldValue,
            ms7 offsetMapping, bza layoutResult, Matrix matrix, by8 innerTextFieldBounds, by8 decorationBoxBounds,
            boolean includeInsertionMarker, boolean includeCharacterBounds, boolean includeEditorBounds,
            boolean includeLineBounds) {
        // Reset first so nothing from an earlier build carries into this one.
        builder.reset();
        builder.setMatrix(matrix);
        long selection = textFieldValue.b;
        oza composition = textFieldValue.c;
        int selectionStart = oza.g(selection);
        builder.setSelectionRange(selectionStart, oza.f(textFieldValue.b));
        k69 rtl = k69.Rtl;
        // A negative selection start skips the insertion marker entirely.
        if (includeInsertionMarker && selectionStart >= 0) {
            int transformedStart = offsetMapping.s(selectionStart);
            by8 cursorRect = layoutResult.c(transformedStart);
            float x = vr8.g(cursorRect.a, 0.0F, (int) (layoutResult.c >> 32));
            // Visibility is tested at the cursor's top and bottom against innerTextFieldBounds,
            // both at the adjusted x.
            boolean topVisible = containsPoint(innerTextFieldBounds, x, cursorRect.b);
            boolean bottomVisible = containsPoint(innerTextFieldBounds, x, cursorRect.d);
            int isRtl = layoutResult.a(transformedStart) == rtl ? 1 : 0;
            int flags;
            // Flags follow CursorAnchorInfo. FLAG_HAS_VISIBLE_REGION (1) is set when either end is
            // inside. FLAG_HAS_INVISIBLE_REGION (2) is set when either end is outside. FLAG_IS_RTL
            // (4) is added for right-to-left text. Example: top inside and bottom clipped gives 3.
            if (!topVisible && !bottomVisible) {
                flags = 0;
            } else {
                flags = 1;
            }
            if (!topVisible || !bottomVisible) {
                flags |= 2;
            }
            int markerFlags = isRtl != 0 ? flags | 4 : flags;
            float bottom;
            // The cursor bottom is passed as both the baseline and the bottom.
            builder.setInsertionMarkerLocation(x, cursorRect.b, bottom = cursorRect.d, bottom, markerFlags);
        }
        if (includeCharacterBounds) {
            int compositionStart;
            int compositionEnd;
            if (composition != null) {
                compositionStart = oza.g(composition.a);
                compositionEnd = oza.f(composition.a);
            } else {
                compositionStart = -1;
                compositionEnd = -1;
            }
            // Character bounds are sent only for a non-empty composing range.
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(compositionStart,
                        textFieldValue.a.X.subSequence(compositionStart, compositionEnd));
                int transformedStart = offsetMapping.s(compositionStart);
                int transformedEnd = offsetMapping.s(compositionEnd);
                // Subtraction binds before the shift, so this allocates (end - start) << 2 floats,
                // four per layout character. Example: 3 characters need 12 floats.
                float[] bounds = new float[transformedEnd - transformedStart << 2];
                layoutResult.b.a(z29.a(transformedStart, transformedEnd), bounds);
                for (; compositionStart < compositionEnd; compositionStart++) {
                    int transformed = offsetMapping.s(compositionStart);
                    // Same precedence: (transformed - transformedStart) << 2 is the index of this
                    // character's first value.
                    int offset = transformed - transformedStart << 2;
                    float left = bounds[offset];
                    float top = bounds[offset + 1];
                    float right = bounds[offset + 2];
                    float bottom = bounds[offset + 3];
                    // Bit 1 needs the box to overlap innerTextFieldBounds, with touching edges
                    // excluded. Bit 2 is added when either corner is outside, so a partly clipped
                    // character carries both.
                    int flags = (innerTextFieldBounds.a < right ? 1 : 0) & (left < innerTextFieldBounds.c ? 1 : 0)
                            & (innerTextFieldBounds.b < bottom ? 1 : 0) & (top < innerTextFieldBounds.d ? 1 : 0);
                    if (!containsPoint(innerTextFieldBounds, left, top)
                            || !containsPoint(innerTextFieldBounds, right, bottom)) {
                        flags |= 2;
                    }
                    if (layoutResult.a(transformed) == rtl) {
                        flags |= 4;
                    }
                    builder.addCharacterBounds(compositionStart, left, top, right, bottom, flags);
                }
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Editor bounds need API 33; line bounds need API 34.
        if (sdkInt >= 33 && includeEditorBounds) {
            g4.g(builder, decorationBoxBounds);
        }
        // Line bounds are also skipped when innerTextFieldBounds.h() is true.
        if (sdkInt >= 34 && includeLineBounds && !innerTextFieldBounds.h()) {
            fe7 multiParagraph = layoutResult.b;
            // Held at 0 or more so the two line lookups get a valid range even with no lines.
            int lastLine = multiParagraph.f - 1;
            if (lastLine < 0) {
                lastLine = 0;
            }
            int firstVisible = vr8.h(multiParagraph.e(innerTextFieldBounds.b), 0, lastLine);
            int lastVisible = vr8.h(multiParagraph.e(innerTextFieldBounds.d), 0, lastLine);
            // Adds every line from the first visible to the last visible, both inclusive.
            if (firstVisible <= lastVisible) {
                while (true) {
                    np2.c(builder, layoutResult.g(firstVisible), multiParagraph.f(firstVisible),
                            layoutResult.h(firstVisible), multiParagraph.b(firstVisible));
                    if (firstVisible == lastVisible) {
                        break;
                    }
                    firstVisible++;
                }
            }
        }
        return builder.build();
    }

    public static final ga5 toSource(InputStream stream) {
        stream.getClass();
        return new ga5(stream, new w4b());
    }

    public static final void LoraOutlinedFieldLayout(ve4 textField, r92 placeholder, r92 label, r92 leading,
            r92 trailing, r92 prefix, r92 suffix, boolean singleLine, cwa labelPosition, vva labelProgress,
            he4 onLabelMeasured, r92 container, r92 supporting, w18 paddingValues, cg4 composer, int changed,
            int changed1) {
        fg0 iconAlignment = xy8.l0;
        fg0 textAlignment = xy8.Y;
        composer.b0(753699262);
        ab7 companion = ab7.s;
        int flagUnchanged0 = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(companion) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flagUnchanged1 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(textField) ? 32 : 16;
        }
        int flagUnchanged2 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(placeholder) ? 256 : 128;
        }
        int flagUnchanged3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(label) ? 2048 : 1024;
        }
        int flagUnchanged4 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(leading) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(trailing) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(prefix) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(suffix) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.f(labelPosition) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (((changed1 & 8) == 0 ? composer.f(labelProgress) : composer.h(labelProgress)) ? 4
                    : flagUnchanged0);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onLabelMeasured) ? 32 : flagUnchanged1;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(container) ? 256 : flagUnchanged2;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(supporting) ? 2048 : flagUnchanged3;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.f(paddingValues) ? 16384 : flagUnchanged4;
        }
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            float horizontalIconPadding = nw8.H(composer);
            int progressBits = dirty1 & 0xe;
            // OutlinedFieldState is rebuilt only when the slot of onLabelMeasured, singleLine,
            // labelPosition, labelProgress or paddingValues shows a change, or when
            // composer.c(horizontalIconPadding) is true. Otherwise the stored instance is reused.
            // Bit 8 of changed1 makes labelProgress use composer.h instead of composer.f.
            boolean policyChanged = (dirty1 & 0x70) == 32 | (dirty & 0xe000000) == 67108864
                    | (dirty & 0x70000000) == 536870912
                    | (progressBits == 4 || (dirty1 & 8) != 0 && composer.f(labelProgress))
                    | (dirty1 & 0xe000) == 16384 | composer.c(horizontalIconPadding);
            Object remembered = composer.O();
            bz0 empty = bc2.a;
            if (policyChanged || remembered == empty) {
                OutlinedFieldState created = new OutlinedFieldState(onLabelMeasured, singleLine, labelPosition,
                        labelProgress, paddingValues, horizontalIconPadding);
                composer.k0(created);
                remembered = created;
            }
            OutlinedFieldState measurePolicy = (OutlinedFieldState) remembered;
            yp5 layoutDirection = (yp5) composer.j(gf2.n);
            int keyHash = Long.hashCode(composer.T);
            a88 localMap = composer.l();
            db7 materialized = lu0.C(composer, companion);
            vb2.m.getClass();
            composer.d0();
            boolean inserting = composer.S;
            xa5 factory = rq5.X0;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            w92 setPolicy = xy8.D0;
            cy8.k(setPolicy, composer, measurePolicy);
            w92 setLocals = xy8.C0;
            cy8.k(setLocals, composer, localMap);
            w92 setKeyHash = xy8.E0;
            if (composer.S || !je5.A(composer.O(), keyHash)) {
                ComposeHelper.s(keyHash, composer, keyHash, setKeyHash);
            }
            w92 setModifier = xy8.B0;
            cy8.k(setModifier, composer, materialized);
            // container is emitted before the icons, prefix, suffix, text and label.
            container.m(composer, dirty1 >> 6 & 0xe);
            c87 iconSizeModifier = c87.s;
            if (leading != null) {
                composer.a0(2145628269);
                db7 leadingModifier = qo5.Q(companion, "Leading").B(iconSizeModifier);
                ri6 boxPolicy = wu0.c(iconAlignment, false);
                int boxKeyHash = Long.hashCode(composer.T);
                a88 boxLocals = composer.l();
                db7 boxModifier = lu0.C(composer, leadingModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                cy8.k(setPolicy, composer, boxPolicy);
                cy8.k(setLocals, composer, boxLocals);
                if (composer.S || !je5.A(composer.O(), boxKeyHash)) {
                    ComposeHelper.s(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                cy8.k(setModifier, composer, boxModifier);
                leading.m(composer, dirty >> 12 & 0xe);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(2145874285);
                composer.p(false);
            }
            if (trailing != null) {
                composer.a0(2145917003);
                db7 trailingModifier = qo5.Q(companion, "Trailing").B(iconSizeModifier);
                ri6 boxPolicy = wu0.c(iconAlignment, false);
                int boxKeyHash = Long.hashCode(composer.T);
                a88 boxLocals = composer.l();
                db7 boxModifier = lu0.C(composer, trailingModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                cy8.k(setPolicy, composer, boxPolicy);
                cy8.k(setLocals, composer, boxLocals);
                if (composer.S || !je5.A(composer.O(), boxKeyHash)) {
                    ComposeHelper.s(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                cy8.k(setModifier, composer, boxModifier);
                trailing.m(composer, dirty >> 15 & 0xe);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(2146164941);
                composer.p(false);
            }
            // With a leading icon, the start padding loses horizontalIconPadding and is floored at
            // 0. Example: start 16 with icon padding 12 gives 4; icon padding 20 gives 0. The end
            // side follows the same rule for a trailing icon.
            float startPadding = rga.u(paddingValues, layoutDirection);
            float endPadding = rga.t(paddingValues, layoutDirection);
            if (leading != null) {
                startPadding -= horizontalIconPadding;
                if (startPadding < 0.0F) {
                    startPadding = 0.0F;
                }
            }
            if (trailing != null) {
                endPadding -= horizontalIconPadding;
                if (endPadding < 0.0F) {
                    endPadding = 0.0F;
                }
            }
            // The prefix takes the start padding, and the text then gets 0 on that side, so the
            // padding is applied once. The suffix does the same with the end padding.
            if (prefix != null) {
                composer.a0(2146868920);
                db7 prefixModifier = rga.d0(f5a.q(f5a.g(qo5.Q(companion, "Prefix"), 24.0F, Float.NaN)), startPadding,
                        0.0F, 2.0F, 0.0F, 10);
                ri6 boxPolicy = wu0.c(textAlignment, false);
                int boxKeyHash = Long.hashCode(composer.T);
                a88 boxLocals = composer.l();
                db7 boxModifier = lu0.C(composer, prefixModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                cy8.k(setPolicy, composer, boxPolicy);
                cy8.k(setLocals, composer, boxLocals);
                if (composer.S || !je5.A(composer.O(), boxKeyHash)) {
                    ComposeHelper.s(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                cy8.k(setModifier, composer, boxModifier);
                prefix.m(composer, dirty >> 18 & 0xe);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(2147196621);
                composer.p(false);
            }
            if (suffix != null) {
                composer.a0(2147239866);
                db7 suffixModifier = rga.d0(f5a.q(f5a.g(qo5.Q(companion, "Suffix"), 24.0F, Float.NaN)), 2.0F, 0.0F,
                        endPadding, 0.0F, 10);
                ri6 boxPolicy = wu0.c(textAlignment, false);
                int boxKeyHash = Long.hashCode(composer.T);
                a88 boxLocals = composer.l();
                db7 boxModifier = lu0.C(composer, suffixModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                cy8.k(setPolicy, composer, boxPolicy);
                cy8.k(setLocals, composer, boxLocals);
                if (composer.S || !je5.A(composer.O(), boxKeyHash)) {
                    ComposeHelper.s(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                cy8.k(setModifier, composer, boxModifier);
                suffix.m(composer, dirty >> 21 & 0xe);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-2147401651);
                composer.p(false);
            }
            // Start and end padding reach the text only when no prefix or suffix has already taken
            // them.
            db7 textPadding = rga.d0(f5a.q(f5a.g(companion, 24.0F, Float.NaN)), prefix == null ? startPadding : 0.0F,
                    0.0F, suffix == null ? endPadding : 0.0F, 0.0F, 10);
            if (placeholder != null) {
                composer.a0(-2147031666);
                placeholder.e(qo5.Q(companion, "Hint").B(textPadding), composer, dirty >> 3 & 0x70);
                composer.p(false);
            } else {
                composer.a0(-2146940371);
                composer.p(false);
            }
            db7 fieldModifier = qo5.Q(companion, "TextField").B(textPadding);
            ri6 fieldPolicy = wu0.c(textAlignment, true);
            int fieldKeyHash = Long.hashCode(composer.T);
            a88 fieldLocals = composer.l();
            db7 fieldMaterialized = lu0.C(composer, fieldModifier);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            cy8.k(setPolicy, composer, fieldPolicy);
            cy8.k(setLocals, composer, fieldLocals);
            if (composer.S || !je5.A(composer.O(), fieldKeyHash)) {
                ComposeHelper.s(fieldKeyHash, composer, fieldKeyHash, setKeyHash);
            }
            cy8.k(setModifier, composer, fieldMaterialized);
            textField.m(composer, dirty >> 3 & 0xe);
            composer.p(true);
            if (label != null) {
                composer.a0(-2146287790);
                // The progress provider is rebuilt under the same labelProgress rule used for
                // policyChanged.
                int progressChanged = progressBits != 4 && ((dirty1 & 8) == 0 || !composer.h(labelProgress)) ? 0 : 1;
                Object rememberedProgress = composer.O();
                if (progressChanged != 0 || rememberedProgress == empty) {
                    rememberedProgress = new ValueHandler(labelProgress, (byte) 0);
                    composer.k0(rememberedProgress);
                }
                fe4 progressProvider = (fe4) rememberedProgress;
                db7 labelModifier = qo5.Q(f5a.q(mb7.y(companion, new PointerHandler(progressProvider, (byte) 6))),
                        "Label").B(companion);
                ri6 labelPolicy = wu0.c(textAlignment, false);
                int labelKeyHash = Long.hashCode(composer.T);
                a88 labelLocals = composer.l();
                db7 labelMaterialized = lu0.C(composer, labelModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                cy8.k(setPolicy, composer, labelPolicy);
                cy8.k(setLocals, composer, labelLocals);
                if (composer.S || !je5.A(composer.O(), labelKeyHash)) {
                    ComposeHelper.s(labelKeyHash, composer, labelKeyHash, setKeyHash);
                }
                cy8.k(setModifier, composer, labelMaterialized);
                label.m(composer, dirty >> 9 & 0xe);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-2145892819);
                composer.p(false);
            }
            if (supporting != null) {
                composer.a0(-2145844304);
                db7 supportingModifier = rga.Y(f5a.q(f5a.g(qo5.Q(companion, "Supporting"), 16.0F, Float.NaN)),
                        new w18(16.0F, 4.0F, 16.0F, 0.0F));
                ri6 supportingPolicy = wu0.c(textAlignment, false);
                int supportingKeyHash = Long.hashCode(composer.T);
                a88 supportingLocals = composer.l();
                db7 supportingMaterialized = lu0.C(composer, supportingModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                cy8.k(setPolicy, composer, supportingPolicy);
                cy8.k(setLocals, composer, supportingLocals);
                if (composer.S || !je5.A(composer.O(), supportingKeyHash)) {
                    ComposeHelper.s(supportingKeyHash, composer, supportingKeyHash, setKeyHash);
                }
                cy8.k(setModifier, composer, supportingMaterialized);
                supporting.m(composer, dirty1 >> 9 & 0xe);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-2145508915);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new OutlinedFieldLambda(textField, placeholder, label, leading, trailing, prefix, suffix,
                    singleLine, labelPosition, labelProgress, onLabelMeasured, container, supporting, paddingValues,
                    changed, changed1);
        }
    }

    public static a05 downloadForOfflineIcon;
    public static a05 cachedIconC;
    public static a05 cachedIconD;
    public static a05 hourglassIcon;
    public static a05 cachedIconJ;
    public static a05 phonelinkEraseIcon;

    /**
     * Returns the first multiple of 86400000 strictly after timeMillis, counted from the epoch.
     * Day boundaries are therefore UTC midnights, with no time zone or daylight shift applied.
     * Examples: 0 gives 86400000, 86399999 gives 86400000, and 86400000 gives 172800000.
     */
    public static long startOfNextDay(long timeMillis) {
        byte[] table = aca.a;
        // floorDiv rounds toward negative infinity, so -1 gives 0. Plain division would give
        // 86400000.
        return (Math.floorDiv(timeMillis, 86400000L) + 1) * 86400000L;
    }

    /**
     * Schedules the next attempt at now plus a delay and passes attempts + 1 to the copy. The
     * delay is 60000 shifted left by vr8.h(attempts, 0, 6) and capped at 3600000. Example shifts:
     * 0 gives 60000, 5 gives 1920000, and 6 gives 3840000, which is cut to 3600000.
     */
    public static SyncSchedule advanceBackoff(SyncSchedule state, long now) {
        // A null state throws NullPointerException here, before any field is read.
        state.getClass();
        int attempts = state.attempts;
        long delay = 60000L << vr8.h(attempts, 0, 6);
        return SyncSchedule.copy(state, now + (delay > 3600000L ? 3600000L : delay), attempts + 1);
    }

    /**
     * Index of the highest set bit. Examples: 1 gives 0, 8 and 9 give 3, 0 gives -1, and any
     * negative value gives 31.
     */
    public static final int floorLog2(int value) {
        return 31 - Integer.numberOfLeadingZeros(value);
    }


    /**
     * Same lazy caching as getContentCopyIcon, kept in downloadForOfflineIcon.
     */
    public static final a05 getDownloadForOfflineIcon() {
        a05 cached = MediaUiUtils.downloadForOfflineIcon;
        if (cached != null) {
            return cached;
        }
        zz4 builder = new zz4("Filled.DownloadForOffline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = zmb.a;
        z8a fill = new z8a(w42.b);
        ip5 path = Utils.j(12.0F, 2.0F);
        path.b(6.49F, 2.0F, 2.0F, 6.49F, 2.0F, 12.0F);
        path.k(4.49F, 10.0F, 10.0F, 10.0F);
        path.k(10.0F, -4.49F, 10.0F, -10.0F);
        path.j(17.51F, 2.0F, 12.0F, 2.0F);
        path.a();
        path.i(11.0F, 10.0F);
        path.m(6.0F);
        path.f(2.0F);
        path.n(4.0F);
        path.f(3.0F);
        path.h(-4.0F, 4.0F);
        path.h(-4.0F, -4.0F);
        path.d(11.0F);
        path.a();
        path.i(17.0F, 17.0F);
        path.d(7.0F);
        path.n(-2.0F);
        path.f(10.0F);
        path.m(17.0F);
        path.a();
        zz4.a(builder, path.X, fill);
        return MediaUiUtils.downloadForOfflineIcon = builder.b();
    }

    /**
     * Same lazy caching, kept in hourglassIcon.
     */
    public static final a05 getHourglassEmptyIcon() {
        a05 cached = MediaUiUtils.hourglassIcon;
        if (cached != null) {
            return cached;
        }
        zz4 builder = new zz4("Outlined.HourglassEmpty", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = zmb.a;
        z8a fill = new z8a(w42.b);
        ip5 path = new ip5();
        path.i(6.0F, 2.0F);
        path.n(6.0F);
        path.f(0.01F);
        path.g(6.0F, 8.01F);
        path.g(10.0F, 12.0F);
        path.h(-4.0F, 4.0F);
        path.h(0.01F, 0.01F);
        path.g(6.0F, 16.01F);
        path.g(6.0F, 22.0F);
        path.f(12.0F);
        path.n(-5.99F);
        path.f(-0.01F);
        path.g(18.0F, 16.0F);
        path.h(-4.0F, -4.0F);
        path.h(4.0F, -3.99F);
        path.h(-0.01F, -0.01F);
        path.g(18.0F, 8.0F);
        Utils.A(path, 18.0F, 2.0F, 6.0F, 2.0F);
        path.i(16.0F, 16.5F);
        path.g(16.0F, 20.0F);
        path.g(8.0F, 20.0F);
        path.n(-3.5F);
        path.h(4.0F, -4.0F);
        path.h(4.0F, 4.0F);
        path.a();
        path.i(12.0F, 11.5F);
        path.h(-4.0F, -4.0F);
        path.g(8.0F, 4.0F);
        path.f(8.0F);
        path.n(3.5F);
        path.h(-4.0F, 4.0F);
        path.a();
        zz4.a(builder, path.X, fill);
        return MediaUiUtils.hourglassIcon = builder.b();
    }

    /**
     * Same lazy caching, kept in phonelinkEraseIcon.
     */
    public static final a05 getPhonelinkEraseIcon() {
        a05 cached = MediaUiUtils.phonelinkEraseIcon;
        if (cached != null) {
            return cached;
        }
        zz4 builder = new zz4("Filled.PhonelinkErase", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = zmb.a;
        z8a fill = new z8a(w42.b);
        ip5 path = new ip5();
        path.i(13.0F, 8.2F);
        path.h(-1.0F, -1.0F);
        path.h(-4.0F, 4.0F);
        path.h(-4.0F, -4.0F);
        path.h(-1.0F, 1.0F);
        path.h(4.0F, 4.0F);
        path.h(-4.0F, 4.0F);
        path.h(1.0F, 1.0F);
        path.h(4.0F, -4.0F);
        path.h(4.0F, 4.0F);
        path.h(1.0F, -1.0F);
        path.h(-4.0F, -4.0F);
        path.h(4.0F, -4.0F);
        path.a();
        path.i(19.0F, 1.0F);
        path.d(9.0F);
        path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.n(3.0F);
        path.f(2.0F);
        path.m(4.0F);
        path.f(10.0F);
        path.n(16.0F);
        path.d(9.0F);
        path.n(-2.0F);
        path.d(7.0F);
        path.n(3.0F);
        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.f(10.0F);
        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.m(3.0F);
        path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.a();
        zz4.a(builder, path.X, fill);
        return MediaUiUtils.phonelinkEraseIcon = builder.b();
    }









    /**
     * failures always goes up by one. A non-null retryAfter becomes the delay as is, with no cap.
     * Otherwise the delay is 3600000 shifted left by vr8.h(failures, 0, 5) and capped at 86400000.
     * Example shifts: 0 gives one hour, 4 gives 57600000, and 5 gives 115200000, which is cut to
     * one day.
     */
    public static SyncSchedule scheduleNextRetry(SyncSchedule state, Long retryAfter, long now) {
        state.getClass();
        int failures = state.failures;
        int nextFailures = failures + 1;
        long delay;
        if (retryAfter != null) {
            delay = retryAfter;
        } else {
            long backoff = 3600000L << vr8.h(failures, 0, 5);
            delay = 86400000L;
            if (backoff <= 86400000L) {
                delay = backoff;
            }
        }
        // Built with the constructor, while advanceBackoff and scheduleWithDelay use
        // SyncSchedule.copy. The third argument is 0.
        return new SyncSchedule(now + delay, nextFailures, 0);
    }

    /**
     * Without nextSyncDelay the next run is 3600000 ms away. The copy slot that advanceBackoff
     * fills with attempts + 1 gets 0 here.
     */
    public static SyncSchedule scheduleWithDelay(SyncSchedule state, Long nextSyncDelay, long now) {
        state.getClass();
        return SyncSchedule.copy(state, now + (nextSyncDelay != null ? nextSyncDelay.longValue() : 3600000L), 0);
    }

    /**
     * Returns the highest bitCount bits of value as an unsigned number. Example:
     * topBits(0xF0000000, 4) is 0xF, and bitCount 32 returns value unchanged.
     */
    public static final int topBits(int value, int bitCount) {
        // Java masks int shift counts to 5 bits, so bitCount 0 would shift by 32, which is a shift
        // of 0, and return the whole value. The mask -bitCount >> 31 is 0 for bitCount 0 and all
        // ones for 1–32, which forces that case to 0. The shift binds before the &.
        return value >>> 32 - bitCount & -bitCount >> 31;
    }

    public static final void LoraCardText(String text, he4 onValueChange, db7 modifier, boolean enabled, wza textStyle,
            ve4 label, r92 placeholder, r92 leadingIcon, r92 trailingIcon, r92 supportingText, boolean isError,
            asb visualTransformation, il5 keyboardOptions, gl5 keyboardActions, boolean singleLine, int maxLines,
            int minLines, z0a shape, rua colors, cg4 composer, int changed, int changed1, int defaults) {
        composer.b0(1901501544);
        int baseDirty;
        if ((changed & 6) == 0) {
            baseDirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            baseDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            baseDirty |= composer.h(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            baseDirty |= composer.f(modifier) ? 256 : 128;
        }
        int dirty = baseDirty | 0x6c00;
        if ((changed & 0x30000) == 0) {
            dirty = 0x16c00 | baseDirty;
        }
        int labelDefault = defaults & 0x40;
        if (labelDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.h(label) ? 1048576 : 524288;
        }
        int placeholderDefault = defaults & 0x80;
        if (placeholderDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(placeholder) ? 8388608 : 4194304;
        }
        int leadingDefault = defaults & 0x100;
        if (leadingDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(leadingIcon) ? 67108864 : 33554432;
        }
        int trailingDefault = defaults & 0x200;
        if (trailingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(trailingIcon) ? 536870912 : 268435456;
        }
        int baseDirty1 = changed1 | 0x36;
        int supportingDefault = defaults & 0x1000;
        int dirty1;
        if (supportingDefault != 0) {
            dirty1 = changed1 | 0x1b6;
        } else {
            dirty1 = (changed1 & 0x180) == 0 ? baseDirty1 | (composer.h(supportingText) ? 256 : 128) : baseDirty1;
        }
        int isErrorDefault = defaults & 0x2000;
        if (isErrorDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.g(isError) ? 2048 : 1024;
        }
        int transformationDefault = defaults & 0x4000;
        if (transformationDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.f(visualTransformation) ? 16384 : 8192;
        }
        int keyboardOptionsDefault = defaults & 0x8000;
        if (keyboardOptionsDefault == 0) {
            if ((changed1 & 0x30000) == 0) {
                dirty1 |= composer.f(keyboardOptions) ? 131072 : 65536;
            }
        } else {
            dirty1 |= 196608;
        }
        int keyboardActionsDefault = defaults & 0x10000;
        if (keyboardActionsDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.f(keyboardActions) ? 1048576 : 524288;
        }
        int singleLineDefault = defaults & 0x20000;
        if (singleLineDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= !composer.g(singleLine) ? 4194304 : 8388608;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= (defaults & 0x40000) == 0 && composer.d(maxLines) ? 67108864 : 33554432;
        }
        int minLinesDefault = defaults & 0x80000;
        if (minLinesDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.d(minLines) ? 536870912 : 268435456;
        }
        // 306783378 is 0x12492492, the 2-bit of every 3-bit slot. The test is false only when bit
        // 0 is clear and no slot in either word holds 4 in place of 2.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            } else {
                textStyle = (wza) composer.j(yya.a);
                if (labelDefault != 0) {
                    label = null;
                }
                if (placeholderDefault != 0) {
                    placeholder = null;
                }
                if (leadingDefault != 0) {
                    leadingIcon = null;
                }
                if (trailingDefault != 0) {
                    trailingIcon = null;
                }
                if (supportingDefault != 0) {
                    supportingText = null;
                }
                isError = isErrorDefault != 0 ? false : isError;
                visualTransformation = transformationDefault != 0 ? ji7.J0 : visualTransformation;
                keyboardOptions = keyboardOptionsDefault != 0 ? il5.d : keyboardOptions;
                keyboardActions = keyboardActionsDefault != 0 ? gl5.c : keyboardActions;
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                // maxLines' default depends on singleLine, so it must be resolved after
                // singleLine's default above. singleLine gives 1; otherwise the default is
                // Integer.MAX_VALUE.
                maxLines = (defaults & 0x40000) != 0 ? singleLine ? 1 : Integer.MAX_VALUE : maxLines;
                minLines = minLinesDefault != 0 ? 1 : minLines;
                shape = e1a.b(sg6.X, composer);
                colors = ji7.t(composer);
                enabled = true;
            }
            composer.q();
            composer.a0(1310051731);
            Object remembered = composer.O();
            ff7 interactionSource = (ff7) (remembered == bc2.a ? ComposeHelper.d(composer) : remembered);
            composer.p(false);
            composer.a0(1981927842);
            long textColor = textStyle.c();
            // When textStyle.c() is 16, the color is chosen from colors with the first match
            // winning: not enabled, then isError, then focused, then the remaining case. Any other
            // value keeps the style's own color.
            if (textColor == 16L) {
                boolean focused = (Boolean) ie5.O(interactionSource, composer, 0).getValue();
                if (!enabled) {
                    textColor = colors.c;
                } else if (isError) {
                    textColor = colors.d;
                } else if (focused) {
                    textColor = colors.a;
                } else {
                    textColor = colors.b;
                }
            }
            composer.p(false);
            wza mergedStyle = textStyle.e(new wza(textColor, 0L, null, 0L, 0, 0, 0L, 16777214));
            ie5.E(rza.a.a(colors.k),
                    rga.e0(1874034984,
                    new ComposeLambda7(modifier, label, isError, colors, text, onValueChange, enabled, mergedStyle,
                    keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation,
                    interactionSource, placeholder, leadingIcon, trailingIcon, supportingText, shape), composer),
                    composer, 56);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeLambda8(text, onValueChange, modifier, enabled, textStyle, label, placeholder,
                    leadingIcon, trailingIcon, supportingText, isError, visualTransformation, keyboardOptions,
                    keyboardActions, singleLine, maxLines, minLines, shape, colors, changed, changed1, defaults);
        }
    }
}
