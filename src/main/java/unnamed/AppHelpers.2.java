// The rest of AppHelpers (AppHelpers.java): static members that R8 merged into it from other origins (CameraX
// quirks and logging, Compose text gestures and selection, subtitle cues, HPKE primitive lookups, a presence-key
// frame, coroutine element delivery, photo-picker requests, Compose layout context), and the contact-verification
// body VerifyContent with its ActionRow, ImageBox and BitmapImage (nothing in this version calls VerifyContent in
// this form: RecomposeLambda calls a six-argument one; VerifyInfo is declared nowhere, and its safety number comes
// from another version's profile state, SuggestionBuilder's SafetyCodes.compute over a KnitId, declared nowhere; this
// version's profile details verify by scanning the contact's code). Nothing in this version calls
// them by these names and their types are declared nowhere; they wait here, out of the build (not-built.txt),
// until a caller or their types join.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.provider.MediaStore;
import android.view.inputmethod.HandwritingGesture;
import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.compat.quirk.FlashAvailabilityBufferUnderflowQuirk;
import app.valtalio.knit.mesh.crypto.MessageContent;
import app.valtalio.knit.mesh.protocol.PresenceKeyPayload;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

public abstract class AppHelpers {
    /**
     * Only the low 32 bits of position are read here, as the float bits of y; the whole value
     * still goes to paragraph.g. A y of 0 or less maps to offset 0, and y at or beyond paragraph.e
     * maps to the text length. NaN fails both comparisons and reaches paragraph.g.
     */
    public static final int getOffsetForPosition(long position, bza layout) {
        int yBits = (int) (0xffffffffL & position);
        if (Float.intBitsToFloat(yBits) <= 0.0F) {
            return 0;
        }
        float y = Float.intBitsToFloat(yBits);
        fe7 paragraph = layout.b;
        if (y >= paragraph.e) {
            return layout.a.a.X.length();
        }
        return paragraph.g(position);
    }

    /**
     * The range packs start in the high 32 bits and end in the low 32 bits. A collapsed range
     * clears the highlight (o0 = null). A mapped range with start < end sets a clamped highlight.
     * Otherwise le.r gets both numbers and o0 is left as it was.
     */
    public static void setGestureHighlight(mab state, long range, int highlightType) {
        boolean collapsed = oza.d(range);
        mva mergeMode = mva.MergeIfPossible;
        if (collapsed) {
            eya editor = state.a;
            ja5 source = state.b;
            // Each path that changes o0 commits through editor.b with MergeIfPossible, then
            // g(true) and f. handleFallbackGesture repeats the same sequence.
            editor.b.a().m();
            pua buffer = editor.b;
            buffer.o0 = null;
            state.o(buffer);
            editor.b(source, true, mergeMode);
            editor.g(true);
            editor.f(editor.b.j0);
            return;
        }
        long mapped = state.h(range);
        eya editor = state.a;
        ja5 source = state.b;
        editor.b.a().m();
        pua buffer = editor.b;
        int start = (int) (mapped >> 32);
        int end = (int) (mapped & 0xffffffffL);
        a48 text = buffer.Y;
        if (start < end) {
            int clampedStart = vr8.h(start, 0, text.length());
            int clampedEnd = vr8.h(end, 0, text.length());
            pya highlight = new pya(highlightType);
            long packedRange = z29.a(clampedStart, clampedEnd);
            oza highlightRange = new oza(packedRange);
            buffer.o0 = new Pair(highlight, highlightRange);
            editor.b(source, true, mergeMode);
            editor.g(true);
            editor.f(editor.b.j0);
            return;
        }
        le.r(m62.k(start, end, "Do not set reversed or empty range: ", " > "));
    }

    /**
     * Reading FLASH_INFO_AVAILABLE can throw BufferUnderflowException, which is treated as no
     * flash. The error log is written only on devices not covered by
     * FlashAvailabilityBufferUnderflowQuirk.
     */
    public static boolean isFlashAvailable(ye1 camera) {
        camera.getClass();
        Boolean available;
        try {
            se1 metadata = camera.b;
            CameraCharacteristics.Key<Boolean> key = CameraCharacteristics.FLASH_INFO_AVAILABLE;
            key.getClass();
            available = (Boolean) ((za1) metadata).c(key);
        } catch (BufferUnderflowException e) {
            if (u23.a().b(FlashAvailabilityBufferUnderflowQuirk.class) != null) {
                if (isLoggable(3, "CXCP")) {
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                }
            } else if (isLoggable(6, "CXCP")) {
                Log.e("CXCP",
                        "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: "
                        + Build.MANUFACTURER + ", Model: " + Build.MODEL + ", API Level: " + Build.VERSION.SDK_INT
                        + "]. Flash is not available.", e);
            }
            available = Boolean.FALSE;
        }
        // A missing key yields null, which is logged at WARN and reported as false.
        if (available == null && isLoggable(5, "CXCP")) {
            Log.w("CXCP", "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.");
        }
        return available != null ? available.booleanValue() : false;
    }

