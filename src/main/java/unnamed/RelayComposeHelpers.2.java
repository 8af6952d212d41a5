// The rest of RelayComposeHelpers (RelayComposeHelpers.java): static members that R8 merged into it from the bundled
// libraries (Compose text's direction, TTS span and editor offset mapping, okhttp's task-runner log lines, duration
// format and HTTP status line, Tink's primitive set, CameraX's device-model quirk check and surface config default,
// androidx.collection's list copy). No file calls them by these names: the real packages do that work, so they stay
// out of the build (not-built.txt).
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.text.style.TtsSpan;
import app.valtalio.knit.R;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.ProtocolException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;
import kotlin.Unit;
import okhttp3.Protocol;

public abstract class RelayComposeHelpers {
    public static DefaultConfig defaultConfig;

    /**
     * Returns 2 when the locale's first digit string begins with a right-to-left character. That
     * is directionality 1 (RIGHT_TO_LEFT) or 2 (RIGHT_TO_LEFT_ARABIC). Otherwise it returns 1.
     */
    public static final int getTextDirection(LocaleHolder localeHolder) {
        byte directionality = Character.getDirectionality(Character.codePointAt(DecimalFormatSymbols.getInstance(localeHolder.locale)
                .getDigitStrings()[0], 0));
        if (directionality != 1 && directionality != 2) {
            return 1;
        }
        return 2;
    }

    /**
     * The span asks text-to-speech to read the text verbatim. A null argument fails the instanceof
     * test and reaches Failures.unreachable.
     */
    public static final TtsSpan buildVerbatimSpan(VerbatimText verbatimText) {
        if (verbatimText instanceof VerbatimText) {
            return new TtsSpan.VerbatimBuilder(verbatimText.text).build();
        }
        Failures.unreachable();
        return null;
    }

