package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.InputDevice;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;

public abstract class DialogComposable {

    public static dy2 cachedIcon;
    public static dy2 codeIcon;
    public static final float[] lookupTable = new float[91];

    public static final g21 lambda1 = new g21(-1571120048, new n21(), false);
    public static final g21 lambda2 = new g21(-1455401925, new u2((byte) 13), false);
    public static final g21 lambda3 = new g21(-229559104, new o21((byte) 23), false);
    public static final g21 lambda4 = new g21(-143821472, new o21((byte) 24), false);
    public static final g21 lambda5 = new g21(777644356, new q21((byte) 13), false);
    public static final g21 lambda6 = new g21(-1979048246, new q21((byte) 14), false);
    public static final g21 lambda7 = new g21(252996616, new q21((byte) 15), false);
    public static final g21 lambda8 = new g21(-577400669, new o21((byte) 26), false);
    public static final g21 lambda9 = new g21(-1608861886, new o21((byte) 27), false);
    public static final g21 lambda10 = new g21(-1265850327, new q21((byte) 16), false);
    public static final g21 lambda11 = new g21(966194535, new q21((byte) 17), false);
    public static final g21 lambda12 = new g21(135797250, new o21((byte) 28), false);
    public static final g21 lambda13 = new g21(-1932896965, new q21((byte) 18), false);
    public static final g21 lambda14 = new g21(1637908548, new q21((byte) 19), false);
    public static final g21 lambda15 = new g21(-229951791, new o21((byte) 29), false);
    public static final g21 lambda16 = new g21(-1778534662, new r21((byte) 0), false);
    public static final g21 lambda17 = new g21(870464719, new q21((byte) 20), false);
    public static final g21 lambda18 = new g21(-746975731, new q21((byte) 21), false);
    public static final g21 lambda19 = new g21(-812254040, new r21((byte) 1), false);
    public static final g21 lambda20 = new g21(-1461270035, new r21((byte) 2), false);
    public static final g21 lambda21 = new g21(142239510, new q21((byte) 22), false);
    public static final g21 lambda22 = new g21(-398189996, new q21((byte) 12), false);
    public static final g21 lambda23 = new g21(-1110746370, new o21((byte) 25), false);
    public static final g21 lambda24 = new g21(-2011687184, new r21((byte) 29), false);
    public static final g21 lambda25 = new g21(1473759120, new w21((byte) 0), false);
    public static final g21 lambda26 = new g21(-26457666, new s21((byte) 20), false);
    public static final g21 lambda27 = new g21(974600007, new w21((byte) 1), false);
    public static final g21 lambda28 = new g21(-1458252439, new w21((byte) 21), false);
    public static final g21 lambda29 = new g21(685430281, new w21((byte) 22), false);
    public static final g21 lambda30 = new g21(213803501, new z21((byte) 5), false);

    public static final ColorRole primaryRole = ColorRole.Primary;
    public static final ColorRole onSurfaceRole = ColorRole.OnSurface;
    public static final float faintAlpha = 0.1f;
    public static final ColorRole onSurfaceVariantRole = ColorRole.OnSurfaceVariant;
    public static final float disabledAlpha = 0.38f;
    public static final float fullAlpha = 1.0f;
    public static final ColorRole onPrimaryRole = ColorRole.OnPrimary;
    public static final ObjectWrapper objectWrapper = new ObjectWrapper(new jl1((byte) 15), (byte) 13);
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    public static final ColorRole scrimRole = ColorRole.Scrim;
    public static final Object durationLock = new Object();
    public static char[] durationBuffer = new char[24];

    /**
     * True only for codes 1, 2, 4 and 6.
     */
    public static boolean isDirectionKey(int keyCode) {
        return keyCode == 6 || keyCode == 1 || keyCode == 2 || keyCode == 4;
    }

