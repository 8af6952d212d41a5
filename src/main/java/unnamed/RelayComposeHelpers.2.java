// The rest of RelayComposeHelpers (RelayComposeHelpers.java): static members that R8 merged into it from the bundled
// libraries (Compose text's direction, TTS span and editor offset mapping, okhttp's task-runner log lines, duration
// format and HTTP status line, Tink's primitive set, CameraX's device-model quirk check and surface config default,
// androidx.collection's list copy, coil's URI parse: parseUri, fileUri, path split and rejoin, percent-decoding,
// which only coil's left-out fragments call). No file calls them by these names: the real packages do that work, so they stay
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

    /**
     * Decodes %XX escapes into buffer and returns the result as a String. buffer needs at least
     * length - 2 bytes, because out never passes length - 3. An escape is recognized only when two
     * characters follow the '%', so a '%' in the last two positions is copied as it is. Example:
     * "a%20b" fills buffer with 'a', 0x20, 'b' and decodes out = 3 bytes.
     */
    public static final String percentDecode(String str, byte[] buffer) {
        int length = str.length();
        int end = Math.max(0, length - 2);
        int inPos = 0;
        int out = 0;
        while (true) {
            if (inPos >= end) {
                // inPos == out here means every character so far was copied one to one. The last
                // two characters cannot start an escape, so the input string itself is returned.
                if (inPos == out) {
                    return str;
                }
                if (inPos >= length) {
                    return StringExt.decodeToString(0, out, 5, buffer);
                }
            } else if (str.charAt(inPos) == '%') {
                int hexPos = inPos + 1;
                int nextPos = inPos + 3;
                try {
                    String hexPair = str.substring(hexPos, nextPos);
                    ChannelFactory.checkRadix(16);
                    buffer[out] = (byte) Integer.parseInt(hexPair, 16);
                    out++;
                    inPos = nextPos;
                    continue;
                } catch (NumberFormatException e) {
                    // not a valid escape: the '%' is copied as it is
                }
            }
            buffer[out] = (byte) str.charAt(inPos);
            out++;
            inPos++;
        }
    }

    public static ParsedUri parseUri(String uri) {
        String separator = Path2.separator;
        String normalized;
        if (!StringUtils.areEqual(separator, "/")) {
            normalized = StringExt.replace(uri, separator, "/");
        } else {
            normalized = uri;
        }
        int schemeAllowed = 1;
        int fragmentStart = -1;
        int pathStart = -1;
        int queryStart = -1;
        int authorityStart = -1;
        int schemeEnd = -1;
        // Only the first '?' before any '#' starts the query, and only the first '#' starts the
        // fragment. Later ones stay inside that part's text.
        for (int pos = 0; pos < normalized.length(); pos++) {
            char charAt = normalized.charAt(pos);
            if (charAt != '#') {
                if (charAt != '/') {
                    if (charAt != ':') {
                        if (charAt == '?' && queryStart == -1 && fragmentStart == -1) {
                            queryStart = pos + 1;
                        }
                    } else if (schemeAllowed != 0 && queryStart == -1 && fragmentStart == -1) {
                        // A ':' can end a scheme only before any query or fragment, and only until
                        // a '/' or an authority has turned schemeAllowed off.
                        int secondSlash = pos + 2;
                        // When followed by "//", the ':' starts an authority and the scan jumps
                        // past both slashes. The slashes are looked up in uri, not in normalized.
                        // So on a platform whose separator is '\', "C:\dir" does not get scheme
                        // "C" and instead keeps "C:/dir" as its path.
                        if (secondSlash < uri.length() && uri.charAt(pos + 1) == '/' && uri.charAt(secondSlash) == '/'
                                && pathStart == -1) {
                            authorityStart = pos + 3;
                            schemeAllowed = 0;
                            schemeEnd = pos;
                            pos = secondSlash;
                        } else if (normalized.equals(uri)) {
                            // Without "//", a ':' is a scheme only when the replacement left the
                            // string unchanged. The path then starts after the ':' and the
                            // authority is empty: "mailto:x" gives scheme "mailto", authority ""
                            // and path "x". The character at pathStart is not scanned.
                            pathStart = pos + 1;
                            schemeEnd = pos;
                            pos = pathStart;
                            authorityStart = pos;
                        }
                    }
                } else if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                    // The first '/' before any query or fragment starts the path. With no
                    // authority the path starts at 0, so "dir/file" keeps its first segment;
                    // otherwise it starts at the slash that ends the authority. Text with neither
                    // a '/' nor a scheme ':' gets a null path.
                    if (authorityStart == -1) {
                        pathStart = 0;
                    } else {
                        pathStart = pos;
                    }
                    schemeAllowed = 0;
                }
            } else if (fragmentStart == -1) {
                fragmentStart = pos + 1;
            }
        }
        int noLimit = Integer.MAX_VALUE;
        // Each part ends where the next marker begins: the query ends before '#', and the path
        // ends before '?' or '#'. Integer.MAX_VALUE means there is no marker, so the min falls
        // back to the string length.
        int queryEnd = Math.min(fragmentStart == -1 ? Integer.MAX_VALUE : fragmentStart - 1, normalized.length());
        int pathEnd = Math.min(queryStart == -1 ? Integer.MAX_VALUE : queryStart - 1, queryEnd);
        String scheme;
        String authority;
        if (authorityStart != -1) {
            scheme = normalized.substring(0, schemeEnd);
            authority = normalized.substring(authorityStart, Math.min(pathStart != -1 ? pathStart : noLimit, pathEnd));
        } else {
            authority = null;
            scheme = null;
        }
        String path;
        if (pathStart != -1) {
            path = normalized.substring(pathStart, pathEnd);
        } else {
            path = null;
        }
        String query;
        if (queryStart != -1) {
            query = normalized.substring(queryStart, queryEnd);
        } else {
            query = null;
        }
        String fragment;
        if (fragmentStart != -1) {
            fragment = normalized.substring(fragmentStart, normalized.length());
        } else {
            fragment = null;
        }
        // One buffer serves every decode. It is sized to the longest part minus 2, which is all
        // percentDecode writes. In the example above, "/a%20b" needs 4 bytes.
        byte[] tempBuf = new byte[Math.max(0,
                Math.max(scheme != null ? scheme.length() : 0,
                Math.max(authority != null ? authority.length() : 0,
                Math.max(path != null ? path.length() : 0,
                Math.max(query != null ? query.length() : 0, fragment != null ? fragment.length() : 0)))) - 2)];
        String decodedScheme = scheme != null ? percentDecode(scheme, tempBuf) : null;
        String decodedAuthority = authority != null ? percentDecode(authority, tempBuf) : null;
        String decodedPath = path != null ? percentDecode(path, tempBuf) : null;
        if (query != null) {
            percentDecode(query, tempBuf);
        }
        if (fragment != null) {
            percentDecode(fragment, tempBuf);
        }
        return new ParsedUri(normalized, separator, decodedScheme, decodedAuthority, decodedPath);
    }

    /**
     * Builds "file:" followed by subpath, with no authority and no percent-encoding. A null
     * subpath gives "file:" and a null path.
     */
    public static ParsedUri fileUri(String subpath) {
        String separator = Path2.separator;
        StringBuilder builder = new StringBuilder();
        builder.append("file:");
        if (subpath != null) {
            builder.append(subpath);
        }
        String raw = builder.toString();
        return new ParsedUri(raw, separator, "file", null, subpath);
    }

    /**
    public static PrivateKeyData generateRsaKeyPair(RsaParameters parameters, Integer idRequirement) throws GeneralSecurityException {
        KeyPairGenerator generator = (KeyPairGenerator) XorStream.keyPairGenerators.getInstance("RSA");
        // Signum 1 reads the exponent's bytes as an unsigned big-endian magnitude, so bytes 01 00
        // 01 give 65537.
        generator.initialize(new RSAKeyGenParameterSpec(parameters.modulusSize, new BigInteger(1, parameters.publicExponent.toByteArray())));
        KeyPair pair = generator.generateKeyPair();
        RSAKey publicKey = (RSAPublicKey) pair.getPublic();
        RSAPrivateCrtKey privateKey = (RSAPrivateCrtKey) pair.getPrivate();
        ReflectionCache publicBuilder = new ReflectionCache((byte) 12, false);
        publicBuilder.parameters = parameters;
        publicBuilder.modulus = publicKey.getModulus();
        publicBuilder.idRequirement = idRequirement;
        // The public key data is built first because the private key builder stores it.
        PublicKeyData publicKeyData = publicBuilder.build();
        PrivateKeyBuilder privateBuilder = new PrivateKeyBuilder((byte) 5);
        privateBuilder.publicKey = publicKeyData;
        BigInteger primeP = privateKey.getPrimeP();
        ShortcutWrapper secretP = new ShortcutWrapper(primeP, (byte) 13);
        BigInteger primeQ = privateKey.getPrimeQ();
        ShortcutWrapper secretQ = new ShortcutWrapper(primeQ, (byte) 13);
        privateBuilder.primeP = secretP;
        privateBuilder.primeQ = secretQ;
        BigInteger privateExponent = privateKey.getPrivateExponent();
        privateBuilder.privateExponent = new ShortcutWrapper(privateExponent, (byte) 13);
        BigInteger primeExponentP = privateKey.getPrimeExponentP();
        ShortcutWrapper secretExponentP = new ShortcutWrapper(primeExponentP, (byte) 13);
        BigInteger primeExponentQ = privateKey.getPrimeExponentQ();
        ShortcutWrapper secretExponentQ = new ShortcutWrapper(primeExponentQ, (byte) 13);
        privateBuilder.primeExponentP = secretExponentP;
        privateBuilder.primeExponentQ = secretExponentQ;
        BigInteger crtCoefficient = privateKey.getCrtCoefficient();
        privateBuilder.crtCoefficient = new ShortcutWrapper(crtCoefficient, (byte) 13);
        return privateBuilder.build();
    }

    /**
     * Rejoins the non-empty segments with the separator, keeping a leading separator when the path
     * had one: "/a//b/" becomes "/a/b". Returns null when no segment is left, including for "/"
     * alone.
     */
    public static final String buildPathString(ParsedUri uri) {
        List segments = splitPath(uri);
        String separator = uri.separator;
        if (segments.isEmpty()) {
            return null;
        }
        String path = uri.path;
        String prefix = !StringExt.startsWith(path, separator, false) ? "" : separator;
        return CollectionUtils.joinToString(segments, uri.separator, prefix, null, null, 60);
    }

    /**
     * Splits on '/', which parseUri has already put in place of the platform separator. Empty
     * segments are dropped, so leading, trailing and doubled slashes disappear: "/a//b/" gives [a,
     * b]. A null path gives the shared empty list.
     */
    public static final List splitPath(ParsedUri uri) {
        String path = uri.path;
        if (path == null) {
            return EmptyLists.INSTANCE;
        }
        ArrayList parts = new ArrayList<>();
        int separatorPosition;
        for (int segmentStart = -1; segmentStart < path.length(); segmentStart = separatorPosition) {
            segmentStart++;
            separatorPosition = StringHelper.indexOf(path, '/', segmentStart, 4);
            if (separatorPosition == -1) {
                separatorPosition = path.length();
            }
            String segment = path.substring(segmentStart, separatorPosition);
            if (segment.length() > 0) {
                parts.add(segment);
            }
        }
        return parts;
    }
}
