/*
 * Holds static helpers of two kinds: argument, state and index checks that either throw the
 * matching standard exceptions with formatted messages or hand off to ErrorReporter2 and
 * IndexErrors, and the composable UI for setting up a LoRa radio board. LoraSetupRoute looks up a
 * LoraBoardViewModel with a Koin scope and reads its uiState. It wraps each view-model action in a
 * callback kept on the composer and hands the current state and the callbacks to LoraSetupContent,
 * which fills in defaults for any omitted callbacks before building the screen scaffold. Every
 * composable opens a group with b0 and a fixed key, builds a bitmask of its arguments, then either
 * runs its body or calls U. On its normal path it ends by storing an object holding the same
 * arguments in the scope from t(). Two icons, named for a right arrow and a copy symbol, are built
 * on first use and cached in static fields.
 */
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

/**
 * Abstract and holding only static members, so it is used through the class name and never
 * instantiated; the two icon fields are its only state and are shared by every caller.
 */
public abstract class MediaUiUtils {
    /**
     * Cache for getContentCopyIcon: null until that getter first runs, then the built icon. Only
     * that getter writes it, and a call that still sees null builds and stores a new instance.
     */
    public static a05 contentCopyIcon;
    /**
     * Cache for getKeyboardArrowRightIcon, filled on its first call in the same way as
     * contentCopyIcon.
     */
    public static a05 keyboardArrowRightIcon;
    /**
     * Accepts 0 <= index < size, the position of an existing element, so index equal to size fails
     * here while checkIndex lets it pass. Example: index 5 with size 5 throws "index (5) must be
     * less than size (5)".
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        // A negative index is reported before size is looked at, so index -1 with size -3 gets the
        // negative-index message, not the negative-size one.
        if (index < 0) {
            throw new IndexOutOfBoundsException(d39.n("%s (%s) must not be negative", "index", index));
        }
        // Here index >= size. A non-negative size is an ordinary overrun; a negative size falls
        // through to Logger3.r with a "negative size: " text built from size.
        if (size >= 0) {
            throw new IndexOutOfBoundsException(d39.n("%s (%s) must be less than size (%s)", "index", index, size));
        }
        Logger3.r(Utils.l(size, "negative size: "));
    }

    /**
     * Accepts 0 <= index <= size, the positions between elements, so index 5 with size 5 passes
     * and 6 fails. Failures go to IndexErrors.h with the text from checkIndexMessage under the
     * label "index".
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index > size) {
            IndexErrors.h(checkIndexMessage(index, "index", size));
        }
    }

    /**
     * Builds the failure text for a position outside 0..size. It is shared by checkIndex and
     * checkRangeIndexes, which pass their own desc such as "start index". It returns null only
     * when index >= 0, size < 0 and Logger3.r returns.
     */
    public static String checkIndexMessage(int index, String desc, int size) {
        if (index < 0) {
            return d39.n("%s (%s) must not be negative", desc, index);
        }
        // Reached with index > size; for example desc "end index", index 7 and size 5 give "end
        // index (7) must not be greater than size (5)".
        if (size >= 0) {
            return d39.n("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        Logger3.r(Utils.l(size, "negative size: "));
        return null;
    }

    /**
     * Accepts 0 <= start <= end <= size, so an empty range (start == end) and end == size both
     * pass. On failure the message names the first broken bound in a fixed order: start, then end,
     * then their order.
     */
    public static void checkRangeIndexes(int start, int end, int size) {
        String message;
        if (start < 0 || end < start || end > size) {
            // Start is checked first, so start -1 with end 9 and size 5 reports the start and says
            // nothing about the end.
            if (start < 0 || start > size) {
                message = checkIndexMessage(start, "start index", size);
            } else {
                // Start is valid here, so either end leaves 0..size or end < start; an
                // out-of-range end throws at once with its own message.
                if (end < 0 || end > size) {
                    throw new IndexOutOfBoundsException(checkIndexMessage(end, "end index", size));
                }
                // The only case left is two in-range ends in reverse order: start 3, end 2, size 5
                // gives "end index (2) must not be less than start index (3)".
                message = d39.n("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Message comes before the condition. String.valueOf runs only on failure, so the message's
     * toString is never paid for when expression is true, and a null message yields the text
     * "null".
     */
    public static void checkState(Object message, boolean expression) {
        if (expression) {
            return;
        }
        throw new IllegalStateException(String.valueOf(message));
    }

    /**
     * Unlike checkState it takes no message; a false expression is handed to ErrorReporter2.n.
     */
    public static void checkStateTrue(boolean expression) {
        if (expression) {
            return;
        }
        ErrorReporter2.n();
    }

    /**
     * Saturating long-to-int conversion. For example, 3000000000L gives 2147483647 and -5L gives
     * -5, whereas a plain (int) cast of 3000000000L would wrap to -1294967296.
     */
    public static int clampToInt(long value) {
        return value > 2147483647L ? Integer.MAX_VALUE : value < -2147483648L ? Integer.MIN_VALUE : (int) value;
    }

    /**
     * Same argument order as checkState, message first, but a false expression raises
     * IllegalArgumentException; the message is turned into text only on failure.
     */
    public static void requireArgument(Object message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * Message-free counterpart of requireArgument; a false expression is handed to
     * ErrorReporter2.l.
     */
    public static void requireTrue(boolean expression) {
        if (expression) {
            return;
        }
        ErrorReporter2.l();
    }

    /**
     * Builds the icon on the first call and returns the stored instance afterwards, so its nodes
     * are created once unless two first calls overlap. The builder gets a 24 by 24 size and
     * viewport.
     */
    public static final a05 getKeyboardArrowRightIcon() {
        a05 cached = MediaUiUtils.keyboardArrowRightIcon;
        if (cached != null) {
            return cached;
        }
        zz4 builder = new zz4("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int fillType = zmb.a;
        z8a fill = new z8a(w42.b);
        ArrayList nodes = new ArrayList<>(32);
        // Eight nodes go into a list sized for 32 and are handed to zz4.a in list order: four
        // coordinate pairs starting at (8.59, 16.59), then three signed pairs such as (-6, 6),
        // then o48.c. Reordering them changes the outline.
        nodes.add(new s48(8.59F, 16.59F));
        nodes.add(new r48(13.17F, 12.0F));
        nodes.add(new r48(8.59F, 7.41F));
        nodes.add(new r48(10.0F, 6.0F));
        nodes.add(new z48(6.0F, 6.0F));
        nodes.add(new z48(-6.0F, 6.0F));
        nodes.add(new z48(-1.41F, -1.41F));
        nodes.add(o48.c);
        zz4.a(builder, nodes, fill);
        // Assigns the cache and returns the same instance in one expression, so later calls take
        // the early return above.
        return MediaUiUtils.keyboardArrowRightIcon = builder.b();
    }

    /**
     * Draws one board row: a leading element driven by board.selected, a 12-unit spacer, then a
     * weighted column with the board name over its address in the secondary colour. The row is
     * labelled "lora_board_" plus the address, so address "A1" gives "lora_board_A1".
     */
    public static final void LoraBoardLabel(BoardOption board, fe4 onClick, cg4 composer, int changed) {
        composer.b0(352253451);
        // Each parameter owns a pair of bits, board 2 or 4 and onClick 16 or 32, taking the higher
        // one when composer.f or composer.h returns true. The caller's changed bits are OR-ed in,
        // so a flag the caller set is kept.
        int dirty = changed | (composer.f(board) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and each parameter's lower bit. It equals 18 only when bit 0 is
        // clear and both lower bits (2 and 16) are set; otherwise R is asked to run the body. If
        // onClick gave 32 instead of 16, the masked value is 2 and the body runs.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            ab7 companion = ab7.s;
            db7 fillWidth = f5a.d(companion, 1.0F);
            boolean selected = board.selected;
            String id = board.address;
            // Selection state and onClick go to cm.F0 on the full-width row modifier, not to the
            // leading element, which receives only board.selected. The address serves both as the
            // label suffix here and as the second text line.
            db7 rowModifier = ft2.D0(cm.F0(fillWidth, selected, new l99(3), onClick), "lora_board_".concat(id));
            eg0 verticalAlignment = xy8.r0;
            ua9 rowPolicy = sa9.a(dj.b, verticalAlignment, composer, 48);
            // Node setup used by every row, column and box in this method: take the key hash,
            // local map and materialized modifier, call d0, then k(factory) when composer.S is
            // true or n0 otherwise, then apply policy, locals, key hash and modifier through
            // cy8.k.
            int keyHash = Long.hashCode(composer.T);
            a88 localMap = composer.l();
            db7 materialized = lu0.C(composer, rowModifier);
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
            cy8.k(setPolicy, composer, rowPolicy);
            w92 setLocals = xy8.C0;
            cy8.k(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            w92 setKeyHash = xy8.E0;
            cy8.k(setKeyHash, composer, keyHashValue);
            cy8.j(composer);
            w92 setModifier = xy8.B0;
            cy8.k(setModifier, composer, materialized);
            n42.e(board.selected, null, false, null, composer, 48);
            nv8.a(composer, f5a.n(companion, 12.0F));
            // Weight 1 with true gives the column the row width left after the leading element and
            // the fixed 12-unit spacer.
            hr5 weight = new hr5(1.0F, true);
            t52 columnPolicy = s52.a(dj.d, xy8.t0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            a88 columnLocals = composer.l();
            db7 columnModifier = lu0.C(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            cy8.k(setPolicy, composer, columnPolicy);
            cy8.k(setLocals, composer, columnLocals);
            Utils.z(columnKeyHash, composer, setKeyHash, composer);
            cy8.k(setModifier, composer, columnModifier);
            String title = board.name;
            ki3 typography = fgb.a;
            yya.b(title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((dgb) composer.j(typography)).j, composer, 0, 0, 131070);
            wza bodyStyle = ((dgb) composer.j(typography)).l;
            yya.b(id, null, ((g52) composer.j(i52.a)).s, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, 0, 0, 131066);
            // The first p(true) closes the column and the second the row; they pair with the two
            // d0 calls above and must stay in this order.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        // Runs after both the drawn and the skipped path. When a scope exists it receives an
        // object holding board, onClick and the original changed bits, so everything needed to
        // call this again is kept.
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenContentRenderer((byte) 2, changed, board, onClick);
        }
    }


    /**
     * Resolves default callbacks, then builds the screen scaffold. Bits of defaults mark omitted
     * callbacks: 8 dms, 0x10 room, 0x20 pick, 0x40 forget, 0x80 show-all, 0x100 dismiss outcome,
     * 0x200 ask setup, 0x400 ask dedicated, 0x800 switch shared, 0x1000 dismiss setup, 0x2000 set
     * up, 0x4000 restore. No bit stands for state, onBack or onToggle, so those three are always
     * required.
     */
    public static final void LoraSetupContent(LoraRadioUiState state, fe4 onBack, he4 onToggle, he4 onToggleDms,
            he4 onToggleRoom, he4 onPickBoard, fe4 onForgetBoard, he4 onShowAllBoards, fe4 onDismissOutcome,
            fe4 onAskSetup, fe4 onAskSetupDedicated, fe4 onSwitchShared, fe4 onDismissSetup, fe4 onSetUpBoard,
            fe4 onRestoreBoard, cg4 composer, int changed, int defaults) {
        // getClass() on a null reference throws NullPointerException, so these three lines reject
        // null before anything is drawn; the other callbacks get no such check.
        state.getClass();
        onBack.getClass();
        onToggle.getClass();
        composer.b0(738479553);
        int dirty = (composer.f(state) ? 4 : 2) | changed;
        // onBack and onToggle are probed with h only when the caller left their slots (0x30 and
        // 0x180) empty; bits the caller already set there are kept as given.
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onToggle) ? 256 : 128;
        }
        int dmsDefault = defaults & 8;
        he4 dms = onToggleDms;
        // An omitted callback gets both bits of its slot, e.g. 0xc00 = 1024 | 2048 for dms. The
        // skip test reads only the lower bit, so an omitted callback never forces the body to run
        // on its own.
        if (dmsDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.h(onToggleDms) ? 2048 : 1024;
        }
        int roomDefault = defaults & 0x10;
        he4 room = onToggleRoom;
        if (roomDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.h(onToggleRoom) ? 16384 : 8192;
        }
        int pickDefault = defaults & 0x20;
        he4 pick = onPickBoard;
        if (pickDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.h(onPickBoard) ? 131072 : 65536;
        }
        int forgetDefault = defaults & 0x40;
        fe4 forget = onForgetBoard;
        if (forgetDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.h(onForgetBoard) ? 1048576 : 524288;
        }
        int showAllDefault = defaults & 0x80;
        he4 showAll = onShowAllBoards;
        if (showAllDefault != 0) {
            dirty |= 0xc00000;
        } else {
            dirty |= composer.h(onShowAllBoards) ? 8388608 : 4194304;
        }
        int dismissOutcomeDefault = defaults & 0x100;
        fe4 dismissOutcome = onDismissOutcome;
        if (dismissOutcomeDefault != 0) {
            dirty |= 0x6000000;
        } else {
            dirty |= composer.h(onDismissOutcome) ? 67108864 : 33554432;
        }
        int askSetupDefault = defaults & 0x200;
        if (askSetupDefault != 0) {
            dirty |= 0x30000000;
        } else {
            dirty |= composer.h(onAskSetup) ? 536870912 : 268435456;
        }
        int askDedicatedDefault = defaults & 0x400;
        // Slots past the tenth do not fit in dirty, so askDedicated starts a second mask, dirty1,
        // with the same pattern: 2 unchanged, 4 changed, 6 omitted, then 16/32, 128/256, 1024/2048
        // and 8192/16384 for the four callbacks after it.
        int dirty1;
        if (askDedicatedDefault != 0) {
            dirty1 = 6;
        } else if (composer.h(onAskSetupDedicated)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        int switchSharedDefault = defaults & 0x800;
        if (switchSharedDefault != 0) {
            dirty1 |= 0x30;
        } else {
            dirty1 |= composer.h(onSwitchShared) ? 32 : 16;
        }
        int dismissSetupDefault = defaults & 0x1000;
        if (dismissSetupDefault != 0) {
            dirty1 |= 0x180;
        } else {
            dirty1 |= composer.h(onDismissSetup) ? 256 : 128;
        }
        int setUpDefault = defaults & 0x2000;
        if (setUpDefault != 0) {
            dirty1 |= 0xc00;
        } else {
            dirty1 |= composer.h(onSetUpBoard) ? 2048 : 1024;
        }
        int restoreDefault = defaults & 0x4000;
        dirty1 = restoreDefault != 0 ? dirty1 | 0x6000 : dirty1 | (composer.h(onRestoreBoard) ? 16384 : 8192);
        fe4 askSetup;
        fe4 askDedicated;
        fe4 switchShared;
        fe4 setUp;
        fe4 restore;
        fe4 dismissSetup;
        // 0x12492493 keeps bit 0 plus the lower bit of each of the ten slots in dirty; 306783378
        // (0x12492492) is all ten lower bits with bit 0 clear. 0x2493 and 9362 do the same for the
        // five slots of dirty1. If h(onBack) gave 32 instead of 16, bit 4 is missing, the
        // comparison fails and R is asked to run the body.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            // For each omitted callback, O returns the stored slot value. When that value is the
            // bc2.a sentinel, a new default is created and stored with k0, so later passes read
            // the stored instance back instead of allocating again.
            bz0 empty = bc2.a;
            if (dmsDefault != 0) {
                Object remembered = composer.O();
                if (remembered == empty) {
                    // Each omitted callback is built with its own byte: 4 to 7 for
                    // LoraDefaultValueCallback, and 29, 0 to 4, 27 and 28 for LoraDefaultCallback.
                    // No byte repeats within a class, so no two defaults share a kind.
                    remembered = new LoraDefaultValueCallback((byte) 4);
                    composer.k0(remembered);
                }
                dms = (he4) remembered;
            }
            if (roomDefault != 0) {
                Object remembered = composer.O();
                if (remembered == empty) {
                    remembered = new LoraDefaultValueCallback((byte) 5);
                    composer.k0(remembered);
                }
                room = (he4) remembered;
            }
            if (pickDefault != 0) {
                Object remembered = composer.O();
                if (remembered == empty) {
                    remembered = new LoraDefaultValueCallback((byte) 6);
                    composer.k0(remembered);
                }
                pick = (he4) remembered;
            }
            if (forgetDefault != 0) {
                Object remembered = composer.O();
                if (remembered == empty) {
                    remembered = new LoraDefaultCallback((byte) 29);
                    composer.k0(remembered);
                }
                forget = (fe4) remembered;
            }
            if (showAllDefault != 0) {
                Object remembered = composer.O();
                if (remembered == empty) {
                    remembered = new LoraDefaultValueCallback((byte) 7);
                    composer.k0(remembered);
                }
                showAll = (he4) remembered;
            }
            if (dismissOutcomeDefault != 0) {
                Object remembered = composer.O();
                if (remembered == empty) {
                    remembered = new LoraDefaultCallback((byte) 0);
                    composer.k0(remembered);
                }
                dismissOutcome = (fe4) remembered;
            }
            if (askSetupDefault != 0) {
                Object remembered = composer.O();
                if (remembered == empty) {
                    remembered = new LoraDefaultCallback((byte) 1);
                    composer.k0(remembered);
                }
                askSetup = (fe4) remembered;
            } else {
                askSetup = onAskSetup;
            }
            if (askDedicatedDefault != 0) {
                Object remembered = composer.O();
                if (remembered == empty) {
                    remembered = new LoraDefaultCallback((byte) 2);
                    composer.k0(remembered);
                }
                askDedicated = (fe4) remembered;
            } else {
                askDedicated = onAskSetupDedicated;
            }
            if (switchSharedDefault != 0) {
                Object remembered = composer.O();
                if (remembered == empty) {
                    remembered = new LoraDefaultCallback((byte) 3);
                    composer.k0(remembered);
                }
                switchShared = (fe4) remembered;
            } else {
                switchShared = onSwitchShared;
            }
            if (dismissSetupDefault != 0) {
                Object remembered = composer.O();
                if (remembered == empty) {
                    remembered = new LoraDefaultCallback((byte) 4);
                    composer.k0(remembered);
                }
                dismissSetup = (fe4) remembered;
            } else {
                dismissSetup = onDismissSetup;
            }
            if (setUpDefault != 0) {
                Object remembered = composer.O();
                if (remembered == empty) {
                    remembered = new LoraDefaultCallback((byte) 27);
                    composer.k0(remembered);
                }
                setUp = (fe4) remembered;
            } else {
                setUp = onSetUpBoard;
            }
            if (restoreDefault != 0) {
                Object remembered = composer.O();
                if (remembered == empty) {
                    remembered = new LoraDefaultCallback((byte) 28);
                    composer.k0(remembered);
                }
                restore = (fe4) remembered;
            } else {
                restore = onRestoreBoard;
            }
            // onBack goes only into the top slot built from t(onBack, 12). The other thirteen
            // callbacks, state and the Context from composer.j(ej.b) go to LoraScreenContent,
            // whose argument order differs from this method's parameter order (pick comes last),
            // so a new callback must be placed by position.
            Context context = (Context) composer.j(ej.b);
            vr8.a(ft2.D0(ab7.s, "screen_lora_radio"), rga.e0(1103653509, new t(onBack, (byte) 12), composer),
                    null, null, null, 0, 0L, 0L, null,
                    rga.e0(1223724880,
                    new LoraScreenContent(state, onToggle, dms, room, showAll, context, forget, askSetup, askDedicated,
                    switchShared, setUp, restore, dismissOutcome, dismissSetup, pick), composer),
                    composer, 805306422, 508);
        } else {
            // Skipping path: no defaults are resolved, so every callback captured below is the raw
            // argument. dms through dismissOutcome already hold their parameters from their
            // declarations, and these lines fill in the remaining six.
            composer.U();
            switchShared = onSwitchShared;
            dismissSetup = onDismissSetup;
            restore = onRestoreBoard;
            askDedicated = onAskSetupDedicated;
            setUp = onSetUpBoard;
            askSetup = onAskSetup;
        }
        mx8 scope = composer.t();
        if (scope != null) {
            // Captures the resolved callbacks on the drawing path and the raw ones on the skipping
            // path, together with the original changed and defaults, so a call made from the scope
            // repeats the same default handling.
            scope.d = new ScreenContentOuter(state, onBack, onToggle, dms, room, pick, forget, showAll, dismissOutcome,
                    askSetup, askDedicated, switchShared, dismissSetup, setUp, restore, changed, defaults);
        }
    }

    /**
     * Entry point of the setup screen: finds the view model, tracks its uiState and passes the
     * current value with one callback per view-model action to LoraSetupContent. Only onBack comes
     * from the caller.
     */
    public static final void LoraSetupRoute(fe4 onBack, cg4 composer, int changed) {
        onBack.getClass();
        composer.b0(-536097631);
        int dirty = changed | (composer.h(onBack) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            hrb owner = z76.a(composer);
            // Without a ViewModelStoreOwner there is nothing to scope the view model to. The
            // message goes to Logger3.m and the method returns here, before the restart object is
            // stored at the end.
            if (owner == null) {
                Logger3.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            androidx.lifecycle.viewmodel.CreationExtras extras = je5.Q(owner);
            org.koin.core.scope.Scope koinScope = eo5.a(composer);
            // The view model is looked up by class through mfb.Q, given the owner's store from
            // owner.d(), the creation extras and the Koin scope taken from the composer.
            LoraBoardViewModel viewModel = (LoraBoardViewModel) mfb.Q(ry8.a(LoraBoardViewModel.class), owner.d(), extras, koinScope, null);
            // qo5.t wraps viewModel.uiState; getValue below reads the LoraRadioUiState passed on
            // to LoraSetupContent on this pass.
            jfa uiState = qo5.t(viewModel.uiState, composer);
            boolean changedVm = composer.h(viewModel);
            Object remembered = composer.O();
            bz0 empty = bc2.a;
            // Each wrapper here is rebuilt when h(viewModel) reports a different view model or the
            // slot still holds the bc2.a sentinel, so callbacks never point at an earlier view
            // model. Otherwise the stored wrapper is reused and LoraSetupContent receives the same
            // callback objects.
            if (changedVm || remembered == empty) {
                remembered = new SupplierAdapter(viewModel, (byte) 7);
                composer.k0(remembered);
            }
            // The SupplierAdapter over the view model goes to qo5.a with null first and flags 6,
            // and it is kept under the same rule as the callbacks below.
            qo5.a(null, (he4) remembered, composer, 6);
            LoraRadioUiState value = (LoraRadioUiState) uiState.getValue();
            boolean changedToggle = composer.h(viewModel);
            Object rememberedToggle = composer.O();
            if (changedToggle || rememberedToggle == empty) {
                // Each adapter names its target method and JVM descriptor: (Z)V takes a boolean
                // and returns nothing, ()V takes nothing, and pickBoard's takes one BoardOption.
                // The leading 1 or 0 follows that argument count, and the trailing byte differs
                // between adapters of the same class.
                FunctionAdapter2 created = new FunctionAdapter2(1, viewModel, LoraBoardViewModel.class, "onToggle", "onToggle(Z)V",
                        0, (byte) 29);
                composer.k0(created);
                rememberedToggle = created;
            }
            he4 toggle = (he4) (hf4) rememberedToggle;
            boolean changedDms = composer.h(viewModel);
            Object rememberedDms = composer.O();
            if (changedDms || rememberedDms == empty) {
                rememberedDms = new SessionActionDispatcher(1, viewModel, LoraBoardViewModel.class, "onToggleDms", "onToggleDms(Z)V", 0,
                        (byte) 0);
                composer.k0(rememberedDms);
            }
            he4 toggleDms = (he4) (hf4) rememberedDms;
            boolean changedRoom = composer.h(viewModel);
            Object rememberedRoom = composer.O();
            if (changedRoom || rememberedRoom == empty) {
                SessionActionDispatcher created = new SessionActionDispatcher(1, viewModel, LoraBoardViewModel.class, "onToggleRoom",
                        "onToggleRoom(Z)V", 0, (byte) 1);
                composer.k0(created);
                rememberedRoom = created;
            }
            he4 toggleRoom = (he4) (hf4) rememberedRoom;
            boolean changedPick = composer.h(viewModel);
            Object rememberedPick = composer.O();
            if (changedPick || rememberedPick == empty) {
                SessionActionDispatcher created = new SessionActionDispatcher(1, viewModel, LoraBoardViewModel.class, "pickBoard",
                        "pickBoard(Lapp/valtalio/knit/ui/lora/BoardOption;)V", 0, (byte) 2);
                composer.k0(created);
                rememberedPick = created;
            }
            he4 pickBoard = (he4) (hf4) rememberedPick;
            boolean changedForget = composer.h(viewModel);
            Object rememberedForget = composer.O();
            if (changedForget || rememberedForget == empty) {
                BoundAction created = new BoundAction(0, viewModel, LoraBoardViewModel.class, "forgetBoard", "forgetBoard()V", 0,
                        (byte) 16);
                composer.k0(created);
                rememberedForget = created;
            }
            fe4 forgetBoard = (fe4) (hf4) rememberedForget;
            boolean changedShowAll = composer.h(viewModel);
            Object rememberedShowAll = composer.O();
            if (changedShowAll || rememberedShowAll == empty) {
                SessionActionDispatcher created = new SessionActionDispatcher(1, viewModel, LoraBoardViewModel.class, "setShowAllBoards",
                        "setShowAllBoards(Z)V", 0, (byte) 3);
                composer.k0(created);
                rememberedShowAll = created;
            }
            he4 setShowAllBoards = (he4) (hf4) rememberedShowAll;
            boolean changedDismissOutcome = composer.h(viewModel);
            Object rememberedDismissOutcome = composer.O();
            if (changedDismissOutcome || rememberedDismissOutcome == empty) {
                BoundAction created = new BoundAction(0, viewModel, LoraBoardViewModel.class, "dismissProvisionOutcome",
                        "dismissProvisionOutcome()V", 0, (byte) 17);
                composer.k0(created);
                rememberedDismissOutcome = created;
            }
            fe4 dismissProvisionOutcome = (fe4) (hf4) rememberedDismissOutcome;
            boolean changedAskSetup = composer.h(viewModel);
            Object rememberedAskSetup = composer.O();
            if (changedAskSetup || rememberedAskSetup == empty) {
                BoundAction created = new BoundAction(0, viewModel, LoraBoardViewModel.class, "askSetup", "askSetup()V", 0,
                        (byte) 18);
                composer.k0(created);
                rememberedAskSetup = created;
            }
            fe4 askSetup = (fe4) (hf4) rememberedAskSetup;
            boolean changedAskDedicated = composer.h(viewModel);
            Object rememberedAskDedicated = composer.O();
            if (changedAskDedicated || rememberedAskDedicated == empty) {
                BoundAction created = new BoundAction(0, viewModel, LoraBoardViewModel.class, "askSetupDedicated",
                        "askSetupDedicated()V", 0, (byte) 11);
                composer.k0(created);
                rememberedAskDedicated = created;
            }
            fe4 askSetupDedicated = (fe4) (hf4) rememberedAskDedicated;
            boolean changedSwitch = composer.h(viewModel);
            Object rememberedSwitch = composer.O();
            if (changedSwitch || rememberedSwitch == empty) {
                BoundAction created = new BoundAction(0, viewModel, LoraBoardViewModel.class, "switchToShared",
                        "switchToShared()V", 0, (byte) 12);
                composer.k0(created);
                rememberedSwitch = created;
            }
            fe4 switchToShared = (fe4) (hf4) rememberedSwitch;
            boolean changedDismissSetup = composer.h(viewModel);
            Object rememberedDismissSetup = composer.O();
            if (changedDismissSetup || rememberedDismissSetup == empty) {
                BoundAction created = new BoundAction(0, viewModel, LoraBoardViewModel.class, "dismissSetup", "dismissSetup()V",
                        0, (byte) 13);
                composer.k0(created);
                rememberedDismissSetup = created;
            }
            fe4 dismissSetup = (fe4) (hf4) rememberedDismissSetup;
            boolean changedSetUp = composer.h(viewModel);
            Object rememberedSetUp = composer.O();
            if (changedSetUp || rememberedSetUp == empty) {
                BoundAction created = new BoundAction(0, viewModel, LoraBoardViewModel.class, "setUpBoard", "setUpBoard()V", 0,
                        (byte) 14);
                composer.k0(created);
                rememberedSetUp = created;
            }
            fe4 setUpBoard = (fe4) (hf4) rememberedSetUp;
            boolean changedRestore = composer.h(viewModel);
            Object rememberedRestore = composer.O();
            if (changedRestore || rememberedRestore == empty) {
                BoundAction created = new BoundAction(0, viewModel, LoraBoardViewModel.class, "restoreBoard", "restoreBoard()V",
                        0, (byte) 15);
                composer.k0(created);
                rememberedRestore = created;
            }
            // dirty << 3 & 0x70 moves onBack's bits from this method's first slot (2 or 4) to
            // LoraSetupContent's second slot (16 or 32), where onBack sits, so 4 becomes 32.
            // defaults 0 marks every callback as given, so none of the defaults there are built.
            LoraSetupContent(value, onBack, toggle, toggleDms, toggleRoom, pickBoard, forgetBoard, setShowAllBoards,
                    dismissProvisionOutcome, askSetup, askSetupDedicated, switchToShared, dismissSetup, setUpBoard,
                    (fe4) (hf4) rememberedRestore, composer, dirty << 3 & 0x70, 0);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            // Only onBack and changed are kept; the view model and every callback are looked up
            // again on the next call.
            scope.d = new LoraRouteRestart(onBack, changed);
        }
    }

    /**
     * Shows the connection status line and, only when connection is Ready, a block of details:
     * name, firmware, battery, signal, boards and peers heard, radio config, public channel and
     * airtime. Each optional line is skipped when its value is null, and each such choice opens
     * its own a0 group closed by p(false).
     */
    public static final void LoraStatusSection(LoraRadioUiState state, cg4 composer, int changed) {
        composer.b0(-1484407828);
        int dirty = changed | (composer.f(state) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            ConnectionState connection = state.connection;
            int heard = state.heard;
            int boardsHeard = state.boardsHeard;
            Integer rssi = state.rssi;
            Float snr = state.snr;
            // The label is chosen by ordinal, not by constant: 0 lora_status_off, 1 connecting, 2
            // connected, 3 reconnecting, 4 needs_pairing, 5 bt_off, and any other ordinal throws
            // what Utils.h returns. Reordering or adding ConnectionState constants therefore
            // changes which text each state shows.
            int ordinal = connection.ordinal();
            String status;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw Utils.h(composer, -586777807, false);
                                }
                                status = ComposeHelper.i(composer, -586764809, R.string.lora_status_bt_off, composer,
                                        false);
                            } else {
                                status = ComposeHelper.i(composer, -586767746, R.string.lora_status_needs_pairing,
                                        composer, false);
                            }
                        } else {
                            status = ComposeHelper.i(composer, -586770691, R.string.lora_status_reconnecting, composer,
                                    false);
                        }
                    } else {
                        status = ComposeHelper.i(composer, -586776358, R.string.lora_status_connected, composer, false);
                    }
                } else {
                    status = ComposeHelper.i(composer, -586773573, R.string.lora_status_connecting, composer, false);
                }
            } else {
                status = ComposeHelper.i(composer, -586762348, R.string.lora_status_off, composer, false);
            }
            ab7 companion = ab7.s;
            db7 columnModifier = ft2.D0(f5a.d(companion, 1.0F), "lora_status");
            t52 columnPolicy = s52.a(dj.d, xy8.t0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            a88 localMap = composer.l();
            db7 materialized = lu0.C(composer, columnModifier);
            vb2.m.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            } else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, columnPolicy);
            cy8.k(xy8.C0, composer, localMap);
            Integer keyHashValue = keyHash;
            cy8.k(xy8.E0, composer, keyHashValue);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            ki3 typography = fgb.a;
            yya.b(status, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((dgb) composer.j(typography)).k, composer, 0, 0, 131070);
            // Any other state ends with the empty a0(94972972) group, leaving the column with just
            // the status line.
            if (state.connection == ConnectionState.Ready) {
                composer.a0(92010209);
                wza bodyStyle = ((dgb) composer.j(typography)).l;
                ki3 colorScheme = i52.a;
                // secondaryColor is field s of the colour scheme and colours every detail line
                // except a low battery.
                long secondaryColor = ((g52) composer.j(colorScheme)).s;
                String deviceName = state.boardName;
                if (deviceName == null) {
                    composer.a0(92075804);
                    composer.p(false);
                } else {
                    composer.a0(92075805);
                    yya.b(deviceName, null, secondaryColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            bodyStyle, composer, 0, 0, 131066);
                    composer.p(false);
                }
                String firmware = state.firmware;
                if (firmware == null) {
                    composer.a0(92152436);
                    composer.p(false);
                } else {
                    composer.a0(92152437);
                    yya.b(dy8.k(R.string.lora_firmware, new Object[]{firmware}, composer), null, secondaryColor, null,
                            0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    composer.p(false);
                }
                BoardBattery battery = state.battery;
                if (battery == null) {
                    composer.a0(92273398);
                    composer.p(false);
                } else {
                    // Battery text takes one of four forms: percent with voltage, percent only,
                    // voltage only (the powered form), or neither (plain powered text). Percent 80
                    // with no voltage gives lora_battery_percent filled with 80.
                    Integer percent = battery.percent;
                    composer.a0(92273399);
                    Float voltage = battery.voltage;
                    String batteryText;
                    if (percent != null) {
                        if (voltage != null) {
                            composer.a0(1013758661);
                            batteryText = dy8.k(R.string.lora_battery_percent_voltage, new Object[]{percent, voltage},
                                    composer);
                            composer.p(false);
                        } else {
                            composer.a0(1013761750);
                            batteryText = dy8.k(R.string.lora_battery_percent, new Object[]{percent}, composer);
                            composer.p(false);
                        }
                    } else if (voltage != null) {
                        composer.a0(1013764316);
                        batteryText = dy8.k(R.string.lora_battery_powered_voltage, new Object[]{voltage}, composer);
                        composer.p(false);
                    } else {
                        batteryText = ComposeHelper.i(composer, 1013766765, R.string.lora_battery_powered, composer,
                                false);
                    }
                    long batteryColor;
                    // Colour w, which LoraSetupBody also uses for error outcomes, is chosen only
                    // for an unpowered battery with a known percent of 20 or less: 20 unpowered is
                    // highlighted, 21 is not, and 5 while powered is not.
                    if (!battery.powered && percent != null && percent.intValue() <= 20) {
                        composer.a0(-2075690064);
                        batteryColor = ((g52) composer.j(colorScheme)).w;
                        composer.p(false);
                    } else {
                        composer.a0(-2075689712);
                        composer.p(false);
                        batteryColor = secondaryColor;
                    }
                    yya.b(batteryText, ft2.D0(companion, "lora_battery"), batteryColor, null, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                    composer.p(false);
                }
                // Shown when at least one of snr and rssi is known. A missing one is formatted as
                // 0, so snr 7.5 with rssi null prints 7.5 and 0.
                if (snr == null && rssi == null) {
                    composer.a0(92851084);
                    composer.p(false);
                } else {
                    composer.a0(92651723);
                    yya.b(dy8.k(R.string.lora_signal,
                            new Object[]{snr != null ? snr.floatValue() : 0.0F, rssi != null ? rssi.intValue() : 0},
                            composer), null, secondaryColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            bodyStyle, composer, 0, 0, 131066);
                    composer.p(false);
                }
                // The boards-heard line is always shown; n42.u gets a separate zero string
                // alongside the plural resource, so 0 boards can use its own wording.
                yya.b(n42.u(R.plurals.lora_boards_heard, R.string.lora_boards_heard_zero, boardsHeard, composer),
                        ft2.D0(companion, "lora_boards_heard"), secondaryColor, null, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                // Peers are listed only when some were heard and their count differs from
                // boardsHeard: heard 5 with boardsHeard 2 shows the line, while heard 3 with
                // boardsHeard 3, or heard 0, does not.
                if (heard > 0 && heard != boardsHeard) {
                    composer.a0(93696578);
                    yya.b(dy8.i(R.plurals.lora_peers_heard, heard, new Object[]{heard}, composer),
                            ft2.D0(companion, "lora_peers_heard"), secondaryColor, null, 0L, null, null, null, 0L, null,
                            0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                    composer.p(false);
                } else {
                    composer.a0(93966092);
                    composer.p(false);
                }
                String radioConfig = state.radioConfig;
                if (radioConfig == null) {
                    composer.a0(94000656);
                    composer.p(false);
                } else {
                    composer.a0(94000657);
                    yya.b(dy8.k(R.string.lora_radio_config, new Object[]{radioConfig}, composer), null,
                            secondaryColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                            composer, 0, 0, 131066);
                    composer.p(false);
                }
                String publicChannel = state.publicChannel;
                if (publicChannel == null) {
                    composer.a0(94209844);
                    composer.p(false);
                } else {
                    composer.a0(94209845);
                    yya.b(dy8.k(R.string.lora_public_channel, new Object[]{publicChannel}, composer),
                            ft2.D0(companion, "lora_public_channel"), secondaryColor, null, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                    composer.p(false);
                }
                Number airtime = state.airtimePercent;
                if (airtime == null) {
                    composer.a0(94708386);
                    composer.p(false);
                } else {
                    composer.a0(94708387);
                    // airtimePercent is read as a Number and formatted with intValue(), which
                    // drops any fraction of a floating value, so 12.9 shows as 12.
                    yya.b(dy8.k(R.string.lora_airtime, new Object[]{airtime.intValue()}, composer),
                            ft2.D0(companion, "lora_airtime"), secondaryColor, null, 0L, null, null, null, 0L, null, 0L,
                            0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.a0(94972972);
                composer.p(false);
            }
            // Closes the column opened with d0; every a0 group inside was closed by its own
            // p(false).
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new LambdaDispatcher(state, changed, (byte) 25);
        }
    }

    public static final void LoraSurfaceLayout(db7 modifier, r92 content, cg4 composer, int changed, int defaults) {
        composer.b0(-1386330326);
        int modifierDefault = defaults & 1;
        int dirty;
        db7 resolvedModifier;
        // An omitted modifier gets both bits (6); a given one is probed with f only if the caller
        // left bits 1 and 2 empty. content is never probed, so its slot (bits 4 and 5) holds only
        // what the caller set.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        // Content's lower bit 16 can come only from changed, so (dirty & 0x13) can equal 18 only
        // if the caller set it. With changed 0 the body runs on every call.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                resolvedModifier = ab7.s;
            }
            fa9 shape = ((d1a) composer.j(e1a.a)).d;
            long containerColor = ((g52) composer.j(i52.a)).I;
            vma.a(rga.b0(f5a.d(resolvedModifier, 1.0F), 16.0F, 0.0F, 2), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    rga.e0(-2048770107, new ComposeLambda4(content, (byte) 4), composer), composer, 12582912, 120);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            // resolvedModifier is ab7.s here only if the body ran with an omitted modifier; on the
            // skipping path it is the raw argument, and the defaults bits are passed on either
            // way.
            scope.d = new ComposableAction(resolvedModifier, content, changed, defaults);
        }
    }

    /**
     * The typography style that ChatLocationUi's coordinates line and ComposableBlock's display name are drawn in,
     * over Compose's default text style (TextStyle.Default.merge(style)). In the Compose stand-in a style is a plain
     * value with no unset fields to fill, so the merge gives the style itself. Declared nowhere in the first commit:
     * the body is a guess from its name and its two callers.
     */
    public static <T> T withDefaultTextStyle(Object style) {
        // The cast is unchecked: generics are erased, so a wrong T surfaces only where the caller
        // uses the result, as a ClassCastException there.
        return (T) style;
    }

    /**
     * Full-width row for the main LoRa setting: title and subtitle in a weighted column, a 12-unit
     * spacer through ComposeHelper.u, then aoa.a showing checked.
     */
    public static final void LoraSwitch(boolean checked, he4 onToggle, cg4 composer, int changed) {
        composer.b0(-963037171);
        int dirty = changed | (composer.g(checked) ? 4 : 2) | (composer.h(onToggle) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            ab7 companion = ab7.s;
            // onToggle reaches only the row, through cm.L0 together with checked and false; aoa.a
            // below gets null in its second position and no handler.
            db7 rowModifier = ft2.D0(cm.L0(f5a.d(companion, 1.0F), checked, false, new l99(2), onToggle, 10),
                    "lora_switch");
            eg0 verticalAlignment = xy8.r0;
            ua9 rowPolicy = sa9.a(dj.b, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            a88 localMap = composer.l();
            db7 materialized = lu0.C(composer, rowModifier);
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
            cy8.k(setPolicy, composer, rowPolicy);
            w92 setLocals = xy8.C0;
            cy8.k(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            w92 setKeyHash = xy8.E0;
            cy8.k(setKeyHash, composer, keyHashValue);
            cy8.j(composer);
            w92 setModifier = xy8.B0;
            cy8.k(setModifier, composer, materialized);
            hr5 weight = new hr5(1.0F, true);
            t52 columnPolicy = s52.a(dj.d, xy8.t0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            a88 columnLocals = composer.l();
            db7 columnModifier = lu0.C(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            cy8.k(setPolicy, composer, columnPolicy);
            cy8.k(setLocals, composer, columnLocals);
            Utils.z(columnKeyHash, composer, setKeyHash, composer);
            cy8.k(setModifier, composer, columnModifier);
            String title = dy8.j(R.string.settings_lora_title, composer);
            ki3 typography = fgb.a;
            yya.b(title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((dgb) composer.j(typography)).h, composer, 0, 0, 131070);
            String subtitle = dy8.j(R.string.settings_lora_subtitle, composer);
            wza bodyStyle = ((dgb) composer.j(typography)).l;
            yya.b(subtitle, null, ((g52) composer.j(i52.a)).s, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, 0, 0, 131066);
            ComposeHelper.u(composer, true, companion, 12.0F, composer);
            // checked is first in both calls, so dirty & 0xe passes its slot bits through
            // unchanged; 0x30 gives the null second argument both bits of its slot.
            aoa.a(checked, null, null, false, null, composer, dirty & 0xe | 0x30, 124);
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new LoraSwitchHost(checked, onToggle, changed, (byte) 1);
        }
    }

    /**
     * Same layout as LoraSwitch for the DM setting, with enabled passed both to the row's cm.L0
     * and to aoa.a. The parameter order differs from the sibling switches, changed first and the
     * booleans last, but the bit slots still follow checked (2/4), enabled (16/32) and onToggle
     * (128/256).
     */
    public static final void LoraDmSwitch(int changed, he4 onToggle, cg4 composer, boolean checked, boolean enabled) {
        composer.b0(-1204534622);
        int dirty = changed | (composer.g(checked) ? 4 : 2) | (composer.g(enabled) ? 32 : 16)
                | (composer.h(onToggle) ? 256 : 128);
        // 0x93 keeps bit 0 and the lower bits 2, 16 and 128. The value 146 means all three lower
        // bits are set with bit 0 clear, the only case in which the body may be skipped.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            ab7 companion = ab7.s;
            db7 rowModifier = ft2.D0(cm.L0(f5a.d(companion, 1.0F), checked, enabled, new l99(2), onToggle, 8),
                    "lora_dm_switch");
            eg0 verticalAlignment = xy8.r0;
            ua9 rowPolicy = sa9.a(dj.b, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            a88 localMap = composer.l();
            db7 materialized = lu0.C(composer, rowModifier);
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
            cy8.k(setPolicy, composer, rowPolicy);
            w92 setLocals = xy8.C0;
            cy8.k(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            w92 setKeyHash = xy8.E0;
            cy8.k(setKeyHash, composer, keyHashValue);
            cy8.j(composer);
            w92 setModifier = xy8.B0;
            cy8.k(setModifier, composer, materialized);
            hr5 weight = new hr5(1.0F, true);
            t52 columnPolicy = s52.a(dj.d, xy8.t0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            a88 columnLocals = composer.l();
            db7 columnModifier = lu0.C(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            cy8.k(setPolicy, composer, columnPolicy);
            cy8.k(setLocals, composer, columnLocals);
            Utils.z(columnKeyHash, composer, setKeyHash, composer);
            cy8.k(setModifier, composer, columnModifier);
            String title = dy8.j(R.string.lora_dm_title, composer);
            ki3 typography = fgb.a;
            yya.b(title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((dgb) composer.j(typography)).h, composer, 0, 0, 131070);
            String subtitle = dy8.j(R.string.lora_dm_subtitle, composer);
            wza bodyStyle = ((dgb) composer.j(typography)).l;
            yya.b(subtitle, null, ((g52) composer.j(i52.a)).s, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, 0, 0, 131066);
            ComposeHelper.u(composer, true, companion, 12.0F, composer);
            // dirty << 9 & 0xe000 lifts enabled's slot (0x70) nine bits into bits 13 to 15 of
            // aoa.a's flags, so 32 becomes 16384; checked's slot passes through as in LoraSwitch.
            aoa.a(checked, null, null, enabled, null, composer, dirty & 0xe | 0x30 | dirty << 9 & 0xe000, 108);
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new DmSwitchHost(changed, onToggle, checked, enabled);
        }
    }

    /**
     * Row for the room setting. dedicated only picks the subtitle, lora_room_subtitle_dedicated or
     * lora_room_subtitle, while checked and enabled go to both the row's cm.L0 and aoa.a, as in
     * LoraDmSwitch.
     */
    public static final void LoraRoomSwitch(boolean checked, boolean enabled, boolean dedicated, he4 onToggle,
            cg4 composer, int changed) {
        composer.b0(2087337580);
        int dirty = changed | (composer.g(checked) ? 4 : 2) | (composer.g(enabled) ? 32 : 16)
                | (composer.g(dedicated) ? 256 : 128) | (composer.h(onToggle) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the lower bits 2, 16, 128 and 1024 of the four slots; 1170 is
        // those four with bit 0 clear. A new dedicated value alone (256 instead of 128) is enough
        // to run the body.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            ab7 companion = ab7.s;
            db7 rowModifier = ft2.D0(cm.L0(f5a.d(companion, 1.0F), checked, enabled, new l99(2), onToggle, 8),
                    "lora_room_switch");
            eg0 verticalAlignment = xy8.r0;
            ua9 rowPolicy = sa9.a(dj.b, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            a88 localMap = composer.l();
            db7 materialized = lu0.C(composer, rowModifier);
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
            cy8.k(setPolicy, composer, rowPolicy);
            w92 setLocals = xy8.C0;
            cy8.k(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            w92 setKeyHash = xy8.E0;
            cy8.k(setKeyHash, composer, keyHashValue);
            cy8.j(composer);
            w92 setModifier = xy8.B0;
            cy8.k(setModifier, composer, materialized);
            hr5 weight = new hr5(1.0F, true);
            t52 columnPolicy = s52.a(dj.d, xy8.t0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            a88 columnLocals = composer.l();
            db7 columnModifier = lu0.C(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            cy8.k(setPolicy, composer, columnPolicy);
            cy8.k(setLocals, composer, columnLocals);
            Utils.z(columnKeyHash, composer, setKeyHash, composer);
            cy8.k(setModifier, composer, columnModifier);
            String title = dy8.j(R.string.lora_room_title, composer);
            ki3 typography = fgb.a;
            yya.b(title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((dgb) composer.j(typography)).h, composer, 0, 0, 131070);
            String subtitle = dy8.j(dedicated ? R.string.lora_room_subtitle_dedicated : R.string.lora_room_subtitle,
                    composer);
            wza bodyStyle = ((dgb) composer.j(typography)).l;
            yya.b(subtitle, null, ((g52) composer.j(i52.a)).s, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, 0, 0, 131066);
            ComposeHelper.u(composer, true, companion, 12.0F, composer);
            aoa.a(checked, null, null, enabled, null, composer, dirty & 0xe | 0x30 | dirty << 9 & 0xe000, 108);
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new RoomSwitchHost(checked, enabled, dedicated, onToggle, changed);
        }
    }

    /**
     * Setup section for a Ready board: a title, a body text chosen from setup and naming state,
     * optional warnings, one or two action buttons, the shared/dedicated buttons and a dismissible
     * provision outcome. The setup, rename and restore buttons all receive !provisioning as their
     * third argument.
     */
    public static final void LoraSetupBody(LoraRadioUiState state, fe4 onSetUp, fe4 onSetupDedicated,
            fe4 onSwitchShared, fe4 onRename, fe4 onRestore, fe4 onDismissOutcome, cg4 composer, int changed) {
        composer.b0(988886008);
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.h(onSetUp) ? 32 : 16)
                | (composer.h(onSetupDedicated) ? 256 : 128) | (composer.h(onSwitchShared) ? 2048 : 1024)
                | (composer.h(onRename) ? 16384 : 8192) | (composer.h(onRestore) ? 131072 : 65536)
                | (composer.h(onDismissOutcome) ? 1048576 : 524288);
        mx8 scope;
        ClockHandler restart;
        // 0x92493 keeps bit 0 and the lower bit of each of the seven slots (2, 16, 128, 1024,
        // 8192, 65536, 524288), which add up to 599186. Any argument that took its slot's higher
        // bit leaves its lower bit out, so the sum falls short and the body runs.
        if (composer.R(dirty & 1, (dirty & 0x92493) != 599186)) {
            ConnectionState connection = state.connection;
            boolean needsRename = state.needsRename;
            boolean boardSetUp = state.boardSetUp;
            String knitName = state.knitName;
            boolean provisioning = state.provisioning;
            String meshName = state.meshName;
            // Any state but Ready draws nothing: the restart object with byte 0 is stored and the
            // method returns before any node is opened.
            if (connection != ConnectionState.Ready) {
                scope = composer.t();
                if (scope != null) {
                    restart = new ClockHandler(state, onSetUp, onSetupDedicated, onSwitchShared, onRename, onRestore,
                            onDismissOutcome, changed, (byte) 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            ab7 companion = ab7.s;
            db7 fillWidth = f5a.d(companion, 1.0F);
            t52 columnPolicy = s52.a(new ny(8.0F, true, new Logger3((byte) 4)), xy8.t0, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            a88 localMap = composer.l();
            db7 materialized = lu0.C(composer, fillWidth);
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
            cy8.k(setPolicy, composer, columnPolicy);
            w92 setLocals = xy8.C0;
            cy8.k(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            w92 setKeyHash = xy8.E0;
            cy8.k(setKeyHash, composer, keyHashValue);
            cy8.j(composer);
            w92 setModifier = xy8.B0;
            cy8.k(setModifier, composer, materialized);
            yya.b(dy8.j(R.string.lora_setup_title, composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((dgb) xy8.m(composer)).h, composer, 0, 0, 131070);
            boolean namesMatch;
            // equals is called on meshName, so a null meshName gives false without looking at
            // knitName; a null knitName with a non-null meshName also gives false.
            if (meshName != null && meshName.equals(knitName)) {
                namesMatch = true;
            } else {
                namesMatch = false;
            }
            String body;
            // Body text by case: a board not set up gives lora_setup_body. A set-up board needing
            // a rename gives needs_unmonitored when the names match, otherwise needs_rename with
            // meshName when that is known. Every other set-up case gives done_named with meshName,
            // or done when meshName is null, so needsRename with a null meshName falls through to
            // lora_setup_done.
            resolved: {
                if (!boardSetUp) {
                    body = ComposeHelper.i(composer, -270850570, R.string.lora_setup_body, composer, false);
                } else {
                    if (needsRename) {
                        if (namesMatch) {
                            body = ComposeHelper.i(composer, -270847677, R.string.lora_setup_needs_unmonitored,
                                    composer, false);
                            break resolved;
                        }
                        if (meshName != null) {
                            composer.a0(-270843922);
                            body = dy8.k(R.string.lora_setup_needs_rename, new Object[]{meshName}, composer);
                            composer.p(false);
                            break resolved;
                        }
                    }
                    if (meshName != null) {
                        composer.a0(-270840500);
                        body = dy8.k(R.string.lora_setup_done_named, new Object[]{meshName}, composer);
                        composer.p(false);
                    } else {
                        body = ComposeHelper.i(composer, -270837738, R.string.lora_setup_done, composer, false);
                    }
                }
            }
            wza bodyStyle = ((dgb) xy8.m(composer)).l;
            long secondaryColor = ((g52) xy8.l(composer)).s;
            yya.b(body, ft2.D0(companion, "lora_setup_body"), secondaryColor, null, 0L, null, null, null, 0L, null, 0L,
                    0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
            // The custom-primary warning uses colour w, the same as the error outcomes below.
            if (state.customPrimary) {
                composer.a0(194300539);
                String warning = dy8.j(R.string.lora_custom_primary_warning, composer);
                wza warningStyle = ((dgb) xy8.m(composer)).l;
                long errorColor = ((g52) xy8.l(composer)).w;
                yya.b(warning, ft2.D0(companion, "lora_custom_primary"), errorColor, null, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, warningStyle, composer, 48, 0, 131064);
                composer.p(false);
            } else {
                composer.a0(194580500);
                composer.p(false);
            }
            // A preset mismatch appears as one notice formatted with the expected value first and
            // the actual value second, in the secondary colour.
            PresetMismatch mismatch = state.presetMismatch;
            if (mismatch == null) {
                composer.a0(194893382);
                composer.p(false);
            } else {
                composer.a0(194893383);
                String notice = dy8.k(R.string.lora_preset_mismatch_notice,
                        new Object[]{mismatch.expected, mismatch.actual}, composer);
                wza noticeStyle = ((dgb) xy8.m(composer)).l;
                long noticeColor = ((g52) xy8.l(composer)).s;
                yya.b(notice, ft2.D0(companion, "lora_preset_mismatch"), noticeColor, null, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, noticeStyle, composer, 48, 0, 131064);
                composer.p(false);
            }
            if (boardSetUp) {
                composer.a0(195469704);
                // Rename needs both needsRename and a known knitName; namesMatch and state go to
                // LoraRenameLabel. dirty >> 12 & 0xe moves onRename's slot (8192/16384) down to
                // the first slot, so 16384 becomes 4, because onRename is hh7.b's first argument.
                if (needsRename && knitName != null) {
                    composer.a0(195725640);
                    hh7.b(onRename, ft2.D0(companion, "lora_rename"), !provisioning, null, null, null, null, null,
                            rga.e0(567296203, new LoraRenameLabel(namesMatch, state), composer), composer,
                            dirty >> 12 & 0xe | 0x30000030, 504);
                    composer.p(false);
                } else {
                    composer.a0(196243092);
                    composer.p(false);
                }
                // Restore appears whenever the board is set up; onRestore's bits (65536/131072)
                // move down 15 places, so 131072 becomes 4.
                hh7.e(onRestore, ft2.D0(companion, "lora_restore"), !provisioning, null, null, null, null,
                        ComposeHelpers.i, composer, dirty >> 15 & 0xe | 0x30000030, 504);
                composer.p(false);
            } else {
                composer.a0(196561989);
                // Before setup only the setup button appears; onSetUp's bits (16/32) shift down 3
                // places to 2/4.
                hh7.b(onSetUp, ft2.D0(companion, "lora_setup"), !provisioning, null, null, null, null, null,
                        rga.e0(-1363888007, new LoraSetupLabel(state, (byte) 8), composer), composer,
                        dirty >> 3 & 0xe | 0x30000030, 504);
                composer.p(false);
            }
            // Builds LoraSetupButtons' flags from this mask. state's slot stays at 0xe, and after
            // the shift onSetupDedicated's 128/256 land on 16/32 and onSwitchShared's 1024/2048 on
            // 128/256, matching their positions there.
            int shifted = dirty >> 3;
            LoraSetupButtons(state, onSetupDedicated, onSwitchShared, composer,
                    dirty & 0xe | shifted & 0x70 | shifted & 0x380);
            SlotProvisionResult outcome = state.provisionOutcome;
            if (outcome == null) {
                composer.a0(197223280);
                composer.p(false);
            } else {
                composer.a0(197223281);
                Pair message;
                // The text is picked by ordinal: 0 to 3 pair success texts (provisioned, already,
                // restored, shared) with false, and 4 to 7 pair failure texts (no slot, no
                // dedicated slot, failed, not ready) with true. Any other ordinal calls Logger3.p
                // and leaves the method at once, skipping the rest of the body and the restart
                // registration, so a new SlotProvisionResult constant needs its own case here.
                switch (outcome.ordinal()) {
                    case 0:
                        {
                            Integer textRes = R.string.lora_provisioned;
                            Boolean isError = Boolean.FALSE;
                            message = new Pair(textRes, isError);
                            break;
                        }
                    case 1:
                        {
                            Integer textRes = R.string.lora_provision_already;
                            Boolean isError = Boolean.FALSE;
                            message = new Pair(textRes, isError);
                            break;
                        }
                    case 2:
                        {
                            Integer textRes = R.string.lora_restored;
                            Boolean isError = Boolean.FALSE;
                            message = new Pair(textRes, isError);
                            break;
                        }
                    case 3:
                        {
                            Integer textRes = R.string.lora_provision_shared;
                            Boolean isError = Boolean.FALSE;
                            message = new Pair(textRes, isError);
                            break;
                        }
                    case 4:
                        {
                            Integer textRes = R.string.lora_provision_no_slot;
                            Boolean isError = Boolean.TRUE;
                            message = new Pair(textRes, isError);
                            break;
                        }
                    case 5:
                        {
                            Integer textRes = R.string.lora_provision_no_dedicated_slot;
                            Boolean isError = Boolean.TRUE;
                            message = new Pair(textRes, isError);
                            break;
                        }
                    case 6:
                        {
                            Integer textRes = R.string.lora_provision_failed;
                            Boolean isError = Boolean.TRUE;
                            message = new Pair(textRes, isError);
                            break;
                        }
                    case 7:
                        {
                            Integer textRes = R.string.lora_provision_not_ready;
                            Boolean isError = Boolean.TRUE;
                            message = new Pair(textRes, isError);
                            break;
                        }
                    default:
                        Logger3.p();
                        return;
                }
                int textRes = ((Number) message.getFirst()).intValue();
                boolean isError = (Boolean) message.getSecond();
                eg0 verticalAlignment = xy8.r0;
                ua9 rowPolicy = sa9.a(dj.b, verticalAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                a88 rowLocals = composer.l();
                db7 rowModifier = lu0.C(composer, companion);
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                cy8.k(setPolicy, composer, rowPolicy);
                cy8.k(setLocals, composer, rowLocals);
                Utils.z(rowKeyHash, composer, setKeyHash, composer);
                cy8.k(setModifier, composer, rowModifier);
                String outcomeText = dy8.j(textRes, composer);
                wza outcomeStyle = ((dgb) xy8.m(composer)).l;
                long outcomeColor;
                // Both branches open an a0 group with their own key, and the single p(false) after
                // the if closes whichever was opened.
                if (isError) {
                    composer.a0(-1174244826);
                    outcomeColor = ((g52) xy8.l(composer)).w;
                } else {
                    composer.a0(-1174243631);
                    outcomeColor = ((g52) xy8.l(composer)).s;
                }
                composer.p(false);
                // The outcome text takes weight 1 in the row. onDismissOutcome's bits
                // (524288/1048576) shift down 18 places to 2/4 for hh7.h.
                yya.b(outcomeText, ft2.D0(new hr5(1.0F, true), "lora_provision_outcome"), outcomeColor, null, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, outcomeStyle, composer, 0, 0, 131064);
                hh7.h(onDismissOutcome, null, false, null, null, null, ComposeHelpers.j, composer,
                        dirty >> 18 & 0xe | 0x30000000, 510);
                // p(true) closes the outcome row and p(false) its a0(197223281) group; the p(true)
                // after this block closes the column.
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        // Stored after both the drawn and the skipped path with byte 1, unlike the byte-0 object
        // stored on the not-Ready return.
        restart = new ClockHandler(state, onSetUp, onSetupDedicated, onSwitchShared, onRename, onRestore,
                onDismissOutcome, changed, (byte) 1);
        scope.d = restart;
    }

    /**
     * Offers the choice between shared and dedicated setup, with a line explaining it. A dedicated
     * board shows only the button back to shared; otherwise the dedicated button is shown and
     * given canDedicate, which is true only with a known dedicatedSlot and no provisioning in
     * progress.
     */
    public static final void LoraSetupButtons(LoraRadioUiState state, fe4 onDedicated, fe4 onShared, cg4 composer,
            int changed) {
        composer.b0(-327962548);
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.h(onDedicated) ? 32 : 16)
                | (composer.h(onShared) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            boolean dedicated = state.dedicated;
            boolean provisioning = state.provisioning;
            Integer dedicatedSlot = state.dedicatedSlot;
            ab7 companion = ab7.s;
            if (dedicated) {
                composer.a0(718502364);
                // onShared's bits (128/256) shift down 6 places to the first slot of hh7.e; in the
                // other branch onDedicated's bits (16/32) shift down 3.
                hh7.e(onShared, ft2.D0(companion, "lora_setup_shared"), !provisioning, null, null, null, null,
                        ComposeHelpers.k, composer, dirty >> 6 & 0xe | 0x30000030, 504);
                composer.p(false);
            } else {
                composer.a0(718773428);
                boolean canDedicate = !provisioning && dedicatedSlot != null;
                hh7.e(onDedicated, ft2.D0(companion, "lora_setup_dedicated"), canDedicate, null, null, null, null,
                        ComposeHelpers.l, composer, dirty >> 3 & 0xe | 0x30000030, 504);
                composer.p(false);
            }
            String body;
            // Text: dedicated gives lora_setup_dedicated_active; otherwise a known slot is
            // formatted into lora_setup_dedicated_body (slot 2 gives that text with 2), and no
            // slot gives lora_setup_dedicated_unavailable.
            if (state.dedicated) {
                body = ComposeHelper.i(composer, -1639369952, R.string.lora_setup_dedicated_active, composer, false);
            } else if (dedicatedSlot != null) {
                composer.a0(-1639366733);
                body = dy8.k(R.string.lora_setup_dedicated_body, new Object[]{dedicatedSlot}, composer);
                composer.p(false);
            } else {
                body = ComposeHelper.i(composer, -1639363675, R.string.lora_setup_dedicated_unavailable, composer,
                        false);
            }
            wza bodyStyle = ((dgb) composer.j(fgb.a)).l;
            long bodyColor = ((g52) composer.j(i52.a)).s;
            yya.b(body, ft2.D0(companion, "lora_setup_dedicated_body"), bodyColor, null, 0L, null, null, null, 0L, null,
                    0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new RemovalAction(state, onDedicated, onShared, changed, (byte) 19);
        }
    }

    /**
     * Setup confirmation dialog. onDismiss is passed twice, as dj.a's first argument and inside
     * the t(…, 15) slot, while onConfirm appears only inside t(…, 14). Both text slots receive
     * dedicated, with bytes 8 and 9, so their wording can follow the chosen setup kind.
     */
    public static final void LoraSetupDialog(boolean dedicated, fe4 onConfirm, fe4 onDismiss, cg4 composer,
            int changed) {
        composer.b0(22678683);
        int dirty = changed | (composer.g(dedicated) ? 4 : 2) | (composer.h(onConfirm) ? 32 : 16)
                | (composer.h(onDismiss) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            db7 dialogModifier = ft2.D0(ab7.s, "lora_setup_dialog");
            // dirty >> 6 & 0xe moves onDismiss's slot (128/256) down to the first slot, matching
            // its position as dj.a's first argument.
            dj.a(onDismiss, rga.e0(-1952338717, new t(onConfirm, (byte) 14), composer), dialogModifier,
                    rga.e0(1908122981, new t(onDismiss, (byte) 15), composer), null,
                    rga.e0(1473617383, new LoraSetupDialogText((byte) 8, dedicated), composer),
                    rga.e0(-891119064, new LoraSetupDialogText((byte) 9, dedicated), composer), null, 0L, 0L, 0L, 0L, null,
                    composer, dirty >> 6 & 0xe | 0x1b0db0, 16272);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new DialogHost(dedicated, onConfirm, onDismiss, changed, (byte) 1);
        }
    }

    /**
     * Toggle row for showing all boards. The hidden-count line appears only when hiddenCount > 0,
     * so 3 gives the lora_boards_hidden plural for 3, while 0 leaves the title alone.
     */
    public static final void LoraShowAllBoards(int hiddenCount, boolean checked, he4 onToggle, cg4 composer,
            int changed) {
        composer.b0(-1848137391);
        // d probes the int hiddenCount, g the boolean and h the callback, each filling its own
        // pair of bits: 2/4, 16/32 and 128/256.
        int dirty = changed | (composer.d(hiddenCount) ? 4 : 2) | (composer.g(checked) ? 32 : 16)
                | (composer.h(onToggle) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            ab7 companion = ab7.s;
            db7 rowModifier = ft2.D0(cm.L0(f5a.d(companion, 1.0F), checked, false, new l99(2), onToggle, 10),
                    "lora_show_all_boards");
            eg0 verticalAlignment = xy8.r0;
            ua9 rowPolicy = sa9.a(dj.b, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            a88 localMap = composer.l();
            db7 materialized = lu0.C(composer, rowModifier);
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
            cy8.k(setPolicy, composer, rowPolicy);
            w92 setLocals = xy8.C0;
            cy8.k(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            w92 setKeyHash = xy8.E0;
            cy8.k(setKeyHash, composer, keyHashValue);
            cy8.j(composer);
            w92 setModifier = xy8.B0;
            cy8.k(setModifier, composer, materialized);
            hr5 weight = new hr5(1.0F, true);
            t52 columnPolicy = s52.a(dj.d, xy8.t0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            a88 columnLocals = composer.l();
            db7 columnModifier = lu0.C(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            cy8.k(setPolicy, composer, columnPolicy);
            cy8.k(setLocals, composer, columnLocals);
            Utils.z(columnKeyHash, composer, setKeyHash, composer);
            cy8.k(setModifier, composer, columnModifier);
            String title = dy8.j(R.string.lora_show_all_boards, composer);
            ki3 typography = fgb.a;
            yya.b(title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((dgb) composer.j(typography)).k, composer, 0, 0, 131070);
            if (hiddenCount > 0) {
                composer.a0(690918925);
                String hidden = dy8.i(R.plurals.lora_boards_hidden, hiddenCount, new Object[]{hiddenCount}, composer);
                wza bodyStyle = ((dgb) composer.j(typography)).l;
                yya.b(hidden, null, ((g52) composer.j(i52.a)).s, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, bodyStyle, composer, 0, 0, 131066);
                composer.p(false);
            } else {
                composer.a0(691176907);
                composer.p(false);
            }
            ComposeHelper.u(composer, true, companion, 12.0F, composer);
            // checked is the second parameter here, so its slot (16/32) shifts down 3 to reach
            // aoa.a's first slot.
            aoa.a(checked, null, null, false, null, composer, dirty >> 3 & 0xe | 0x30, 124);
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            scope.d = new ShowAllBoardsHost(hiddenCount, checked, onToggle, changed);
        }
    }

    /**
     * Same cache-on-first-call scheme as getKeyboardArrowRightIcon, but the outline is built with
     * an ip5 path in three parts. Each part is ended by a() and starts at (16, 1), (19, 5) and
     * (19, 21) in turn, and the path's node list X is then passed to zz4.a.
     */
    public static final a05 getContentCopyIcon() {
        a05 cached = MediaUiUtils.contentCopyIcon;
        if (cached != null) {
            return cached;
        }
        zz4 builder = new zz4("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = zmb.a;
        z8a fill = new z8a(w42.b);
        ip5 path = new ip5();
        path.i(16.0F, 1.0F);
        path.g(4.0F, 1.0F);
        path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.n(14.0F);
        path.f(2.0F);
        path.g(4.0F, 3.0F);
        path.f(12.0F);
        path.g(16.0F, 1.0F);
        path.a();
        path.i(19.0F, 5.0F);
        path.g(8.0F, 5.0F);
        path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.n(14.0F);
        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.f(11.0F);
        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.g(21.0F, 7.0F);
        path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.a();
        path.i(19.0F, 21.0F);
        path.g(8.0F, 21.0F);
        path.g(8.0F, 7.0F);
        path.f(11.0F);
        path.n(14.0F);
        path.a();
        zz4.a(builder, path.X, fill);
        return MediaUiUtils.contentCopyIcon = builder.b();
    }

    /**
     * Label and value row with an optional copy action. label and value are required and
     * null-checked by getClass(). Defaults bits 4, 8 and 0x10 mark an omitted modifier, onCopy and
     * onClickLabel, which become ab7.s, null and null once the body runs.
     */
    public static final void LoraSettingRow(String label, String value, db7 modifier, fe4 onCopy, String onClickLabel,
            cg4 composer, int changed, int defaults) {
        label.getClass();
        value.getClass();
        composer.b0(-807525273);
        int dirty = (composer.f(label) ? 4 : 2) | changed | (composer.f(value) ? 32 : 16);
        int modifierDefault = defaults & 4;
        db7 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int copyDefault = defaults & 8;
        fe4 resolvedCopy;
        if (copyDefault != 0) {
            dirty |= 0xc00;
            resolvedCopy = onCopy;
        } else {
            resolvedCopy = onCopy;
            dirty |= composer.h(onCopy) ? 2048 : 1024;
        }
        int clickLabelDefault = defaults & 0x10;
        String resolvedClickLabel;
        if (clickLabelDefault != 0) {
            dirty |= 0x6000;
            resolvedClickLabel = onClickLabel;
        } else {
            resolvedClickLabel = onClickLabel;
            dirty |= composer.f(onClickLabel) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the lower bits of the five slots (2, 16, 128, 1024, 8192), which
        // sum to 9362.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            ab7 companion = ab7.s;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            if (copyDefault != 0) {
                resolvedCopy = null;
            }
            if (clickLabelDefault != 0) {
                resolvedClickLabel = null;
            }
            // The ai6.C call, built from a 48-unit f5a.g modifier, resolvedClickLabel and
            // resolvedCopy, is appended only when a copy callback exists; otherwise companion is
            // appended. The click setup therefore exists only when there is something to copy.
            db7 clickable = ((db7) f5a.d(resolvedModifier, 1.0F))
                    .B(resolvedCopy != null
                    ? ai6.C(f5a.g(companion, 48.0F, Float.NaN), false, resolvedClickLabel, new l99(0),
                    resolvedCopy, 9)
                    : companion);
            // The SemanticsLambda for hr9.b is kept with no key, so one instance is created on the
            // first pass and reused on every later one.
            Object remembered = composer.O();
            if (remembered == bc2.a) {
                remembered = new SemanticsLambda((byte) 24);
                composer.k0(remembered);
            }
            db7 rowModifier = rga.a0(hr9.b(clickable, true, (he4) remembered), 16.0F, 8.0F);
            eg0 verticalAlignment = xy8.r0;
            ua9 rowPolicy = sa9.a(dj.b, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            a88 localMap = composer.l();
            db7 materialized = lu0.C(composer, rowModifier);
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
            cy8.k(setPolicy, composer, rowPolicy);
            w92 setLocals = xy8.C0;
            cy8.k(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            w92 setKeyHash = xy8.E0;
            cy8.k(setKeyHash, composer, keyHashValue);
            cy8.j(composer);
            w92 setModifier = xy8.B0;
            cy8.k(setModifier, composer, materialized);
            ki3 typography = fgb.a;
            wza labelStyle = ((dgb) composer.j(typography)).k;
            ki3 colorScheme = i52.a;
            long secondaryColor = ((g52) composer.j(colorScheme)).s;
            // Label and value share the width left after the two 12-unit spacers and the 18-unit
            // icon box in a 0.38 to 0.62 ratio. Both constants are positive and below
            // Float.MAX_VALUE, so hr5 receives them as written. j95.a is reached only if a weight
            // is edited to zero, a negative value or NaN, since !(NaN > 0.0) is true.
            float labelWeight = 0.38F;
            if (!(0.38F > 0.0)) {
                j95.a("invalid weight; must be greater than zero");
            }
            yya.b(label, new hr5(0.38F > Float.MAX_VALUE ? Float.MAX_VALUE : labelWeight, true), secondaryColor, null, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe, 0, 131064);
            nv8.a(composer, f5a.n(companion, 12.0F));
            wza valueStyle = ((dgb) composer.j(typography)).k;
            float valueWeight = 0.62F;
            if (!(0.62F > 0.0)) {
                j95.a("invalid weight; must be greater than zero");
            }
            // value's slot (16/32) shifts down 3 to the first slot of yya.b; the label above
            // passes its slot as dirty & 0xe directly.
            yya.b(value, new hr5(0.62F > Float.MAX_VALUE ? Float.MAX_VALUE : valueWeight, true), 0L, null, 0L, null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, dirty >> 3 & 0xe, 0, 131068);
            nv8.a(composer, f5a.n(companion, 12.0F));
            // The 18-unit box is laid out whether or not onCopy exists, and only its content
            // depends on it, so the value column keeps the same width in rows with and without the
            // copy icon.
            db7 iconBox = f5a.j(companion, 18.0F);
            ri6 boxPolicy = wu0.c(xy8.Y, false);
            int boxKeyHash = Long.hashCode(composer.T);
            a88 boxLocals = composer.l();
            db7 boxModifier = lu0.C(composer, iconBox);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            cy8.k(setPolicy, composer, boxPolicy);
            cy8.k(setLocals, composer, boxLocals);
            Utils.z(boxKeyHash, composer, setKeyHash, composer);
            cy8.k(setModifier, composer, boxModifier);
            if (resolvedCopy != null) {
                composer.a0(-918197844);
                ww4.a(getContentCopyIcon(), null, null, ((g52) composer.j(colorScheme)).s, composer, 48, 4);
                composer.p(false);
            } else {
                composer.a0(-917885519);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            // Stores the resolved modifier, callback and label on the drawn path and the raw
            // arguments on the skipped one, together with the original defaults.
            scope.d = new LoraSettingRowRecompose(label, value, resolvedModifier, resolvedCopy, resolvedClickLabel, changed,
                    defaults);
        }
    }

    /** The upper bitCount bits of value (Kotlin's takeUpperBits, which its platform random's nextBits runs); 0 for none. */
    public static int shiftAndMask(int value, int bitCount) {
        // Worked numbers: value 0xF0000000 with bitCount 4 gives 0xF0000000 >>> 28 = 15 and mask
        // -4 >> 31 = -1, so 15. With bitCount 0 the shift distance 32 is reduced by Java to 0 and
        // leaves value whole, but -0 >> 31 = 0 clears it to 0. bitCount 32 returns value unchanged
        // (shift 0, mask -1).
        return (value >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    /** The decimal int in text, or null when it holds none (Kotlin's toIntOrNull). */
    public static Integer parseIntOrNull(String text) {
        // No trimming is done and out-of-range numbers are not clamped: " 5" and "2147483648" both
        // give null, while "-2147483648" gives Integer.MIN_VALUE.
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