    /**
     * Opens the system app-details settings screen for this package. 268435456 is
     * FLAG_ACTIVITY_NEW_TASK, which a non-Activity context needs in order to start an activity.
     * Any failure to start it is ignored, so callers get no signal.
     */
    public static final void openAppSettings(Context context) {
        context.getClass();
        Intent intent = new Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS",
                Objects.requireNonNull(Uri.parse("package:" + context.getPackageName()))
        ).addFlags(268435456);
        intent.getClass();
        try {
            context.startActivity(intent);
        } catch (Throwable unused) {
        }
    }

    /**
     * Writes value as decimal digits plus the unit char at buffer[pos] and returns the index after
     * the unit. If always is false and value is 0, nothing is written and pos is returned as is.
     * Digits are only correct for values 0..999. Example: value 7, unit 'd', pos 1, always false
     * gives "7d" and returns 3.
     */
    public static int appendPaddedNumber(char[] buffer, int value, char unit, int pos, boolean always, int minDigits) {
        int next;
        // Callers pass always = true once an earlier field was written, so a zero field in the
        // middle still prints (for example "0m").
        if (always || value > 0) {
            if (always && minDigits >= 3 || value > 99) {
                int hundreds = value / 100;
                buffer[pos] = (char) (hundreds + 48);
                value -= hundreds * 100;
                next = pos + 1;
            } else {
                next = pos;
            }
            // Once a hundreds digit is written (pos != next), the tens digit must follow even when
            // it is 0, so 105 prints as "105" and not "15".
            if (always && minDigits >= 2 || value > 9 || pos != next) {
                int tens = value / 10;
                buffer[next] = (char) (tens + 48);
                value -= tens * 10;
                next++;
            }
            // Adding 48 turns a digit 0..9 into its ASCII character '0'..'9'.
            buffer[next] = (char) (value + 48);
            buffer[next + 1] = unit;
            return next + 2;
        }
        return pos;
    }

    /**
     * Compose dirty flags use two bits per parameter: 4/32/256 mean changed, and 2/16/128 mean
     * unchanged. The 0x80 forces viewModel to be treated as changed. When every checked parameter
     * is unchanged (mask 0x93 equals 146), composition is skipped.
     */
    public static final void AddContactScreen(Clock2 onBack, Callback3 onContactAdded, n6 viewModel, fj2 composer, int changed) {
        onBack.getClass();
        onContactAdded.getClass();
        composer.Y(-400957016);
        int dirty = changed | (composer.h(onBack) ? 4 : 2) | (composer.h(onContactAdded) ? 32 : 16) | 0x80;
        n6 model;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            composer.T();
            int flags;
            // When called with default-value handling already done (bit 1) and no recomposition is
            // needed, the view model that was passed in is kept. Otherwise it is resolved from the
            // ViewModelStoreOwner, and a missing owner aborts this composition.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                flags = dirty & ~0x380;
                model = viewModel;
            } else {
                mf7 owner = ks3.a(composer);
                if (owner == null) {
                    Errors.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                de1 extras = Objects2.v(owner);
                gv5 scope = ng3.a(composer);
                model = (n6) f67.S(xi5.a(n6.class), owner.e(), extras, scope, null);
                flags = dirty & ~0x380;
            }
            composer.q();
            fk6 contactStateValue = ce.n(model.j, composer);
            fk6 inputValue = ce.n(model.h, composer);
            fk6 linkValue = ce.n(model.n, composer);
            fk6 relayInviteValue = ce.n(model.p, composer);
            Object cachedHost = composer.L();
            y55 empty = c41.a;
            if (cachedHost == empty) {
                cachedHost = new MessageSender();
                composer.h0(cachedHost);
            }
            MessageSender snackbarHost = (MessageSender) cachedHost;
            Context context = (Context) composer.j(de.b);
            jx0 clipboard = (jx0) composer.j(w51.f);
            Object cachedScope = composer.L();
            if (cachedScope == empty) {
                cachedScope = gf4.m0(composer);
                composer.h0(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            String verifySelf = StringResources.G(app.valtalio.knit.R.string.verify_self, composer);
            String addMismatch = StringResources.G(app.valtalio.knit.R.string.add_contact_mismatch, composer);
            String addInvalid = StringResources.G(app.valtalio.knit.R.string.add_contact_invalid, composer);
            String verifyAdded = StringResources.G(app.valtalio.knit.R.string.verify_added, composer);
            String verifyMismatch = StringResources.G(app.valtalio.knit.R.string.verify_mismatch, composer);
            String verifyInvalid = StringResources.G(app.valtalio.knit.R.string.verify_invalid, composer);
            String shareText = StringResources.G(app.valtalio.knit.R.string.contact_link_share_text, composer);
            String chooserTitle = StringResources.G(app.valtalio.knit.R.string.contact_link_chooser_title, composer);
            String linkCopied = StringResources.G(app.valtalio.knit.R.string.contact_link_copied, composer);
            String relaysApplied = StringResources.G(app.valtalio.knit.R.string.relays_invite_applied, composer);
            String relaysRefused = StringResources.G(app.valtalio.knit.R.string.relays_invite_refused_url, composer);
            // The effect is recreated whenever the model, the callback or any localized string
            // changes, so it never captures stale text or a stale context.
            boolean invalid = composer.h(model) | (flags & 0x70) == 32 | composer.f(verifySelf) | composer.f(addMismatch)
                    | composer.f(addInvalid) | composer.f(verifyAdded) | composer.f(verifyMismatch) | composer.f(verifyInvalid)
                    | composer.h(context) | composer.f(shareText) | composer.f(chooserTitle) | composer.h(clipboard)
                    | composer.f(linkCopied) | composer.f(relaysApplied) | composer.f(relaysRefused);
            Object effect = composer.L();
            if (invalid || effect == empty) {
                effect = new b6(model, onContactAdded, snackbarHost, verifySelf, addMismatch, addInvalid, verifyAdded,
                        verifyMismatch, verifyInvalid, context, shareText, chooserTitle, clipboard, linkCopied,
                        relaysApplied, relaysRefused, null);
                composer.h0(effect);
            }
            gf4.U((ai2) effect, composer, p87.a);
            Object cachedScanning = composer.L();
            if (cachedScanning == empty) {
                cachedScanning = c66.E(Boolean.FALSE);
                composer.h0(cachedScanning);
            }
            MutableBoolState scanning = (MutableBoolState) cachedScanning;
            // While scanning, only the scanner is shown. Its result callback and close callback
            // are tied to the scanning flag that switches back to the form.
            if ((Boolean) scanning.getValue()) {
                composer.X(-602830312);
                boolean modelChanged = composer.h(model);
                Object cachedResult = composer.L();
                if (modelChanged || cachedResult == empty) {
                    cachedResult = new w5(model, scanning, (byte) 0);
                    composer.h0(cachedResult);
                }
                Callback3 onScanResult = (Callback3) cachedResult;
                Object cachedClose = composer.L();
                if (cachedClose == empty) {
                    cachedClose = new x5(scanning, (byte) 0);
                    composer.h0(cachedClose);
                }
                he0.h(onScanResult, (Clock2) cachedClose, null, composer, 48);
                composer.p(false);
            } else {
                composer.X(-602604973);
                ContactState contactState = (ContactState) contactStateValue.getValue();
                String input = (String) inputValue.getValue();
                String contactLink = (String) linkValue.getValue();
                Object cachedScan = composer.L();
                if (cachedScan == empty) {
                    cachedScan = new x5(scanning, (byte) 1);
                    composer.h0(cachedScan);
                }
                Clock2 onScan = (Clock2) cachedScan;
                boolean shareChanged = composer.h(model);
                Object cachedShare = composer.L();
                if (shareChanged || cachedShare == empty) {
                    cachedShare = new d6(0, model, n6.class, "shareLink", "shareLink()V", 0, (byte) 2);
                    composer.h0(cachedShare);
                }
                Clock2 onShare = (Clock2) (li2) cachedShare;
                boolean copyChanged = composer.h(model);
                Object cachedCopy = composer.L();
                if (copyChanged || cachedCopy == empty) {
                    d6 copyLink = new d6(0, model, n6.class, "copyLink", "copyLink()V", 0, (byte) 3);
                    composer.h0(copyLink);
                    cachedCopy = copyLink;
                }
                Clock2 onCopy = (Clock2) (li2) cachedCopy;
                boolean inputChanged = composer.h(model);
                Object cachedInput = composer.L();
                if (inputChanged || cachedInput == empty) {
                    c6 setInput = new c6(1, model, n6.class, "setInput", "setInput(Ljava/lang/String;)V", 0, (byte) 1);
                    composer.h0(setInput);
                    cachedInput = setInput;
                }
                Callback3 onInputChange = (Callback3) (li2) cachedInput;
                boolean pasteChanged = composer.h(coroutineScope) | composer.h(clipboard) | composer.h(model);
                Object cachedPaste = composer.L();
                if (pasteChanged || cachedPaste == empty) {
                    cachedPaste = new y5(coroutineScope, clipboard, model, (byte) 0);
                    composer.h0(cachedPaste);
                }
                Clock2 onPaste = (Clock2) cachedPaste;
                boolean lookupChanged = composer.h(model);
                Object cachedLookup = composer.L();
                if (lookupChanged || cachedLookup == empty) {
                    cachedLookup = new d6(0, model, n6.class, "lookup", "lookup()V", 0, (byte) 4);
                    composer.h0(cachedLookup);
                }
                Clock2 onLookup = (Clock2) (li2) cachedLookup;
                boolean confirmChanged = composer.h(model);
                Object cachedConfirm = composer.L();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new k0(model, (byte) 2);
                    composer.h0(cachedConfirm);
                }
                Callback3 onConfirm = (Callback3) cachedConfirm;
                boolean previewChanged = composer.h(model);
                Object cachedPreview = composer.L();
                if (previewChanged || cachedPreview == empty) {
                    c6 previewRelay = new c6(1, model, n6.class, "previewRelay", "previewRelay(Ljava/lang/String;)V", 0, (byte) 0);
                    composer.h0(previewRelay);
                    cachedPreview = previewRelay;
                }
                Callback3 onPreviewRelay = (Callback3) (li2) cachedPreview;
                RelayInvite relayInvite = (RelayInvite) relayInviteValue.getValue();
                boolean confirmRelayChanged = composer.h(model);
                Object cachedConfirmRelay = composer.L();
                if (confirmRelayChanged || cachedConfirmRelay == empty) {
                    d6 confirmRelay = new d6(0, model, n6.class, "confirmRelay", "confirmRelay()V", 0, (byte) 0);
                    composer.h0(confirmRelay);
                    cachedConfirmRelay = confirmRelay;
                }
                Clock2 onConfirmRelay = (Clock2) (li2) cachedConfirmRelay;
                boolean dismissRelayChanged = composer.h(model);
                Object cachedDismissRelay = composer.L();
                if (dismissRelayChanged || cachedDismissRelay == empty) {
                    d6 dismissRelay = new d6(0, model, n6.class, "dismissRelay", "dismissRelay()V", 0, (byte) 1);
                    composer.h0(dismissRelay);
                    cachedDismissRelay = dismissRelay;
                }
                AddContactContent(contactState, input, contactLink, snackbarHost, onBack, onScan, onShare, onCopy,
                        onInputChange, onPaste, onLookup, onConfirm, onPreviewRelay, relayInvite, onConfirmRelay,
                        (Clock2) (li2) cachedDismissRelay, composer, flags << 12 & 0xe000 | 0x30c00, 4096, 0);
                composer.p(false);
            }
        } else {
            composer.R();
            model = viewModel;
        }
        WhHolder holder = composer.s();
        if (holder != null) {
            // Registers a restart lambda so this screen can recompose alone with the same
            // arguments.
            holder.d = new uw((byte) 4, changed, onBack, onContactAdded, model);
        }
    }

    public static final void AddContactContent(ContactState contactState, String input, String contactLink, MessageSender snackbarHost,
            Clock2 onBack, Clock2 onScan, Clock2 onShare, Clock2 onCopy, Callback3 onInputChange, Clock2 onPaste,
            Clock2 onLookup, Callback3 onConfirm, Callback3 onPreviewRelay, RelayInvite relayInvite, Clock2 onConfirmRelay,
            Clock2 onDismissRelay, fj2 composer, int changed, int changed1, int defaults) {
        contactState.getClass();
        input.getClass();
        snackbarHost.getClass();
        onBack.getClass();
        onScan.getClass();
        onShare.getClass();
        onCopy.getClass();
        onInputChange.getClass();
        onPaste.getClass();
        onLookup.getClass();
        onConfirm.getClass();
        composer.Y(1863215878);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(contactState) : composer.h(contactState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(input) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(contactLink) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(snackbarHost) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onBack) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onScan) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onShare) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onCopy) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onInputChange) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onPaste) ? 536870912 : 268435456;
        }
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.h(onLookup) ? 4 : 2) : changed1;
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onConfirm) ? 32 : 16;
        }
        // Bits in defaults mark parameters the caller left at their defaults. These get no-op
        // callbacks that are remembered once, and a null invite.
        boolean defaultPreview = (defaults & 0x1000) != 0;
        if (defaultPreview) {
            dirty1 |= 0x180;
        } else {
            dirty1 |= composer.h(onPreviewRelay) ? 256 : 128;
        }
        boolean defaultInvite = (defaults & 0x2000) != 0;
        if (defaultInvite) {
            dirty1 |= 0xc00;
        } else {
            dirty1 |= ((changed1 & 0x1000) == 0 ? composer.f(relayInvite) : composer.h(relayInvite)) ? 2048 : 1024;
        }
        boolean defaultConfirmRelay = (defaults & 0x4000) != 0;
        if (defaultConfirmRelay) {
            dirty1 |= 0x6000;
        } else {
            dirty1 |= composer.h(onConfirmRelay) ? 16384 : 8192;
        }
        boolean defaultDismissRelay = (defaults & 0x8000) != 0;
        if (defaultDismissRelay) {
            dirty1 |= 0x30000;
        } else {
            dirty1 |= composer.h(onDismissRelay) ? 131072 : 65536;
        }
        Callback3 previewRelay;
        RelayInvite invite;
        Clock2 confirmRelay;
        Clock2 dismissRelay;
        // Skipping requires both dirty words to report every parameter unchanged.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            y55 empty = c41.a;
            if (defaultPreview) {
                Object cached = composer.L();
                if (cached == empty) {
                    cached = new n((byte) 5);
                    composer.h0(cached);
                }
                previewRelay = (Callback3) cached;
            } else {
                previewRelay = onPreviewRelay;
            }
            invite = defaultInvite ? null : relayInvite;
            if (defaultConfirmRelay) {
                Object cached = composer.L();
                if (cached == empty) {
                    cached = new f3((byte) 2);
                    composer.h0(cached);
                }
                confirmRelay = (Clock2) cached;
            } else {
                confirmRelay = onConfirmRelay;
            }
            if (defaultDismissRelay) {
                Object cached = composer.L();
                if (cached == empty) {
                    cached = new f3((byte) 1);
                    composer.h0(cached);
                }
                dismissRelay = (Clock2) cached;
            } else {
                dismissRelay = onDismissRelay;
            }
            // The relay invite dialog is composed only while an invite is present.
            if (invite == null) {
                composer.X(-1092543775);
                composer.p(false);
            } else {
                composer.X(-1092543774);
                int shifted = dirty1 >> 9;
                yy1.f(invite, confirmRelay, dismissRelay, composer, 8 | shifted & 0x70 | shifted & 0x380);
                composer.p(false);
            }
            rh3.b(ce.K(ve4.s, "screen_add_contact"), o83.D(1713696706, new r(onBack, (byte) 2), composer), null,
                    o83.D(-178987904, new s(snackbarHost, (byte) 1), composer), null, 0, 0L, 0L, null,
                    o83.D(-310949609, new s5(contactLink, onScan, onShare, onCopy, input, onInputChange, contactState,
                            onConfirm, previewRelay, onPaste, onLookup), composer), composer, 805309494, 500);
        } else {
            composer.R();
            previewRelay = onPreviewRelay;
            invite = relayInvite;
            confirmRelay = onConfirmRelay;
            dismissRelay = onDismissRelay;
        }
        WhHolder holder = composer.s();
        if (holder != null) {
            holder.d = new ComposeNode(contactState, input, contactLink, snackbarHost, onBack, onScan, onShare, onCopy,
                    onInputChange, onPaste, onLookup, onConfirm, previewRelay, invite, confirmRelay, dismissRelay,
                    changed, changed1, defaults);
        }
    }

    /**
     * Builds the alias text with the first occurrence of alias highlighted in the theme colour. If
     * alias does not appear in the formatted text, no highlight is applied. A non-empty suffix is
     * appended after a single space.
     */
    public static final void ProfileAliasText(String alias, String suffix, Modifier3 modifier, fj2 composer, int changed) {
        composer.Y(1067383509);
        int dirty = changed | (composer.f(alias) ? 4 : 2) | (composer.f(suffix) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            String aliasText = StringResources.H(app.valtalio.knit.R.string.profile_alias, new Object[]{alias}, composer);
            long highlightColor = ((bz0) composer.j(dz0.a)).q;
            boolean invalid = (dirty & 0xe) == 4 | composer.f(aliasText) | (dirty & 0x70) == 32 | composer.e(highlightColor);
            Object cached = composer.L();
            if (invalid || cached == c41.a) {
                StringBuilder builder = new StringBuilder(16);
                new ArrayList<>();
                ArrayList spans = new ArrayList<>();
                new ArrayList<>();
                builder.append(aliasText);
                // Highlight the alias inside the formatted text.
                int start = nm6.g0(aliasText, alias, 0, false, 6);
                if (start >= 0) {
                    kd2 weight = kd2.f0;
                    ug6 style = new ug6(highlightColor, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                    int end = alias.length() + start;
                    spans.add(new zo(start, end, style));
                }
                if (suffix.length() > 0) {
                    builder.append(" ".concat(suffix));
                }
                String text = builder.toString();
                ArrayList ranges = new ArrayList<>(spans.size());
                int size = spans.size();
                for (int index = 0; index < size; index++) {
                    // Spans are closed at the final builder length, which is needed because the
                    // suffix may have been appended after the span was recorded.
                    ranges.add(((zo) spans.get(index)).a(builder.length()));
                }
                cp annotated = new cp(text, ranges);
                composer.h0(annotated);
                cached = annotated;
            }
            by6.c((cp) cached, modifier, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, null, composer, dirty >> 3 & 0x70, 0, 524284);
        } else {
            composer.R();
        }
        WhHolder holder = composer.s();
        if (holder != null) {
            holder.d = new uw(alias, suffix, modifier, changed, (byte) 14);
        }
    }

    public static final void ContentDialog(ch item, Clock2 onDismiss, Callback2 onAction, fj2 composer, int changed) {
        item.getClass();
        onDismiss.getClass();
        onAction.getClass();
        composer.Y(-391261013);
        int dirty = (composer.f(item) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onAction) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            iy3.a(onDismiss, new qn1(3), o83.D(-1514768780, new uw(item, onDismiss, onAction, (byte) 0), composer), composer,
                    dirty >> 3 & 0xe | 0x1b0);
        } else {
            composer.R();
        }
        WhHolder holder = composer.s();
        if (holder != null) {
            holder.d = new vw((byte) 0, changed, onDismiss, onAction, item);
        }
    }

    public static final void CameraScanner(String noCameraText, String permissionText, Clock2 onClose, Modifier3 modifier,
            g21 scannerContent, fj2 composer, int changed) {
        noCameraText.getClass();
        permissionText.getClass();
        onClose.getClass();
        composer.Y(409925532);
        int dirty = (changed & 6) == 0 ? (composer.f(noCameraText) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(permissionText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClose) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(scannerContent) ? 16384 : 8192;
        }
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.j(de.b);
            // Whether the device has a camera is read once and remembered for the life of this
            // composition.
            Object cachedHasCamera = composer.L();
            y55 empty = c41.a;
            if (cachedHasCamera == empty) {
                cachedHasCamera = context.getPackageManager().hasSystemFeature("android.hardware.camera.any");
                composer.h0(cachedHasCamera);
            }
            Boolean hasCameraBoxed = (Boolean) cachedHasCamera;
            boolean hasCamera = hasCameraBoxed;
            Object cachedGranted = composer.L();
            if (cachedGranted == empty) {
                context.getClass();
                // Permission state starts from the current grant. The launcher result later
                // updates granted and denied.
                cachedGranted = c66.E(gf4.i0(context, "android.permission.CAMERA") == 0);
                composer.h0(cachedGranted);
            }
            MutableBoolState granted = (MutableBoolState) cachedGranted;
            Object cachedDenied = composer.L();
            if (cachedDenied == empty) {
                cachedDenied = c66.E(Boolean.FALSE);
                composer.h0(cachedDenied);
            }
            MutableBoolState denied = (MutableBoolState) cachedDenied;
            u4 contract = new u4((byte) 1);
            Object cachedResult = composer.L();
            if (cachedResult == empty) {
                cachedResult = new w5(granted, denied);
                composer.h0(cachedResult);
            }
            ly3 launcher = Objects2.S(contract, (Callback3) cachedResult, composer, 48);
            int shifted = dirty >> 3;
            int closeFlags = shifted & 0x70;
            wn7.b(false, onClose, composer, closeFlags, 1);
            boolean launcherChanged = composer.h(launcher);
            Object cachedEffect = composer.L();
            if (launcherChanged || cachedEffect == empty) {
                cachedEffect = new a0(hasCamera, launcher, granted, null);
                composer.h0(cachedEffect);
            }
            gf4.U((ai2) cachedEffect, composer, hasCameraBoxed);
            Modifier3 boxModifier = modifier.P(xd6.c);
            b04 measurePolicy = i70.c(dj5.Y, false);
            int hashCode = Long.hashCode(composer.T);
            f15 locals = composer.l();
            Modifier3 materialized = fm4.c0(composer, boxModifier);
            w31.m.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(yh3.S0);
            } else {
                composer.k0();
            }
            qh3.w(dj5.x0, composer, measurePolicy);
            qh3.w(dj5.w0, composer, locals);
            qh3.w(dj5.y0, composer, Integer.valueOf(hashCode));
            qh3.v(composer);
            qh3.w(dj5.v0, composer, materialized);
            // Priority: no camera shows the no-camera message, then a granted permission shows the
            // scanner, then a denial shows a message with a settings action. While the request is
            // pending, nothing is shown.
            if (!hasCamera) {
                composer.X(1653852792);
                CameraMessage(noCameraText, onClose, null, composer, dirty & 0xe | closeFlags, 4);
                composer.p(false);
            } else if ((Boolean) granted.getValue()) {
                composer.X(1653948055);
                scannerContent.h(composer, dirty >> 12 & 0xe);
                composer.p(false);
            } else if ((Boolean) denied.getValue()) {
                composer.X(1654016999);
                boolean contextChanged = composer.h(context);
                Object cachedSettings = composer.L();
                if (contextChanged || cachedSettings == empty) {
                    cachedSettings = new bi0(context, (byte) 0);
                    composer.h0(cachedSettings);
                }
                CameraMessage(permissionText, onClose, (Clock2) cachedSettings, composer, shifted & 0x7e, 0);
                composer.p(false);
            } else {
                composer.X(1654251173);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        WhHolder holder = composer.s();
        if (holder != null) {
            holder.d = new p(noCameraText, permissionText, onClose, modifier, scannerContent, changed);
        }
    }

    /**
     * The action button appears only when onAction is supplied. When defaulted it is null, and
     * only the close button is shown.
     */
    public static final void CameraMessage(String message, Clock2 onClose, Clock2 onAction, fj2 composer, int changed, int defaults) {
        message.getClass();
        onClose.getClass();
        composer.Y(-486332827);
        int dirty = (changed & 6) == 0 ? (composer.f(message) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClose) ? 32 : 16;
        }
        boolean defaultAction = (defaults & 4) != 0;
        Clock2 action = onAction;
        if (defaultAction) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(onAction) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            if (defaultAction) {
                action = null;
            }
            Modifier3 columnModifier = ce.B(xd6.c, 24.0f);
            j10 verticalAlignment = dj5.p0;
            k10 horizontalAlignment = dj5.m0;
            nz0 measurePolicy = lz0.a(new pr(12.0f, false, new a5(horizontalAlignment)), verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            f15 locals = composer.l();
            Modifier3 materialized = fm4.c0(composer, columnModifier);
            w31.m.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(yh3.S0);
            } else {
                composer.k0();
            }
            qh3.w(dj5.x0, composer, measurePolicy);
            qh3.w(dj5.w0, composer, locals);
            qh3.w(dj5.y0, composer, Integer.valueOf(hashCode));
            qh3.v(composer);
            qh3.w(dj5.v0, composer, materialized);
            zy6 textStyle = ((w67) composer.j(y67.a)).j;
            by6.b(message, null, ((bz0) composer.j(dz0.a)).s, 0L, null, null, null, 0L, new fs6(3), 0L, 0, false, 0, 0,
                    textStyle, composer, dirty & 0xe, 0, 130042);
            ve4 base = ve4.s;
            if (action != null) {
                composer.X(-1902328125);
                he0.b(action, xd6.d(base, 1.0f), false, null, null, null, null, null, ik0.Z, composer,
                        dirty >> 6 & 0xe | 0x30000030, 508);
                composer.p(false);
            } else {
                composer.X(-1902158989);
                composer.p(false);
            }
            he0.g(onClose, xd6.d(base, 1.0f), false, null, null, null, null, ik0.e0, composer,
                    dirty >> 3 & 0xe | 0x30000030, 508);
            composer.p(true);
        } else {
            composer.R();
        }
        WhHolder holder = composer.s();
        if (holder != null) {
            holder.d = new ci0(message, onClose, action, changed, defaults, (byte) 0);
        }
    }

    public static final void AddContactPreview(e81 preview, Callback3 onConfirm, Callback3 onAddRelay, fj2 composer, int changed) {
        m21 setModifier = dj5.v0;
        m21 setCompositeKey = dj5.y0;
        m21 setLocals = dj5.w0;
        m21 setMeasurePolicy = dj5.x0;
        composer.Y(1925165688);
        int dirty = changed | (composer.h(preview) ? 4 : 2) | (composer.h(onConfirm) ? 32 : 16) | (composer.h(onAddRelay) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            ve4 base = ve4.s;
            Modifier3 columnModifier = ce.K(xd6.d(base, 1.0f), "add_contact_preview");
            j10 verticalAlignment = dj5.p0;
            nz0 measurePolicy = lz0.a(new pr(12.0f, true, new Errors((byte) 5)), verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            f15 locals = composer.l();
            Modifier3 materialized = fm4.c0(composer, columnModifier);
            w31.m.getClass();
            composer.a0();
            boolean inserting = composer.S;
            mg3 factory = (mg3) yh3.S0;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            qh3.w(setMeasurePolicy, composer, measurePolicy);
            qh3.w(setLocals, composer, locals);
            StringFormat.z(hashCode, composer, setCompositeKey, composer);
            qh3.w(setModifier, composer, materialized);
            eg3.a(composer, xd6.e(base, 4.0f));
            Object[] captionArgs = new Object[1];
            Object[] titleArgs = new Object[1];
            String displayName = preview.b;
            List relays = preview.h;
            gf4.F(null, displayName, preview.a, 72.0f, null, null, null, null, null, composer, 3078, 496);
            titleArgs[0] = displayName;
            captionArgs[0] = displayName;
            String title = StringResources.H(app.valtalio.knit.R.string.add_contact_preview_title, titleArgs, composer);
            zy6 titleStyle = dj5.g(composer).g;
            by6.b(title, null, 0L, 0L, null, null, null, 0L, new fs6(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130046);
            String aliasText = StringResources.H(app.valtalio.knit.R.string.profile_alias, new Object[]{preview.c}, composer);
            zy6 aliasStyle = dj5.g(composer).n;
            by6.b(aliasText, null, dj5.e(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, aliasStyle,
                    composer, 0, 0, 131066);
            String nodeIdText = StringResources.H(app.valtalio.knit.R.string.profile_node_id, new Object[]{preview.a}, composer);
            zy6 nodeIdStyle = dj5.g(composer).n;
            by6.b(nodeIdText, null, dj5.e(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, nodeIdStyle,
                    composer, 0, 0, 131066);
            by6.b(StringResources.G(app.valtalio.knit.R.string.verify_safety_number, composer), null, 0L, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, dj5.g(composer).i, composer, 0, 0, 131070);
            hk0.c(null, null, null, null, null, o83.D(796792720, new u5(preview, (byte) 0), composer), composer, 196608, 31);
            String caption = StringResources.H(app.valtalio.knit.R.string.add_contact_safety_caption, captionArgs, composer);
            zy6 captionStyle = dj5.g(composer).l;
            by6.b(caption, null, dj5.e(composer).s, 0L, null, null, null, 0L, new fs6(3), 0L, 0, false, 0, 0,
                    captionStyle, composer, 0, 0, 130042);
            String notice;
            // Blocked takes precedence over already-added, which takes precedence over the
            // relays-off notice. If none apply, no notice is shown.
            if (preview.f) {
                notice = StringFormat.m(composer, -1847434130, app.valtalio.knit.R.string.add_contact_blocked, composer, false);
            } else if (preview.e) {
                composer.X(-1847431391);
                notice = StringResources.H(app.valtalio.knit.R.string.add_contact_already, new Object[]{displayName}, composer);
                composer.p(false);
            } else if (!preview.g) {
                composer.X(-1435630469);
                composer.p(false);
                notice = null;
            } else {
                notice = StringFormat.m(composer, -1847428239, app.valtalio.knit.R.string.add_contact_relays_off, composer, false);
            }
            if (notice == null) {
                composer.X(-1435590169);
                composer.p(false);
            } else {
                composer.X(-1435590168);
                zy6 noticeStyle = dj5.g(composer).l;
                by6.b(notice, null, dj5.e(composer).s, 0L, null, null, null, 0L, new fs6(3), 0L, 0, false, 0, 0,
                        noticeStyle, composer, 0, 0, 130042);
                composer.p(false);
            }
            boolean noRelays = relays.isEmpty();
            y55 empty = c41.a;
            if (!noRelays) {
                composer.X(-1435063726);
                String relayHint = StringResources.H(app.valtalio.knit.R.string.add_contact_relay_hint, new Object[]{displayName}, composer);
                zy6 hintStyle = dj5.g(composer).l;
                by6.b(relayHint, null, dj5.e(composer).s, 0L, null, null, null, 0L, new fs6(3), 0L, 0, false, 0, 0,
                        hintStyle, composer, 0, 0, 130042);
                for (String relay : (List<String>) relays) {
                    relay.getClass();
                    // Show the relay host without scheme, path or query.
                    String shown = nm6.w0(relay, '?', relay);
                    String withoutScheme = nm6.u0(shown, "://", "");
                    String host = nm6.w0(withoutScheme, '/', withoutScheme);
                    if (host.length() != 0) {
                        shown = host;
                    }
                    Modifier3 rowModifier = xd6.d(base, 1.0f);
                    k10 rowAlignment = dj5.m0;
                    xq5 rowPolicy = wq5.a(rz3.e, rowAlignment, composer, 48);
                    int rowHashCode = Long.hashCode(composer.T);
                    f15 rowLocals = composer.l();
                    Modifier3 rowMaterialized = fm4.c0(composer, rowModifier);
                    w31.m.getClass();
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    qh3.w(setMeasurePolicy, composer, rowPolicy);
                    qh3.w(setLocals, composer, rowLocals);
                    StringFormat.z(rowHashCode, composer, setCompositeKey, composer);
                    qh3.w(setModifier, composer, rowMaterialized);
                    zy6 relayStyle = ((w67) composer.j(y67.a)).k;
                    by6.b(shown, new oi3(1.0f, true), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, relayStyle,
                            composer, 0, 0, 131068);
                    boolean relayChanged = (dirty & 0x380) == 256 | composer.f(relay);
                    Object cachedAdd = composer.L();
                    if (relayChanged || cachedAdd == empty) {
                        cachedAdd = new v5(onAddRelay, relay, (byte) 0);
                        composer.h0(cachedAdd);
                    }
                    // The test tag includes the shortened relay host, so each relay row's add
                    // button has its own tag.
                    he0.k((Clock2) cachedAdd, ce.K(base, "add_contact_relay_add_".concat(shown)), false, null, null, null,
                            wn7.h, composer, 805306368, 508);
                    composer.p(true);
                }
                composer.p(false);
            } else {
                composer.X(-1434004704);
                composer.p(false);
            }
            boolean confirmChanged = (dirty & 0x70) == 32 | ((dirty & 0xe) == 4 || composer.h(preview));
            Object cachedConfirm = composer.L();
            if (confirmChanged || cachedConfirm == empty) {
                cachedConfirm = new e4(onConfirm, preview, (byte) 1);
                composer.h0(cachedConfirm);
            }
            he0.b((Clock2) cachedConfirm, ce.K(xd6.d(base, 1.0f), "add_contact_confirm"), false, null, null, null, null,
                    null, o83.D(-734662190, new u5(preview, (byte) 1), composer), composer, 805306416, 508);
            composer.p(true);
        } else {
            composer.R();
        }
        WhHolder holder = composer.s();
        if (holder != null) {
            holder.d = new uw(preview, onConfirm, onAddRelay, changed, (byte) 3);
        }
    }

    public static final void clearClipboard(ClipboardManager clipboardManager) {
        clipboardManager.clearPrimaryClip();
    }

    public static void logCallerTag() {
        Throwable throwable = new Exception();
        String simpleName = wn7.class.getSimpleName();
        StackTraceElement element = throwable.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
    }

    /**
     * Line spacing is fixed at a multiplier of 1.0 with no extra spacing added.
     */
    public static final BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean z2, TextUtils.TruncateAt truncateAt, int i2) {
        return new BoringLayout(charSequence, textPaint, i, alignment, 1.0f, 0.0f, metrics, z2, truncateAt, i2);
    }

    /**
     * formatDuration writes into the shared static durationBuffer, so both the format and the copy
     * out happen under durationLock; otherwise concurrent callers would overwrite each other's
     * characters.
     */
    public static void appendDuration(long duration, StringBuilder sb) {
        synchronized (durationLock) {
            int length = formatDuration(duration);
            sb.append(durationBuffer, 0, length);
        }
    }

    /**
     * Formats a signed millisecond duration into durationBuffer and returns the number of chars
     * used. Example: 90061001 ms is 90061 s plus 1 ms, which gives days 1, hours 1, minutes 1,
     * seconds 1 and the text "+1d1h1m1s1ms". Callers must hold durationLock.
     */
    public static int formatDuration(long duration) {
        char[] buffer = durationBuffer;
        if (buffer.length < 0) {
            buffer = new char[0];
            durationBuffer = buffer;
        }
        // Zero is written as a bare "0" with no sign and no units.
        if (duration == 0) {
            buffer[0] = '0';
            return 1;
        }
        int sign;
        // 43 is '+' and 45 is '-'. The sign always takes index 0 and the fields start at 1.
        if (duration > 0) {
            sign = 43;
        } else {
            duration = -duration;
            sign = 45;
        }
        int millis = (int) (duration % 1000);
        int seconds = (int) Math.floor(duration / 1000);
        int days;
        // The comparisons are strict, so an exact 86400 s, 3600 s or 60 s is not carried into the
        // next larger unit here.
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
        int afterDays = appendPaddedNumber(buffer, days, 'd', 1, false, 0);
        // After a field is written the position is no longer 1, so later fields are forced to
        // print even when they are zero.
        int afterHours = appendPaddedNumber(buffer, hours, 'h', afterDays, afterDays != 1, 0);
        int afterMinutes = appendPaddedNumber(buffer, minutes, 'm', afterHours, afterHours != 1, 0);
        int afterSeconds = appendPaddedNumber(buffer, seconds, 's', afterMinutes, afterMinutes != 1, 0);
        // Milliseconds are always printed. The unit 'm' here, followed by the 's' on the next
        // line, forms "ms".
        int afterMillis = appendPaddedNumber(buffer, millis, 'm', afterSeconds, true, 0);
        buffer[afterMillis] = 's';
        return afterMillis + 1;
    }

    /**
     * Requires a touch-navigation source (0x200000), otherwise it reports an error and returns 0.
     * Returns 1 when only axis 0 has a range, or when axis 0's range is at least 5 times axis 1's
     * (or axis 1's range is 0). Returns 2 for the mirror cases, and 0 when there is no device, no
     * ranges, or the ratio is under 5. Example: ranges 1000 and 100 give 1, while 1000 and 300
     * give 0.
     */
    public static final int motionSourceKind(MotionEvent motionEvent) {
        if (!motionEvent.isFromSource(2097152)) {
            Errors.r("MotionEvent must be a touch navigation source");
            return 0;
        }
        InputDevice device = motionEvent.getDevice();
        if (device == null) {
            return 0;
        }
        InputDevice.MotionRange motionRange = device.getMotionRange(0);
        InputDevice.MotionRange motionRange2 = device.getMotionRange(1);
        if (motionRange == null || motionRange2 != null) {
            if (motionRange2 == null || motionRange != null) {
                if (motionRange == null || motionRange2 == null) {
                    return 0;
                }
                float range = motionRange.getRange();
                float range2 = motionRange2.getRange();
                if (range > range2 && (range2 == 0.0f || range / range2 >= 5.0f)) {
                    return 1;
                }
                if (!(range2 > range) || range != 0.0f && !(range2 / range >= 5.0f)) {
                    return 0;
                }
            }
            return 2;
        }
        return 1;
    }

    /**
     * Right-to-left text never gets a BoringLayout here. The null return sends the caller to a
     * general layout, and the same null is what isBoring returns for text that is not boring.
     */
    public static final BoringLayout.Metrics createBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        if (textDirectionHeuristic.isRtl(charSequence, 0, charSequence.length())) {
            return null;
        }
        return BoringLayout.isBoring(charSequence, textPaint, null);
    }
}
