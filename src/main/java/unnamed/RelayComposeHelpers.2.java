// The rest of RelayComposeHelpers (RelayComposeHelpers.java): static members that R8 merged into it from the bundled
// libraries (Compose text's direction, TTS span and editor offset mapping, okhttp's task-runner log lines, duration
// format and HTTP status line, Tink's primitive set, CameraX's device-model quirk check and surface config default,
// androidx.collection's list copy, coil's URI parse: parseUri, fileUri, path split and rejoin, percent-decoding,
// which only coil's left-out fragments call; material3's SnackbarHost and its fade-in/out list (observedSnackbar,
// snackbarPane: the screens' snackbar slots show the host through the Compose stand-in), foundation's saveable text
// editor pane (relayPane, editableTextPane: called by nothing else)). No file calls them by these names: the real packages do that work, so they stay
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

    public static final void snackbarPane(SnackbarMessage message, UiModifier modifier, ComposableLambda2 content, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-977568115);
        int dirty;
        // A slot the caller has already filled ((changed & 6), & 0x30, & 0x180) skips the composer
        // comparison for that parameter. Only empty slots are filled from changed or
        // changedInstance.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 selects bit 0 plus the low bit of each of the first three slots (bits 1, 4 and 7).
        // The masked value equals 146 only when every parameter was reported unchanged (2, 16,
        // 128) or static and no run is forced, and only then is the body skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String paneTitle = MaterialStrings.get(R.string.m3c_snackbar_pane_title, composer);
            // The holder survives recompositions. current is the last message seen and starts as a
            // fresh Object, so the first message, even a null one, counts as a change. items lists
            // the entries being shown.
            Object cachedHolder = composer.rememberedValue();
            if (cachedHolder == ComposerEmpty.empty) {
                FadeItemsHolder created = new FadeItemsHolder();
                cachedHolder = created;
                created.current = new Object();
                created.items = new ArrayList<>();
                composer.updateRememberedValue(cachedHolder);
            }
            FadeItemsHolder holder = (FadeItemsHolder) cachedHolder;
            Object current = holder.current;
            ArrayList items = holder.items;
            // On a new message, the item list is rebuilt. Earlier keys keep their order, the new
            // message is appended once with no duplicate if already present, and null keys are
            // dropped, so a null message leaves only the earlier entries.
            if (!StringUtils.areEqual(message, current)) {
                composer.startReplaceGroup(1154891761);
                holder.current = message;
                ArrayList keys = new ArrayList<>(items.size());
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    keys.add(((FadeItem) items.get(index)).key);
                }
                ArrayList withCurrent = new ArrayList<>(keys);
                if (!withCurrent.contains(message)) {
                    withCurrent.add(message);
                }
                items.clear();
                ArrayList nonNullKeys = new ArrayList<>(withCurrent.size());
                int withCurrentSize = withCurrent.size();
                for (int index = 0; index < withCurrentSize; index++) {
                    Object key = withCurrent.get(index);
                    if (key != null) {
                        nonNullKeys.add(key);
                    }
                }
                int nonNullSize = nonNullKeys.size();
                for (int index = 0; index < nonNullSize; index++) {
                    SnackbarMessage itemMessage = (SnackbarMessage) nonNullKeys.get(index);
                    items.add(new FadeItem(itemMessage, LazyFactory.composableLambda(-1952400805,
                            new FadeItemContent(itemMessage, message, holder, paneTitle), composer)));
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1443908949);
                composer.endGroup(false);
            }
            LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(LayoutConstants.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Policy locals = composer.currentLocals();
            UiModifier materialized = Delay2.materialize(composer, modifier);
            composer.startReusableNode();
            // A new layout node is created on first composition; on later passes the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(LayoutConstants.setMeasurePolicy, composer, boxPolicy);
            ComposerSetters.set(LayoutConstants.setLocals, composer, locals);
            Slot setKeyHash = LayoutConstants.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // one.
            if (composer.inserting || !StringUtils.areEqual(composer.rememberedValue(), keyHash)) {
                ExceptionUnwrapper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetters.set(LayoutConstants.setModifier, composer, materialized);
            EventRelay recomposeScope = composer.currentScope();
            if (recomposeScope == null) {
                Failures.illegalState("no recompose scope found");
                return;
            }
            recomposeScope.flags |= 1;
            // The current scope is stored on the holder, which the entries' content built above
            // also holds.
            holder.scope = recomposeScope;
            composer.startReplaceGroup(-1888182177);
            int itemCount = items.size();
            for (int index = 0; index < itemCount; index++) {
                FadeItem item = (FadeItem) items.get(index);
                SnackbarMessage itemKey = item.key;
                ComposableLambda2 itemContent = item.content;
                // Each entry sits in a movable group keyed by its message, so its state follows
                // the message when the list is rebuilt.
                composer.startMovableGroup(1325010085, itemKey);
                itemContent.invoke(LazyFactory.composableLambda(-1893791890, new SnackbarItemContent(content, itemKey, (byte) 5), composer),
                        composer, 6);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new ModifierContentRestart(message, modifier, content, changed, (byte) 19);
        }
    }

    public static final void relayPane(UiModifier modifier, ComposableLambda2 content, UiComposer composer, int changed, int changed1) {
        composer.startRestartGroup(1949207773);
        // Bit 0 of changed1 marks the modifier as defaulted. Its slot then gets 6, the static
        // pattern, and BaseModifier.INSTANCE is used.
        int modifierDefault = changed1 & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = BaseModifier.INSTANCE;
            }
            // rememberSaveable gets an empty input array, so nothing here resets the saved editor
            // state. EditorInit supplies only the first value.
            Object[] inputs = new Object[0];
            ValueHandle saver = EditorState.saver;
            Object cachedInit = composer.rememberedValue();
            if (cachedInit == ComposerEmpty.empty) {
                cachedInit = new EditorInit((byte) 1);
                composer.updateRememberedValue(cachedInit);
            }
            // dirty & 0xe keeps the modifier's flags in the first slot. dirty << 6 & 0x1c00 moves
            // content's flags from bits 4-6 to bits 10-12, where editableTextPane reads content
            // (changed & 0xc00). editorState's slot stays 0, so it is compared there.
            editableTextPane(modifier, (EditorState) Saveables.rememberSaveable(inputs, saver, (Clock) cachedInit, composer, 384), content,
                    composer, dirty & 0xe | dirty << 6 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new RelayPaneRestart(modifier, content, changed, changed1);
        }
    }

    public static final void editableTextPane(UiModifier modifier, EditorState editorState, ComposableLambda2 content, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-1922770793);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        // Bits 7-9 are always set to 0x180, the static pattern, and content is read from bits
        // 10-12. The 0x493 test therefore depends on modifier, editorState and content only.
        int dirty = ((changed & 0x30) == 0 ? dirtyBase | (composer.changedInstance(editorState) ? 32 : 16) : dirtyBase) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object[] inputs = new Object[0];
            Object cachedInit = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            if (cachedInit == empty) {
                cachedInit = new EditorInit((byte) 0);
                composer.updateRememberedValue(cachedInit);
            }
            Clock init = (Clock) cachedInit;
            EditorHistory history = (EditorHistory) Saveables.rememberSaveable(inputs, EditorHistory.saver, init, composer, 384);
            Object cachedController = composer.rememberedValue();
            if (cachedController == empty) {
                // The controller is created once and then updated on every composition. Its focus,
                // keyboard callback, change callback, accessibility state and scope are reassigned
                // below, so it always holds the current ones.
                cachedController = new TextEditorController(history);
                composer.updateRememberedValue(cachedController);
            }
            TextEditorController controller = (TextEditorController) cachedController;
            // Empty replace groups keep the group structure identical from one composition to the
            // next.
            composer.startReplaceGroup(714821931);
            composer.endGroup(false);
            ConfigSource inputService = (ConfigSource) composer.consume(UiLocals.inputService);
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = Adapter.createCoroutineScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope scope = (CoroutineScope) cachedScope;
            controller.focusController = (Listener) composer.consume(UiLocals.focusManager);
            boolean keyboardChanged = composer.changed(scope) | composer.changed(inputService);
            Object cachedKeyboard = composer.rememberedValue();
            if (keyboardChanged || cachedKeyboard == empty) {
                cachedKeyboard = new ChainedSwitchFunction(scope, inputService, (byte) 25);
                composer.updateRememberedValue(cachedKeyboard);
            }
            controller.onShowKeyboard = (ClickAction) cachedKeyboard;
            TextInputAdapter inputAdapter = (TextInputAdapter) composer.consume(UiLocals.textInputAdapter);
            // The controller is brought in line with the editor state's text on each composition,
            // before its onChange is replaced.
            controller.update(editorState.text());
            boolean syncChanged = composer.changedInstance(editorState) | composer.changedInstance(controller);
            Object cachedSync = composer.rememberedValue();
            if (syncChanged || cachedSync == empty) {
                cachedSync = new EditorSync(editorState, controller, (byte) 0);
                composer.updateRememberedValue(cachedSync);
            }
            ClickAction sync = (ClickAction) cachedSync;
            controller.onChange = new ChainedSwitchFunction(controller, sync, (byte) 26);
            composer.startReplaceGroup(715702021);
            controller.accessibilityState = AccessibilityStates.remember(TextMode.StaticText, null, composer, 54);
            composer.endGroup(false);
            controller.scope = scope;
            controller.refresh();
            EditorQuery query = new EditorQuery(controller, (byte) 2);
            EditorCallback callback = new EditorCallback(controller, query, (byte) 3);
            UiModifier base = BaseModifier.INSTANCE;
            Unit unit = UnitMarker.INSTANCE;
            UiModifier focusModifier = FocusModifiers.onFocusChanged(ComposeUtils.applyState(SemanticModifiers.semantics(
                    PointerInputs.pointerInput(base, unit, callback), new EditorHandler(controller, (byte) 4)), controller.layoutState),
                    new EditorHandler(controller, (byte) 5)).then(FocusableElement.INSTANCE);
            EditorHandler tapHandler = new EditorHandler(controller, (byte) 6);
            UiModifier inputModifier = KeyModifiers.onPreviewKey(PointerInputs.pointerInput(focusModifier, 8675309,
                    new TapHandler(tapHandler, (byte) 2)), new KeyHandler(controller, (byte) 3))
                    .then(PointerInputs.pointerInput(base, unit, new TapHandler(controller, (byte) 3)));
            // The magnifier decoration is added only while the text has a layout and focus and the
            // selection's start and end differ.
            if (controller.layout() != null && controller.hasFocus()) {
                SelectionRange selection = controller.selection();
                if (selection == null ? false : !StringUtils.areEqual(selection.start, selection.end)) {
                    MagnifierKey magnifierKey = MagnifierDefaults.key;
                    base = Delay2.decorate(base, new ComposeLambda3(controller, (byte) 16));
                }
            }
            UiModifier combined = modifier.then(StringUtils.attach(inputModifier.then(base), new DragHandler(controller, (byte) 11)));
            LayoutBox.render(48, LazyFactory.composableLambda(464404577, new EditorContent(controller, history, content), composer),
                    composer, combined);
            boolean disposeChanged = composer.changedInstance(editorState) | composer.changedInstance(controller);
            Object cachedDispose = composer.rememberedValue();
            if (disposeChanged || cachedDispose == empty) {
                cachedDispose = new EditorSync(editorState, controller, (byte) 1);
                composer.updateRememberedValue(cachedDispose);
            }
            // The first effect is rebuilt when editorState or controller changes; the one after it
            // follows controller only.
            Adapter.disposableEffect2(editorState, controller, (ClickAction) cachedDispose, composer);
            boolean controllerChanged = composer.changedInstance(controller);
            Object cachedRelease = composer.rememberedValue();
            if (controllerChanged || cachedRelease == empty) {
                cachedRelease = new EditorHandler(controller, (byte) 0);
                composer.updateRememberedValue(cachedRelease);
            }
            Adapter.disposableEffect1(controller, (ClickAction) cachedRelease, composer);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.handler = new ModifierContentRestart(modifier, editorState, content, changed, (byte) 18);
        }
    }

    public static final void observedSnackbar(SnackbarHostModel host, UiModifier modifier, ComposableLambda2 content, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-1077081618);
        // 0x1b0 puts the static pattern in the modifier and content slots, so only host is
        // compared. The body then replaces content with DefaultSnackbarContent.content and
        // modifier with the base modifier, and the restart captures those.
        int dirty = (composer.changed(host) ? 4 : 2) | changed | 0x1b0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            content = DefaultSnackbarContent.content;
            SnackbarMessage current = (SnackbarMessage) host.current.getValue();
            AccessibilityManagerRef accessibility = (AccessibilityManagerRef) composer.consume(UiLocals.accessibilityManager);
            boolean effectChanged = composer.changed(current) | composer.changedInstance(accessibility);
            Object cachedEffect = composer.rememberedValue();
            if (effectChanged || cachedEffect == ComposerEmpty.empty) {
                cachedEffect = new AccessibilityEffect(current, accessibility, null, (byte) 4);
                composer.updateRememberedValue(cachedEffect);
            }
            Adapter.launchedEffect1((SuspendAction) cachedEffect, composer, current);
            SnackbarMessage latest = (SnackbarMessage) host.current.getValue();
            BaseModifier base = BaseModifier.INSTANCE;
            // 432 is 0x30 | 0x180, which marks modifier and content as static, so snackbarPane
            // compares only the message.
            snackbarPane(latest, base, content, composer, 432);
            modifier = base;
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new SnackbarRestartLambda(host, modifier, content, changed);
        }
    }
}
