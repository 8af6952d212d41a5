/*
 * Static helpers for an Android app with Jetpack Compose screens. AddContactScreen gets an
 * InviteViewModel from the composer's ViewModelStoreOwner through Koin and collects four of its
 * state flows. It caches a snackbar host, a coroutine scope and one callback per view-model
 * action, then either shows the scanner or passes everything to AddContactContent.
 * AddContactContent builds a tagged scaffold and, when a relay invite is present, a relay dialog.
 * The rest formats signed durations into a shared char buffer under one lock, classifies
 * touch-navigation motion events by axis range, and builds BoringLayout objects and metrics.
 */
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

/**
 * Every member is static, so the class is used through its name and never through an instance.
 */
public abstract class DialogComposable {

    public static dy2 cachedIcon;
    public static dy2 codeIcon;
    /** The mesh screen's top bar title (ScreenContentLambda3 19). */
    public static final ResourceTextContent label = new ResourceTextContent(app.valtalio.knit.R.string.your_mesh_title, (byte) 0);
    /** The mesh screen's back button content, its word (ScreenContentLambda3 20). */
    public static final ResourceTextContent labeledIcon = new ResourceTextContent(app.valtalio.knit.R.string.action_back, (byte) 0);
    public static final float[] lookupTable = new float[91];

    public static final ColorRole primaryRole = ColorRole.Primary;
    public static final ColorRole onSurfaceRole = ColorRole.OnSurface;
    public static final float faintAlpha = 0.1f;
    public static final ColorRole onSurfaceVariantRole = ColorRole.OnSurfaceVariant;
    public static final float disabledAlpha = 0.38f;
    public static final float fullAlpha = 1.0f;
    public static final ColorRole onPrimaryRole = ColorRole.OnPrimary;
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    public static final ColorRole scrimRole = ColorRole.Scrim;
    /**
     * Guards durationBuffer: appendDuration holds this lock across formatDuration and the copy out
     * of the buffer.
     */
    public static final Object durationLock = new Object();
    /**
     * Shared scratch space for formatDuration; its contents are only meaningful up to the length
     * that call returns.
     */
    public static char[] durationBuffer = new char[24];

    /**
     * A row's avatar (ProfileDetailsScreens.ProfileDetailsGroup): the image, the key it falls back to, its description
     * and its size; the profile header's avatar (ComposeEffects.profileAvatar) with no style and no tap.
     */
    public static final void labeledField(String imageUri, String key, String label, float size, Object modifier, Object style,
            Object description, Object onClick, Object clickLabel, UiComposer composer, int changed, int defaults) {
        // profileAvatar takes the label before the key, so the two are swapped here; composer and
        // both flag ints pass through unchanged.
        ComposeEffects.profileAvatar(imageUri, label, key, size, modifier, style, label, onClick, clickLabel, composer, changed, defaults);
    }

    public static boolean isDirectionKey(int keyCode) {
        // True only for key codes 1, 2, 4 and 6; any other value, including 0 and negatives, gives
        // false.
        return keyCode == 6 || keyCode == 1 || keyCode == 2 || keyCode == 4;
    }

    /**
     * Writes value as decimal digits at pos, then the unit char, and returns the next free index.
     * When always is false and value is 0 or less, nothing is written and pos is returned.
     * Example: value 7, unit 'h', pos 3, always false writes '7','h' at 3 and 4 and returns 5.
     */
    public static int appendPaddedNumber(char[] buffer, int value, char unit, int pos, boolean always, int minDigits) {
        int next;
        if (always || value > 0) {
            // A hundreds digit is written when value exceeds 99, or when always is set and
            // minDigits is at least 3; then value 7 gives '0','0','7'.
            if (always && minDigits >= 3 || value > 99) {
                int hundreds = value / 100;
                buffer[pos] = (char) (hundreds + 48);
                value -= hundreds * 100;
                next = pos + 1;
            } else {
                next = pos;
            }
            // pos != next means a hundreds digit was just written, so the tens digit is forced
            // even when it is zero: 105 gives '1','0','5', not '1','5'.
            if (always && minDigits >= 2 || value > 9 || pos != next) {
                int tens = value / 10;
                buffer[next] = (char) (tens + 48);
                value -= tens * 10;
                next++;
            }
            // Adding 48 turns a digit 0 to 9 into the chars '0' to '9'.
            buffer[next] = (char) (value + 48);
            buffer[next + 1] = unit;
            return next + 2;
        }
        return pos;
    }