    public static final em5 findCause(Throwable error) {
        qs9 causes = ws9.w(ws9.t(new qw4((byte) 18), error), 16);
        hp filter = hp.j0;
        g24 filtered = new g24(causes, true, filter);
        f24 iterator = new f24(filtered);
        return (em5) (!iterator.hasNext() ? null : iterator.next());
    }

    /**
     * Emits one kp2 covering the time from event index to the next event, with the cues active at
     * its start. Empty cue lists and non-positive durations produce nothing. The last index has no
     * following event and calls zb9.n() instead.
     */
    public static void emitSampleAt(nla subtitle, int index, dh2 output) {
        long time = subtitle.e(index);
        ArrayList cues = subtitle.f(time);
        if (!cues.isEmpty()) {
            if (index == subtitle.g() - 1) {
                zb9.n();
                return;
            }
            long duration = subtitle.e(index + 1) - subtitle.e(index);
            if (duration > 0L) {
                output.accept(new kp2(time, duration, cues));
            }
        }
    }

    /**
     * With mapRange, the range first goes through y22.e with text. The range end (low 32 bits)
     * becomes a collapsed eu9, then b03 gets the range length and 0. Both are sent in that order
     * inside one ep4.
     */
    public static void emitSelectionDelete(long range, gv text, boolean mapRange, d64 sink) {
        if (mapRange) {
            range = y22.e(range, text);
        }
        int end;
        eu9 selection = new eu9(end = (int) (0xffffffffL & range), end);
        int length = oza.e(range);
        sl3[] commands = {selection, new b03(length, 0)};
        sink.b(new ep4(commands));
    }

    public static final void putLong(f12 builder, String key, Long value) {
        h95 json = gi5.a;
        oi5 element = new oi5(value, false);
        fi5 previous = (fi5) builder.a.put(key, element);
    }

    /**
     * A null value is stored as ri5.INSTANCE, so the key is present either way. An earlier element
     * under the same key is replaced.
     */
    public static final void putString(f12 builder, String key, String value) {
        h95 json = gi5.a;
        zi5 element;
        if (value == null) {
            element = ri5.INSTANCE;
        } else {
            element = new oi5(value, true);
        }
        element.getClass();
        fi5 previous = (fi5) builder.a.put(key, element);
    }

    public static boolean isRoutableEndpoint(PeerEndpoint endpoint) {
        int port = endpoint.port;
        // Port 0 and ports above 65535 are rejected before the address is read.
        if (1 <= port && port < 65536) {
            byte[] address = endpoint.address;
            // Branches are chosen by enum ordinal, so reordering the kind constants changes which
            // rule applies. 0 and 1 take the IPv6 rule, 2 needs a private IPv4 address, 3 a public
            // one, and anything else calls le.p() and returns false.
            int kind = endpoint.kind.ordinal();
            if (kind != 0 && kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        le.p();
                        return false;
                    }
                    if (address.length != 4) {
                        return false;
                    }
                    int first = address[0] & 0xff;
                    int second = address[1] & 0xff;
                    // rejects unspecified, loopback, multicast and reserved, link-local and private addresses
                    if (first == 0 || first == 127 || first >= 224 || first == 169 && second == 254
                            || isPrivateIpv4(address)) {
                        return false;
                    }
                } else if (address.length != 4 || !isPrivateIpv4(address)) {
                    return false;
                }
            } else if (address.length != 16 || (address[0] & 0xe0) != 32) {
                // only global unicast IPv6 (2000::/3)
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Matches when either manufacturer or brand equals "Google", ignoring case. The model is
     * uppercased with Locale.ROOT so the device locale cannot change the case mapping, and it must
     * equal an entry of c exactly.
     */
    public static boolean isGoogleExtraCombinationDevice() {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        if (!manufacturer.equalsIgnoreCase("Google")) {
            String brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase("Google")) {
                return false;
            }
        }
        String model = Build.MODEL;
        model.getClass();
        String upperModel = model.toUpperCase(Locale.ROOT);
        upperModel.getClass();
        return ExtraSupportedSurfaceCombinationsQuirk.c.contains(upperModel);
    }

    /**
     * Same manufacturer-or-brand rule. The uppercased model is tested with ria.I against each
     * entry of d, stopping at the first match.
     */
    public static boolean isSamsungExtraCombinationDevice() {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        String model = Build.MODEL;
        model.getClass();
        String upperModel = model.toUpperCase(Locale.ROOT);
        upperModel.getClass();
        for (String prefix : (Set<String>) ExtraSupportedSurfaceCombinationsQuirk.d) {
            if (ria.I(upperModel, prefix, false)) {
                return true;
            }
        }
        return false;
    }

