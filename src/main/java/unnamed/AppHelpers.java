/*
 * Static helpers covering lazily cached vector icons, level-gated logging, resource-based list
 * joining, a byte message for device issuance, address classification, retry backoff, URL-safe
 * Base64 and span-aware text measurement. The shared state is static: the icon caches and
 * logLevel, which isLoggable reads on behalf of the w and e wrappers. VerifyRoute resolves a
 * VerifyViewModel when the caller supplies none, collects its uiState and registers two effects.
 * It then hands the state and a leave callback to VerifyScreen, which keeps a remembered flag
 * deciding whether the leave dialog is shown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.Log;
import android.view.inputmethod.EditorInfo;

import app.valtalio.knit.R;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class AppHelpers {
    /**
     * Icon caches, each filled on the first call to its getter and returned as-is afterwards.
     */
    public static a05 downloadIcon;
    public static a05 infoIcon;
    /**
     * Minimum level that isLoggable accepts without consulting Log.isLoggable; set to 3
     * (Log.DEBUG) in the static block.
     */
    public static byte logLevel;
    public static Boolean flashAvailable;
    public static a05 micIcon;
    public static a05 pendingIcon;

    static {
        logLevel = 3;
    }

    /**
     * Returns the cached icon when present; otherwise builds a 24 by 24 vector from one path and a
     * fill, stores it in downloadIcon and returns it, so the path is built at most once per
     * non-null cache.
     */
    public static final a05 getDownloadIcon() {
        a05 icon = AppHelpers.downloadIcon;
        if (icon != null) {
            return icon;
        }
        zz4 builder = new zz4("Filled.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = zmb.a;
        z8a fill = new z8a(w42.b);
        ip5 path = new ip5();
        path.i(5.0F, 20.0F);
        path.f(14.0F);
        path.n(-2.0F);
        path.d(5.0F);
        path.m(20.0F);
        path.a();
        path.i(19.0F, 9.0F);
        path.f(-4.0F);
        path.m(3.0F);
        path.d(9.0F);
        path.n(6.0F);
        path.d(5.0F);
        path.h(7.0F, 7.0F);
        path.g(19.0F, 9.0F);
        path.a();
        zz4.a(builder, path.X, fill);
        return AppHelpers.downloadIcon = builder.b();
    }

    /**
     * Same cache-or-build pattern as getDownloadIcon, storing the result in infoIcon.
     */
    public static final a05 getInfoIcon() {
        a05 icon = AppHelpers.infoIcon;
        if (icon != null) {
            return icon;
        }
        zz4 builder = new zz4("Outlined.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = zmb.a;
        z8a fill = new z8a(w42.b);
        ip5 path = new ip5();
        path.i(11.0F, 7.0F);
        path.f(2.0F);
        path.n(2.0F);
        path.f(-2.0F);
        path.a();
        path.i(11.0F, 11.0F);
        path.f(2.0F);
        path.n(6.0F);
        path.f(-2.0F);
        path.a();
        path.i(12.0F, 2.0F);
        path.b(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.k(4.48F, 10.0F, 10.0F, 10.0F);
        path.k(10.0F, -4.48F, 10.0F, -10.0F);
        path.j(17.52F, 2.0F, 12.0F, 2.0F);
        path.a();
        path.i(12.0F, 20.0F);
        path.c(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
        path.k(3.59F, -8.0F, 8.0F, -8.0F);
        path.k(8.0F, 3.59F, 8.0F, 8.0F);
        path.k(-3.59F, 8.0F, -8.0F, 8.0F);
        path.a();
        zz4.a(builder, path.X, fill);
        return AppHelpers.infoIcon = builder.b();
    }

    /**
     * Same cache-or-build pattern, storing the result in micIcon; here the path starts from m62.j
     * rather than an empty ip5.
     */
    public static final a05 getMicIcon() {
        a05 icon = AppHelpers.micIcon;
        if (icon != null) {
            return icon;
        }
        zz4 builder = new zz4("Filled.Mic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = zmb.a;
        z8a fill = new z8a(w42.b);
        ip5 path = m62.j(12.0F, 14.0F);
        path.c(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
        path.g(15.0F, 5.0F);
        path.c(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
        path.j(9.0F, 3.34F, 9.0F, 5.0F);
        path.n(6.0F);
        path.c(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
        path.a();
        path.i(17.3F, 11.0F);
        path.c(0.0F, 3.0F, -2.54F, 5.1F, -5.3F, 5.1F);
        path.j(6.7F, 14.0F, 6.7F, 11.0F);
        path.g(5.0F, 11.0F);
        path.c(0.0F, 3.41F, 2.72F, 6.23F, 6.0F, 6.72F);
        path.g(11.0F, 21.0F);
        path.f(2.0F);
        path.n(-3.28F);
        path.c(3.28F, -0.48F, 6.0F, -3.3F, 6.0F, -6.72F);
        path.f(-1.7F);
        path.a();
        zz4.a(builder, path.X, fill);
        return AppHelpers.micIcon = builder.b();
    }

    /**
     * Passes whenever level is at least logLevel, and consults Log.isLoggable only otherwise. With
     * the default of 3, warn (5) and error (6) always pass, while verbose (2) depends on the tag's
     * system setting.
     */
    public static boolean isLoggable(int level, String tag) {
        return logLevel <= level || Log.isLoggable(tag, level);
    }

    /**
     * Folds the items pairwise through the list_join string resource, so ["a","b","c"] becomes
     * getString(list_join, getString(list_join, "a", "b"), "c"). An empty list yields "" and a
     * single item is returned unchanged. The getClass calls throw NullPointerException on null
     * arguments.
     */
    public static final String joinList(Context context, List items) {
        context.getClass();
        items.getClass();
        Iterator iterator = items.iterator();
        Object joined;
        if (!iterator.hasNext()) {
            joined = null;
        } else {
            joined = iterator.next();
            while (iterator.hasNext()) {
                Object[] args = new Object[2];
                String next = (String) iterator.next();
                args[0] = (String) joined;
                args[1] = next;
                joined = context.getString(R.string.list_join, args);
                joined.getClass();
            }
        }
        String result = (String) joined;
        return result == null ? "" : result;
    }

    /**
     * Builds a byte message that binds a device id, a timestamp and a digest of the key material
     * under a fixed label. Any exception, including a checked one from MessageDigest.getInstance,
     * is rethrown unchanged through sneakyThrow.
     */
    public static byte[] buildDeviceIssuerMessage(String deviceId, String keyMaterial, long issuedAt) {
        try {
            deviceId.getClass();
            keyMaterial.getClass();
            Charset charset = ko1.d;
            byte[] label = "loom/issuer/v1/device".getBytes(charset);
            label.getClass();
            byte[] deviceBytes = deviceId.getBytes(charset);
            deviceBytes.getClass();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] keyBytes = keyMaterial.getBytes(charset);
            keyBytes.getClass();
            // The SHA-256 digest is always 32 bytes, so the message length depends only on the
            // label and device id byte lengths.
            byte[] keyHash = digest.digest(keyBytes);
            // label, 0, device id, 0, timestamp, SHA-256 of the key material
            byte[] message = ByteBuffer.allocate(label.length + 1 + deviceBytes.length + 9 + keyHash.length).put(label)
                    .put((byte) 0).put(deviceBytes).put((byte) 0).putLong(issuedAt).put(keyHash).array();
            // The 9 in the allocation covers the second zero byte plus the 8-byte long. ByteBuffer
            // writes that long big-endian by default, and the buffer is filled exactly, so array()
            // holds no unused tail.
            message.getClass();
            return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 10.0.0.0/8, 172.16.0.0/12, 192.168.0.0/16 and 100.64.0.0/10
    public static boolean isPrivateIpv4(byte[] address) {
        // Masking with 0xff turns a signed byte such as -84 into 172. With 172 and 20 the method
        // returns true, while 172 and 32 returns false. The array needs at least two elements,
        // otherwise the index access throws.
        int first = address[0] & 0xff;
        int second = address[1] & 0xff;
        return first == 10 || first == 172 && 16 <= second && second < 32 || first == 192 && second == 168
                || first == 100 && 64 <= second && second < 128;
    }

    /**
     * The checks run in a fixed order and the first match wins, so an address that is in both
     * peerAddresses and knownAddresses is Direct. An address in none of the four sets is Known,
     * and only membership in longRangeAddresses or relayedAddresses, with no earlier match, gives
     * LongRange.
     */
    public static final TrustLevel classifyAddress(String address, LinkedHashSet peerAddresses, Set knownAddresses,
            LinkedHashSet longRangeAddresses, LinkedHashSet relayedAddresses) {
        address.getClass();
        knownAddresses.getClass();
        if (peerAddresses.contains(address)) {
            return TrustLevel.Direct;
        }
        if (knownAddresses.contains(address)) {
            return TrustLevel.Indirect;
        }
        if (!longRangeAddresses.contains(address) && !relayedAddresses.contains(address)) {
            return TrustLevel.Known;
        }
        return TrustLevel.LongRange;
    }

    public static void addInputTypeFlag(EditorInfo info) {
        // ORs a single bit into inputType and leaves every other input-type bit as it was.
        info.inputType |= 0x200000;
    }

    /**
     * Logs at Log.WARN (5) only when isLoggable allows it for this tag.
     */
    public static void w(String tag, String message) {
        if (isLoggable(5, tag)) {
            Log.w(tag, message);
        }
    }

    public static void w(String tag, String message, Throwable error) {
        if (isLoggable(5, tag)) {
            Log.w(tag, message, error);
        }
    }

    /**
     * Each parameter has a three-bit slot in dirty: address 0xe, onBack 0x70, onNavigate 0x380,
     * onLeft 0x1c00 and viewModel 0xe000. A value of 4 in a slot means changed and 2 means
     * unchanged, for example 32 or 16 for onBack. The viewModel slot is always filled with 0x2000.
     */
    public static final void VerifyRoute(String address, fe4 onBack, he4 onNavigate, fe4 onLeft,
            VerifyViewModel viewModel, cg4 composer, int changed) {
        onBack.getClass();
        onNavigate.getClass();
        onLeft.getClass();
        composer.b0(1427408931);
        int dirty = changed | (composer.f(address) ? 4 : 2) | (composer.h(onBack) ? 32 : 16)
                | (composer.h(onNavigate) ? 256 : 128) | (composer.h(onLeft) ? 2048 : 1024) | 0x2000;
        boolean same = true;
        VerifyViewModel resolvedViewModel;
        // 0x2493 picks bit 0 and the low bit of all five slots. 9362 (0x2492) is the pattern where
        // every slot reports unchanged and bit 0 is clear. app.valtalio.knit.R then chooses between
        // composing and the skip branch.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.W();
            bz0 empty = bc2.a;
            int dirtyDefaults;
            // When bit 0 of changed is set and composer.A() is false, the passed viewModel is kept
            // and no lookup happens. Otherwise a view model is obtained from the owner, the
            // creation extras, the scope and the remembered parameters factory.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                // Clearing the 0xe000 slot means later masks on dirtyDefaults see no viewModel
                // bits.
                dirtyDefaults = dirty & ~0xe000;
                resolvedViewModel = viewModel;
            } else {
                // The parameters factory is replaced only when address reported changed (4 in its slot)
                // or nothing has been remembered yet.
                int addressChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object factory = composer.O();
                if (addressChanged != 0 || factory == empty) {
                    factory = new ValueSupplier(address, (byte) 0);
                    composer.k0(factory);
                }
                fe4 initializer = (fe4) factory;
                hrb owner = z76.a(composer);
                // Without an owner the method returns before the restart scope is set.
                if (owner == null) {
                    le.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.viewmodel.CreationExtras extras = je5.Q(owner);
                org.koin.core.scope.Scope scope = eo5.a(composer);
                resolvedViewModel = (VerifyViewModel) ViewModelProviderHelper.getViewModel(ry8.a(VerifyViewModel.class),
                        owner.d(), extras, scope, initializer);
                dirtyDefaults = dirty & ~0xe000;
            }
            composer.q();
            mg7 uiState = qo5.t(resolvedViewModel.uiState, composer);
            boolean viewModelChanged = composer.h(resolvedViewModel);
            // Comparing onLeftDirty with 2048 (4 shifted into the onLeft slot) tests whether
            // onLeft reported changed.
            int onLeftDirty = dirtyDefaults & 0x1c00;
            boolean effectChanged = viewModelChanged | onLeftDirty == 2048;
            Object effect = composer.O();
            // The effect object read back from the composer is reused unless the view model or
            // onLeft changed, or unless it is the empty marker, in which case a fresh ev1 is
            // stored.
            if (effectChanged || effect == empty) {
                effect = new ev1(resolvedViewModel, onLeft, null, (byte) 5);
                composer.k0(effect);
            }
            ft2.e((ve4) effect, composer, zhb.a);
            Boolean left = ((VerifyUiState) uiState.getValue()).left;
            // The second effect is keyed on uiState's left value and is rebuilt when uiState or
            // onLeft changed.
            boolean leftEffectChanged = composer.f(uiState) | (onLeftDirty != 2048 ? false : same);
            Object leftEffect = composer.O();
            if (leftEffectChanged || leftEffect == empty) {
                leftEffect = new VerifyLeaveEffect(onLeft, uiState, null, (byte) 0);
                composer.k0(leftEffect);
            }
            ft2.e((ve4) leftEffect, composer, left);
            VerifyUiState state = (VerifyUiState) uiState.getValue();
            boolean leaveChanged = composer.h(resolvedViewModel);
            Object leave = composer.O();
            // The leave reference wraps resolvedViewModel's leave() and is rebuilt only when the
            // view model instance changes.
            if (leaveChanged || leave == empty) {
                VerifyLeaveReference leaveReference = new VerifyLeaveReference(0, resolvedViewModel, VerifyViewModel.class, "leave", "leave()V", 0,
                        (byte) 21);
                composer.k0(leaveReference);
                leave = leaveReference;
            }
            // The onBack and onNavigate slots pass through unchanged, so VerifyScreen does not
            // recheck them. Bit 8 makes VerifyScreen use composer.h rather than composer.f when it
            // checks state, and the zero onLeave slot makes it check onLeave itself.
            VerifyScreen(state, onBack, onNavigate, (fe4) (hf4) leave, composer,
                    8 | dirtyDefaults & 0x70 | dirtyDefaults & 0x380);
        } else {
            composer.U();
            resolvedViewModel = viewModel;
        }
        // When a restart scope exists, it is given an object capturing the same arguments and the
        // original changed value, so a rerun repeats this call.
        mx8 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ce4(address, onBack, onNavigate, onLeft, resolvedViewModel, changed, (byte) 3);
        }
    }

    public static final void VerifyScreen(VerifyUiState state, fe4 onBack, he4 onNavigate, fe4 onLeave,
            cg4 composer, int changed) {
        state.getClass();
        onBack.getClass();
        onNavigate.getClass();
        onLeave.getClass();
        composer.b0(866213056);
        int dirty;
        // A slot is computed only when the caller left it at zero; otherwise the caller's bits are
        // trusted.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onNavigate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onLeave) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of the four slots, and 1170 (0x492) is the value when
        // all four report unchanged with bit 0 clear.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.O();
            bz0 empty = bc2.a;
            // The dialog flag is created as FALSE only on the first pass and reused afterwards, so
            // it survives recomposition.
            if (remembered == empty) {
                remembered = vr8.p(Boolean.FALSE);
                composer.k0(remembered);
            }
            mg7 showLeaveDialog = (mg7) remembered;
            vr8.a(null, rga.e0(-814372988, new t(onBack, (byte) 17), composer), null, null, null, 0, 0L, 0L, null,
                    rga.e0(-852479281, new f72(state, onNavigate, showLeaveDialog, (byte) 0), composer), composer,
                    805306416, 509);
            // Both branches call composer.a0 with their own key and close with composer.p(false),
            // so the calls stay paired whichever branch runs.
            if ((Boolean) showLeaveDialog.getValue()) {
                composer.a0(1192972344);
                Object dismiss = composer.O();
                if (dismiss == empty) {
                    dismiss = new LeaveDialogDismiss(showLeaveDialog, (byte) 25);
                    composer.k0(dismiss);
                }
                dj.a((fe4) dismiss, rga.e0(-1148347437, new g72(onLeave, showLeaveDialog, (byte) 0), composer), null,
                        rga.e0(1180633105, new wj(showLeaveDialog, (byte) 3), composer), null, f00.u0, f00.v0, null,
                        0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.p(false);
            } else {
                composer.a0(1193935266);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        mx8 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new af(state, onBack, onNavigate, onLeave, changed);
        }
    }

    public static String base64UrlEncode(byte[] bytes) {
        bytes.getClass();
        // Uses the URL-safe alphabet without trailing '=', so 1, 2 and 3 input bytes give 2, 3 and
        // 4 characters.
        String encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        encoded.getClass();
        return encoded;
    }

    // one minute doubled per attempt, capped at 30 minutes
    public static long backoffDelayMillis(int attempt) {
        // Zero or negative attempts mean no delay.
        if (attempt <= 0) {
            return 0L;
        }
        int shift = attempt - 1;
        // Attempt 1 gives 60000, attempt 3 gives 240000, and attempt 6 gives 1920000, which is
        // capped to 1800000. Limiting the shift to 16 keeps the result within a long, because
        // 60000 shifted by 16 is 3932160000. Without the limit, a long shift wraps its count
        // modulo 64.
        long delay = 60000L << (shift > 16 ? 16 : shift);
        if (delay > 1800000L) {
            return 1800000L;
        }
        return delay;
    }

    /**
     * Logs at Log.ERROR (6) only when isLoggable allows it for this tag.
     */
    public static void e(String tag, String message) {
        if (isLoggable(6, tag)) {
            Log.e(tag, message);
        }
    }

    public static void e(String tag, String message, Throwable error) {
        if (isLoggable(6, tag)) {
            Log.e(tag, message, error);
        }
    }

    /**
     * Plain text, or a Spanned with no MetricAffectingSpan boundary inside the range, falls
     * through to a single getTextBounds call on the given paint.
     */
    public static final Rect measureSpannedText(TextPaint paint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Starting the search at start - 1 lets a span that begins exactly at start count as a
            // boundary inside the range.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect bounds = new Rect();
                Rect runBounds = new Rect();
                TextPaint runPaint = new TextPaint();
                int nextSpanTransition;
                // The text is split into runs between span transitions, and each run is measured
                // with a copy of paint updated by its non-empty spans. For "ab" with a span on b,
                // the runs are [0,1) and [1,2), and right becomes the sum of the two run widths.
                for (; start < end; start = nextSpanTransition) {
                    nextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, nextSpanTransition,
                            MetricAffectingSpan.class);
                    runPaint.set(paint);
                    for (MetricAffectingSpan span : spans) {
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(runPaint);
                        }
                    }
                    runPaint.getTextBounds(text, start, nextSpanTransition, runBounds);
                    int right = bounds.right;
                    bounds.right = runBounds.width() + right;
                    // bounds starts at zero, so top never rises above 0 and bottom never falls
                    // below 0, and left stays 0.
                    bounds.top = Math.min(bounds.top, runBounds.top);
                    bounds.bottom = Math.max(bounds.bottom, runBounds.bottom);
                }
                return bounds;
            }
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text, start, end, bounds);
        return bounds;
    }

    /**
     * T is inferred as RuntimeException at the call site, which lets a checked Throwable escape
     * without a throws clause. The method always throws, so the caller's throw statement only
     * satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