    /**
     * Loads the view model, collects its state and caches each callback in the composer's slots.
     * The remembered scanning flag then chooses between the scanner and AddContactContent.
     */
    public static final void AddContactScreen(Clock2 onBack, Callback3 onContactAdded, InviteViewModel viewModel, fj2 composer, int changed) {
        onBack.getClass();
        onContactAdded.getClass();
        composer.Y(-400957016);
        // Each parameter owns a three-bit slot: 4 or 2 records whether h reported onBack as
        // changed, and 32 or 16 does the same for onContactAdded. The view model's slot gets 0x80.
        int dirty = changed | (composer.h(onBack) ? 4 : 2) | (composer.h(onContactAdded) ? 32 : 16) | 0x80;
        InviteViewModel model;
        // The second argument is false only when (dirty & 0x93) equals 146; otherwise the body
        // runs, and the else branch at the end calls R and keeps the passed view model.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            composer.T();
            int flags;
            // The passed viewModel is reused only when bit 0 of changed is set and y() is false.
            // Otherwise one is resolved from the owner, the extras and the Koin scope. Both paths
            // clear the view model's slot bits 0x380.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                flags = dirty & ~0x380;
                model = viewModel;
            } else {
                mf7 owner = ks3.a(composer);
                if (owner == null) {
                    // If Errors.k returns, the method exits before any state is read, and no
                    // restart holder is set.
                    Errors.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.viewmodel.CreationExtras extras = je5.Q(owner);
                org.koin.core.scope.Scope scope = ng3.a(composer);
                model = (InviteViewModel) ViewModelProviderHelper.getViewModel(ry8.a(InviteViewModel.class), owner.e(), extras, scope,
                        null);
                flags = dirty & ~0x380;
            }
            composer.q();
            fk6 contactStateValue = ce.n(model.j, composer);
            fk6 inputValue = ce.n(model.h, composer);
            fk6 linkValue = ce.n(model.n, composer);
            fk6 relayInviteValue = ce.n(model.p, composer);
            // Reads the next slot and compares it with the empty marker c41.a: only on the first
            // pass is a new MessageSender created and stored, so the same host survives later
            // passes. The same read, compare and store pattern caches each callback below.
            Object cachedHost = composer.L();
            Object empty = c41.a;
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
            // Any input the effect captures that h or f reports as changed, or an onContactAdded
            // slot equal to 32, forces a new AddContactEffect. This keeps the strings, context and
            // clipboard it uses current.
            boolean invalid = composer.h(model) | (flags & 0x70) == 32 | composer.f(verifySelf) | composer.f(addMismatch)
                    | composer.f(addInvalid) | composer.f(verifyAdded) | composer.f(verifyMismatch) | composer.f(verifyInvalid)
                    | composer.h(context) | composer.f(shareText) | composer.f(chooserTitle) | composer.h(clipboard)
                    | composer.f(linkCopied) | composer.f(relaysApplied) | composer.f(relaysRefused);
            Object effect = composer.L();
            if (invalid || effect == empty) {
                effect = new AddContactEffect(model, onContactAdded, snackbarHost, verifySelf, addMismatch, addInvalid, verifyAdded,
                        verifyMismatch, verifyInvalid, context, shareText, chooserTitle, clipboard, linkCopied,
                        relaysApplied, relaysRefused, null);
                composer.h0(effect);
            }
            // gf4.U receives the cached effect together with p87.a.
            gf4.U((ai2) effect, composer, p87.a);
            Object cachedScanning = composer.L();
            if (cachedScanning == empty) {
                // The scanning flag starts false, so the first pass always shows the add-contact
                // content rather than the scanner.
                cachedScanning = c66.E(Boolean.FALSE);
                composer.h0(cachedScanning);
            }
            MutableBoolState scanning = (MutableBoolState) cachedScanning;
            if ((Boolean) scanning.getValue()) {
                // The two branches open groups with different keys, so their slot reads never mix
                // when scanning flips.
                composer.X(-602830312);
                boolean modelChanged = composer.h(model);
                Object cachedResult = composer.L();
                if (modelChanged || cachedResult == empty) {
                    // The scan-result handler holds both the model and the scanning flag. It is
                    // rebuilt only when h reports the model as changed.
                    cachedResult = new w5(model, scanning, (byte) 0);
                    composer.h0(cachedResult);
                }
                Callback3 onScanResult = (Callback3) cachedResult;
                Object cachedClose = composer.L();
                if (cachedClose == empty) {
                    // The close action and the scan action at 177 are both AddContactScanSwitch
                    // instances over the same scanning flag, told apart by their byte argument.
                    cachedClose = new AddContactScanSwitch(scanning, (byte) 0);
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
                    cachedScan = new AddContactScanSwitch(scanning, (byte) 1);
                    composer.h0(cachedScan);
                }
                Clock2 onScan = (Clock2) cachedScan;
                boolean shareChanged = composer.h(model);
                Object cachedShare = composer.L();
                if (shareChanged || cachedShare == empty) {
                    // Each view-model action is wrapped in a reference object that carries the
                    // method name and JVM descriptor, and is rebuilt only when the model reports a
                    // change.
                    cachedShare = new InviteNoArgReference(0, model, InviteViewModel.class, "shareLink", "shareLink()V", 0, (byte) 2);
                    composer.h0(cachedShare);
                }
                Clock2 onShare = (Clock2) (li2) cachedShare;
                boolean copyChanged = composer.h(model);
                Object cachedCopy = composer.L();
                if (copyChanged || cachedCopy == empty) {
                    InviteNoArgReference copyLink = new InviteNoArgReference(0, model, InviteViewModel.class, "copyLink", "copyLink()V", 0, (byte) 3);
                    composer.h0(copyLink);
                    cachedCopy = copyLink;
                }
                Clock2 onCopy = (Clock2) (li2) cachedCopy;
                boolean inputChanged = composer.h(model);
                Object cachedInput = composer.L();
                if (inputChanged || cachedInput == empty) {
                    InviteUnaryReference setInput = new InviteUnaryReference(1, model, InviteViewModel.class, "setInput", "setInput(Ljava/lang/String;)V", 0, (byte) 1);
                    composer.h0(setInput);
                    cachedInput = setInput;
                }
                Callback3 onInputChange = (Callback3) (li2) cachedInput;
                // The paste handler captures the scope, the clipboard and the model, so a change
                // in any of the three rebuilds it.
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
                    cachedLookup = new InviteNoArgReference(0, model, InviteViewModel.class, "lookup", "lookup()V", 0, (byte) 4);
                    composer.h0(cachedLookup);
                }
                Clock2 onLookup = (Clock2) (li2) cachedLookup;
                boolean confirmChanged = composer.h(model);
                Object cachedConfirm = composer.L();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new AddContactConfirm(model, (byte) 2);
                    composer.h0(cachedConfirm);
                }
                Callback3 onConfirm = (Callback3) cachedConfirm;
                boolean previewChanged = composer.h(model);
                Object cachedPreview = composer.L();
                if (previewChanged || cachedPreview == empty) {
                    InviteUnaryReference previewRelay = new InviteUnaryReference(1, model, InviteViewModel.class, "previewRelay", "previewRelay(Ljava/lang/String;)V", 0, (byte) 0);
                    composer.h0(previewRelay);
                    cachedPreview = previewRelay;
                }
                Callback3 onPreviewRelay = (Callback3) (li2) cachedPreview;
                RelayInvite relayInvite = (RelayInvite) relayInviteValue.getValue();
                boolean confirmRelayChanged = composer.h(model);
                Object cachedConfirmRelay = composer.L();
                if (confirmRelayChanged || cachedConfirmRelay == empty) {
                    InviteNoArgReference confirmRelay = new InviteNoArgReference(0, model, InviteViewModel.class, "confirmRelay", "confirmRelay()V", 0, (byte) 0);
                    composer.h0(confirmRelay);
                    cachedConfirmRelay = confirmRelay;
                }
                Clock2 onConfirmRelay = (Clock2) (li2) cachedConfirmRelay;
                boolean dismissRelayChanged = composer.h(model);
                Object cachedDismissRelay = composer.L();
                if (dismissRelayChanged || cachedDismissRelay == empty) {
                    InviteNoArgReference dismissRelay = new InviteNoArgReference(0, model, InviteViewModel.class, "dismissRelay", "dismissRelay()V", 0, (byte) 1);
                    composer.h0(dismissRelay);
                    cachedDismissRelay = dismissRelay;
                }
                // flags << 12 & 0xe000 moves onBack's slot into the callee's fifth slot: a changed
                // onBack's 4 becomes 16384, the value AddContactContent itself uses for a changed
                // onBack. 0x30c00 makes the callee skip comparing snackbarHost and onScan.
                // changed1 4096 makes it test relayInvite with h instead of f.
                AddContactContent(contactState, input, contactLink, snackbarHost, onBack, onScan, onShare, onCopy,
                        onInputChange, onPaste, onLookup, onConfirm, onPreviewRelay, relayInvite, onConfirmRelay,
                        (Clock2) (li2) cachedDismissRelay, composer, flags << 12 & 0xe000 | 0x30c00, 4096, 0);
                composer.p(false);
            }
        } else {
            composer.R();
            model = viewModel;
        }
        // When the composer returns a holder, its d gets a uw with the original changed bits, both
        // callbacks and the resolved model instead of the passed one.
        WhHolder holder = composer.s();
        if (holder != null) {
            holder.d = new uw((byte) 4, changed, onBack, onContactAdded, model);
        }
    }

    /**
     * Lays out the add-contact scaffold and, when a relay invite is present, the relay dialog. The
     * last four callbacks and relayInvite can be left to defaults through bits 0x1000 to 0x8000 of
     * defaults.
     */
    public static final void AddContactContent(ContactState contactState, String input, String contactLink, MessageSender snackbarHost,
            Clock2 onBack, Clock2 onScan, Clock2 onShare, Clock2 onCopy, Callback3 onInputChange, Clock2 onPaste,
            Clock2 onLookup, Callback3 onConfirm, Callback3 onPreviewRelay, RelayInvite relayInvite, Clock2 onConfirmRelay,
            Clock2 onDismissRelay, fj2 composer, int changed, int changed1, int defaults) {
        // getClass throws NullPointerException on null, so these arguments must be non-null;
        // contactLink, relayInvite and the relay callbacks are not checked.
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
        // A slot that is still zero in changed is filled in here: the higher value (4, 32, 256 and
        // so on) when the argument reports a change, the lower one otherwise. Slots the caller
        // already set are kept.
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
        // A defaulted parameter gets both slot bits set, 0x180 here, so its low bit passes the
        // skip test at 345 whatever argument was passed.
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
        // The body is skipped only when dirty masked with 0x12492493 equals 0x12492492, with bit 0
        // clear and every slot's low bit set, and dirty1 masked with 0x12493 equals 0x12492. A
        // changed contactState puts 4 instead of 2 in slot 0, which clears bit 1 and forces the
        // body to run.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            Object empty = c41.a;
            // Defaulted callbacks are stored once in slots and reused, so later passes get the
            // same instances; a defaulted relayInvite becomes null.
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
                    cached = new EmptyCallback((byte) 2);
                    composer.h0(cached);
                }
                confirmRelay = (Clock2) cached;
            } else {
                confirmRelay = onConfirmRelay;
            }
            if (defaultDismissRelay) {
                Object cached = composer.L();
                if (cached == empty) {
                    cached = new EmptyCallback((byte) 1);
                    composer.h0(cached);
                }
                dismissRelay = (Clock2) cached;
            } else {
                dismissRelay = onDismissRelay;
            }
            // Both branches open a group with its own key. Only a non-null invite shows the
            // dialog, which is why yy1.f is called only here.
            if (invite == null) {
                composer.X(-1092543775);
                composer.p(false);
            } else {
                composer.X(-1092543774);
                // Shifting dirty1 right by 9 moves the confirmRelay and dismissRelay slots to the
                // dialog's second and third slots; 8 marks the invite's own slot. Example: a
                // changed confirmRelay's 16384 becomes 32, inside 0x70.
                int shifted = dirty1 >> 9;
                yy1.f(invite, confirmRelay, dismissRelay, composer, 8 | shifted & 0x70 | shifted & 0x380);
                composer.p(false);
            }
            // The scaffold gets the test tag screen_add_contact and three lambdas built by o83.D
            // with fixed keys: one over onBack, one over snackbarHost, and AddContactBody. The
            // body takes the link, input, state and the callbacks other than the two relay
            // actions.
            rh3.b(ce.K(ve4.s, "screen_add_contact"), o83.D(1713696706, new r(onBack, (byte) 2), composer), null,
                    o83.D(-178987904, new s(snackbarHost, (byte) 1), composer), null, 0, 0L, 0L, null,
                    o83.D(-310949609, new AddContactBody(contactLink, onScan, onShare, onCopy, input, onInputChange, contactState,
                            onConfirm, previewRelay, onPaste, onLookup), composer), composer, 805309494, 500);
        } else {
            // When skipped, the arguments are kept exactly as passed, without default
            // substitution.
            composer.R();
            previewRelay = onPreviewRelay;
            invite = relayInvite;
            confirmRelay = onConfirmRelay;
            dismissRelay = onDismissRelay;
        }
        WhHolder holder = composer.s();
        if (holder != null) {
            // The holder gets the resolved values, such as the fallback callbacks and a null
            // invite, along with the original changed and defaults ints.
            holder.d = new ComposeNode(contactState, input, contactLink, snackbarHost, onBack, onScan, onShare, onCopy,
                    onInputChange, onPaste, onLookup, onConfirm, previewRelay, invite, confirmRelay, dismissRelay,
                    changed, changed1, defaults);
        }
    }

    public static final void clearClipboard(ClipboardManager clipboardManager) {
        clipboardManager.clearPrimaryClip();
    }

    public static void logCallerTag() {
        // A fresh exception supplies the file name and line number of this method's own frame,
        // element 0 of its stack trace.
        Throwable throwable = new Exception();
        String simpleName = wn7.class.getSimpleName();
        StackTraceElement element = throwable.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
    }

    public static final BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean z2, TextUtils.TruncateAt truncateAt, int i2) {
        // Line spacing is fixed at multiplier 1.0 with 0.0 extra, so each line's height comes from
        // the paint metrics alone.
        return new BoringLayout(charSequence, textPaint, i, alignment, 1.0f, 0.0f, metrics, z2, truncateAt, i2);
    }

    public static void appendDuration(long duration, StringBuilder sb) {
        // Formatting and copying happen under one lock because every caller shares durationBuffer;
        // releasing the lock between the two steps would let another call overwrite the chars
        // first.
        synchronized (durationLock) {
            int length = formatDuration(duration);
            sb.append(durationBuffer, 0, length);
        }
    }

    /**
     * Writes a signed duration in milliseconds as day, hour, minute, second and millisecond parts
     * and returns how many chars were written. Example: 90061001 gives +1d1h1m1s1ms, length 12.
     */
    public static int formatDuration(long duration) {
        char[] buffer = durationBuffer;
        if (buffer.length < 0) {
            buffer = new char[0];
            durationBuffer = buffer;
        }
        // Zero is written as the single char '0', with no sign or units.
        if (duration == 0) {
            buffer[0] = '0';
            return 1;
        }
        int sign;
        // 43 and 45 are the char codes for '+' and '-'. A negative value is negated so that the
        // unit arithmetic below works on a positive number.
        if (duration > 0) {
            sign = 43;
        } else {
            duration = -duration;
            sign = 45;
        }
        // Millis come from the remainder and seconds from integer division. Days, hours and
        // minutes are then peeled off only when seconds exceed 86400, 3600 and 60.
        int millis = (int) (duration % 1000);
        int seconds = (int) Math.floor(duration / 1000);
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
        // The sign goes at index 0, so days start at index 1.
        buffer[0] = (char) sign;
        int afterDays = appendPaddedNumber(buffer, days, 'd', 1, false, 0);
        // Once a larger unit has been written the index has moved past 1, so every smaller unit is
        // written even when zero. Example: 86401000 gives +1d0h0m1s0ms.
        int afterHours = appendPaddedNumber(buffer, hours, 'h', afterDays, afterDays != 1, 0);
        int afterMinutes = appendPaddedNumber(buffer, minutes, 'm', afterHours, afterHours != 1, 0);
        int afterSeconds = appendPaddedNumber(buffer, seconds, 's', afterMinutes, afterMinutes != 1, 0);
        // Millis are always written with unit 'm', and the next line appends 's' to make ms; the
        // result is the index after it.
        int afterMillis = appendPaddedNumber(buffer, millis, 'm', afterSeconds, true, 0);
        buffer[afterMillis] = 's';
        return afterMillis + 1;
    }

    /**
     * Returns 1 when the device reports only an X range, or an X range at least five times the Y
     * range, or a Y range of zero. Returns 2 in the mirrored cases. Returns 0 with no device, no
     * ranges or similar ranges: X 1000 and Y 100 give 1, while 100 and 100 give 0.
     */
    public static final int motionSourceKind(MotionEvent motionEvent) {
        // 2097152 is the flag the message names. A non-matching event is passed to Errors.r, and
        // if that returns the result is 0.
        if (!motionEvent.isFromSource(2097152)) {
            Errors.r("MotionEvent must be a touch navigation source");
            return 0;
        }
        InputDevice device = motionEvent.getDevice();
        if (device == null) {
            return 0;
        }
        // Axis 0 and axis 1 are MotionEvent's X and Y axes.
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

    public static final BoringLayout.Metrics createBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Right-to-left text gets null at once. Otherwise BoringLayout.isBoring decides, and it
        // gives null for text that needs a full layout, so callers must handle null either way.
        if (textDirectionHeuristic.isRtl(charSequence, 0, charSequence.length())) {
            return null;
        }
        return BoringLayout.isBoring(charSequence, textPaint, null);
    }
}