    public static List filterItems(ArrayList items, boolean firstFlag, boolean secondFlag) {
        u42 source = new u42(items, (byte) 0);
        mk2 predicate = new mk2(firstFlag, secondFlag, (byte) 1);
        mb3 distinct = ws9.r(new g24(source, true, predicate));
        sk4 mapper = new sk4((byte) 20);
        return ws9.x(ws9.w(new nh4(distinct, mapper, (byte) 1), 8));
    }

    /**
     * Emits cue segments from options.a onwards. When options.b is set, the segments before the
     * start are emitted afterwards.
     */
    public static void emitPlaybackSegments(nla subtitle, qla options, dh2 output) {
        long startTime = options.a;
        int index = 0;
        int startIndex;
        // Long.MIN_VALUE + 1 marks "no start time" here. Everything is emitted from index 0 and no
        // partial segment is produced.
        if (startTime == -9223372036854775807L) {
            startIndex = 0;
        } else {
            startIndex = subtitle.c(startTime);
            // A result of -1 is treated as past the last event, so the forward loop emits nothing.
            if (startIndex == -1) {
                startIndex = subtitle.g();
            }
            // If the previous event falls exactly on startTime, step back to it, so that segment
            // is emitted whole rather than as a partial one.
            if (startIndex > 0 && subtitle.e(startIndex - 1) == startTime) {
                startIndex--;
            }
        }
        int emittedPartial;
        // When startTime falls inside a segment with cues, only the part from startTime to the
        // next event is emitted first. emittedPartial records this so the wrapped pass can emit
        // the rest.
        if (startTime != -9223372036854775807L && startIndex < subtitle.g()) {
            ArrayList cues = subtitle.f(startTime);
            long nextTime = subtitle.e(startIndex);
            if (!cues.isEmpty()) {
                long partialStart = options.a;
                if (partialStart < nextTime) {
                    output.accept(new kp2(partialStart, nextTime - partialStart, cues));
                    emittedPartial = 1;
                } else {
                    emittedPartial = 0;
                }
            } else {
                emittedPartial = 0;
            }
        } else {
            emittedPartial = 0;
        }
        for (int i = startIndex; i < subtitle.g(); i++) {
            emitSampleAt(subtitle, i, output);
        }
        // Example: events at 0, 10 and 20, startTime 15 and startIndex 2 give the partial segment
        // [15, 20), then index 2. With options.b, startIndex drops to 1, index 0 yields [0, 10),
        // and the remainder [10, 15) comes last with the cues active at 15.
        if (options.b) {
            if (emittedPartial != 0) {
                startIndex--;
            }
            for (; index < startIndex; index++) {
                emitSampleAt(subtitle, index, output);
            }
            if (emittedPartial != 0) {
                ArrayList cues = subtitle.f(startTime);
                long time = subtitle.e(startIndex);
                long duration = startTime - subtitle.e(startIndex);
                output.accept(new kp2(time, duration, cues));
            }
        }
    }

