/*
 * Draws small chat status widgets and offers one-line typed readers over state holders.
 * EncryptedNotice, StaleNotice and StagedStatus open a restart group, use their change bits to
 * decide whether to draw or skip, and on the way out give the group a lambda that reruns them with
 * the same arguments. composePinnedBar has the same shape of change bits, early return and rerun
 * lambda. The readers at the end only cast or unbox getValue() results and share no state.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;
import android.text.format.DateUtils;
import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.ReplyRef;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.valtalio.knit.mesh.protocol.LinkCard;
import app.valtalio.knit.mesh.protocol.VideoInfo;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.scope.Scope;

// The composables and state readers of ChatComposablesKt that no file of this version calls (a restart of its own aside):
// the encrypted and stale notices, the staged status button, the pinned bar, and the
// readers of display, detail, item and listing states they alone use. They wait here, out of the build, until a
// screen of this version calls them.
public final class ChatComposablesKt {
    public static final void EncryptedNotice(Clock clock, Composer composer, int changed) {
        composer.startRestartGroup(750378563);
        // The draw branch runs when bit 0 is set or when the low slot lacks the unchanged marker
        // 2. Clock is never compared here, so only the caller's bits decide whether it skips.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.width(base, 6.0F));
            ImageVector lockIcon = ImageVectors.lockIcon();
            String string = StringResources.stringResource(R.string.chat_encrypted_desc, composer);
            long tint = ((ThemeColors) composer.consume(ThemeColorsKey.KEY)).mutedText;
            // The lock icon sits inside a clickable that is built with the clock, and gets 3 of
            // padding and an 18 by 18 size.
            ImageComposables.icon(lockIcon, string, SizeModifiers.size(FlowSharing.paddingAll(
                    ChannelFactory.clickable(CryptoPrimitive.clip(base, ColorNone.NONE), false, null, null, clock, 15),
                    3.0F), 18.0F), tint, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun lambda keeps the original changed bits, not the local ones, so the next
            // run compares its inputs afresh.
            endRestartGroup.block = new ComposableLambda(clock, changed, (byte) 12);
        }
    }
    public static final void StaleNotice(Clock clock, Composer composer, int changed) {
        composer.startRestartGroup(663880990);
        // Each argument owns a bit slot: 4 means changed and 2 means unchanged. Clock is the only
        // argument tracked here.
        int flags = (composer.changedInstance(clock) ? 4 : 2) | changed;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            LocalKey colorsKey = ThemeColorsKey.KEY;
            long background = ((ThemeColors) composer.consume(colorsKey)).staleBackground;
            long foreground = ((ThemeColors) composer.consume(colorsKey)).staleForeground;
            // The stale colours come from the same theme local, read once for each colour. The
            // content lambda is remembered under a fixed key so that it is not rebuilt on every
            // pass.
            SurfaceComposables.surface(
                    EffectUtils.testTag(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), "chat_commons_stale"),
                    null, background, foreground, 0.0F, 0.0F, null,
                    FlowSharing.rememberLambda(-1139240007, new ComposableLambda(clock, (byte) 10), composer), composer,
                    12582918, 114);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableLambda(clock, changed, (byte) 11);
        }
    }
    public static final void StagedStatus(EnabledState enabledState, IconVector icon, int descriptionRes, String testTag, Callback onClick, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(-583365415);
        // The slots run 4/2 for enabledState, 32/16 for icon, 256/128 for descriptionRes and
        // 16384/8192 for onClick. The testTag slot (0x400) is never set here and comes only from
        // changedFlags.
        int dirty = changedFlags | (composer.changed(enabledState) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | (composer.changedInt(descriptionRes) ? 256 : 128) | (composer.changedInstance(onClick) ? 16384 : 8192);
        EventRelay scope;
        StagedStatusRestart restart;
        // 0x2493 covers bit 0 plus each slot's unchanged bit. Compared against 0x2492, the branch
        // runs unless bit 0 is clear and every slot is marked unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // When disabled, nothing is drawn. The group is still closed, and a rerun lambda
            // tagged 0 is stored so a later pass can draw the button once it is enabled.
            if (!enabledState.isEnabled()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new StagedStatusRestart(enabledState, icon, descriptionRes, testTag, onClick, changedFlags, (byte) 0);
                    scope.handler = restart;
                    return;
                }
                return;
            }
            // The result is 1 only when enabledState's slot reads 4 or onClick's slot reads 16384.
            // For example, a new onClick with the same enabledState still rebuilds the handler.
            int inputsChanged = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0xe000) != 16384 ? 0 : 1);
            Object clickHandler = composer.rememberedValue();
            // The handler is also built when nothing is remembered yet. Otherwise the one cached
            // from an earlier pass is reused.
            if (inputsChanged != 0 || clickHandler == RememberSentinel.EMPTY) {
                clickHandler = new StagedStatusClick(enabledState, onClick, (byte) 0);
                composer.updateRememberedValue(clickHandler);
            }
            // The button is fixed at 48 by 48 and carries the caller's test tag. Its icon content
            // is built from icon and descriptionRes.
            UiElements.iconButton((Callback) clickHandler, EffectUtils.testTag(SizeModifiers.size(EmptyModifier.INSTANCE, 48.0F), testTag), false, null, null,
                    UiSupport.composableLambda(-648872965, new StagedStatusIcon(icon, descriptionRes, (byte) 0), composer), composer, 1572864, 60);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new StagedStatusRestart(enabledState, icon, descriptionRes, testTag, onClick, changedFlags, (byte) 1);
        scope.handler = restart;
    }
    public static final void composePinnedBar(List pins, he4 onOpen, he4 onUnpin, cg4 composer, int changed) {
        composer.b0(1068867762);
        // The slots are 4/2 for pins, 32/16 for onOpen and 256/128 for onUnpin. The mask 0x93 and
        // the value 146 apply the same skip rule as StagedStatus.
        int dirty = changed | (composer.f(pins) ? 4 : 2) | (composer.h(onOpen) ? 32 : 16) | (composer.h(onUnpin) ? 256 : 128);
        mx8 endRestartGroup;
        PinnedBarRestart restart;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // An empty list draws nothing but still stores a rerun lambda tagged 0. This early
            // return also keeps the modulo below from dividing by zero.
            if (pins.isEmpty()) {
                endRestartGroup = composer.t();
                if (endRestartGroup != null) {
                    restart = new PinnedBarRestart(pins, onOpen, onUnpin, changed, (byte) 0);
                    endRestartGroup.d = restart;
                    return;
                }
                return;
            }
            // One key, field a, is taken from each pin. This key list is the only entry in the
            // inputs array.
            ArrayList pinKeys = new ArrayList<>(p42.M0(pins, 10));
            Iterator iterator = pins.iterator();
            while (iterator.hasNext()) {
                pinKeys.add(((ca8) iterator.next()).a);
            }
            Object[] inputs = {pinKeys};
            Object cached = composer.O();
            // The factory lambda is made once and cached through the composer. Later passes reuse
            // the cached instance.
            if (cached == bc2.a) {
                cached = new StatelessLambda((byte) 29);
                composer.k0(cached);
            }
            d38 pagerState = (d38) i29.p(inputs, (fe4) cached, composer, 48);
            int currentPage = pagerState.g();
            int size = pins.size();
            // floor modulo: maps the pager page onto an index into the pin list
            int remainder = currentPage % size;
            // Here is a trace with size 3. Page 4 gives remainder 1, and the shifted term is 0, so
            // the index is 1. Page -1 gives remainder -1, and (-1 ^ 3) & (1 | -1) is negative, so
            // >> 31 yields -1 and size & -1 adds 3, for an index of 2. A remainder of 0 stays 0.
            int page = remainder + (size & ((remainder ^ size) & (-remainder | remainder)) >> 31);
            ca8 pin = (ca8) pins.get(page);
            ki3 colorsLocal = i52.a;
            long containerColor = ((g52) composer.j(colorsLocal)).F;
            long contentColor = ((g52) composer.j(colorsLocal)).q;
            // The bar content gets the pager state, the wrapped page, the chosen pin and the full
            // list, so its callbacks can act on the shown pin.
            vma.a(ft2.D0(f5a.d(ab7.s, 1.0F), "chat_pinned_bar"), null, containerColor, contentColor, 0.0F, 0.0F, null,
                    rga.e0(-1811968243, new PinnedBarContent(onOpen, pin, pagerState, page, onUnpin, pins), composer),
                    composer, 12582918, 114);
        } else {
            composer.U();
        }
        endRestartGroup = composer.t();
        if (endRestartGroup == null) {
            return;
        }
        restart = new PinnedBarRestart(pins, onOpen, onUnpin, changed, (byte) 1);
        endRestartGroup.d = restart;
    }
    /**
     * Every reader below casts getValue() with no check. A value of another type throws
     * ClassCastException.
     */
    public static final DetailState detailStateOf(PanelState state) {
        return (DetailState) state.getValue();
    }
    public static final DisplayState displayStateOf(PanelState state) {
        return (DisplayState) state.getValue();
    }
    public static final ItemState itemStateOf(PanelState state) {
        return (ItemState) state.getValue();
    }
    public static final ListingState listingStateOf(PanelState state) {
        return (ListingState) state.getValue();
    }
    /**
     * Unboxing means a null value throws NullPointerException rather than reading as false.
     */
    public static final boolean isStateTrueC(BooleanState state) {
        Object value = state.getValue();
        return (Boolean) value;
    }
    public static final boolean isVisibleState(BooleanState state) {
        Object value = state.getValue();
        return (Boolean) value;
    }
    public static final IngestedMedia readAttachmentData(BooleanState state) {
        Object value = state.getValue();
        return (IngestedMedia) value;
    }
    public static final boolean readFlag(BooleanState booleanState) {
        return (Boolean) booleanState.getValue();
    }
    public static final jw1 readJw1(mg7 state) {
        return (jw1) state.getValue();
    }
    /**
     * Any Number is accepted and narrowed to float.
     */
    public static final float readProgress(FloatState floatState) {
        return ((Number) floatState.getValue()).floatValue();
    }
    public static final boolean readSelected(BooleanState booleanState) {
        return (Boolean) booleanState.getValue();
    }
    public static final xv1 readXv1(mg7 state) {
        return (xv1) state.getValue();
    }
    public static final z7b readZ7b(mg7 state) {
        return (z7b) state.getValue();
    }
}