    /**
     * Logs at FINE: the queue label, then the message left-aligned in 22 columns, then ": " and
     * the task name.
     */
    public static final void logLine(Logger logger, LogTask task, LogQueue queue, String message) {
        logger.fine(new StringBuilder(queue.label).append(' ')
                .append(String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1))).append(": ").append(task.name)
                .toString());
    }

    /**
     * An empty buffer maps to the shared EmptyBuffers.EMPTY rather than a new object. Otherwise
     * the copy has the same capacity as the source.
     */
    public static final DispatchSource copyBuffer(DispatchSource buffer) {
        if (buffer.isEmpty()) {
            return EmptyBuffers.EMPTY;
        }
        DispatchSource copy = new DispatchSource(buffer.capacity);
        copy.append(buffer);
        return copy;
    }

    /**
     * Results carry an index in the upper 32 bits. Offset -1 maps to lastTextLength with all low
     * 32 bits set: lastTextLength 5 gives 0x00000005FFFFFFFF. afterPrevious is set when offset
     * lies past lastTextLength, and it picks the side or range end used below.
     */
    public static final long mapCharacterOffset(int offset, int lastTextLength, EditMapping mapping) {
        if (offset == -1) {
            return (long) lastTextLength << 32 | 0xffffffffL;
        }
        int afterPrevious;
        if (offset > lastTextLength) {
            afterPrevious = 1;
        } else {
            afterPrevious = 0;
        }
        long sourceRange = mapping.sourceRange(offset);
        long mappedRange = mapping.mapRange(sourceRange);
        // The kind depends only on which of the two ranges is collapsed: both, neither, only the
        // source, or only the mapped range.
        int ordinal = (RangeLong.isCollapsed(sourceRange) && RangeLong.isCollapsed(mappedRange) ? TransformKind.Untransformed
                : !RangeLong.isCollapsed(sourceRange) && !RangeLong.isCollapsed(mappedRange) ? TransformKind.Replacement
                : RangeLong.isCollapsed(sourceRange) && !RangeLong.isCollapsed(mappedRange) ? TransformKind.Insertion
                : TransformKind.Deletion)
                .ordinal();
        CursorSide end = CursorSide.End;
        CursorSide start = CursorSide.Start;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        // This branch returns offset in the same shape as the -1 case, with all
                        // low 32 bits set.
                        return (long) offset << 32 | 0xffffffffL;
                    }
                    Failures.unreachable();
                    return 0L;
                }
                if (afterPrevious != 0) {
                    return MiscCompat.packIndexSide((int) (mappedRange & 0xffffffffL), start);
                }
                return MiscCompat.packIndexSide((int) (mappedRange >> 32), end);
            }
            if (afterPrevious != 0) {
                if (offset == (int) (mappedRange >> 32)) {
                    return MiscCompat.packIndexSide(offset, start);
                }
                return MiscCompat.packIndexSide((int) (mappedRange & 0xffffffffL), end);
            }
            if (offset == (int) (0xffffffffL & mappedRange)) {
                return MiscCompat.packIndexSide(offset, end);
            }
            return MiscCompat.packIndexSide((int) (mappedRange >> 32), start);
        }
        return MiscCompat.packIndexSide(offset, afterPrevious != 0 ? start : end);
    }

    /**
     * Only ENABLED entries are added, each under its key's output prefix; entries with any other
     * status are skipped. A key that provides no output prefix aborts with
     * GeneralSecurityException. An invalid keyset goes to FipsLog.fail.
     */
    public static PrimitiveWrapper buildPrimitiveSet(ValueHandle keyset, PrimitiveFactory factory) throws GeneralSecurityException {
        if (KeysetChecks.isValid(keyset)) {
            KeyEntry primary = keyset.primaryEntry();
            IdentityStore builder = new IdentityStore((byte) 3);
            for (int index = 0; index < ((List) keyset.entries).size(); index++) {
                KeyEntry entry = keyset.entryAt(index);
                if (entry.status == KeyVariant.ENABLED) {
                    Primitive primitive = (Primitive) factory.create(entry);
                    CryptoPrimitive key = entry.key;
                    PrefixBytes prefix;
                    if (key instanceof PrefixedKey) {
                        prefix = ((PrefixedKey) key).outputPrefix();
                    } else {
                        if (!(key instanceof LegacyPrefixedKey)) {
                            String message = ExceptionUnwrapper.concat4("Cannot get output prefix for key of class ", key.getClass().getName(),
                                    " with parameters ", String.valueOf(key.parameters()));
                            throw new GeneralSecurityException(message);
                        }
                        prefix = ((LegacyPrefixedKey) key).outputPrefix();
                    }
                    builder.add(prefix, primitive);
                }
            }
            Primitive primaryPrimitive = (Primitive) factory.create(primary);
            builder.build();
            return new PrimitiveWrapper(0);
        }
        FipsLog.fail("keyset doesn't contain a valid primary key");
        return null;
    }

    /**
     * Rounds half away from zero to whole microseconds, milliseconds or seconds by adding or
     * subtracting half a unit before the truncating division. The thresholds sit at 999500 and
     * 999500000 so a value that would round to 1000 of one unit moves up to the next: 999499 ns
     * gives "999 µs" and 999500 ns gives "1 ms". Every unit text is three characters (" s " has a
     * trailing space). The result is left-padded to at least 6 characters, and 0 gives "0 µs".
     */
    public static final String formatNanos(long nanos) {
        String text;
        if (nanos <= -999500000L) {
            StringBuilder builder = new StringBuilder();
            text = Utils.appendAndBuild((nanos - 500000000L) / 1000000000L, " s ", builder);
        } else if (nanos <= -999500L) {
            StringBuilder builder = new StringBuilder();
            text = Utils.appendAndBuild((nanos - 500000L) / 1000000L, " ms", builder);
        } else if (nanos <= 0L) {
            StringBuilder builder = new StringBuilder();
            text = Utils.appendAndBuild((nanos - 500L) / 1000L, " \u00b5s", builder);
        } else if (nanos < 999500L) {
            StringBuilder builder = new StringBuilder();
            text = Utils.appendAndBuild((nanos + 500L) / 1000L, " \u00b5s", builder);
        } else if (nanos < 999500000L) {
            StringBuilder builder = new StringBuilder();
            text = Utils.appendAndBuild((nanos + 500000L) / 1000000L, " ms", builder);
        } else {
            StringBuilder builder = new StringBuilder();
            text = Utils.appendAndBuild((nanos + 500000000L) / 1000000000L, " s ", builder);
        }
        return String.format("%6s", Arrays.copyOf(new Object[]{text}, 1));
    }

    /**
     * True when Build.MODEL starts with any entry of models. The model is upper-cased with
     * Locale.ROOT so the device language cannot change the comparison. An empty list gives false.
     */
    public static boolean modelMatches(List models) {
        for (String model : (List<String>) models) {
            String deviceModel = Build.MODEL;
            String upperModel = deviceModel.toUpperCase(Locale.ROOT);
            if (StringExt.startsWith(upperModel, model, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts "HTTP/1.0" or "HTTP/1.1", "ICY " (taken as HTTP/1.0) and "SOURCETABLE " (taken as
     * HTTP/1.1). These are followed by three characters parsed as a decimal code and an optional
     * message after a space. "HTTP/1.1 404 Not Found" gives HTTP_1_1, 404 and "Not Found"; "ICY
     * 200" gives HTTP_1_0, 200 and "". Anything else throws ProtocolException quoting the whole
     * line.
     */
    public static TaggedState parseStatusLine(String statusLine) throws ProtocolException {
        boolean isHttp = StringExt.startsWith(statusLine, "HTTP/1.", false);
        Protocol protocol = Protocol.HTTP_1_0;
        Protocol http11 = Protocol.HTTP_1_1;
        int codeStart;
        if (isHttp) {
            int length = statusLine.length();
            codeStart = 9;
            // length < 9 rejects a line too short to have index 8 before charAt would run past its
            // end.
            if (length < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Subtracting 48, the code of '0', turns the minor version digit into its value. Only
            // 0 and 1 are accepted.
            int minorVersion = statusLine.charAt(7) - 48;
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = http11;
            }
        } else if (StringExt.startsWith(statusLine, "ICY ", false)) {
            codeStart = 4;
        } else {
            if (!StringExt.startsWith(statusLine, "SOURCETABLE ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            codeStart = 12;
            protocol = http11;
        }
        int length = statusLine.length();
        int codeEnd = codeStart + 3;
        if (length < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        Integer code = StringExt.toIntOrNull(10, statusLine.substring(codeStart, codeEnd));
        if (code == null) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int statusCode = code;
        String message;
        // Text after the code must begin with a space. The message is everything after that space,
        // which starts at codeStart + 4.
        if (statusLine.length() > codeEnd) {
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            message = statusLine.substring(codeStart + 4);
        } else {
            message = "";
        }
        return new TaggedState(protocol, statusCode, message);
    }
}
