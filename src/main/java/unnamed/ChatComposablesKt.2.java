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
// the chat options panel, the encrypted and stale notices, the staged status button, the pinned bar, and the
// readers of display, detail, item and listing states they alone use. They wait here, out of the build, until a
// screen of this version calls them.
public final class ChatComposablesKt {
    public static final void ChatOptionsPanel(PanelState sheet, MessageListState chatState, List emojis,
            Logger2 nruPairing, Clock onMoreReactions, Clock onReply, Clock onCopy, Clock onForward, Clock onReport,
            Clock onDelete, Clock onDismiss, boolean headerVerificationSymbol, Clock onEdit, Clock onPin,
            boolean pinned, Clock onInfo, Composer composer, int i, int i2, int i3) {
        composer.startRestartGroup(261864742);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(sheet) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            // Bit 0x40 in the caller's flags selects changedInstance instead of changed for
            // chatState. Bit 0x200 does the same for emojis.
            dirty |= ((i & 0x40) == 0 ? composer.changed(chatState) : composer.changedInstance(chatState)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= ((i & 0x200) == 0 ? composer.changed(emojis) : composer.changedInstance(emojis)) ? 256 : 128;
        }
        int flag2048 = 2048;
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(nruPairing) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((i & 0x6000) == 0) {
            dirty |= composer.changedInstance(onMoreReactions) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((i & 0x30000) == 0) {
            dirty |= composer.changedInstance(onReply) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            dirty |= composer.changedInstance(onCopy) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onForward) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onReport) ? 67108864 : 33554432;
        }
        // onDelete takes bits 28 to 30, the last slot of the first word. Every later parameter is
        // tracked in i2.
        int dirtyFirst = (i & 0x30000000) == 0 ? dirty | (composer.changedInstance(onDelete) ? 536870912 : 268435456)
                : dirty;
        int dirtySecond;
        if ((i2 & 6) == 0) {
            dirtySecond = i2 | (composer.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirtySecond = i2;
        }
        // Bits 0x800 to 0x8000 of i3 mark headerVerificationSymbol, onEdit, onPin, pinned and
        // onInfo as defaulted. A defaulted slot gets both bits set (0x30, 0x180, ...), so it is
        // treated as static and its argument is never compared.
        int defaultBit11 = i3 & 0x800;
        if (defaultBit11 != 0) {
            dirtySecond |= 0x30;
        } else if ((i2 & 0x30) == 0) {
            dirtySecond |= composer.changedBoolean(headerVerificationSymbol) ? 32 : 16;
        }
        int defaultBit12 = i3 & 0x1000;
        int dirtyThird;
        if (defaultBit12 != 0) {
            dirtyThird = dirtySecond | 0x180;
        } else {
            dirtyThird = (i2 & 0x180) == 0 ? dirtySecond | (composer.changedInstance(onEdit) ? 256 : 128)
                    : dirtySecond;
        }
        int defaultBit13 = i3 & 0x2000;
        if (defaultBit13 != 0) {
            dirtyThird |= 0xc00;
        } else if ((i2 & 0xc00) == 0) {
            dirtyThird |= !composer.changedInstance(onPin) ? 1024 : flag2048;
        }
        int defaultBit14 = i3 & 0x4000;
        if (defaultBit14 != 0) {
            dirtyThird |= 0x6000;
        } else if ((i2 & 0x6000) == 0) {
            dirtyThird |= composer.changedBoolean(pinned) ? 16384 : flag8192;
        }
        int defaultBit15 = i3 & 0x8000;
        if (defaultBit15 != 0) {
            dirtyThird |= 0x30000;
        } else if ((i2 & 0x30000) == 0) {
            dirtyThird |= composer.changedInstance(onInfo) ? 131072 : flag65536;
        }
        boolean resolvedFlag;
        Clock resolvedEdit;
        Clock resolvedPin;
        Clock resolvedInfo;
        if (composer.shouldExecute(dirtyFirst & 1,
                (dirtyFirst & 0x12492493) != 306783378 || (dirtyThird & 0x12493) != 74898)) {
            // Defaults applied here are: the flag is true, there is no edit callback, the pin
            // callback is a remembered no-op, pinned is false and there is no info callback.
            boolean flag = defaultBit11 != 0 ? true : headerVerificationSymbol;
            if (defaultBit12 != 0) {
                resolvedEdit = null;
            } else {
                resolvedEdit = onEdit;
            }
            SlotMarker empty = SlotSentinel.EMPTY;
            if (defaultBit13 != 0) {
                // The default pin callback is remembered with no key. It is built once and keeps
                // the same identity on every later recomposition.
                Object noop = composer.rememberedValue();
                if (noop == empty) {
                    noop = new ClickCallback((byte) 27);
                    composer.updateRememberedValue(noop);
                }
                resolvedPin = (Clock) noop;
            } else {
                resolvedPin = onPin;
            }
            if (defaultBit14 != 0) {
                pinned = false;
            }
            Clock info = defaultBit15 != 0 ? null : onInfo;
            CompositionLocalKey densityLocal = CompositionLocals.localDensity;
            // This is 8 dp in pixels. The PaddingHolder below is rebuilt only when this pixel
            // value changes.
            int paddingPx = ((Density2) composer.consume(densityLocal)).toPixels(8.0F);
            composer.startReplaceGroup(-1750987268);
            // containerSize() is a packed long. Its upper 32 bits are read as the width in pixels
            // and converted to dp.
            float widthDp = ((Density2) composer.consume(densityLocal)).toDp(
                    (int) (((AnimatedValueHolder) composer.consume(CompositionLocals.localWindowInfo))
                            .containerSize() >> 32));
            composer.endGroup(false);
            // emoji columns that fit the window width, kept between 4 and 6
            int maxCols = Ranges.clamp(((int) widthDp - 16) / 52 - 1, 4, 6);
            boolean paddingChanged = composer.changedInt(paddingPx);
            Object provider = composer.rememberedValue();
            if (paddingChanged || provider == empty) {
                provider = new PaddingHolder(paddingPx);
                composer.updateRememberedValue(provider);
            }
            PaddingHolder edgeInsets = (PaddingHolder) provider;
            ComposableLambda content = FlowSharing.rememberComposableLambda(-969297729,
                    new ChatRowLambda(resolvedFlag = flag, onReply, onCopy, resolvedEdit, resolvedPin,
                            resolvedInfo = info, pinned, onForward, onDelete, onReport, emojis, maxCols,
                            onMoreReactions, nruPairing, (byte) 1),
                    composer);
            int useSharedHost;
            // The shared host is used only when sheet and chatState are both non-null and the
            // local holds a value. Otherwise the options open in a popup padded by edgeInsets.
            if (sheet != null && chatState != null) {
                composer.startReplaceGroup(-1750816054);
                useSharedHost = composer.consume(ChatMessageComposablesKt.CardKey) != null ? 1 : 0;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1559278411);
                composer.endGroup(false);
                useSharedHost = 0;
            }
            if (useSharedHost != 0) {
                composer.startReplaceGroup(1559316856);
                int stateType = MessageListState.TYPE_ID;
                // The slots of sheet and chatState stay in place. onDismiss's slot is shifted from
                // bits 1 to 3 of the second word into bits 7 to 9, because it is host's third
                // argument.
                ChatMessageComposablesKt.host(sheet, chatState, onDismiss, content, composer,
                        dirtyFirst & 0xe | 0xc40 | dirtyFirst & 0x70 | dirtyThird << 6 & 0x380);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1559425604);
                // onDismiss's slot moves from bits 1 to 3 into bits 4 to 6, because it is popup's
                // second argument.
                LoadingIndicator.popup(edgeInsets, onDismiss, new ShimmerSpec(true, 30), content, composer,
                        dirtyThird << 3 & 0x70 | 0xd80, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the passed values are kept so the restart handler replays
            // the same arguments. i3 is forwarded unchanged.
            resolvedFlag = headerVerificationSymbol;
            resolvedEdit = onEdit;
            resolvedPin = onPin;
            resolvedInfo = onInfo;
        }
        EventRelay endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.handler = new ChatOptionsUpdate(sheet, chatState, emojis, nruPairing, onMoreReactions,
                    onReply, onCopy, onForward, onReport, onDelete, onDismiss, resolvedFlag, resolvedEdit,
                    resolvedPin, pinned, resolvedInfo, i, i2, i3);
        }
    }
    /**
     * No comparison of `clock` is made here. Skipping depends only on the bits the caller puts in
     * `changed`.
     */
    public static final void EncryptedNotice(Clock clock, Composer composer, int changed) {
        composer.startRestartGroup(750378563);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.width(base, 6.0F));
            ImageVector lockIcon = ImageVectors.lockIcon();
            String string = StringResources.stringResource(R.string.chat_encrypted_desc, composer);
            long tint = ((ThemeColors) composer.consume(ThemeColorsKey.KEY)).mutedText;
            ImageComposables.icon(lockIcon, string, SizeModifiers.size(FlowSharing.paddingAll(
                    ChannelFactory.clickable(CryptoPrimitive.clip(base, ColorNone.NONE), false, null, null, clock, 15),
                    3.0F), 18.0F), tint, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableLambda(clock, changed, (byte) 12);
        }
    }
    /**
     * `clock` is compared by instance, not by equality, to fill slot 4/2.
     */
    public static final void StaleNotice(Clock clock, Composer composer, int changed) {
        composer.startRestartGroup(663880990);
        int flags = (composer.changedInstance(clock) ? 4 : 2) | changed;
        // 3 keeps bits 0 and 1. Skipping happens only when the single slot reports "same" (2).
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            LocalKey colorsKey = ThemeColorsKey.KEY;
            long background = ((ThemeColors) composer.consume(colorsKey)).staleBackground;
            long foreground = ((ThemeColors) composer.consume(colorsKey)).staleForeground;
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
        // 9362 below is the "same" bit of the five compared slots; 0x2493 adds the force bit.
        int dirty = changedFlags | (composer.changed(enabledState) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | (composer.changedInt(descriptionRes) ? 256 : 128) | (composer.changedInstance(onClick) ? 16384 : 8192);
        EventRelay scope;
        StagedStatusRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // A disabled state draws nothing. The restart group must still be closed and the
            // restart handler registered before returning, or the groups become unbalanced.
            if (!enabledState.isEnabled()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new StagedStatusRestart(enabledState, icon, descriptionRes, testTag, onClick, changedFlags, (byte) 0);
                    scope.handler = restart;
                    return;
                }
                return;
            }
            // The click handler is rebuilt only when enabledState (slot 0xe equal to 4) or onClick
            // (slot 0xe000 equal to 16384) changed, or when nothing is remembered yet.
            int inputsChanged = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0xe000) != 16384 ? 0 : 1);
            Object clickHandler = composer.rememberedValue();
            if (inputsChanged != 0 || clickHandler == RememberSentinel.EMPTY) {
                clickHandler = new StagedStatusClick(enabledState, onClick, (byte) 0);
                composer.updateRememberedValue(clickHandler);
            }
            // This is a 48dp icon button carrying the caller's testTag. The icon content receives
            // icon and descriptionRes.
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
        int dirty = changed | (composer.f(pins) ? 4 : 2) | (composer.h(onOpen) ? 32 : 16) | (composer.h(onUnpin) ? 256 : 128);
        mx8 endRestartGroup;
        PinnedBarRestart restart;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // An empty list returns before the modulo below, which would otherwise divide by zero.
            // Nothing is drawn in that case.
            if (pins.isEmpty()) {
                endRestartGroup = composer.t();
                if (endRestartGroup != null) {
                    restart = new PinnedBarRestart(pins, onOpen, onUnpin, changed, (byte) 0);
                    endRestartGroup.d = restart;
                    return;
                }
                return;
            }
            ArrayList pinKeys = new ArrayList<>(p42.M0(pins, 10));
            Iterator iterator = pins.iterator();
            while (iterator.hasNext()) {
                // Only field a of each pin goes into the key list passed to i29.p, so other pin
                // fields do not take part in that input.
                pinKeys.add(((ca8) iterator.next()).a);
            }
            Object[] inputs = {pinKeys};
            Object cached = composer.O();
            if (cached == bc2.a) {
                cached = new StatelessLambda((byte) 29);
                composer.k0(cached);
            }
            d38 pagerState = (d38) i29.p(inputs, (fe4) cached, composer, 48);
            int currentPage = pagerState.g();
            int size = pins.size();
            // floor modulo: maps the pager page onto an index into the pin list
            int remainder = currentPage % size;
            // Example: currentPage -1 with size 3 gives remainder -1. (-1 ^ 3) & (1 | -1) is
            // negative, so size is added and page becomes 2. For a remainder of 0 or more the mask
            // is 0, so page always lands in 0 to size-1.
            int page = remainder + (size & ((remainder ^ size) & (-remainder | remainder)) >> 31);
            ca8 pin = (ca8) pins.get(page);
            ki3 colorsLocal = i52.a;
            long containerColor = ((g52) composer.j(colorsLocal)).F;
            long contentColor = ((g52) composer.j(colorsLocal)).q;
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
    // Centers a box of the packed size over the anchor, above it when it fits and below it otherwise,
    // clamped so that it stays inside the packed bounds.
    public static final long clampBoundsOffset(GroupKey groupKey, long bounds, long offset, int gap) {
        // offset carries the box width in its high 32 bits and its height in its low 32 bits, and
        // bounds is packed the same way. Example: an anchor with left 100, width() 40, top 50 and
        // bottom 90, a 120 by 80 box, bounds of 300 by 150 and a gap of 8.
        int left = groupKey.left;
        int anchorWidth = groupKey.width();
        int visibleWidth = (int) (offset >> 32);
        // With the example, (40 - 120) / 2 + 100 = 60. Integer division truncates toward zero, so
        // a width difference of -81 gives -40, not -41.
        int centeredX = (anchorWidth - visibleWidth) / 2 + left;
        int maxX = (int) (bounds >> 32) - visibleWidth;
        // With the example, maxX = 300 - 120 = 180, so x stays 60. A box wider than the bounds
        // gives a negative maxX; the upper limit then becomes 0 and the box starts at x 0,
        // overflowing the right edge.
        int x = Ranges.clamp(centeredX, 0, maxX < 0 ? 0 : maxX);
        int top = groupKey.top;
        int visibleHeight = (int) (offset & 0xffffffffL);
        int aboveY = top - visibleHeight - gap;
        // With the example, aboveY = 50 - 80 - 8 = -38, which does not fit, so the box goes below
        // at 90 + 8 = 98.
        int y = aboveY < 0 ? groupKey.bottom + gap : aboveY;
        int maxY = (int) (bounds & 0xffffffffL) - visibleHeight;
        // With the example, maxY = 150 - 80 = 70, so y is pulled up from 98 to 70 and overlaps the
        // anchor; the clamp wins over the above/below rule. The result is x in the high half and y
        // in the low half: (60L << 32) | 70. The mask keeps y from sign-extending into x.
        return (long) x << 32 | Ranges.clamp(y, 0, maxY < 0 ? 0 : maxY) & 0xffffffffL;
    }
    public static final DetailState detailStateOf(PanelState state) {
        return (DetailState) state.getValue();
    }
    /**
     * The cast throws ClassCastException if the state holds a value of any other type.
     */
    public static final DisplayState displayStateOf(PanelState state) {
        return (DisplayState) state.getValue();
    }
    public static final ItemState itemStateOf(PanelState state) {
        return (ItemState) state.getValue();
    }
    public static final ListingState listingStateOf(PanelState state) {
        return (ListingState) state.getValue();
    }
    public static final boolean isStateTrueC(BooleanState state) {
        Object value = state.getValue();
        // The unboxing throws NullPointerException if the state holds null, so these boolean
        // states must start from a non-null value, as the Boolean.FALSE states below do.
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
    /**
     * This unboxes the state value, so a null value would throw.
     */
    public static final boolean readFlag(BooleanState booleanState) {
        return (Boolean) booleanState.getValue();
    }
    public static final jw1 readJw1(mg7 state) {
        return (jw1) state.getValue();
    }
    /**
     * This unboxes through Number, so a null value would throw.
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