    public static l98 buildPickMediaRequest(b7 mediaType) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33 || sdk >= 30 && x6.a() >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }
        y6 mode = y6.X;
        if (sdk >= 33 || sdk >= 30 && x6.a() >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }
        l98 request = new l98();
        request.a = z6.a;
        if (sdk >= 33 || sdk >= 30 && x6.a() >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }
        request.a = mediaType;
        request.b = mode;
        return request;
    }

    /**
     * With an anchor, only registrar.g decides, comparing the anchor id c with selectableId: lower
     * gives BEFORE, higher AFTER, equal ON. first and second are used only when there is no
     * anchor.
     */
    public static final fa3 resolveDirection(fa3 first, fa3 second, kq9 registrar, long selectableId, mp9 anchor) {
        if (anchor != null) {
            long anchorId = anchor.c;
            int compare = registrar.g.compare(anchorId, selectableId);
            if (compare < 0) {
                return fa3.BEFORE;
            }
            if (compare > 0) {
                return fa3.AFTER;
            }
            return fa3.ON;
        }
        return c19.A(first, second);
    }

    /**
     * Handler failures are passed to ft2.b0 with context instead of being thrown to the caller.
     */
    public static final void deliverOrReport(he4 handler, Object element, CoroutineContext context) {
        sd5 failure = safeDeliver(handler, element, null);
        if (failure != null) {
            ft2.b0(context, failure);
        }
    }

    /**
     * Returns previous unchanged when the handler succeeds. On failure with a non-null previous,
     * the new throwable goes to k42.m with previous, unless it already is previous's cause, and
     * previous is returned. Without previous, a new sd5 names the element and wraps the throwable.
     */
    public static final sd5 safeDeliver(he4 handler, Object element, sd5 previous) {
        try {
            handler.b(element);
            return previous;
        } catch (Throwable e) {
            if (previous != null && previous.getCause() != e) {
                k42.m(previous, e);
                return previous;
            }
            return new sd5("Exception in undelivered element handler for " + element, e);
        }
    }

    public static sd5 safeDeliver(he4 handler, Object element) {
        return safeDeliver(handler, element, null);
    }

    /**
     * null is accepted. Only IOException is swallowed; runtime exceptions from close still
     * propagate.
     */
    public static void closeQuietly(gr2 closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {}
        }
    }

    public static MessageContent buildPresenceKeyFrame(ArrayList keys) {
        Integer kind = 11;
        int size = keys.size();
        // Only one or two keys are accepted. Each entry is an Pair whose s holds the key id as a
        // number and whose X holds the key bytes. Any other count reaches le.r with the message
        // below.
        if (1 <= size && size < 3) {
            Pair first = (Pair) keys.get(0);
            long firstId = ((Number) first.getFirst()).longValue();
            byte[] firstKey = (byte[]) first.getSecond();
            Pair second = (Pair) o42.i1(1, keys);
            Long secondId;
            byte[] secondKey;
            if (second != null) {
                secondId = (Long) second.getFirst();
                secondKey = (byte[]) second.getSecond();
            } else {
                secondId = null;
                secondKey = null;
            }
            PresenceKeyPayload probePayload = new PresenceKeyPayload(firstId, firstKey, secondId, secondKey, null, 16,
                    null);
            // This encoding is used only for its length. The frame returned below is rebuilt with
            // the padding bytes in its payload.
            int length = new MessageContent(0, "", null, null, null, null, null, null, null, null, kind, null, null,
                    null, null, null, null, null, null, probePayload, null, null, null, 7863293, null).encode().length;
            // padding length derived from the size of the unpadded frame
            Integer padding;
            // The frame was encoded once without padding to get its length L, and the padding size
            // comes from L. L of 125 or more gets no padding. 102 to 124 gets 125 - L bytes (1 to
            // 23). Exactly 101 gets 24. 100 or less gets 124 - L. For example, L = 80 gives 44
            // bytes, L = 101 gives 24 and L = 110 gives 15.
            if (126 - length < 1) {
                padding = null;
            } else {
                int remaining = 125 - length;
                if (remaining <= 23) {
                    padding = remaining;
                } else {
                    int reduced = 124 - length;
                    if (reduced > 23) {
                        padding = reduced;
                    } else {
                        padding = 24;
                    }
                }
            }
            Number paddingLength;
            if (padding != null) {
                int value = padding;
                // Padding is capped at 255 bytes.
                paddingLength = value > 255 ? 255 : value;
            } else {
                paddingLength = null;
            }
            byte[] secondKeyBytes;
            Long secondKeyId;
            if (second != null) {
                secondKeyId = (Long) second.getFirst();
                secondKeyBytes = (byte[]) second.getSecond();
            } else {
                secondKeyId = null;
                secondKeyBytes = null;
            }
            byte[] paddingBytes = paddingLength != null ? new byte[paddingLength.intValue()] : null;
            PresenceKeyPayload payload = new PresenceKeyPayload(firstId, firstKey, secondKeyId, secondKeyBytes,
                    paddingBytes);
            return new MessageContent(0, "", null, null, null, null, null, null, null, null, kind, null, null, null,
                    null, null, null, null, null, payload, null, null, null, 7863293, null);
        }
        le.r("a presence-key frame carries one or two keys");
        return null;
    }

    /**
     * c and d map to jd with 16 and 32, and e to go. Any other identifier reaches le.r.
     */
    public static mt4 aeadFor(vt4 id) {
        if (id == vt4.c) {
            return new jd(16, (byte) 0);
        }
        if (id == vt4.d) {
            return new jd(32, (byte) 0);
        }
        if (id == vt4.e) {
            return new go((byte) 13);
        }
        le.r("Unrecognized HPKE AEAD identifier");
        return null;
    }

    /**
     * Each HPKE KDF identifier maps to the HMAC of the matching SHA-2 size. Unknown ids reach
     * le.r.
     */
    public static lc kdfFor(xt4 id) {
        if (id == xt4.c) {
            return new lc((byte) 8, "HmacSha256", false);
        }
        if (id == xt4.d) {
            return new lc((byte) 8, "HmacSha384", false);
        }
        if (id == xt4.e) {
            return new lc((byte) 8, "HmacSha512", false);
        }
        le.r("Unrecognized HPKE KDF identifier");
        return null;
    }

    /**
     * f is built on HMAC-SHA256, while c, d and e use the P-256, P-384 and P-521 curves.
     */
    public static uh7 kemFor(yt4 id) {
        if (id == yt4.f) {
            return new uh7(new lc((byte) 8, "HmacSha256", false));
        }
        if (id == yt4.c) {
            return uh7.i(rm3.NIST_P256);
        }
        if (id == yt4.d) {
            return uh7.i(rm3.NIST_P384);
        }
        if (id == yt4.e) {
            return uh7.i(rm3.NIST_P521);
        }
        le.r("Unrecognized HPKE KEM identifier");
        return null;
    }

    /**
     * Returns 3 (HANDWRITING_GESTURE_RESULT_FAILED) when the gesture has no fallback text, and 5
     * (HANDWRITING_GESTURE_RESULT_FALLBACK) after inserting it. The highlight is cleared and
     * committed first, even when nothing is inserted.
     */
    public static int handleFallbackGesture(mab state, HandwritingGesture gesture) {
        eya editor = state.a;
        ja5 source = state.b;
        editor.b.a().m();
        pua buffer = editor.b;
        buffer.o0 = null;
        state.o(buffer);
        editor.b(source, true, mva.MergeIfPossible);
        editor.g(true);
        editor.f(editor.b.j0);
        String fallbackText = gesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        mab.k(state, fallbackText, false, false, 28);
        return 5;
    }

    /**
     * Same result codes, but the text goes to sink as an n62 instead of editing the state.
     */
    public static int handleFallbackGesture(HandwritingGesture gesture, d64 sink) {
        String fallbackText = gesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        sink.b(new n62(fallbackText, 1));
        return 5;
    }

    public static Integer computeSlot(SequenceWindow window, RateSettings settings) {
        window.getClass();
        settings.getClass();
        int span = window.high - window.low;
        if (span < 0) {
            span = 0;
        }
        int slots;
        if (span <= 0) {
            slots = 0;
        } else {
            // For example, a span of 10 with a period of 2,000 gives 10 * 1000 / 2000 = 5 slots.
            // The product is computed in int, so a span above 2,147,483 overflows. A period of 0
            // throws ArithmeticException when the span is positive.
            slots = span * 1000 / settings.period;
        }
        // Below two slots there is nothing to choose between, so null is returned.
        if (slots < 2) {
            return null;
        }
        byte[] bytes = ria.z("Loom");
        // 32-bit FNV-1a
        int hash = -2128831035;
        for (byte b : bytes) {
            hash = (hash ^ b & 0xff) * 16777619;
        }
        // remainderUnsigned reads the hash as unsigned, because the FNV result is often negative
        // as a signed int. The result is always in 1..slots. The hashed input is fixed, so the
        // slot depends only on the slot count.
        return Integer.remainderUnsigned(hash, slots) + 1;
    }

    public static final m12 resolveContext(at9 element) {
        element.getClass();
        if (element instanceof uj2) {
            return null;
        }
        if (element instanceof bt9) {
            return resolveContext(((bt9) element).a);
        }
        return null;
    }

    public static final void checkContext(v76 owner, at9 element) {
        element.getClass();
        resolveContext(element);
    }

    public static final void VerifyContent(String qrPayload, VerifyInfo info, fe4 onAction, db7 modifier,
            fe4 onMarkVerified, fe4 onClearVerified, fe4 onLinkFirst, fe4 onLinkSecond, cg4 composer, int changed,
            int defaults) {
        onAction.getClass();
        composer.b0(826923559);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(qrPayload) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(info) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onAction) ? 256 : 128;
        }
        // defaults bits: 8 is modifier, 0x10 onMarkVerified, 0x20 onClearVerified, 0x40
        // onLinkFirst, 0x80 onLinkSecond. A defaulted parameter's slot gets both low bits set (for
        // example 0xc00) instead of being compared.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        int markDefault = defaults & 0x10;
        int dirty1;
        fe4 markVerified;
        if (markDefault != 0) {
            dirty1 = dirty | 0x6000;
            markVerified = onMarkVerified;
        } else {
            markVerified = onMarkVerified;
            dirty1 = dirty | (composer.h(onMarkVerified) ? 16384 : 8192);
        }
        int clearDefault = defaults & 0x20;
        int dirty2;
        fe4 clearVerified;
        if (clearDefault != 0) {
            dirty2 = dirty1 | 0x30000;
            clearVerified = onClearVerified;
        } else {
            clearVerified = onClearVerified;
            dirty2 = dirty1 | (composer.h(onClearVerified) ? 131072 : 65536);
        }
        int linkFirstDefault = defaults & 0x40;
        int dirty3;
        fe4 linkFirst;
        if (linkFirstDefault != 0) {
            dirty3 = dirty2 | 0x180000;
            linkFirst = onLinkFirst;
        } else {
            linkFirst = onLinkFirst;
            dirty3 = dirty2 | (composer.h(onLinkFirst) ? 1048576 : 524288);
        }
        int linkSecondDefault = defaults & 0x80;
        int dirty4 = dirty3
                | (linkSecondDefault != 0 ? 12582912 : composer.h(onLinkSecond) ? 8388608 : 4194304);
        db7 usedModifier;
        fe4 linkSecond;
        if (composer.R(dirty4 & 1, (dirty4 & 0x492493) != 4793490)) {
            ab7 baseModifier = ab7.s;
            if (modifierDefault != 0) {
                usedModifier = baseModifier;
            } else {
                usedModifier = modifier;
            }
            bz0 empty = bc2.a;
            if (markDefault != 0) {
                Object remembered = composer.O();
                if (remembered == empty) {
                    remembered = new z92((byte) 29);
                    composer.k0(remembered);
                }
                markVerified = (fe4) remembered;
            }
            if (clearDefault != 0) {
                Object remembered = composer.O();
                if (remembered == empty) {
                    remembered = new lp3((byte) 0);
                    composer.k0(remembered);
                }
                clearVerified = (fe4) remembered;
            }
            // Defaulted link callbacks become null, which hides the link section below.
            if (linkFirstDefault != 0) {
                linkFirst = null;
            }
            if (linkSecondDefault != 0) {
                linkSecond = null;
            } else {
                linkSecond = onLinkSecond;
            }
            db7 columnModifier = f5a.d(usedModifier, 1.0F);
            dg0 horizontal = xy8.u0;
            t52 columnPolicy = s52.a(new ny(12.0F, true, new le((byte) 4)), horizontal, composer, 54);
            int columnHash = Long.hashCode(composer.T);
            a88 columnLocals = composer.l();
            db7 columnMaterialized = lu0.C(composer, columnModifier);
            vb2.m.getClass();
            composer.d0();
            boolean inserting = composer.S;
            xa5 nodeFactory = rq5.X0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            w92 setPolicy = xy8.D0;
            cy8.k(setPolicy, composer, columnPolicy);
            w92 setLocals = xy8.C0;
            cy8.k(setLocals, composer, columnLocals);
            Integer columnHashValue = columnHash;
            w92 setHash = xy8.E0;
            cy8.k(setHash, composer, columnHashValue);
            cy8.j(composer);
            w92 setModifier = xy8.B0;
            cy8.k(setModifier, composer, columnMaterialized);
            composer.a0(220610558);
            // info without a key shows only the no-key text. The status row, QR code and buttons
            // are left out.
            if (info != null && !info.hasKey) {
                composer.a0(220437918);
                String noKeyText = dy8.j(R.string.verify_no_key, composer);
                wza noKeyStyle = ((dgb) composer.j(fgb.a)).k;
                yya.b(noKeyText, null, ((g52) composer.j(i52.a)).s, null, 0L, null, null, null, 0L, new eta(3), 0L, 0,
                        false, 0, 0, noKeyStyle, composer, 0, 0, 130042);
                composer.p(false);
                composer.p(false);
            } else {
                composer.a0(220732945);
                composer.p(false);
                if (info != null) {
                    boolean verified = info.verified;
                    composer.a0(220822163);
                    eg0 vertical = xy8.r0;
                    ua9 rowPolicy = sa9.a(dj.b, vertical, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    a88 rowLocals = composer.l();
                    db7 rowMaterialized = lu0.C(composer, baseModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    cy8.k(setPolicy, composer, rowPolicy);
                    cy8.k(setLocals, composer, rowLocals);
                    m62.z(rowHash, composer, setHash, composer);
                    cy8.k(setModifier, composer, rowMaterialized);
                    a05 statusIcon = verified ? lx8.e() : n52.w();
                    long tint;
                    if (verified) {
                        composer.a0(241015246);
                        tint = xn5.a(composer).a;
                        composer.p(false);
                    } else {
                        composer.a0(241109765);
                        tint = xy8.l(composer).s;
                        composer.p(false);
                    }
                    ww4.a(statusIcon, null, null, tint, composer, 48, 4);
                    nv8.a(composer, f5a.n(baseModifier, 6.0F));
                    yya.b(dy8.j(verified ? R.string.verify_verified : R.string.verify_not_verified, composer), null,
                            0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, xy8.m(composer).j, composer,
                            0, 0, 131070);
                    composer.p(true);
                    String detail = info.detail;
                    if (detail == null) {
                        composer.a0(221929575);
                        composer.p(false);
                    } else {
                        composer.a0(221929576);
                        v30.c(null, null, null, null, null, rga.e0(-1590435569, new mp3(detail, (byte) 0), composer),
                                composer, 196608, 31);
                        composer.p(false);
                    }
                    String caption = dy8.k(R.string.verify_caption, new Object[]{info.displayName}, composer);
                    wza captionStyle = xy8.m(composer).l;
                    yya.b(caption, null, xy8.l(composer).s, null, 0L, null, null, null, 0L, new eta(3), 0L, 0, false,
                            0, 0, captionStyle, composer, 0, 0, 130042);
                    composer.p(false);
                } else {
                    composer.a0(222755044);
                    String caption = dy8.j(R.string.verify_standalone_caption, composer);
                    wza captionStyle = xy8.m(composer).k;
                    yya.b(caption, null, xy8.l(composer).s, null, 0L, null, null, null, 0L, new eta(3), 0L, 0, false,
                            0, 0, captionStyle, composer, 0, 0, 130042);
                    composer.p(false);
                }
                if (qrPayload == null) {
                    composer.a0(223115387);
                    composer.p(false);
                } else {
                    composer.a0(223115388);
                    im preview = ((Boolean) composer.j(wa5.a)).booleanValue() ? z22.f0(qrPayload) : null;
                    boolean payloadChanged = composer.f(qrPayload);
                    Object loader = composer.O();
                    if (payloadChanged || loader == empty) {
                        loader = new StateLoader(qrPayload, null);
                        composer.k0(loader);
                    }
                    jfa qrBitmap = w69.q(preview, qrPayload, (ve4) loader, composer, 0);
                    // The target alpha is 1 once the bitmap exists and 0 before. The spec is
                    // mfb.R() when ic7.a is true, otherwise mfb.T(1.0, 1600.0).
                    jfa qrAlpha = ss.b((im) qrBitmap.getValue() == null ? 0.0F : 1.0F,
                            ((Boolean) composer.j(ic7.a)).booleanValue() ? mfb.R() : mfb.T(1.0F, 1600.0F, null, 4),
                            "qrFade", composer, 3072, 20);
                    db7 boxSize = f5a.j(baseModifier, 200.0F);
                    ri6 boxPolicy = wu0.c(xy8.l0, false);
                    int boxHash = Long.hashCode(composer.T);
                    a88 boxLocals = composer.l();
                    db7 boxMaterialized = lu0.C(composer, boxSize);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    cy8.k(setPolicy, composer, boxPolicy);
                    cy8.k(setLocals, composer, boxLocals);
                    m62.z(boxHash, composer, setHash, composer);
                    cy8.k(setModifier, composer, boxMaterialized);
                    im bitmap = (im) qrBitmap.getValue();
                    if (bitmap == null) {
                        composer.a0(-1628010007);
                        composer.p(false);
                    } else {
                        composer.a0(-1628010006);
                        db7 imageSize = f5a.j(baseModifier, 200.0F);
                        boolean alphaChanged = composer.f(qrAlpha);
                        Object layer = composer.O();
                        if (alphaChanged || layer == empty) {
                            layer = new np3(qrAlpha, (byte) 0);
                            composer.k0(layer);
                        }
                        BitmapImage(bitmap, null, mfb.D(imageSize, (he4) layer), composer, 48, 248);
                        composer.p(false);
                    }
                    composer.p(true);
                    String qrCaption;
                    if (info == null) {
                        composer.a0(-1058176848);
                        composer.p(false);
                        qrCaption = null;
                    } else {
                        composer.a0(-1058176847);
                        qrCaption = dy8.k(R.string.verify_qr_caption, new Object[]{info.displayName}, composer);
                        composer.p(false);
                    }
                    // Falls back to the generic caption when info is null.
                    if (qrCaption == null) {
                        qrCaption = vf1.i(composer, -2112341727, R.string.verify_qr_caption_generic, composer, false);
                    } else {
                        composer.a0(-2112344827);
                        composer.p(false);
                    }
                    wza qrCaptionStyle = xy8.m(composer).l;
                    yya.b(qrCaption, null, xy8.l(composer).s, null, 0L, null, null, null, 0L, new eta(3), 0L, 0, false,
                            0, 0, qrCaptionStyle, composer, 0, 0, 130042);
                    composer.p(false);
                }
                // dirty4 >> 6 & 0xe moves onAction's slot (bits 7-9) into bits 1-3, the first slot
                // of the callee. >> 12 and >> 15 below do the same for markVerified (bits 13-15)
                // and clearVerified (bits 16-18).
                hh7.b(onAction, f5a.d(baseModifier, 1.0F), false, null, null, null, null, null, f00.w0, composer,
                        dirty4 >> 6 & 0xe | 0x30000030, 508);
                // Linking is offered only on the standalone screen (info null), and only when both
                // link callbacks exist.
                if (info == null && (linkFirst != null && linkSecond != null)) {
                    composer.a0(225818619);
                    gla.a(null, 0.0F, rga.e0(1108520963, new xt1(linkFirst, linkSecond, (byte) 3), composer),
                            composer, 384);
                    String linkCaption = dy8.j(R.string.contact_link_caption, composer);
                    wza linkCaptionStyle = xy8.m(composer).l;
                    yya.b(linkCaption, null, xy8.l(composer).s, null, 0L, null, null, null, 0L, new eta(3), 0L, 0,
                            false, 0, 0, linkCaptionStyle, composer, 0, 0, 130042);
                    composer.p(false);
                } else {
                    composer.a0(226731569);
                    composer.p(false);
                }
                if (info != null) {
                    composer.a0(226874355);
                    if (info.verified) {
                        composer.a0(226899372);
                        hh7.e(clearVerified, f5a.d(baseModifier, 1.0F), false, null, null, null, null, f00.z0,
                                composer, dirty4 >> 15 & 0xe | 0x30000030, 508);
                        composer.p(false);
                    } else {
                        composer.a0(227100841);
                        hh7.e(markVerified, f5a.d(baseModifier, 1.0F), false, null, null, null, null, f00.A0,
                                composer, dirty4 >> 12 & 0xe | 0x30000030, 508);
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    composer.a0(227302961);
                    composer.p(false);
                }
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
            usedModifier = modifier;
            linkSecond = onLinkSecond;
        }
        mx8 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new op3(qrPayload, info, onAction, usedModifier, markVerified, clearVerified, linkFirst,
                    linkSecond, changed, defaults);
        }
    }

    public static final void ActionRow(Object icon, String title, fe4 onClick, db7 modifier, String subtitle,
            cg4 composer, int changed) {
        onClick.getClass();
        composer.b0(1661809388);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.f(title) ? 32 : 16) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty1 |= composer.f(subtitle) ? 16384 : 8192;
        }
        db7 usedModifier;
        if (composer.R(dirty1 & 1, (dirty1 & 0x2493) != 9362)) {
            ab7 defaultModifier;
            f00.d(onClick, new p53(3),
                    rga.e0(-1873390475, new ce4(defaultModifier = ab7.s, icon, title, onClick, subtitle), composer),
                    composer, 438);
            usedModifier = defaultModifier;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        mx8 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new de4(icon, title, onClick, usedModifier, subtitle, changed);
        }
    }

    public static final void ImageBox(g28 painter, String contentDescription, db7 modifier, fg0 alignment,
            float alpha, cg4 composer, int changed, int defaults) {
        composer.b0(1142754848);
        int dirty = (composer.h(painter) ? 4 : 2) | changed;
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.f(contentDescription) ? 32 : 16) : dirty)
                | (composer.f(modifier) ? 256 : 128);
        int alignmentDefault = defaults & 8;
        int dirty2;
        fg0 usedAlignment;
        if (alignmentDefault != 0) {
            dirty2 = dirty1 | 0xc00;
            usedAlignment = alignment;
        } else {
            usedAlignment = alignment;
            dirty2 = dirty1 | (composer.f(alignment) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            dirty2 |= composer.f(oj2.b) ? 16384 : 8192;
        }
        int alphaDefault = defaults & 0x20;
        int dirty3;
        if (alphaDefault != 0) {
            dirty3 = dirty2 | 0x30000;
        } else {
            dirty3 = dirty2 | (composer.c(alpha) ? 131072 : 65536);
        }
        int dirty4 = dirty3 | ((defaults & 0x40) != 0 ? 1572864 : composer.f(null) ? 1048576 : 524288);
        if (composer.R(dirty4 & 1, (0x92493 & dirty4) != 599186)) {
            if (alignmentDefault != 0) {
                usedAlignment = xy8.l0;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            db7 semantics = ab7.s;
            bz0 empty = bc2.a;
            // Semantics are added only for a non-null description. The p60 block is rebuilt when
            // the description's slot reports changed (32).
            if (contentDescription != null) {
                composer.a0(1899222916);
                int descriptionChanged = (dirty4 & 0x70) == 32 ? 1 : 0;
                Object block = composer.O();
                if (descriptionChanged != 0 || block == empty) {
                    block = new p60(contentDescription, (byte) 23);
                    composer.k0(block);
                }
                semantics = hr9.b(semantics, false, (he4) block);
                composer.p(false);
            } else {
                composer.a0(1899381698);
                composer.p(false);
            }
            db7 imageModifier = x0b.G(x0b.l(modifier.B(semantics)), painter, usedAlignment, alpha, null, 2);
            Object policy = composer.O();
            if (policy == empty) {
                policy = ck.f;
                composer.k0(policy);
            }
            ri6 measurePolicy = (ri6) policy;
            int hash = Long.hashCode(composer.T);
            db7 materialized = lu0.C(composer, imageModifier);
            a88 locals = composer.l();
            vb2.m.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            } else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, measurePolicy);
            cy8.k(xy8.C0, composer, locals);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            Integer hashValue = hash;
            cy8.k(xy8.E0, composer, hashValue);
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new py4(painter, contentDescription, modifier, usedAlignment, alpha, changed, defaults);
        }
    }

    public static final void BitmapImage(im bitmap, String contentDescription, db7 modifier, cg4 composer,
            int changed, int defaults) {
        fg0 alignment = xy8.l0;
        boolean bitmapChanged = composer.f(bitmap);
        Object painter = composer.O();
        if (bitmapChanged || painter == bc2.a) {
            painter = hh7.a(bitmap);
            composer.k0(painter);
        }
        // The painter is rebuilt only when bitmap changed. Alignment and alpha are passed
        // explicitly, so defaults is 0.
        ImageBox((wg0) painter, contentDescription, modifier, alignment, 1.0F, composer,
                8 | changed & 0x70 | changed & 0xe000, 0);
    }
}
