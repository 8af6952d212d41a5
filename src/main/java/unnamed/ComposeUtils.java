/*
 * Compose screens and helpers for message search, the about page and backup and restore, plus
 * comparison helpers, a path normalizer, an atomic file writer, lazily built vector icons and
 * static lookup tables. Route-level functions (SearchRoute, BackupSection, CopyableInfoRow) obtain
 * a view model or build info, collect state, remember callbacks keyed on the objects they capture,
 * and pass plain values down to stateless content functions that lay out a scaffold and its cards,
 * rows and dialogs. The composable functions pack per-argument change flags into an int mask, skip
 * their body when each flag reads unchanged, and register a restart handler built from their
 * original arguments. Remembered values are read by position, so the order of rememberedValue
 * calls inside each branch has to stay the same between compositions. The icon caches and tables
 * are static fields shared by all callers.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.format.DateUtils;
import android.view.ViewConfiguration;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.valtalio.knit.R;
import app.valtalio.knit.crash.CrashEnvironment;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InterruptedIOException;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlin.reflect.KFunction;

/**
 * Abstract with only static members, so it is used through the class name; no instance is needed
 * to reach any of its fields or functions.
 */
public abstract class ComposeUtils {
    // R8 merged media3's MPEG audio header tables here (Mp3FrameHeader reads them): the MIME type by layer (I, II,
    // III), the MPEG-1 sample rates, and the bit rates by bitrate index 1..14 (ISO/IEC 11172-3, 13818-3): MPEG-1
    // layer I, MPEG-2 layer I, MPEG-1 layer II, MPEG-1 layer III, and MPEG-2 layers II and III.
    public static final String[] audioMimeTypes = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /**
     * Same contents, in the same order, as MPEG_SAMPLE_RATES assigned in the static block, and
     * audioMimeTypes likewise matches MPEG_MIME_TYPES; each pair is two separate arrays, so
     * writing an element of one leaves the other unchanged.
     */
    public static final int[] mpegSampleRates = {44100, 48000, 32000};
    /**
     * Each of the five bitrate tables here holds 14 ascending entries and equals, element for
     * element, MPEG1_LAYER1, MPEG2_LAYER1, MPEG1_LAYER2, MPEG1_LAYER3 and MPEG2_LAYER23_BITRATES
     * filled in the static block, in that order.
     */
    public static final int[] bitrateTableA = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000,
            320000, 352000, 384000, 416000, 448000};
    public static final int[] bitrateTableB = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000,
            160000, 176000, 192000, 224000, 256000};
    public static final int[] bitrateTableC = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000,
            192000, 224000, 256000, 320000, 384000};
    public static final int[] bitrateTableD = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            160000, 192000, 224000, 256000, 320000};
    public static final int[] bitrateTableE = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000,
            112000, 128000, 144000, 160000};

    // Compose's mutableIntStateOf, as TextHolder calls it
    public static IntState wrapInt(int value) {
        // Plain pass-through: returns whatever ComposeHelpers.wrapInt gives for the value and
        // keeps no state of its own.
        return ComposeHelpers.wrapInt(value);
    }
    // Composable singletons of the relay detail screen (RelayComposeHelpers): the move button's label and the titles
    // and texts of its dialogs, one string each. Declared nowhere in the first commit (guesses from the dialogs: the
    // pending value's dialog is the room leave, whose confirm is relay_commons_leave_confirm; the fetch and refresh
    // dialogs are named by their texts, RelayContentLambda 5 and 6).
    public static final ComposableLambda2 moveHereLabel = new ComposableLambda2(-1306547093, new ActionLabelContent((byte) 1), false);
    public static final ComposableLambda2 pendingDialogTitle = new ComposableLambda2(1541306452, dialogText(R.string.relays_commons_leave), false);
    public static final ComposableLambda2 pendingDialogText = new ComposableLambda2(-1170207051, dialogText(R.string.relays_commons_leave_body), false);
    public static final ComposableLambda2 fetchDialogTitle = new ComposableLambda2(412093014, dialogText(R.string.relays_move_here), false);
    public static final ComposableLambda2 refreshDialogTitle = new ComposableLambda2(-2092465211, dialogText(R.string.relays_detail_remove), false);
    /**
     * Null until getCallReceivedIcon first builds the icon; from then on it holds that instance.
     * checkIcon and cloudOffIcon follow the same rule with their own getters.
     */
    public static ImageVector callReceivedIcon;
    public static ImageVector checkIcon;
    public static ImageVector cloudOffIcon;
    /**
     * Assigned once in the static block below and never reassigned; the arrays themselves stay
     * writable, so code that changes an element changes it for every reader.
     */
    public static final int[] MODE_CHANNEL_COUNTS;
    public static final int[] SPARSE_SAMPLE_RATES;
    public static final int[] RATE_STEPS;
    public static final int[] DTS_HD_SAMPLE_RATES;
    public static final int[] WIDTHS_5_TO_12;
    public static final int[] WIDTHS_6_TO_15;
    public static final int[] WIDTHS_2_TO_8;
    public static final int[] WIDTHS_9_TO_16;
    public static final int[] WIDTHS_5_TO_12_SECOND;
    public static final int[] POWERS_OF_TEN;
    public static final int[] NON_MULTIPLES_OF_THREE_TO_14;
    public static final int[] MULTIPLES_OF_THREE_TO_6;
    public static final int[] NON_MULTIPLES_OF_THREE_TO_8;
    public static final String[] MPEG_MIME_TYPES;
    public static final int[] MPEG_SAMPLE_RATES;
    public static final int[] MPEG1_LAYER1_BITRATES;
    public static final int[] MPEG2_LAYER1_BITRATES;
    public static final int[] MPEG1_LAYER2_BITRATES;
    public static final int[] MPEG1_LAYER3_BITRATES;
    public static final int[] MPEG2_LAYER23_BITRATES;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final Object durationLock;
    /**
     * Not final, unlike the lock above, so the 24-character buffer set in the static block can be
     * replaced by another array at run time.
     */
    public static char[] durationBuffer;

    static {
        // 16 entries in nondecreasing order from 1 to 8, so any index from 0 to 15 is in range.
        MODE_CHANNEL_COUNTS = new int[]{1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
        // 16 entries in four blocks of four; indices 0, 4, 5, 9, 10, 14 and 15 hold -1 instead of
        // a rate, so a reader has to treat a negative result as no value.
        SPARSE_SAMPLE_RATES = new int[]{-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000,
                -1, -1};
        // 29 ascending entries; valid indices run from 0 to 28.
        RATE_STEPS = new int[]{64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920,
                2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};
        // 16 entries, not sorted: five doublings from 8000, five from 22050 and six from 12000, so
        // a value has to be found by index and not by binary search.
        DTS_HD_SAMPLE_RATES = new int[]{8000, 16000, 32000, 64000, 128000, 22050, 44100, 88200, 176400, 352800, 12000,
                24000, 48000, 96000, 192000, 384000};
        // Holds the same four values as WIDTHS_5_TO_12_SECOND below; the two are separate arrays.
        WIDTHS_5_TO_12 = new int[]{5, 8, 10, 12};
        WIDTHS_6_TO_15 = new int[]{6, 9, 12, 15};
        WIDTHS_2_TO_8 = new int[]{2, 4, 6, 8};
        WIDTHS_9_TO_16 = new int[]{9, 11, 13, 16};
        WIDTHS_5_TO_12_SECOND = new int[]{5, 8, 10, 12};
        // 10^0 through 10^9, the largest power of ten an int can hold, since 10^10 = 10000000000
        // exceeds 2147483647.
        POWERS_OF_TEN = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
        // The numbers 1 to 14 that are not multiples of three; the next two arrays split 1 to 8
        // the same way, multiples (3, 6) and non-multiples (1, 2, 4, 5, 7, 8).
        NON_MULTIPLES_OF_THREE_TO_14 = new int[]{1, 2, 4, 5, 7, 8, 10, 11, 13, 14};
        MULTIPLES_OF_THREE_TO_6 = new int[]{3, 6};
        NON_MULTIPLES_OF_THREE_TO_8 = new int[]{1, 2, 4, 5, 7, 8};
        // These five arrays repeat, value for value, the public tables declared at the top of the
        // class.
        MPEG_MIME_TYPES = new String[]{"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
        MPEG_SAMPLE_RATES = new int[]{44100, 48000, 32000};
        MPEG1_LAYER1_BITRATES = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000,
                352000, 384000, 416000, 448000};
        MPEG2_LAYER1_BITRATES = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000,
                176000, 192000, 224000, 256000};
        MPEG1_LAYER2_BITRATES = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000,
                224000, 256000, 320000, 384000};
        MPEG1_LAYER3_BITRATES = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000,
                192000, 224000, 256000, 320000};
        MPEG2_LAYER23_BITRATES = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000,
                128000, 144000, 160000};
        // A shared zero-length array: having no elements, it can be handed to any caller without
        // copying.
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        // A dedicated lock object, distinct from every other field, so synchronizing on it does
        // not interfere with locks taken on the class or on the reassignable buffer.
        durationLock = new Object();
        durationBuffer = new char[24];
    }

    public static final void SearchRoute(Clock onBack, Logger2 onChatSelected, BinaryFunction onMessageSelected,
            String initialQuery, MessageSearchViewModel viewModel, Composer composer, int changed) {
        // getClass() serves as a null check: a null callback throws NullPointerException here,
        // before any composition group is opened.
        onBack.getClass();
        onChatSelected.getClass();
        onMessageSelected.getClass();
        // Opens the restart group that endRestartGroup closes at the end; the numeric argument is
        // this call site's group key.
        composer.startRestartGroup(-690828411);
        // Packs one 3-bit slot per argument starting at bit 1: slot n reads 4 << 3n when the
        // composer saw a change and 2 << 3n when not, so onBack gives 4 or 2, onChatSelected 32 or
        // 16, onMessageSelected 256 or 128 and initialQuery 2048 or 1024. The viewModel slot (bits
        // 13 to 15) is always 0x2000, the unchanged value, so that argument alone never counts as
        // a change.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2)
                | (composer.changedInstance(onChatSelected) ? 32 : 16)
                | (composer.changedInstance(onMessageSelected) ? 256 : 128)
                | (composer.changed(initialQuery) ? 2048 : 1024) | 0x2000;
        boolean hasScope = false;
        MessageSearchViewModel resolvedViewModel;
        // 0x2493 keeps bit 0 and the low bit of each of the five slots. With every slot unchanged
        // dirty is 2 + 16 + 128 + 1024 + 8192 = 9362, the test is false and the body may be
        // skipped; if onBack changed, slot 0 holds 4, the masked value is 9360 and the body runs.
        // Bit 0 set by the caller also makes the values differ.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Default-argument section: either the passed viewModel is kept or one is resolved,
            // and endDefaults closes the section on both paths.
            composer.startDefaults();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            int defaultsDirty;
            // Bit 0 of changed set while the composer's defaults are still valid means the
            // caller's viewModel is reused and the defaults group is skipped instead of resolving
            // a new one.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing bits 13 to 15 drops the viewModel slot in both branches, so nothing
                // from it reaches the masks forwarded to SearchResultsContent.
                defaultsDirty = dirty & ~0xe000;
                resolvedViewModel = viewModel;
            } else {
                // Bits 10 to 12 are initialQuery's slot; they equal 2048 only when the query was
                // reported changed, and then the parameters holder is rebuilt.
                int queryChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object rememberedParameters = composer.rememberedValue();
                if (queryChanged != 0 || rememberedParameters == empty) {
                    // The holder carries initialQuery into view model creation; because it is
                    // remembered, a recomposition with the same query reuses the same holder.
                    rememberedParameters = new ValueSupplier(initialQuery, (byte) 5);
                    composer.updateRememberedValue(rememberedParameters);
                }
                Clock parameters = (Clock) rememberedParameters;
                ViewModelOwner owner = SessionKeys.getSession(composer);
                // Without a ViewModelStoreOwner in the composition there is no store to look the
                // view model up in; illegalState is called with that message and the function
                // returns.
                if (owner == null) {
                    Logger3.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Creation extras come from the owner and the Koin scope from the composition;
                // with the remembered parameters they let resolve find or build the
                // MessageSearchViewModel in the owner's store.
                CreationExtras extras = ComposeSupport.defaultExtras(owner);
                org.koin.core.scope.Scope scope = ScopeLocals.current(composer);
                resolvedViewModel = (MessageSearchViewModel) ViewModelProviderHelper.resolve(
                        Debug.kotlinClass(MessageSearchViewModel.class), owner.viewModelStore(), extras, scope, parameters);
                defaultsDirty = dirty & ~0xe000;
            }
            composer.endDefaults();
            // Both flows are collected as state, so a new value on uiState or query recomposes
            // this function with the latest value.
            FloatState uiState = FlowStates.collectAsState(resolvedViewModel.uiState, composer);
            FloatState query = FlowStates.collectAsState(resolvedViewModel.query, composer);
            // The current time is held as state too; its value is passed down as nowMillis for the
            // relative times of the results.
            FloatState now = TimeStates.currentTimeMillis(composer);
            // Remembered once: autoFocus is true only when the query is empty on the first
            // composition. Later typing does not change it, so a route opened empty stays true
            // after the query becomes "abc", and a route opened with a saved query stays false.
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = ((String) query.getValue()).length() == 0;
                composer.updateRememberedValue(rememberedFocus);
            }
            boolean autoFocus = (Boolean) rememberedFocus;
            SearchUiState state = (SearchUiState) uiState.getValue();
            String queryValue = (String) query.getValue();
            long nowMillis = ((Number) now.getValue()).longValue();
            // hasScope starts false and becomes true only when the view model has a scope filter;
            // it is passed to SearchResultsContent and on to the top bar and body.
            if (resolvedViewModel.scopeFilter != null) {
                hasScope = true;
            }
            // The setQuery function reference is rebuilt only when the view model instance
            // changes, so recompositions keep handing the same callback object to children and
            // their changedInstance checks stay false.
            boolean setQueryChanged = composer.changedInstance(resolvedViewModel);
            Object rememberedSetQuery = composer.rememberedValue();
            if (setQueryChanged || rememberedSetQuery == empty) {
                SessionActionDispatcher reference = new SessionActionDispatcher(1, resolvedViewModel,
                        MessageSearchViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V", 0, (byte) 25);
                composer.updateRememberedValue(reference);
                rememberedSetQuery = reference;
            }
            KFunction setQuery = (KFunction) rememberedSetQuery;
            // Same keying for the clear reference: a new instance is created only on first
            // composition or for a new view model.
            boolean clearChanged = composer.changedInstance(resolvedViewModel);
            Object rememberedClear = composer.rememberedValue();
            if (clearChanged || rememberedClear == empty) {
                SearchClearReference reference = new SearchClearReference(0, resolvedViewModel, MessageSearchViewModel.class,
                        "clear", "clear()V", 0, (byte) 6);
                composer.updateRememberedValue(reference);
                rememberedClear = reference;
            }
            KFunction clear = (KFunction) rememberedClear;
            Logger2 onQueryChange = (Logger2) setQuery;
            Clock onClear = (Clock) clear;
            // Moves slots into SearchResultsContent's layout: shifting by 15 takes onChatSelected
            // from bits 4 to 6 to bits 19 to 21 (0x380000) and onMessageSelected from bits 7 to 9
            // to bits 22 to 24 (0x1c00000); shifting by 24 takes onBack from bits 1 to 3 to bits
            // 25 to 27 (0xe000000). 0xc00 fills autoFocus's slot so the callee neither compares it
            // nor counts it as changed.
            int shifted = defaultsDirty << 15;
            // defaults is 0, so hasScope is used as computed here and not replaced by its default.
            SearchResultsContent(state, queryValue, nowMillis, autoFocus, onQueryChange, onClear, onChatSelected,
                    onMessageSelected, onBack, hasScope, composer,
                    0xc00 | 0x380000 & shifted | shifted & 0x1c00000 | defaultsDirty << 24 & 0xe000000, 0);
        } else {
            // Skip path: nothing is recomposed, and the passed viewModel is kept so the restart
            // handler below has a value to pass on.
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        // A non-null relay means this group can be restarted; the handler keeps the original
        // arguments and the caller's changed flags, not the computed dirty mask, so a restart
        // begins from the same flags the caller gave.
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new ComposableSetter(onBack, onChatSelected, onMessageSelected, initialQuery,
                    resolvedViewModel, changed);
        }
    }

    public static final void SearchResultsContent(SearchUiState state, String query, long nowMillis, boolean autoFocus,
            Logger2 onQueryChange, Clock onClear, Logger2 onChatSelected, BinaryFunction onMessageSelected,
            Clock onBack, boolean hasScope, Composer composer, int changed, int defaults) {
        // Null checks for every object argument; a null throws before the restart group is opened.
        state.getClass();
        query.getClass();
        onQueryChange.getClass();
        onClear.getClass();
        onChatSelected.getClass();
        onMessageSelected.getClass();
        onBack.getClass();
        composer.startRestartGroup(2053522238);
        int dirty;
        // Slot 0 is compared here only when the caller left bits 1 and 2 at zero. Bit 3 (8) then
        // picks identity comparison through changedInstance instead of equality through changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each following slot is checked the same way: only when the caller passed zero in it;
        // otherwise the caller's bits are kept as they are.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(query) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(nowMillis) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(autoFocus) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClear) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onChatSelected) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onMessageSelected) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onBack) ? 67108864 : 33554432;
        }
        // Bit 9 of defaults (0x200) stands for an omitted hasScope: its slot is filled with
        // 0x30000000 so it is never compared, and the body forces hasScope to false. With defaults
        // = 0x200, a passed true is replaced by false.
        int hasScopeDefault = defaults & 0x200;
        if (hasScopeDefault != 0) {
            dirty |= 0x30000000;
        } else if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedBoolean(hasScope) ? 536870912 : 268435456;
        }
        // 0x12492493 covers bit 0 and the low bit of ten slots; 306783378 (0x12492492) is the
        // all-unchanged pattern, so the body runs when any argument changed or bit 0 is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            if (hasScopeDefault != 0) {
                hasScope = false;
            }
            // The scaffold is tagged screen_search; its top bar gets the query, hasScope,
            // autoFocus and the query, clear and back callbacks, and its body gets the query,
            // hasScope, state, time and both selection callbacks. Both lambdas go through
            // rememberLambda with fixed keys.
            Ranges.scaffold(ComposeKt.testTag(EmptyModifier.INSTANCE, "screen_search"),
                    Layouts.rememberLambda(881859578,
                            new SearchTopBarContent(query, hasScope, autoFocus, onQueryChange, onClear, onBack), composer),
                    null, null, null, 0, 0L, 0L, null,
                    Layouts.rememberLambda(312347727,
                            new SearchBodyContent(query, hasScope, state, nowMillis, onChatSelected, onMessageSelected),
                            composer),
                    composer, 805306422, 508);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            // The handler keeps defaults as well, so a restart applies the same hasScope default
            // as this call.
            relay.handler = new SearchResultsRestart(state, query, nowMillis, autoFocus, onQueryChange, onClear,
                    onChatSelected, onMessageSelected, onBack, hasScope, changed, defaults);
        }
    }

    /** A dialog's title or text: the string resource as text. */
    static kotlin.jvm.functions.Function2 dialogText(int res) {
        // Each call builds a new lambda capturing only res; it ignores the changed flags, draws
        // the resolved string with every other text option left at its default, and returns the
        // Unit marker.
        return (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            PanelBuilder.text(StringResources.stringResource(res, composer), null, 0L, null, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return UnitMarker.INSTANCE;
        };
    }

    public static final void SettingsSection(String title, String body, ComposableLambda2 content, Composer composer,
            int changed) {
        composer.startRestartGroup(-2118608857);
        // Only title and body are compared; content has no comparison, so its slot (bits 7 to 9)
        // comes solely from the caller's changed value.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(body) ? 32 : 16);
        // 0x93 covers bit 0 and the low bits of three slots, 146 = 2 + 16 + 128. Since content's
        // bit 7 can only come from the caller, the body is skipped only when the caller marked
        // content, as BackupCard and RestoreSection do by passing 384 (0x180), and title and body
        // are both unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The card's content lambda captures title, body and content, so all three reach the
            // card even though only two were compared.
            MaterialParts.card(null, Layouts.rememberLambda(-1559389784, new SectionContent(title, body, content, (byte) 2),
                    composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new PairRestart(title, body, content, changed, (byte) 6);
        }
    }

    public static final void StatusBanner(ConversationKind kind, String key, String name, String photo, List members,
            Composer composer, int changed) {
        composer.startRestartGroup(390615370);
        // kind is compared through changedInt on its ordinal rather than as an object; the five
        // slots follow argument order.
        int dirty = changed | (composer.changedInt(kind.ordinal()) ? 4 : 2) | (composer.changed(key) ? 32 : 16)
                | (composer.changed(name) ? 256 : 128) | (composer.changed(photo) ? 2048 : 1024)
                | (composer.changed(members) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            int ordinal = kind.ordinal();
            // Ordinals 0, 3 and 4 show the placeholder, 1 a group avatar and 2 a person avatar.
            // Any other ordinal throws, so a new ConversationKind constant needs a branch here.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    composer.startReplaceGroup(1719227043);
                    // Maps this function's slots onto groupAvatar's arguments: name moves from
                    // slot 2 to slot 0 (dirty >> 6 & 0xe), key stays in slot 1 (dirty & 0x70),
                    // members moves from slot 4 to slot 2 (dirty >> 6 & 0x380), and 0xc00 fixes
                    // the 44.0F size in slot 3.
                    int shifted = dirty >> 6;
                    Avatars.groupAvatar(name, key, members, 44.0F, null, null, null, null, null, composer,
                            shifted & 0xe | 0xc00 | dirty & 0x70 | shifted & 0x380, 496);
                    composer.endGroup(false);
                } else if (ordinal == 2) {
                    composer.startReplaceGroup(1719232764);
                    // For personAvatar, name moves from slot 2 to slot 0 and photo from slot 3 to
                    // slot 1 (both by >> 6), while key moves from slot 1 to slot 2 (<< 3); 0xc00
                    // again covers the size.
                    int shifted = dirty >> 6;
                    UiSupport.personAvatar(name, photo, key, 44.0F, null, null, null, null, null, false, composer,
                            shifted & 0xe | 0xc00 | shifted & 0x70 | dirty << 3 & 0x380, 1008);
                    composer.endGroup(false);
                } else {
                    if (ordinal != 3 && ordinal != 4) {
                        throw ComposeInternals.unexpectedBranch(composer, 1719222168, false);
                    }
                    // Uses the same group key as the ordinal 0 branch, so moving between ordinals
                    // 0, 3 and 4 keeps the same placeholder group.
                    composer.startReplaceGroup(1719225089);
                    Placeholders.placeholderAvatar(44.0F, null, composer, 6);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(1719225089);
                Placeholders.placeholderAvatar(44.0F, null, composer, 6);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new ComposableSetter(kind, key, name, photo, members, changed);
        }
    }

    /**
     * Returns -1, 0 or 1 by plain signed comparison, so compareInts(-5, 3) is -1; no subtraction
     * is done, so values near Integer.MIN_VALUE and MAX_VALUE cannot overflow.
     */
    public static int compareInts(int a, int b) {
        if (a == b) {
            return 0;
        }
        if (a > b) {
            return 1;
        }
        return -1;
    }

    /**
     * Nulls sort first: (null, x) gives -1 and (x, null) gives 1, and the identity check returns 0
     * for two nulls. Otherwise compareTo decides and its result is reduced to -1, 0 or 1, so a
     * compareTo returning 42 becomes 1; mismatched types can make compareTo throw
     * ClassCastException.
     */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        int result = a.compareTo(b);
        if (result == 0) {
            return 0;
        }
        if (result > 0) {
            return 1;
        }
        return -1;
    }

    /**
     * Compares as unsigned 32-bit values by widening each to long with the top 32 bits cleared: -1
     * becomes 4294967295, so compareUnsignedInts(-1, 1) returns 1 where a signed comparison gives
     * -1.
     */
    public static int compareUnsignedInts(int a, int b) {
        if (a == b) {
            return 0;
        }
        if ((a & 0xffffffffL) > (b & 0xffffffffL)) {
            return 1;
        }
        return -1;
    }

    /**
     * Returns the chain with one focus requester element appended after the existing modifiers;
     * SearchBar uses it to tie its remembered FocusRequester to the search field.
     */
    public static final Density withInteractionSource(Density modifier, FocusRequester focusRequester) {
        return modifier.then(new FocusRequesterElement(focusRequester));
    }

    public static final String formatDateTime(long timeMillis, Composer composer) {
        // The Context comes from the composition's local, so the text follows that context's
        // locale. Flags 21 = FORMAT_SHOW_TIME (1) + FORMAT_SHOW_YEAR (4) + FORMAT_SHOW_DATE (16).
        String result = DateUtils.formatDateTime((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT), timeMillis, 21);
        result.getClass();
        return result;
    }

    /**
     * Writes into valueBuilder: values below 10 get a leading '0', so 7 becomes "07" and 12 stays
     * "12"; values of 100 or more keep all their digits, and negatives also get the '0' since they
     * are below 10, so -3 becomes "0-3".
     */
    public static final void appendTwoDigits(StringBuilder builder, StringBuilder valueBuilder, int value) {
        if (value < 10) {
            valueBuilder.append('0');
        }
        valueBuilder.append(value);
    }

    /**
     * Lazy cache: the first call builds the icon and stores it in callReceivedIcon; later calls
     * return that instance without rebuilding.
     */
    public static final ImageVector getCallReceivedIcon() {
        ImageVector cached = ComposeUtils.callReceivedIcon;
        if (cached != null) {
            return cached;
        }
        // A 24 by 24 size on a 24 by 24 viewport, so path coordinates are in icon units.
        ImageVectorBuilder2 builder = new ImageVectorBuilder2("AutoMirrored.Filled.CallReceived", 24.0F, 24.0F, 24.0F,
                24.0F, 0L, 0, true, 96);
        int defaultIndex = Indices.DEFAULT_INDEX;
        SolidBrush brush = new SolidBrush(ColorValues.BLACK);
        PathBuilder path = new PathBuilder();
        // One closed outline: a diagonal shaft from (20, 5.41) down to (7, 15.59), then an
        // L-shaped head whose outer corner lands at (5, 19) after the relative moves of 10 down
        // and 10 right, and a bar back to (8.41, 17) before closing.
        path.moveTo(20.0F, 5.41F);
        path.lineTo(18.59F, 4.0F);
        path.lineTo(7.0F, 15.59F);
        path.verticalLineTo(9.0F);
        path.horizontalLineTo(5.0F);
        path.verticalLineToRelative(10.0F);
        path.horizontalLineToRelative(10.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineTo(8.41F);
        path.close();
        ImageVectorBuilder2.addPath(builder, path.commands, brush);
        return ComposeUtils.callReceivedIcon = builder.build();
    }

    /**
     * Cached like the other icons, but the path is given as a ready list of segment objects
     * instead of going through a PathBuilder.
     */
    public static final ImageVector getCheckIcon() {
        ImageVector cached = ComposeUtils.checkIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder2 builder = new ImageVectorBuilder2("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                96);
        int defaultIndex = Indices.DEFAULT_INDEX;
        SolidBrush brush = new SolidBrush(ColorValues.BLACK);
        ArrayList segments = new ArrayList<>(32);
        // Absolute and relative segments mix: the relative ones land at (3.41, 13.41) and (19.59,
        // 5.59), so the outline is a check mark whose lowest point is (9, 19).
        segments.add(new MoveTo(9.0F, 16.17F));
        segments.add(new LineTo(4.83F, 12.0F));
        segments.add(new RelativeLineTo(-1.42F, 1.41F));
        segments.add(new LineTo(9.0F, 19.0F));
        segments.add(new LineTo(21.0F, 7.0F));
        segments.add(new RelativeLineTo(-1.41F, -1.41F));
        segments.add(CloseSegment.INSTANCE);
        ImageVectorBuilder2.addPath(builder, segments, brush);
        return ComposeUtils.checkIcon = builder.build();
    }

    /**
     * Same lazy cache as the other getters, stored in cloudOffIcon.
     */
    public static final ImageVector getCloudOffIcon() {
        ImageVector cached = ComposeUtils.cloudOffIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder2 builder = new ImageVectorBuilder2("Outlined.CloudOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                false, 96);
        int defaultIndex = Indices.DEFAULT_INDEX;
        SolidBrush brush = new SolidBrush(ColorValues.BLACK);
        // Three closed subpaths: the first outlines the right side of a cloud from (24, 15); the
        // second starts at (4.41, 3.86), takes in the left part of the cloud and runs the diagonal
        // out to (21.14, 20.59); the third, from (6, 18), traces the inner edge of that left part.
        PathBuilder path = ComposeInternals.pathMovedTo(24.0F, 15.0F);
        path.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
        path.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
        path.curveToRelative(-1.33F, 0.0F, -2.57F, 0.36F, -3.65F, 0.97F);
        path.lineToRelative(1.49F, 1.49F);
        path.curveTo(10.51F, 6.17F, 11.23F, 6.0F, 12.0F, 6.0F);
        path.curveToRelative(3.04F, 0.0F, 5.5F, 2.46F, 5.5F, 5.5F);
        path.verticalLineToRelative(0.5F);
        path.horizontalLineTo(19.0F);
        path.curveToRelative(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
        path.curveToRelative(0.0F, 0.99F, -0.48F, 1.85F, -1.21F, 2.4F);
        path.lineToRelative(1.41F, 1.41F);
        path.curveToRelative(1.09F, -0.92F, 1.8F, -2.27F, 1.8F, -3.81F);
        path.close();
        path.moveTo(4.41F, 3.86F);
        path.lineTo(3.0F, 5.27F);
        path.lineToRelative(2.77F, 2.77F);
        path.horizontalLineToRelative(-0.42F);
        path.curveTo(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
        path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
        path.horizontalLineToRelative(11.73F);
        path.lineToRelative(2.0F, 2.0F);
        path.lineToRelative(1.41F, -1.41F);
        path.lineTo(4.41F, 3.86F);
        path.close();
        path.moveTo(6.0F, 18.0F);
        path.curveToRelative(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
        path.reflectiveCurveToRelative(1.79F, -4.0F, 4.0F, -4.0F);
        path.horizontalLineToRelative(1.73F);
        path.lineToRelative(8.0F, 8.0F);
        path.horizontalLineTo(6.0F);
        path.close();
        ImageVectorBuilder2.addPath(builder, path.commands, brush);
        return ComposeUtils.cloudOffIcon = builder.build();
    }

    public static final void CopyableInfoRow(Clock onBack, Clock onOpenLicenses, Logger2 onOpenLicense,
            Composer composer, int changed) {
        onBack.getClass();
        onOpenLicenses.getClass();
        onOpenLicense.getClass();
        composer.startRestartGroup(1505390533);
        // Every argument is compared unconditionally; there are three slots, so the skip test uses
        // 0x93 and 146.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2)
                | (composer.changedInstance(onOpenLicenses) ? 32 : 16)
                | (composer.changedInstance(onOpenLicense) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object rememberedInfo = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // Build info is gathered once, on the first composition at this position, and never
            // refreshed. The version, install source and enabled flag names are fixed from then
            // on.
            if (rememberedInfo == empty) {
                List flags = FeatureFlags.planeFeatures;
                context.getClass();
                // The environment and install source are read inside the remember block, so they
                // are queried once and not again on recomposition.
                CrashEnvironment version = BaseNode.collectCrashEnvironment();
                InstallSource device = InstallSources.sourceOf(InstallSources.lookup(context));
                Iterable allFlags = FeatureFlags.planeFeatures;
                allFlags.getClass();
                ArrayList enabled = new ArrayList<>();
                // Keeps flags whose second element is true; each flag is a pair, and a null second
                // element would throw NullPointerException on unboxing.
                for (Object flag : allFlags) {
                    if ((Boolean) ((Pair2) flag).second) {
                        enabled.add(flag);
                    }
                }
                // The enabled flags' first elements become the names list, in the order the flags
                // are declared.
                ArrayList enabledNames = new ArrayList<>(Collections2.collectionSizeOrDefault(enabled, 10));
                int size = enabled.size();
                int index = 0;
                while (index < size) {
                    Object flag = enabled.get(index);
                    index++;
                    enabledNames.add((String) ((Pair2) flag).first);
                }
                Set emptySet = EmptySets.EMPTY;
                AboutBuildInfo info = new AboutBuildInfo(version, device, null, enabledNames, 2027519L);
                composer.updateRememberedValue(info);
                rememberedInfo = info;
            }
            AboutBuildInfo buildInfo = (AboutBuildInfo) rememberedInfo;
            // The clipboard handle is read from the composition on every pass; only the scope, the
            // host and the actions are remembered.
            ClipboardHandle clipboard = (ClipboardHandle) composer.consume(UiLocals.CLIPBOARD);
            Object rememberedScope = composer.rememberedValue();
            // The coroutine scope is remembered so the copy action keeps using the same scope
            // across recompositions.
            if (rememberedScope == empty) {
                rememberedScope = ComposeKt.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Object rememberedHost = composer.rememberedValue();
            // Reads the next remembered slot; on first composition HostStates.remember supplies
            // the host, afterwards the stored one is reused.
            MutexedRequestRunner snackbarHost = (MutexedRequestRunner) (rememberedHost == empty
                    ? HostStates.remember(composer) : rememberedHost);
            String copiedMessage = StringResources.stringResource(app.valtalio.knit.R.string.action_copied, composer);
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedOpen = composer.rememberedValue();
            // The URL opener captures the context, so it is rebuilt when the context instance
            // changes.
            if (contextChanged || rememberedOpen == empty) {
                rememberedOpen = new ContextAction(context, (byte) 0);
                composer.updateRememberedValue(rememberedOpen);
            }
            Logger2 onOpenUrl = (Logger2) rememberedOpen;
            // The copy action captures scope, clipboard, build info, host and message; it is
            // rebuilt when the scope, clipboard or build info instance, or the message text,
            // changes.
            boolean copyChanged = composer.changedInstance(scope) | composer.changedInstance(clipboard)
                    | composer.changedInstance(buildInfo) | composer.changed(copiedMessage);
            Object rememberedCopy = composer.rememberedValue();
            if (copyChanged || rememberedCopy == empty) {
                CopyBuildInfoAction action = new CopyBuildInfoAction(scope, clipboard, buildInfo, snackbarHost,
                        copiedMessage, (byte) 0);
                composer.updateRememberedValue(action);
                rememberedCopy = action;
            }
            Clock onCopyBuildInfo = (Clock) rememberedCopy;
            // AboutScreenContent()'s slots: onBack moves from slot 0 to 2 (<< 6), onOpenLicense from
            // slot 2 to 4 (<< 6) and onOpenLicenses from slot 1 to 5 (<< 12). 0x30 marks
            // snackbarHost as known.
            int shifted = dirty << 6;
            AboutScreenContent(buildInfo, snackbarHost, onBack, onOpenUrl, onOpenLicense, onOpenLicenses,
                    onCopyBuildInfo, composer, 0x30 | shifted & 0x380 | shifted & 0xe000 | dirty << 12 & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new PairRestart(onBack, onOpenLicenses, onOpenLicense, changed, (byte) 1);
        }
    }

    public static final void AboutScreenContent(AboutBuildInfo buildInfo, MutexedRequestRunner snackbarHost,
            Clock onBack, Logger2 onOpenUrl, Logger2 onOpenLicense, Clock onOpenLicenses, Clock onCopyBuildInfo,
            Composer composer, int changed) {
        buildInfo.getClass();
        snackbarHost.getClass();
        onBack.getClass();
        onOpenUrl.getClass();
        onOpenLicense.getClass();
        onOpenLicenses.getClass();
        onCopyBuildInfo.getClass();
        composer.startRestartGroup(-443639526);
        // buildInfo is compared every time, ignoring the caller's slot 0; the other six slots are
        // compared only when the caller left them at zero, and CopyableInfoRow fills snackbarHost,
        // onBack, onOpenLicense and onOpenLicenses itself.
        int dirty = (composer.changed(buildInfo) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(snackbarHost) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenUrl) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onOpenLicense) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenLicenses) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onCopyBuildInfo) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and seven slots; 599186 (0x92492) is the all-unchanged pattern.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The scaffold, tagged screen_about, gets a back action for its top bar, the snackbar
            // host, and a body holding the build info and the four remaining callbacks.
            Ranges.scaffold(ComposeKt.testTag(EmptyModifier.INSTANCE, "screen_about"),
                    Layouts.rememberLambda(-1693799466, new ActionContent(onBack, (byte) 0), composer), null,
                    Layouts.rememberLambda(-1088024684, new SnackbarContent(snackbarHost, (byte) 0), composer), null, 0,
                    0L, 0L, null,
                    Layouts.rememberLambda(1525068715,
                            new AboutBody(buildInfo, onOpenUrl, onOpenLicense, onOpenLicenses, onCopyBuildInfo, (byte) 0),
                            composer),
                    composer, 805309494, 500);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new AboutScreenRestart(buildInfo, snackbarHost, onBack, onOpenUrl, onOpenLicense,
                    onOpenLicenses, onCopyBuildInfo, changed);
        }
    }

    /**
     * Returns an immutable one-entry map from the boxed Integer 11 to the value widened to long: 5
     * gives {11=5}, with 5 stored as a Long. Calling put on it throws
     * UnsupportedOperationException.
     */
    public static Map singletonLongMap(int value) {
        Map map = Collections.singletonMap(11, (long) value);
        map.getClass();
        return map;
    }

    public static final void ChipGroup(ComposableLambda2 content, Density modifier, float spacing, float runSpacing,
            boolean wrap, float inset, float maxFraction, boolean reverse, ComposableLambda2 leading,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(126936636);
        // Bit 1 of defaults marks modifier as omitted; the omitted argument's slot is then filled
        // with both bits (0x30), so it is never compared and the default is applied in the body.
        int modifierDefault = defaults & 2;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty = (composer.changed(modifier) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // Bits 2 to 7 of defaults do the same for spacing, runSpacing, wrap, inset, maxFraction
        // and reverse, in that order.
        int spacingDefault = defaults & 4;
        if (spacingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(spacing) ? 256 : 128;
        }
        int runSpacingDefault = defaults & 8;
        if (runSpacingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(runSpacing) ? 2048 : 1024;
        }
        int wrapDefault = defaults & 0x10;
        if (wrapDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(wrap) ? 16384 : 8192;
        }
        int insetDefault = defaults & 0x20;
        if (insetDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedFloat(inset) ? 131072 : 65536;
        }
        int fractionDefault = defaults & 0x40;
        if (fractionDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedFloat(maxFraction) ? 1048576 : 524288;
        }
        int reverseDefault = defaults & 0x80;
        if (reverseDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedBoolean(reverse) ? 8388608 : 4194304;
        }
        Density resolvedModifier;
        // 0x2492493 checks bit 0 and slots 0 to 7; 38347922 (0x2492492) is the all-unchanged
        // pattern. content sits in slot 0 but is never compared here, so its low bit has to come
        // from the caller for a skip; leading, the ninth argument, is outside the mask.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            if (modifierDefault != 0) {
                resolvedModifier = EmptyModifier.INSTANCE;
            } else {
                resolvedModifier = modifier;
            }
            // Defaults applied: spacing 12, runSpacing 4, wrap false, inset 0, maxFraction 0.4,
            // reverse false. With defaults = 0x44, for example, only spacing and maxFraction take
            // their defaults.
            if (spacingDefault != 0) {
                spacing = 12.0F;
            }
            if (runSpacingDefault != 0) {
                runSpacing = 4.0F;
            }
            if (wrapDefault != 0) {
                wrap = false;
            }
            if (insetDefault != 0) {
                inset = 0.0F;
            }
            if (fractionDefault != 0) {
                maxFraction = 0.4F;
            }
            reverse = reverseDefault != 0 ? false : reverse;
            // leading is listed before content, so its slot comes first in the combined content.
            List slots = ComposeKt.listOf(new Object[]{
                    Layouts.rememberLambda(-580943349, new ChipSlot(leading, (byte) 0), composer),
                    Layouts.rememberLambda(1673348842, new ChipSlot(content, (byte) 1), composer)});
            // 1 when any of the six layout options was reported changed, each test matching its
            // slot's changed value; for spacing, bits 7 to 9 equal 256. The modifier is not part
            // of the options.
            int optionsChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedOptions = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (optionsChanged != 0 || rememberedOptions == empty) {
                // The constructor takes the options in a different order from the parameters:
                // spacing, maxFraction, reverse, wrap, inset, runSpacing.
                rememberedOptions = new ChipFlowOptions(spacing, maxFraction, reverse, wrap, inset, runSpacing);
                composer.updateRememberedValue(rememberedOptions);
            }
            FlowLayoutOptions options = (FlowLayoutOptions) rememberedOptions;
            ComposableLambda2 combined = IconCaches.combineContents(slots);
            // Rebuilt when composer.changed reports a different options value; otherwise the
            // remembered policy is reused, and options itself is only rebuilt when an option
            // changed.
            boolean policyChanged = composer.changed(options);
            Object rememberedPolicy = composer.rememberedValue();
            if (policyChanged || rememberedPolicy == empty) {
                rememberedPolicy = new FlowMeasurePolicy(options);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy policy = (MeasurePolicy) rememberedPolicy;
            // Node emission: the compound key hash is folded from long to int by Long.hashCode
            // (high half XOR low half). createNode runs only while the composer is inserting, on
            // the first composition at this position; otherwise the existing node is reused. The
            // setters then write measure policy, composition locals, key hash and modifier onto
            // that node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Density materialized = UiSupport.materializeModifier(composer, resolvedModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(ComposeUiSetters.SET_RESOLVED_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.reconcileKeyHash(composer);
            NodeUpdater.set(ComposeUiSetters.SET_MODIFIER, composer, materialized);
            // Content is applied after every setter, so the node is fully configured before its
            // children compose.
            ComposeInternals.applyContent(0, combined, composer, true);
        } else {
            // The passed modifier, not the default, goes to the restart handler; the handler also
            // receives defaults, so the same defaults are applied again on restart.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new ChipGroupRestart(content, resolvedModifier, spacing, runSpacing, wrap, inset,
                    maxFraction, reverse, leading, changed, defaults);
        }
    }

    public static final void BackupSection(Clock onBack, boolean onboarding, StatefulViewModel viewModel, Composer composer,
            int changed) {
        onBack.getClass();
        composer.startRestartGroup(-1126789389);
        // onBack and onboarding are compared; the viewModel slot (bits 7 to 9) is fixed at 0x80,
        // the unchanged value.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedBoolean(onboarding) ? 32 : 16)
                | 0x80;
        StatefulViewModel resolved;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            StatefulViewModel backupViewModel;
            int defaultsDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing bits 7 to 9 removes the viewModel slot before the flags are forwarded.
                defaultsDirty = dirty & ~0x380;
                backupViewModel = viewModel;
            } else {
                ViewModelOwner owner = SessionKeys.getSession(composer);
                if (owner == null) {
                    Logger3.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = Equality.defaultExtras(owner);
                org.koin.core.scope.Scope scope = ScopeLocals.current(composer);
                // Resolved by its Kotlin class from the owner's store with no parameters holder,
                // unlike the search route.
                backupViewModel = (StatefulViewModel) ViewModelProviderHelper.resolve(Debug.kotlinClass(StatefulViewModel.class),
                        owner.viewModelStore(), extras, scope, null);
                defaultsDirty = dirty & ~0x380;
            }
            composer.endDefaults();
            // Backup and restore progress are collected separately; each new emission recomposes
            // with the latest value.
            FloatState backupState = FlowStates.collectAsState(backupViewModel.backupState, composer);
            FloatState restoreState = FlowStates.collectAsState(backupViewModel.restoreState, composer);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            ClipboardHandle clipboard = (ClipboardHandle) composer.consume(UiLocals.CLIPBOARD);
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = ComposeKt.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scopeHost = (CoroutineScope) rememberedScope;
            Object rememberedHost = composer.rememberedValue();
            MutexedRequestRunner snackbarHost = (MutexedRequestRunner) (rememberedHost == empty
                    ? HostStates.remember(composer) : rememberedHost);
            String copiedMessage = StringResources.stringResource(app.valtalio.knit.R.string.action_copied, composer);
            // The contract objects are created on every pass; only the result handlers, launchers
            // and actions go through remember.
            CreateDocumentContract createContract = new CreateDocumentContract((byte) 0);
            boolean writeChanged = composer.changedInstance(backupViewModel);
            Object rememberedWrite = composer.rememberedValue();
            // The create-document result is routed to writeBackup with the chosen Uri; the
            // reference is rebuilt only for a new view model instance.
            if (writeChanged || rememberedWrite == empty) {
                rememberedWrite = new UriFunctionReference(1, backupViewModel, StatefulViewModel.class, "writeBackup",
                        "writeBackup(Landroid/net/Uri;)V", 0, (byte) 5);
                composer.updateRememberedValue(rememberedWrite);
            }
            // Registers the launcher with the create contract and the writeBackup reference; the
            // create-file action built below starts it.
            ActivityLauncher createLauncher = Launchers.rememberLauncher(createContract,
                    (Logger2) (KFunction) rememberedWrite, composer, 0);
            OpenDocumentContract openContract = new OpenDocumentContract((byte) 0);
            boolean pickChanged = composer.changedInstance(backupViewModel);
            Object rememberedPick = composer.rememberedValue();
            // The open-document result goes to pickRestore in the same way.
            if (pickChanged || rememberedPick == empty) {
                rememberedPick = new UriFunctionReference(1, backupViewModel, StatefulViewModel.class, "pickRestore",
                        "pickRestore(Landroid/net/Uri;)V", 0, (byte) 6);
                composer.updateRememberedValue(rememberedPick);
            }
            ActivityLauncher openLauncher = Launchers.rememberLauncher(openContract,
                    (Logger2) (KFunction) rememberedPick, composer, 0);
            Holder backupValue = (Holder) backupState.getValue();
            ProgressRecord restoreValue = (ProgressRecord) restoreState.getValue();
            // The references to startBackup, cancelBackup, stageRestore, cancelRestore and
            // confirmRestore are each keyed on the view model instance alone, so recompositions
            // reuse the same callback objects.
            boolean startChanged = composer.changedInstance(backupViewModel);
            Object rememberedStart = composer.rememberedValue();
            if (startChanged || rememberedStart == empty) {
                rememberedStart = new PublishLinkTask(0, backupViewModel, StatefulViewModel.class, "startBackup",
                        "startBackup()V", 0, (byte) 5);
                composer.updateRememberedValue(rememberedStart);
            }
            Clock onStartBackup = (Clock) (KFunction) rememberedStart;
            boolean cancelBackupChanged = composer.changedInstance(backupViewModel);
            Object rememberedCancelBackup = composer.rememberedValue();
            if (cancelBackupChanged || rememberedCancelBackup == empty) {
                PublishLinkTask reference = new PublishLinkTask(0, backupViewModel, StatefulViewModel.class,
                        "cancelBackup", "cancelBackup()V", 0, (byte) 6);
                composer.updateRememberedValue(reference);
                rememberedCancelBackup = reference;
            }
            Clock onCancelBackup = (Clock) (KFunction) rememberedCancelBackup;
            // The key-copy action is keyed on scope, clipboard and message text; it also captures
            // the snackbar host.
            boolean copyChanged = composer.changedInstance(scopeHost) | composer.changedInstance(clipboard)
                    | composer.changed(copiedMessage);
            Object rememberedCopy = composer.rememberedValue();
            if (copyChanged || rememberedCopy == empty) {
                rememberedCopy = new CopyKeyAction(scopeHost, clipboard, snackbarHost, copiedMessage);
                composer.updateRememberedValue(rememberedCopy);
            }
            Logger2 onCopyKey = (Logger2) rememberedCopy;
            // The file-create action captures the launcher and context and is rebuilt if either
            // instance changes; the file-pick action below follows the same rule with the open
            // launcher.
            boolean createChanged = composer.changedInstance(createLauncher) | composer.changedInstance(context);
            Object rememberedCreate = composer.rememberedValue();
            if (createChanged || rememberedCreate == empty) {
                rememberedCreate = new LaunchAction(createLauncher, context, (byte) 0);
                composer.updateRememberedValue(rememberedCreate);
            }
            Clock onCreateFile = (Clock) rememberedCreate;
            boolean openChanged = composer.changedInstance(openLauncher) | composer.changedInstance(context);
            Object rememberedOpen = composer.rememberedValue();
            if (openChanged || rememberedOpen == empty) {
                rememberedOpen = new LaunchAction(openLauncher, context, (byte) 1);
                composer.updateRememberedValue(rememberedOpen);
            }
            Clock onPickFile = (Clock) rememberedOpen;
            boolean stageChanged = composer.changedInstance(backupViewModel);
            Object rememberedStage = composer.rememberedValue();
            if (stageChanged || rememberedStage == empty) {
                UriFunctionReference reference = new UriFunctionReference(1, backupViewModel, StatefulViewModel.class,
                        "stageRestore", "stageRestore(Ljava/lang/String;)V", 0, (byte) 4);
                composer.updateRememberedValue(reference);
                rememberedStage = reference;
            }
            Logger2 onStageRestore = (Logger2) (KFunction) rememberedStage;
            boolean cancelRestoreChanged = composer.changedInstance(backupViewModel);
            Object rememberedCancelRestore = composer.rememberedValue();
            if (cancelRestoreChanged || rememberedCancelRestore == empty) {
                PublishLinkTask reference = new PublishLinkTask(0, backupViewModel, StatefulViewModel.class,
                        "cancelRestore", "cancelRestore()V", 0, (byte) 7);
                composer.updateRememberedValue(reference);
                rememberedCancelRestore = reference;
            }
            Clock onCancelRestore = (Clock) (KFunction) rememberedCancelRestore;
            boolean confirmChanged = composer.changedInstance(backupViewModel);
            Object rememberedConfirm = composer.rememberedValue();
            // resolved gets the same view model on both paths; it is what the restart handler
            // receives.
            if (!confirmChanged && rememberedConfirm != empty) {
                resolved = backupViewModel;
            } else {
                resolved = backupViewModel;
                rememberedConfirm = new PublishLinkTask(0, backupViewModel, StatefulViewModel.class, "confirmRestore",
                        "confirmRestore()V", 0, (byte) 8);
                composer.updateRememberedValue(rememberedConfirm);
            }
            Clock onConfirmRestore = (Clock) (KFunction) rememberedConfirm;
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedContextAction = composer.rememberedValue();
            if (contextChanged || rememberedContextAction == empty) {
                rememberedContextAction = new ContextAction(context, (byte) 1);
                composer.updateRememberedValue(rememberedContextAction);
            }
            // Flag forwarding into BackupScreenContent: onboarding moves from slot 1 to slot 2 (<<
            // 3, 0x380) and onBack from slot 0 to slot 4 (<< 12, 0xe000); 0xc00 marks snackbarHost
            // in slot 3. Every other slot is left at zero, so the callee compares those arguments
            // itself.
            BackupScreenContent(backupValue, restoreValue, onboarding, snackbarHost, onBack, onStartBackup,
                    onCancelBackup, onCopyKey, onCreateFile, onPickFile, onStageRestore, onCancelRestore,
                    onConfirmRestore, (Logger2) rememberedContextAction, composer,
                    defaultsDirty << 3 & 0x380 | 0xc00 | defaultsDirty << 12 & 0xe000);
        } else {
            composer.skipToGroupEnd();
            resolved = viewModel;
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            // The handler receives the resolved view model rather than the argument, together with
            // the caller's changed value.
            relay.handler = new BackupRouteRestart(onBack, onboarding, resolved, changed);
        }
    }

    public static final void BackupScreenContent(Holder backupState, ProgressRecord restoreState, boolean onboarding,
            MutexedRequestRunner snackbarHost, Clock onBack, Clock onStartBackup, Clock onCancelBackup,
            Logger2 onCopyKey, Clock onCreateFile, Clock onPickFile, Logger2 onStageRestore, Clock onCancelRestore,
            Clock onConfirmRestore, Logger2 onContextAction, Composer composer, int changed) {
        backupState.getClass();
        restoreState.getClass();
        snackbarHost.getClass();
        onBack.getClass();
        onStartBackup.getClass();
        onCancelBackup.getClass();
        onCopyKey.getClass();
        onCreateFile.getClass();
        onPickFile.getClass();
        onStageRestore.getClass();
        onCancelRestore.getClass();
        onConfirmRestore.getClass();
        onContextAction.getClass();
        composer.startRestartGroup(-1784391817);
        int dirty;
        // backupState and restoreState use bit 3 and bit 6 respectively to choose identity
        // comparison over equality when the caller left their slot at zero.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(backupState) : composer.changedInstance(backupState)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(restoreState) : composer.changedInstance(restoreState))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(onboarding) ? 256 : 128;
        }
        // changedBit only serves as the changed value of onContextAction's slot in dirty2.
        int changedBit = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(snackbarHost) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onStartBackup) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onCancelBackup) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onCopyKey) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onCreateFile) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onPickFile) ? 536870912 : 268435456;
        }
        // The first int holds ten slots; the last four callbacks go into dirty2, which starts
        // fresh and ignores the caller's changed value, so they are always compared.
        int dirty2 = (composer.changedInstance(onStageRestore) ? 4 : 2)
                | (composer.changedInstance(onCancelRestore) ? 32 : 16)
                | (composer.changedInstance(onConfirmRestore) ? 256 : 128)
                | (!composer.changedInstance(onContextAction) ? 1024 : changedBit);
        // The body runs if either mask differs from its all-unchanged pattern: 306783378 for ten
        // slots, 1170 (2 + 16 + 128 + 1024) for four. dirty2 never has bit 0 set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            // Scaffold tagged screen_backup: the top bar gets onboarding and onBack, the snackbar
            // slot the host, and the body both states and the remaining callbacks.
            Ranges.scaffold(ComposeKt.testTag(EmptyModifier.INSTANCE, "screen_backup"),
                    Layouts.rememberLambda(-868427461, new BackupTopBar(onboarding, onBack), composer), null,
                    Layouts.rememberLambda(-752462915, new SnackbarContent(snackbarHost, (byte) 2), composer), null, 0,
                    0L, 0L, null,
                    Layouts.rememberLambda(268136390, new BackupBody(onboarding, backupState, onStartBackup,
                            onCancelBackup, onCopyKey, onCreateFile, onContextAction, restoreState, onPickFile,
                            onStageRestore, onCancelRestore, onConfirmRestore), composer),
                    composer, 805309494, 500);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new BackupScreenRestart(backupState, restoreState, onboarding, snackbarHost, onBack,
                    onStartBackup, onCancelBackup, onCopyKey, onCreateFile, onPickFile, onStageRestore,
                    onCancelRestore, onConfirmRestore, onContextAction, changed);
        }
    }

    public static final void BackupCard(Holder state, Clock onStart, Clock onCancel, Logger2 onCopyKey,
            Clock onCreateFile, Logger2 onContextAction, Composer composer, int changed) {
        composer.startRestartGroup(1757326861);
        // All six arguments are compared on every pass; 0x12493 and 74898 (0x12492) cover bit 0
        // and those six slots.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onStart) ? 32 : 16)
                | (composer.changedInstance(onCancel) ? 256 : 128) | (composer.changedInstance(onCopyKey) ? 2048 : 1024)
                | (composer.changedInstance(onCreateFile) ? 16384 : 8192)
                | (composer.changedInstance(onContextAction) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // 384 (0x180) fills SettingsSection's content slot so it can skip when both strings
            // are unchanged; the card's content lambda captures the state and the five callbacks.
            SettingsSection(StringResources.stringResource(app.valtalio.knit.R.string.backup_section_backup, composer),
                    StringResources.stringResource(app.valtalio.knit.R.string.backup_section_backup_body, composer),
                    Layouts.rememberLambda(-782817179,
                            new BackupCardContent(state, onStart, onCopyKey, onContextAction, onCancel, onCreateFile),
                            composer),
                    composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            // The restart handler is a second BackupCardContent, built with seven arguments
            // including changed, separate from the six-argument content lambda above.
            relay.handler = new BackupCardContent(state, onStart, onCancel, onCopyKey, onCreateFile, onContextAction,
                    changed);
        }
    }

    public static final void AboutBuildSection(AboutBuildInfo buildInfo, Clock onCopy, Composer composer, int changed) {
        composer.startRestartGroup(-452968005);
        int dirty = (composer.changed(buildInfo) ? 4 : 2) | changed | (composer.changedInstance(onCopy) ? 32 : 16);
        // Two slots, so the mask 0x13 and the pattern 18 (2 + 16).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CrashEnvironment environment = buildInfo.environment;
            TextHelpers.sectionHeader(
                    StringResources.stringResource(app.valtalio.knit.R.string.about_section_build, composer), null,
                    composer, 0);
            // The card content receives both the environment and the full build info.
            MaterialParts.card(null, Layouts.rememberLambda(2080374908, new PairContent(environment, buildInfo,
                    (byte) 4), composer), composer, 48, 1);
            // dirty >> 3 & 0xe moves onCopy from slot 1 to slot 0, where textButton takes its
            // click callback.
            Buttons.textButton(onCopy, ComposeKt.testTag(Layouts.paddingHorizontal(EmptyModifier.INSTANCE, 16.0F, 0.0F, 2),
                    "about_copy_build_info"), false, null, null, null, ButtonLabels.COPY_BUILD_INFO, composer,
                    dirty >> 3 & 0xe | 0x30000030, 508);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new PairKeyRestart((byte) 1, changed, buildInfo, onCopy);
        }
    }

    public static final void SectionTitle(Density modifier, Logger2 block, Composer composer, int changed) {
        composer.startRestartGroup(-932836462);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(block) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Draws only a spacer whose modifier is the given one with block attached through
            // attachBlock; nothing else is emitted.
            Spacers.spacer(composer, ViewModelProviderHelper.attachBlock(modifier, block));
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new PairKeyRestart((byte) 15, changed, modifier, block);
        }
    }

    public static final void AboutCapabilities(AboutBuildInfo buildInfo, Composer composer, int changed) {
        composer.startRestartGroup(803559139);
        int dirty = (composer.changed(buildInfo) ? 4 : 2) | changed;
        EventRelay relay;
        CapabilitiesRestart restart;
        // Single slot: the mask 3 and pattern 2 test bit 0 and buildInfo's unchanged bit.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // A zero capabilities value emits nothing: the restart group is closed at once and a
            // handler is still registered, so the function can still be restarted.
            if (buildInfo.capabilities == 0L) {
                relay = composer.endRestartGroup();
                if (relay != null) {
                    restart = new CapabilitiesRestart(buildInfo, changed, (byte) 0);
                    relay.handler = restart;
                    return;
                }
                return;
            }
            TextHelpers.sectionHeader(
                    StringResources.stringResource(app.valtalio.knit.R.string.about_section_capabilities, composer),
                    null, composer, 0);
            MaterialParts.card(ComposeKt.testTag(EmptyModifier.INSTANCE, "about_capabilities"),
                    Layouts.rememberLambda(-966330430, new SingleContent(buildInfo, (byte) 1), composer), composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        relay = composer.endRestartGroup();
        if (relay == null) {
            return;
        }
        restart = new CapabilitiesRestart(buildInfo, changed, (byte) 1);
        relay.handler = restart;
    }

    public static final void InfoCard(String label, String value, Density modifier, Composer composer, int changed) {
        composer.startRestartGroup(-234467026);
        // label and value are always compared; modifier only when the caller left bits 7 to 9 at
        // zero.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Density fullWidth = Sizes.fillMaxWidth(modifier, 1.0F);
            // The semantics block is remembered once with no keys, since it captures none of the
            // arguments.
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == ComposerEmpty.EMPTY) {
                rememberedSemantics = new SemanticsBlock((byte) 2);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // Full width, then the remembered semantics, then padding of 16.0F and 8.0F, applied
            // in that order.
            Density rowModifier = Layouts.padding(Semantics.semantics(fullWidth, true, (Logger2) rememberedSemantics),
                    16.0F, 8.0F);
            VerticalAlignment alignment = ComposeUiSetters.CENTER_VERTICALLY;
            RowMeasurePolicy policy = Rows.rowPolicy(Arrangements.START, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Density materialized = UiSupport.materializeModifier(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(ComposeUiSetters.SET_RESOLVED_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.reconcileKeyHash(composer);
            NodeUpdater.set(ComposeUiSetters.SET_MODIFIER, composer, materialized);
            CompositionLocal typography = TypographyLocals.LOCAL;
            TextStyle labelStyle = ((Typography) composer.consume(typography)).bodyMedium;
            long labelColor = ((ColorPalette) composer.consume(ColorLocals.LOCAL)).onSurfaceVariant;
            // The label uses the FloatFlagElement(1.0F, true) that AboutLinkRow names weight, in
            // the onSurfaceVariant color; dirty & 0xe forwards label's slot as the text's slot 0.
            Texts.text(label, new FloatFlagElement(1.0F, true), labelColor, null, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, labelStyle, composer, dirty & 0xe, 0, 131064);
            Spacers.spacer(composer, Sizes.width(EmptyModifier.INSTANCE, 12.0F));
            TextStyle valueStyle = ((Typography) composer.consume(typography)).bodyMedium;
            // The value is drawn in a monospace font family after a 12-wide spacer; dirty >> 3 &
            // 0xe moves value's slot into slot 0.
            Texts.text(value, null, 0L, null, 0L, null, null, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0,
                    valueStyle, composer, dirty >> 3 & 0xe, 0, 130942);
            // endGroup(true) closes the row node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new InfoRowRestart(label, value, modifier, changed, (byte) 0);
        }
    }

    public static final String backupProblemText(BackupProblem problem, Composer composer) {
        int resId;
        // null maps to -1 and shows the I/O message; otherwise the ordinal is looked up in
        // BackupProblemSwitch.CASES. Cases 2 and 3 share one message, as do 5 and 6; any other
        // mapped value ends in noWhenBranchMatched and a null result.
        switch (problem == null ? -1 : BackupProblemSwitch.CASES[problem.ordinal()]) {
            case -1:
                resId = app.valtalio.knit.R.string.backup_problem_io;
                break;
            case 1:
                resId = app.valtalio.knit.R.string.backup_problem_not_a_backup;
                break;
            case 2:
            case 3:
                resId = app.valtalio.knit.R.string.backup_problem_newer_app;
                break;
            case 4:
                resId = app.valtalio.knit.R.string.backup_problem_wrong_key;
                break;
            case 5:
            case 6:
                resId = app.valtalio.knit.R.string.backup_problem_damaged;
                break;
            case 7:
                resId = app.valtalio.knit.R.string.backup_problem_no_space;
                break;
            case 8:
                resId = app.valtalio.knit.R.string.backup_problem_keystore;
                break;
            default:
                Logger3.noWhenBranchMatched();
                return null;
        }
        return StringResources.stringResource(resId, composer);
    }

    public static final void SearchResultChatItem(ChatHit hit, Clock onClick, Composer composer, int changed) {
        composer.startRestartGroup(-76216807);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(hit) : composer.changedInstance(hit)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The tag appends the hit id to search_result_chat_ and the title becomes the row
            // description. dirty << 3 & 0x380 moves onClick from slot 1 to SettingsItem's slot 2,
            // and 0xc00 fixes the content slot.
            SettingsItem(Strings2.joinKey("search_result_chat_", hit.id), hit.title, onClick,
                    Layouts.rememberLambda(1322722392, new SingleContent(hit, (byte) 15), composer), composer,
                    dirty << 3 & 0x380 | 0xc00);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new HitRestart((byte) 7, changed, hit, onClick);
        }
    }

    public static final void EmptyStateMessage(String message, String tag, Composer composer, int changed) {
        composer.startRestartGroup(595475663);
        // Only message is compared; tag has no comparison, so its slot 1 bit has to come from the
        // caller's changed for the 0x13 and 18 test to allow a skip.
        int dirty = changed | (composer.changed(message) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The box fills the available size, is padded 32 on all sides, carries the given test
            // tag and centers its content.
            Density boxModifier = ComposeKt.testTag(Layouts.paddingAll(Sizes.FILL_MAX_SIZE, 32.0F), tag);
            MeasurePolicy policy = Boxes.boxPolicy(ComposeUiSetters.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Density materialized = UiSupport.materializeModifier(composer, boxModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(ComposeUiSetters.SET_RESOLVED_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.reconcileKeyHash(composer);
            NodeUpdater.set(ComposeUiSetters.SET_MODIFIER, composer, materialized);
            TextStyle style = ((Typography) composer.consume(TypographyLocals.LOCAL)).bodyMedium;
            // dirty & 0xe forwards message's slot as the text's own slot 0.
            Texts.text(message, null, ((ColorPalette) composer.consume(ColorLocals.LOCAL)).onSurfaceVariant, null, 0L,
                    null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, style, composer, dirty & 0xe, 0,
                    130042);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new EmptyStateRestart((byte) 1, changed, message, tag);
        }
    }

    public static final void AboutHeader(CrashEnvironment version, Composer composer, int changed) {
        composer.startRestartGroup(-2130917600);
        int dirty = changed | (composer.changed(version) ? 4 : 2);
        // One slot: mask 3 and pattern 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Density fullWidth = Sizes.fillMaxWidth(base, 1.0F);
            Object rememberedSemantics = composer.rememberedValue();
            // Remembered once with no keys; the block captures no argument.
            if (rememberedSemantics == ComposerEmpty.EMPTY) {
                rememberedSemantics = new SemanticsBlock((byte) 1);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // Full width with the remembered semantics, padded 16 on both axes and tagged
            // about_header; the column below centers its children horizontally with 8 between
            // them.
            Density columnModifier = ComposeKt.testTag(Layouts.padding(Semantics.semantics(fullWidth, true,
                    (Logger2) rememberedSemantics), 16.0F, 16.0F), "about_header");
            HorizontalAlignment alignment = ComposeUiSetters.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy policy = Columns.columnPolicy(new SpacedArrangement(8.0F, true, new Logger3((byte) 4)),
                    alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Density materialized = UiSupport.materializeModifier(composer, columnModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(ComposeUiSetters.SET_RESOLVED_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.reconcileKeyHash(composer);
            NodeUpdater.set(ComposeUiSetters.SET_MODIFIER, composer, materialized);
            ImagePainter logo = Resources2.painterResource(app.valtalio.knit.R.drawable.ic_launcher_monochrome, composer);
            CompositionLocal colors = ColorLocals.LOCAL;
            long primary = ((ColorPalette) composer.consume(colors)).primary;
            // The monochrome launcher drawable is drawn 72 square, tinted with the theme's primary
            // color.
            Icons2.painterIcon(logo, null, Sizes.size(base, 72.0F), primary, composer, 440);
            String appName = StringResources.stringResource(app.valtalio.knit.R.string.app_name, composer);
            CompositionLocal typography = TypographyLocals.LOCAL;
            Texts.text(appName, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typography)).headlineSmall, composer, 0, 0, 131070);
            // The version line formats about_version with versionName and versionCode, in that
            // order, and is tagged about_version.
            String versionText = StringResources.formattedString(app.valtalio.knit.R.string.about_version,
                    new Object[]{version.versionName, version.versionCode}, composer);
            TextStyle versionStyle = ((Typography) composer.consume(typography)).bodyMedium;
            long versionColor = ((ColorPalette) composer.consume(colors)).onSurfaceVariant;
            Texts.text(versionText, ComposeKt.testTag(base, "about_version"), versionColor, null, 0L, null, null, null,
                    0L, null, 0L, 0, false, 0, 0, versionStyle, composer, 48, 0, 131064);
            String tagline = StringResources.stringResource(app.valtalio.knit.R.string.onboarding_tagline, composer);
            TextStyle taglineStyle = ((Typography) composer.consume(typography)).bodyMedium;
            Texts.text(tagline, null, 0L, null, 0L, null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                    taglineStyle, composer, 0, 0, 130046);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new AboutHeaderRestart(version, changed, (byte) 0);
        }
    }

    public static String normalizePath(String path) {
        if (TextHelpers.isBlank(path)) {
            return null;
        }
        // Backslashes become forward slashes first, so "..\a" is treated as "../a".
        char[] chars = path.replace('\\', '/').toCharArray();
        int length = chars.length;
        StringBuilder out = new StringBuilder(length);
        int lastIndex = length - 1;
        StringBuilder dots = null;
        // gotSource becomes 1 at the first character that is neither '.' nor '/'; from then on
        // every character is copied unchanged.
        int gotSource = 0;
        for (int index = 0; index < length; index++) {
            char current = chars[index];
            if (gotSource != 0) {
                out.append(current);
            } else if (current == '.') {
                if (dots == null) {
                    dots = new StringBuilder(5);
                }
                dots.append(current);
            } else if (current == '/') {
                // A slash is kept only when it is the last character, so "../" returns "/".
                if (index == lastIndex) {
                    out.append(current);
                }
                dots = null;
            } else {
                // out starts afresh here and a dot run directly before the name is kept:
                // "./.git/x" gives ".git/x".
                out = new StringBuilder(length);
                if (dots != null) {
                    out.append(dots.toString());
                    dots = null;
                }
                out.append(current);
                gotSource = 1;
            }
        }
        // A leftover run means the input held no name character and ended in dots: three or more
        // dots are returned as they are ("..." gives "..."), while "." or ".." gives null.
        if (dots == null) {
            return out.toString();
        }
        String result = dots.toString();
        if (result.length() > 2) {
            return result;
        }
        return null;
    }

    public static final void SettingsItem(String tag, String description, Clock onClick, ComposableLambda2 content,
            Composer composer, int changed) {
        composer.startRestartGroup(-797933024);
        int dirty;
        if ((changed & 6) == 0) {
            // Slots 0 to 3 are compared only when the caller left them at zero; the callers in
            // this class fix content's slot with 0xc00 so it is not compared.
            dirty = (composer.changed(tag) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int fullDirty = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(content) ? 2048 : 1024) : dirty;
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            // Full width, clickable with onClick, at least 56 tall with NaN leaving the maximum
            // unspecified, then padding of 16.0F and 8.0F.
            Density rowModifier = Layouts.padding(Sizes.heightIn(Clicks.clickable(Sizes.fillMaxWidth(
                    EmptyModifier.INSTANCE, 1.0F), false, null, null, onClick, 15), 56.0F, Float.NaN), 16.0F, 8.0F);
            // The semantics block captures tag, description and onClick and is rebuilt when any of
            // their slots reads changed (4, 32 or 256).
            int semanticsChanged = ((fullDirty & 0xe) == 4 ? 1 : 0) | ((fullDirty & 0x70) == 32 ? 1 : 0)
                    | ((fullDirty & 0x380) == 256 ? 1 : 0);
            Object rememberedSemantics = composer.rememberedValue();
            if (semanticsChanged != 0 || rememberedSemantics == ComposerEmpty.EMPTY) {
                rememberedSemantics = new ItemSemantics(tag, description, onClick, (byte) 7);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Density semanticModifier = Semantics.clearAndSet(rowModifier, (Logger2) rememberedSemantics);
            VerticalAlignment alignment = ComposeUiSetters.CENTER_VERTICALLY;
            RowMeasurePolicy policy = Rows.rowPolicy(Arrangements.START, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Density materialized = UiSupport.materializeModifier(composer, semanticModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(ComposeUiSetters.SET_RESOLVED_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.reconcileKeyHash(composer);
            NodeUpdater.set(ComposeUiSetters.SET_MODIFIER, composer, materialized);
            // The content lambda's flags: 6 marks the RowScope argument as fixed, and content's
            // own slot moves from bits 10 to 12 into bits 4 to 6.
            Integer contentChanged = 6 | fullDirty >> 6 & 0x70;
            content.invoke(RowScopeInstance.INSTANCE, composer, contentChanged);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new SettingsItemRestart(tag, description, onClick, content, changed, (byte) 9);
        }
    }

    public static final void BackupKeyCard(String key, Logger2 onCopy, Composer composer, int changed) {
        composer.startRestartGroup(-687258964);
        int dirty = changed | (composer.changed(key) ? 4 : 2) | (composer.changedInstance(onCopy) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String intro = StringResources.stringResource(app.valtalio.knit.R.string.backup_key_intro, composer);
            CompositionLocal typography = TypographyLocals.LOCAL;
            Texts.text(intro, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typography)).bodyMedium, composer, 0, 0, 131070);
            VerticalAlignment alignment = ComposeUiSetters.CENTER_VERTICALLY;
            RowMeasurePolicy policy = Rows.rowPolicy(Arrangements.START, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Density materialized = UiSupport.materializeModifier(composer, base);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(ComposeUiSetters.SET_RESOLVED_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.reconcileKeyHash(composer);
            NodeUpdater.set(ComposeUiSetters.SET_MODIFIER, composer, materialized);
            byte[] alphabet = BackupKeys.ALPHABET;
            // Splits the key into five-character groups joined by spaces for display:
            // "ABCDEFGHIJKL" becomes "ABCDE FGHIJ KL". The copy action below gets the ungrouped
            // key.
            String groupedKey = Joins.joinToString(TextScan.chunked(key, 5), " ", null, null, null, 62);
            TextStyle keyStyle = MaterialParts.monospaced(((Typography) composer.consume(typography)).titleMedium);
            Texts.text(groupedKey, ComposeKt.testTag(new FloatFlagElement(1.0F, true), "backup_key"), 0L, null, 0L, null,
                    null, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, keyStyle, composer, 0, 0, 130940);
            // Rebuilt when onCopy (32) or key (4) was reported changed.
            int copyChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object rememberedCopy = composer.rememberedValue();
            if (copyChanged != 0 || rememberedCopy == ComposerEmpty.EMPTY) {
                rememberedCopy = new ArgAction(onCopy, key, (byte) 2);
                composer.updateRememberedValue(rememberedCopy);
            }
            // A 48 square icon button tagged backup_key_copy.
            Clicks.iconButton((Clock) rememberedCopy, ComposeKt.testTag(Sizes.size(base, 48.0F), "backup_key_copy"),
                    false, null, null, BackupSingletons.COPY_ICON, composer, 1572912, 60);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new KeyCardRestart(key, onCopy, changed, (byte) 0);
        }
    }

    public static final void addSectionItems(LazyItems scope, Integer headerRes, String section, List items,
            Logger2 keyOf, ComposableLambda2 itemContent) {
        // An empty list adds nothing, not even the header.
        if (items.isEmpty()) {
            return;
        }
        // The header key is "header:" plus the section, so two calls with the same section would
        // produce the same key; lazy list keys have to be unique.
        if (headerRes != null) {
            String headerKey = "header:".concat(section);
            PairContent header = new PairContent(headerRes, section, (byte) 17);
            scope.item(headerKey, "header", new ComposableLambda2(-1624000410, header, true));
        }
        // Item keys come from keyOf for each element and content types from a factory built on the
        // section name.
        ItemKeyFactory contentType = new ItemKeyFactory(section, (byte) 10);
        int size = items.size();
        ItemLambda keys = new ItemLambda(keyOf, items, (byte) 18);
        ItemLambda types = new ItemLambda(contentType, items, (byte) 19);
        ItemContent content = new ItemContent(items, itemContent, (byte) 2);
        // size elements are added after the header, each with its key, content type and the shared
        // content lambda.
        scope.items(size, keys, types, new ComposableLambda2(802480018, content, true));
    }

    public static final void RestoreCard(boolean enabled, Logger2 onStage, Clock onPickFile, Composer composer,
            int changed) {
        composer.startRestartGroup(1928008759);
        // enabled is compared only when the caller left slot 0 at zero; onStage and onPickFile are
        // always compared.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changedBoolean(enabled) ? 4 : 2) : changed)
                | (composer.changedInstance(onStage) ? 32 : 16) | (composer.changedInstance(onPickFile) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object[] inputs = new Object[0];
            Object rememberedInit = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The factory is remembered once, so rememberSaveable gets the same initializer object
            // on every pass.
            if (rememberedInit == empty) {
                rememberedInit = new EmptyTextFactory((byte) 13);
                composer.updateRememberedValue(rememberedInit);
            }
            // The typed key lives in a saveable state created from the empty-text factory;
            // rememberSaveable keeps it across recreation, and the empty inputs array means no
            // argument change resets it.
            MutableTextState keyText = (MutableTextState) Saveables.rememberSaveable(inputs, (Clock) rememberedInit,
                    composer, 48);
            String value = (String) keyText.getValue();
            KeyboardSettings keyboard = new KeyboardSettings(3, 0, 123, 0);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Density fieldModifier = ComposeKt.testTag(Sizes.fillMaxWidth(base, 1.0F), "restore_key");
            boolean textChanged = composer.changed(keyText);
            Object rememberedUpdate = composer.rememberedValue();
            if (textChanged || rememberedUpdate == empty) {
                rememberedUpdate = new TextUpdate(keyText, (byte) 3);
                composer.updateRememberedValue(rememberedUpdate);
            }
            // The text field's enabled flag and its label lambda both follow enabled; its value
            // and update callback come from keyText.
            MaterialParts.textField(value, (Logger2) rememberedUpdate, fieldModifier, false, null,
                    BackupSingletons.KEY_LABEL, null, null, null,
                    Layouts.rememberLambda(312945502, new KeyFieldLabel((byte) 1, enabled), composer), enabled, null,
                    keyboard, null, true, 0, 0, null, null, composer, 1573248, dirty << 9 & 0x1c00 | 0xc30180, 8212408);
            RowMeasurePolicy policy = Rows.rowPolicy(new SpacedArrangement(8.0F, true, new Logger3((byte) 4)),
                    ComposeUiSetters.TOP, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Density materialized = UiSupport.materializeModifier(composer, base);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(ComposeUiSetters.SET_RESOLVED_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.reconcileKeyHash(composer);
            NodeUpdater.set(ComposeUiSetters.SET_MODIFIER, composer, materialized);
            // dirty >> 6 & 0xe moves onPickFile from slot 2 to textButton's slot 0.
            Buttons.textButton(onPickFile, null, false, null, null, null, BackupSingletons.PICK_FILE_TEXT, composer,
                    dirty >> 6 & 0xe | 0x30000000, 510);
            // The stage button is enabled only while the typed key is not blank.
            boolean hasKey = !TextScan.isBlank((String) keyText.getValue());
            Density stageModifier = ComposeKt.testTag(base, "restore_stage");
            // Rebuilt when onStage was reported changed or keyText changed; the action receives
            // the state holder itself, not the current string.
            boolean stageChanged = (dirty & 0x70) == 32 | composer.changed(keyText);
            Object rememberedStage = composer.rememberedValue();
            if (stageChanged || rememberedStage == empty) {
                rememberedStage = new StageRestoreAction(onStage, keyText, (byte) 0);
                composer.updateRememberedValue(rememberedStage);
            }
            Buttons.filledButton((Clock) rememberedStage, stageModifier, hasKey, null, null, null, null, null,
                    BackupSingletons.STAGE_TEXT, composer, 805306416, 504);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new RestoreCardRestart(enabled, onStage, onPickFile, changed);
        }
    }

    public static final void AboutLinkRow(ImageVector icon, String title, String subtitle, Clock onClick,
            Density modifier, Composer composer, int changed) {
        composer.startRestartGroup(-929772342);
        // modifier has no comparison, so its slot (bits 13 to 15) comes only from the caller;
        // AboutSection passes 24576 (0x6000), which sets the bit the skip test expects.
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changed(subtitle) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Full width, at least 48 tall, clickable with onClick and a semantic role, then
            // padded 16.0F and 8.0F.
            Density rowModifier = Layouts.padding(Clicks.clickable(Sizes.heightIn(Sizes.fillMaxWidth(modifier, 1.0F),
                    48.0F, Float.NaN), false, null, new SemanticRole(0), onClick, 11), 16.0F, 8.0F);
            VerticalAlignment alignment = ComposeUiSetters.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.START, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Density materialized = UiSupport.materializeModifier(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeUiSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeUiSetters.SET_RESOLVED_MAP;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeUiSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.reconcileKeyHash(composer);
            NodeSetter setModifier = ComposeUiSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Nested nodes: a 44 circle box in secondaryContainer centers the icon, then a 16
            // spacer, a weighted column with title and subtitle, a 12 spacer and a chevron. Each
            // endGroup(true) closes one node: the first the box, the second the column, the last
            // the row.
            Density iconClip = Launchers.clip(Sizes.size(base, 44.0F), RoundShapes.CIRCLE);
            CompositionLocal colors = ColorLocals.LOCAL;
            Density iconBackground = ComposeKt.background(iconClip,
                    ((ColorPalette) composer.consume(colors)).secondaryContainer, Clicks.BACKGROUND_SHAPE);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(ComposeUiSetters.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Density boxMaterialized = UiSupport.materializeModifier(composer, iconBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            ComposeInternals.setCompoundKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            // dirty & 0xe forwards icon's slot as the icon call's slot 0.
            Icons2.vectorIcon(icon, null, null, ((ColorPalette) composer.consume(colors)).onSecondaryContainer,
                    composer, dirty & 0xe | 0x30, 4);
            composer.endGroup(true);
            Spacers.spacer(composer, Sizes.width(base, 16.0F));
            FloatFlagElement weight = new FloatFlagElement(1.0F, true);
            ColumnMeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.TOP, ComposeUiSetters.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Density columnMaterialized = UiSupport.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            ComposeInternals.setCompoundKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            CompositionLocal typography = TypographyLocals.LOCAL;
            // dirty >> 3 and dirty >> 6 move title's and subtitle's slots into each text call's
            // slot 0.
            Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typography)).titleMedium, composer, dirty >> 3 & 0xe, 0, 131070);
            TextStyle subtitleStyle = ((Typography) composer.consume(typography)).bodySmall;
            Texts.text(subtitle, null, ((ColorPalette) composer.consume(colors)).onSurfaceVariant, null, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, dirty >> 6 & 0xe, 0, 131066);
            composer.endGroup(true);
            Spacers.spacer(composer, Sizes.width(base, 12.0F));
            Icons2.vectorIcon(MaterialParts.chevronIcon(), null, null,
                    ((ColorPalette) composer.consume(colors)).onSurfaceVariant, composer, 48, 4);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new ComposableSetter(icon, title, subtitle, onClick, modifier, changed);
        }
    }

    public static final void AboutSection(String reportUrl, Logger2 onOpenUrl, Logger2 onOpenLicense,
            Clock onOpenLicenses, Composer composer, int changed) {
        composer.startRestartGroup(1937345499);
        int dirty = changed | (composer.changed(reportUrl) ? 4 : 2) | (composer.changedInstance(onOpenUrl) ? 32 : 16)
                | (composer.changedInstance(onOpenLicense) ? 256 : 128)
                | (composer.changedInstance(onOpenLicenses) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ColumnMeasurePolicy policy = Columns.columnPolicy(Arrangements.TOP, ComposeUiSetters.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Density materialized = UiSupport.materializeModifier(composer, base);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(ComposeUiSetters.SET_RESOLVED_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.reconcileKeyHash(composer);
            NodeUpdater.set(ComposeUiSetters.SET_MODIFIER, composer, materialized);
            // codeIcon and bugIcon come from their own helpers, while the language and description
            // icons are built inline below with static caches.
            ImageVector codeIcon = CodeIcons.codeIcon();
            String sourceTitle = StringResources.stringResource(app.valtalio.knit.R.string.about_source_code, composer);
            String sourceSubtitle = StringResources.stringResource(app.valtalio.knit.R.string.about_source_code_subtitle,
                    composer);
            // onOpenUrl's slot; the source, report and website actions are rebuilt when it reads
            // 32, the changed value.
            int urlDirty = dirty & 0x70;
            int sourceChanged = urlDirty == 32 ? 1 : 0;
            Object rememberedSource = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (sourceChanged != 0 || rememberedSource == empty) {
                rememberedSource = new AboutLinkAction(onOpenUrl, (byte) 2);
                composer.updateRememberedValue(rememberedSource);
            }
            // 24576 (0x6000) marks AboutLinkRow's modifier slot so that row can skip.
            AboutLinkRow(codeIcon, sourceTitle, sourceSubtitle, (Clock) rememberedSource,
                    ComposeKt.testTag(base, "about_source"), composer, 24576);
            ImageVector bugIcon = BugIcons.bugIcon();
            String reportTitle = StringResources.stringResource(app.valtalio.knit.R.string.about_report_problem, composer);
            String reportSubtitle = StringResources.stringResource(
                    app.valtalio.knit.R.string.about_report_problem_subtitle, composer);
            // The report action also captures reportUrl, so a changed URL (slot 0 reading 4)
            // rebuilds it too.
            int reportChanged = (urlDirty == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object rememberedReport = composer.rememberedValue();
            if (reportChanged != 0 || rememberedReport == empty) {
                rememberedReport = new ArgAction(onOpenUrl, reportUrl, (byte) 0);
                composer.updateRememberedValue(rememberedReport);
            }
            AboutLinkRow(bugIcon, reportTitle, reportSubtitle, (Clock) rememberedReport,
                    ComposeKt.testTag(base, "about_report"), composer, 24576);
            // Static caches, not remembered values: building the icon takes no composition slot,
            // so the remembered-value order is the same whether or not the icon is already cached.
            ImageVector languageIcon = LanguageIconCache.cached;
            if (languageIcon == null) {
                ImageVectorBuilder2 builder = new ImageVectorBuilder2("Filled.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, false, 96);
                int defaultIndex = Indices.DEFAULT_INDEX;
                SolidBrush brush = new SolidBrush(ColorValues.BLACK);
                // Built once and stored in LanguageIconCache.cached: an outer circle of radius 10
                // around (12, 12) starting at (11.99, 2), then nine closed regions inside it.
                PathBuilder path = ComposeInternals.pathMovedTo(11.99F, 2.0F);
                path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                path.close();
                path.moveTo(18.92F, 8.0F);
                path.horizontalLineToRelative(-2.95F);
                path.curveToRelative(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
                path.curveToRelative(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
                path.close();
                path.moveTo(12.0F, 4.04F);
                path.curveToRelative(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
                path.horizontalLineToRelative(-3.82F);
                path.curveToRelative(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
                path.close();
                path.moveTo(4.26F, 14.0F);
                path.curveTo(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
                path.reflectiveCurveToRelative(0.1F, -1.36F, 0.26F, -2.0F);
                path.horizontalLineToRelative(3.38F);
                path.curveToRelative(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
                path.curveToRelative(0.0F, 0.68F, 0.06F, 1.34F, 0.14F, 2.0F);
                path.lineTo(4.26F, 14.0F);
                path.close();
                path.moveTo(5.08F, 16.0F);
                path.horizontalLineToRelative(2.95F);
                path.curveToRelative(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
                path.curveToRelative(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
                path.close();
                path.moveTo(8.03F, 8.0F);
                path.lineTo(5.08F, 8.0F);
                path.curveToRelative(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
                path.curveTo(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
                path.close();
                path.moveTo(12.0F, 19.96F);
                path.curveToRelative(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
                path.horizontalLineToRelative(3.82F);
                path.curveToRelative(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
                path.close();
                path.moveTo(14.34F, 14.0F);
                path.lineTo(9.66F, 14.0F);
                path.curveToRelative(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
                path.curveToRelative(0.0F, -0.68F, 0.07F, -1.35F, 0.16F, -2.0F);
                path.horizontalLineToRelative(4.68F);
                path.curveToRelative(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
                path.curveToRelative(0.0F, 0.68F, -0.07F, 1.34F, -0.16F, 2.0F);
                path.close();
                path.moveTo(14.59F, 19.56F);
                path.curveToRelative(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
                path.horizontalLineToRelative(2.95F);
                path.curveToRelative(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
                path.close();
                path.moveTo(16.36F, 14.0F);
                path.curveToRelative(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
                path.curveToRelative(0.0F, -0.68F, -0.06F, -1.34F, -0.14F, -2.0F);
                path.horizontalLineToRelative(3.38F);
                path.curveToRelative(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
                path.reflectiveCurveToRelative(-0.1F, 1.36F, -0.26F, 2.0F);
                path.horizontalLineToRelative(-3.38F);
                path.close();
                ImageVectorBuilder2.addPath(builder, path.commands, brush);
                languageIcon = builder.build();
                LanguageIconCache.cached = languageIcon;
            }
            String websiteTitle = StringResources.stringResource(app.valtalio.knit.R.string.about_website, composer);
            String websiteSubtitle = StringResources.stringResource(app.valtalio.knit.R.string.about_website_subtitle,
                    composer);
            int websiteChanged = urlDirty == 32 ? 1 : 0;
            Object rememberedWebsite = composer.rememberedValue();
            if (websiteChanged != 0 || rememberedWebsite == empty) {
                rememberedWebsite = new AboutLinkAction(onOpenUrl, (byte) 0);
                composer.updateRememberedValue(rememberedWebsite);
            }
            AboutLinkRow(languageIcon, websiteTitle, websiteSubtitle, (Clock) rememberedWebsite,
                    ComposeKt.testTag(base, "about_website"), composer, 24576);
            ImageVector descriptionIcon = IconCaches.descriptionIcon;
            if (descriptionIcon == null) {
                ImageVectorBuilder2 builder = new ImageVectorBuilder2("Outlined.Description", 24.0F, 24.0F, 24.0F,
                        24.0F, 0L, 0, false, 96);
                int defaultIndex = Indices.DEFAULT_INDEX;
                SolidBrush brush = new SolidBrush(ColorValues.BLACK);
                // Three subpaths: two 8 by 2 bars at y 16 and y 12, and a page outline with a
                // folded corner from (14, 2) whose inner edge, starting at (18, 20), cuts out the
                // page interior.
                PathBuilder path = new PathBuilder();
                path.moveTo(8.0F, 16.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(8.0F, 18.0F);
                path.close();
                path.moveTo(8.0F, 12.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(8.0F, 14.0F);
                path.close();
                path.moveTo(14.0F, 2.0F);
                path.lineTo(6.0F, 2.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(16.0F);
                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                path.lineTo(18.0F, 22.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(20.0F, 8.0F);
                path.lineToRelative(-6.0F, -6.0F);
                path.close();
                path.moveTo(18.0F, 20.0F);
                path.lineTo(6.0F, 20.0F);
                path.lineTo(6.0F, 4.0F);
                path.horizontalLineToRelative(7.0F);
                path.verticalLineToRelative(5.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineToRelative(11.0F);
                path.close();
                ImageVectorBuilder2.addPath(builder, path.commands, brush);
                descriptionIcon = builder.build();
                IconCaches.descriptionIcon = descriptionIcon;
            }
            String licenseTitle = StringResources.stringResource(app.valtalio.knit.R.string.about_license, composer);
            // The license subtitle is a fixed label, not a string resource.
            String licenseName = AssetRequest.GPL_3_0_OR_LATER.label;
            // The license action is keyed on onOpenLicense's slot, where 256 means changed.
            int licenseChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedLicense = composer.rememberedValue();
            if (licenseChanged != 0 || rememberedLicense == empty) {
                rememberedLicense = new AboutLinkAction(onOpenLicense, (byte) 1);
                composer.updateRememberedValue(rememberedLicense);
            }
            AboutLinkRow(descriptionIcon, licenseTitle, licenseName, (Clock) rememberedLicense,
                    ComposeKt.testTag(base, "about_license"), composer, 24576);
            // onOpenLicenses is passed straight through, so its slot moves unchanged from bits 10
            // to 12 into AboutLinkRow's slot 3 (dirty & 0x1c00), next to 0x6000 for the modifier.
            AboutLinkRow(Avatars.licensesIcon(),
                    StringResources.stringResource(app.valtalio.knit.R.string.about_licenses, composer),
                    StringResources.stringResource(app.valtalio.knit.R.string.about_licenses_subtitle, composer),
                    onOpenLicenses, ComposeKt.testTag(base, "about_licenses"), composer, dirty & 0x1c00 | 0x6000);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new AboutSectionRestart(reportUrl, onOpenUrl, onOpenLicense, onOpenLicenses, changed);
        }
    }

    public static final void SearchResultItem(MessageId hit, long nowMillis, boolean showChatTitle, Clock onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-1342430391);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(hit) : composer.changedInstance(hit)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(nowMillis) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(showChatTitle) ? 256 : 128;
        }
        int fullDirty = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
        int index = 0;
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            // 1 when hit's slot reads changed (4), or when the caller set bit 3 and an equality
            // check now reports a change; the styled text is then rebuilt.
            int hitChanged = (fullDirty & 0xe) != 4 && ((fullDirty & 8) == 0 || !composer.changed(hit)) ? 0 : 1;
            Object rememberedText = composer.rememberedValue();
            if (hitChanged != 0 || rememberedText == ComposerEmpty.EMPTY) {
                StringBuilder builder = new StringBuilder(16);
                ArrayList ranges = new ArrayList<>();
                String sender = hit.sender;
                // A sender adds a "sender: " prefix, and start records where the snippet begins so
                // the match range can be shifted past the prefix.
                if (sender != null) {
                    builder.append(sender.concat(": "));
                }
                int start = builder.length();
                // The snippet is appended whole; only the match range, when present, gets bold
                // styling.
                builder.append(hit.snippet);
                IntRange match = hit.hit;
                if (match != null) {
                    FontWeights bold = FontWeights.BOLD;
                    TextSpanStyle style = new TextSpanStyle(0L, 0L, bold, null, null, null, null, 0L, null, null, null,
                            0L, null, null, 65531);
                    // The match range is inclusive, so the end adds one. With sender "bot",
                    // snippet "hello world" and match 6..10, start is 5 and the bold range runs
                    // from 11 to 16, covering "world" in "bot: hello world".
                    int matchStart = match.getFirst() + start;
                    int matchEnd = start + match.getLast() + 1;
                    ranges.add(new StyleRange(style, matchStart, matchEnd, 8));
                }
                String text = builder.toString();
                int size = ranges.size();
                ArrayList clamped = new ArrayList<>(size);
                int rangeCount = ranges.size();
                for (; index < rangeCount; index++) {
                    // Each range is passed through clampTo with the built text's length before it
                    // is stored.
                    clamped.add(((StyleRange) ranges.get(index)).clampTo(builder.length()));
                }
                // The styled text is remembered, so the string building runs only on first
                // composition or when hit changes; nowMillis and showChatTitle do not rebuild it.
                rememberedText = new StyledText(text, clamped);
                composer.updateRememberedValue(rememberedText);
            }
            StyledText styledText = (StyledText) rememberedText;
            // Relative time from the hit's timestamp to nowMillis, at a minimum resolution of
            // 60000 ms, one minute.
            String relativeTime = DateUtils.getRelativeTimeSpanString(hit.sentAt, nowMillis, 60000L).toString();
            String tag = Strings2.joinKey("search_result_message_", hit.id);
            String chatTitle = hit.conversationTitle;
            // The row description joins the chat title (only when showChatTitle), the styled text
            // and the relative time with ", ", dropping nulls. fullDirty >> 3 & 0x380 moves
            // onClick from slot 3 to SettingsItem's slot 2.
            SettingsItem(tag, Joins.joinToString(ArrayHelpers.filterNotNull(new String[]{!showChatTitle ? null : chatTitle,
                    styledText.text, relativeTime}), ", ", null, null, null, 62), onClick,
                    Layouts.rememberLambda(-2058549590, new MessageHitContent(showChatTitle, hit, nowMillis, styledText),
                            composer),
                    composer, fullDirty >> 3 & 0x380 | 0xc00);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new MessageHitRestart(hit, nowMillis, showChatTitle, onClick, changed);
        }
    }

    public static final void AboutNotice(int changed, Composer composer) {
        composer.startRestartGroup(-275448329);
        // No arguments to compare, so the body runs whenever the caller passes a nonzero changed;
        // zero lets it skip.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Density columnModifier = ComposeKt.testTag(Layouts.paddingHorizontal(EmptyModifier.INSTANCE, 16.0F, 0.0F, 2),
                    "about_notice");
            ColumnMeasurePolicy policy = Columns.columnPolicy(new SpacedArrangement(4.0F, true, new Logger3((byte) 4)),
                    ComposeUiSetters.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Density materialized = UiSupport.materializeModifier(composer, columnModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(ComposeUiSetters.SET_RESOLVED_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.reconcileKeyHash(composer);
            NodeUpdater.set(ComposeUiSetters.SET_MODIFIER, composer, materialized);
            String copyright = StringResources.formattedString(app.valtalio.knit.R.string.about_copyright,
                    new Object[]{StringResources.stringResource(app.valtalio.knit.R.string.about_author, composer)},
                    composer);
            CompositionLocal typography = TypographyLocals.LOCAL;
            Texts.text(copyright, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typography)).bodyMedium, composer, 0, 0, 131070);
            String notice = StringResources.stringResource(app.valtalio.knit.R.string.about_license_notice, composer);
            TextStyle noticeStyle = ((Typography) composer.consume(typography)).bodyMedium;
            Texts.text(notice, null, ((ColorPalette) composer.consume(ColorLocals.LOCAL)).onSurfaceVariant, null, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, noticeStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new NoticeRestart(changed, (byte) 0);
        }
    }

    /** Writes the bytes to a temporary sibling file, syncs it and atomically moves it over the target. */
    public static final void writeFileAtomically(File target, byte[] bytes) {
        try {
            // The temporary file sits next to the target, named after it with ".tmp" appended, so
            // the final move stays within one directory; an existing file of that name is
            // truncated when the stream opens it.
            File temp = new File(target.getAbsoluteFile().getParentFile(), Strings2.concat(target.getName(), ".tmp"));
            FileOutputStream stream = new FileOutputStream(temp);
            try {
                stream.write(bytes);
                stream.flush();
                // flush and then getFD().sync() push the bytes to the storage device, so the data
                // is on the device before the rename makes it visible under the target name.
                stream.getFD().sync();
            } catch (Throwable error) {
                // On a write failure the stream is closed by closeFinally with the error passed
                // along, and the error propagates; the move is not attempted.
                try {
                    throw error;
                } finally {
                    ViewModelProviderHelper.closeFinally(stream, error);
                }
            }
            stream.close();
            try {
                // ATOMIC_MOVE makes the rename all-or-nothing, so readers see either the old file
                // or the complete new one; it throws AtomicMoveNotSupportedException if the file
                // system cannot move atomically.
                Files.move(temp.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE);
            } finally {
                // After a successful move the temporary path no longer exists and delete has
                // nothing to remove; after a failed move it removes the leftover.
                temp.delete();
            }
        } catch (Throwable thrown) {
            // Any Throwable, a checked IOException included, is rethrown unchanged and unwrapped
            // through sneakyThrow, although the method declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public static final void PersonResultItem(PersonHit hit, Clock onClick, Composer composer, int changed) {
        composer.startRestartGroup(-165899783);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(hit) : composer.changedInstance(hit)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The shown name serves both as the description and as the visible content: this version's hit holds
            // the person's name and the alias derived from the id (PeerLabelIndex.buildLabel), shown only without a name.
            String displayName = hit.name.isEmpty() ? hit.alias : hit.name;
            // The tag appends nodeId to search_result_person_; dirty << 3 & 0x380 moves onClick
            // from slot 1 to slot 2 and 0xc00 fixes content's slot.
            SettingsItem(Strings2.joinKey("search_result_person_", hit.nodeId), displayName, onClick,
                    Layouts.rememberLambda(1924626616, new PairContent(hit, displayName, (byte) 18), composer), composer,
                    dirty << 3 & 0x380 | 0xc00);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new HitRestart((byte) 6, changed, hit, onClick);
        }
    }

    public static final void BackupProgressIndicator(long bytesDone, long bytesTotal, String label, Logger2 formatSize,
            Composer composer, int changed) {
        composer.startRestartGroup(-1394724954);
        int dirty = changed | (composer.changedLong(bytesDone) ? 4 : 2) | (composer.changedLong(bytesTotal) ? 32 : 16)
                | (composer.changed(label) ? 256 : 128) | (composer.changedInstance(formatSize) ? 2048 : 1024);
        int changedFlag = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            CompositionLocal typography = TypographyLocals.LOCAL;
            // dirty >> 6 & 0xe forwards label's slot as the text's slot 0.
            Texts.text(label, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typography)).bodyMedium, composer, dirty >> 6 & 0xe, 0, 131070);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // A positive total draws a determinate bar plus a size line; zero or a negative total
            // draws an indeterminate bar. Each branch has its own replace-group key, so switching
            // between them replaces the contents instead of reusing the other branch's slots.
            if (bytesTotal > 0L) {
                composer.startReplaceGroup(-737289172);
                // The progress supplier holding both counts is rebuilt when bytesDone (4) or
                // bytesTotal (32) was reported changed.
                int progressChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : changedFlag);
                Object rememberedProgress = composer.rememberedValue();
                if (progressChanged != 0 || rememberedProgress == ComposerEmpty.EMPTY) {
                    rememberedProgress = new ProgressFraction(bytesDone, bytesTotal);
                    composer.updateRememberedValue(rememberedProgress);
                }
                ProgressBars.determinate((Clock) rememberedProgress, Sizes.fillMaxWidth(base, 1.0F), 0L, 0L, 0, 0.0F,
                        null, composer, 48);
                // formatSize is called for both counts on each pass through this branch; its
                // results fill backup_progress in the order done, total.
                String progressText = StringResources.formattedString(app.valtalio.knit.R.string.backup_progress,
                        new Object[]{formatSize.invoke(bytesDone), formatSize.invoke(bytesTotal)}, composer);
                TextStyle progressStyle = ((Typography) composer.consume(typography)).bodySmall;
                Texts.text(progressText, null, ((ColorPalette) composer.consume(ColorLocals.LOCAL)).onSurfaceVariant,
                        null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, progressStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-736927247);
                ProgressBars.indeterminate(Sizes.fillMaxWidth(base, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new ProgressRestart(bytesDone, bytesTotal, label, formatSize, changed);
        }
    }

    public static final void LinkedActionRow(String title, long size, String fileName, Clock onConfirm,
            Clock onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(6601299);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedLong(size) ? 32 : 16)
                | (composer.changed(fileName) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // An alert dialog: onDismiss serves as the dismiss request and the dismiss button,
            // onConfirm as the confirm button, and the text shows title, fileName and size. dirty
            // >> 12 & 0xe moves onDismiss from slot 4 to slot 0.
            Arrangements.alertDialog(onDismiss,
                    Layouts.rememberLambda(1360408219, new ActionContent(onConfirm, (byte) 5), composer), null,
                    Layouts.rememberLambda(-427461603, new ActionContent(onDismiss, (byte) 6), composer), null,
                    BackupSingletons.DIALOG_ICON,
                    Layouts.rememberLambda(1185700960, new ConfirmText(title, fileName, size), composer), null, 0L, 0L,
                    0L, 0L, null, composer, dirty >> 12 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new ConfirmDialogRestart(title, size, fileName, onConfirm, onDismiss, changed);
        }
    }

    public static final void RestoreSection(ProgressRecord state, boolean onboarding, Clock onPickFile,
            Logger2 onStage, Clock onCancel, Clock onConfirm, Logger2 onContextAction, Composer composer,
            int changed) {
        composer.startRestartGroup(1549123271);
        // All seven arguments are compared; 0x92493 and 599186 cover bit 0 and those seven slots.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedBoolean(onboarding) ? 32 : 16)
                | (composer.changedInstance(onPickFile) ? 256 : 128) | (composer.changedInstance(onStage) ? 2048 : 1024)
                | (composer.changedInstance(onCancel) ? 16384 : 8192)
                | (composer.changedInstance(onConfirm) ? 131072 : 65536)
                | (composer.changedInstance(onContextAction) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The body text switches to the onboarding variant when onboarding is true; 384 marks
            // SettingsSection's content slot.
            SettingsSection(StringResources.stringResource(app.valtalio.knit.R.string.backup_section_restore, composer),
                    StringResources.stringResource(onboarding
                            ? app.valtalio.knit.R.string.backup_section_restore_body_onboarding
                            : app.valtalio.knit.R.string.backup_section_restore_body, composer),
                    Layouts.rememberLambda(314256159,
                            new RestoreCardContent(state, onPickFile, onStage, onCancel, onContextAction, onConfirm),
                            composer),
                    composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new RestoreSectionRestart(state, onboarding, onPickFile, onStage, onCancel, onConfirm,
                    onContextAction, changed);
        }
    }

    public static final void SearchResultsList(SearchUiState state, long nowMillis, boolean showChatTitle,
            Logger2 onChatSelected, BinaryFunction onMessageSelected, Composer composer, int changed) {
        composer.startRestartGroup(-461952421);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedLong(nowMillis) ? 32 : 16)
                | (composer.changedBoolean(showChatTitle) ? 256 : 128)
                | (composer.changedInstance(onChatSelected) ? 2048 : 1024)
                | (composer.changedInstance(onMessageSelected) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Density listModifier = ComposeKt.testTag(Sizes.FILL_MAX_SIZE, "search_results");
            ContentPadding padding = Layouts.contentPadding(0.0F, 0.0F, 16.0F, 7);
            // The item builder captures state, both callbacks, showChatTitle and nowMillis and is
            // rebuilt when any of those five slots reads changed; the list is tagged
            // search_results and fills the available size.
            int itemsChanged = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object rememberedItems = composer.rememberedValue();
            if (itemsChanged != 0 || rememberedItems == ComposerEmpty.EMPTY) {
                SearchSectionAction items = new SearchSectionAction(state, onChatSelected, showChatTitle, nowMillis,
                        onMessageSelected);
                composer.updateRememberedValue(items);
                rememberedItems = items;
            }
            LazyColumns.lazyColumn(390, 506, null, null, null, null, (ClickAction) rememberedItems, composer, null,
                    listModifier, padding, false, false);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new SearchResultsListRestart(state, nowMillis, showChatTitle, onChatSelected,
                    onMessageSelected, changed);
        }
    }

    public static final void SearchBar(String query, String placeholder, boolean requestFocus, Logger2 onQueryChange,
            Clock onClear, Composer composer, int changed) {
        composer.startRestartGroup(970633384);
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changed(placeholder) ? 32 : 16)
                | (composer.changedBoolean(requestFocus) ? 256 : 128)
                | (composer.changedInstance(onQueryChange) ? 2048 : 1024)
                | (composer.changedInstance(onClear) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            FocusController focusController = (FocusController) composer.consume(UiLocals.FOCUS_MANAGER);
            Object rememberedRequester = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // Created once at this position and kept for the life of the field, so the focus
            // effect and the modifier refer to the same requester.
            if (rememberedRequester == empty) {
                rememberedRequester = new FocusRequester();
                composer.updateRememberedValue(rememberedRequester);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedRequester;
            // Only while requestFocus is true does the effect group exist; the effect carries the
            // requester and keyboard, is rebuilt when the keyboard controller changes, and is
            // keyed on EffectKeys.UNIT.
            if (requestFocus) {
                composer.startReplaceGroup(-1875388763);
                KeyboardController keyboard = (KeyboardController) composer.consume(UiLocals.KEYBOARD);
                boolean keyboardChanged = composer.changed(keyboard);
                Object rememberedEffect = composer.rememberedValue();
                if (keyboardChanged || rememberedEffect == empty) {
                    rememberedEffect = new FocusEffect(focusRequester, keyboard, null, (byte) 26);
                    composer.updateRememberedValue(rememberedEffect);
                }
                ComposeKt.launchedEffect((BinaryFunction) rememberedEffect, composer, EffectKeys.UNIT);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1875153318);
                composer.endGroup(false);
            }
            ComposableLambda2 trailingIcon;
            // The clear icon appears only for a non-empty query; trailingIcon stays null
            // otherwise.
            if (query.length() > 0) {
                composer.startReplaceGroup(-1874816937);
                trailingIcon = Layouts.rememberLambda(-1982879094, new ClearIconContent(onClear, (byte) 2), composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1874530218);
                composer.endGroup(false);
                trailingIcon = null;
            }
            KeyboardSettings keyboardSettings = new KeyboardSettings(0, 3, 119, 0);
            boolean focusChanged = composer.changedInstance(focusController);
            Object rememberedSearch = composer.rememberedValue();
            if (focusChanged || rememberedSearch == empty) {
                // The search key action is built from the focus manager and rebuilt only if that
                // instance changes.
                rememberedSearch = new ClearFocusAction(focusController, (byte) 1);
                composer.updateRememberedValue(rememberedSearch);
            }
            Logger2 onSearch = (Logger2) rememberedSearch;
            KeyboardCallbacks keyboardCallbacks = new KeyboardCallbacks(null, onSearch, 47);
            long transparent = ColorValues.TRANSPARENT;
            long unspecified = ColorValues.UNSPECIFIED;
            // The field colors start from the theme defaults and the selection colors, then copy
            // with some entries set to TRANSPARENT and the rest to UNSPECIFIED.
            FieldColors colors = FieldColorDefaults.defaults((ColorPalette) composer.consume(ColorLocals.LOCAL),
                    (SelectionColors) composer.consume(SelectionLocals.LOCAL))
                    .copy(unspecified, unspecified, unspecified, unspecified, transparent, transparent, unspecified,
                            unspecified, unspecified, unspecified, null, transparent, transparent, transparent,
                            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                            unspecified);
            // Full width, with the focus requester attached and tagged search_input, then wrapped
            // by imeAware. dirty & 0xe forwards query to slot 0 and dirty >> 6 & 0x70 moves
            // onQueryChange from slot 3 to slot 1.
            SearchFields.outlinedField(query, onQueryChange, StringResources.imeAware(ComposeKt.testTag(
                    withInteractionSource(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), focusRequester),
                    "search_input")), false, null,
                    Layouts.rememberLambda(695101453, new PlaceholderText(placeholder, (byte) 19), composer),
                    SearchSingletons.SEARCH_ICON, trailingIcon, null, keyboardSettings, keyboardCallbacks, true, 0, 0,
                    null, colors, composer, dirty & 0xe | 0x6c00000 | dirty >> 6 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new SearchBarRestart(query, placeholder, requestFocus, onQueryChange, onClear, changed,
                    (byte) 2);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable is thrown as is; at the call
        // site T is inferred as RuntimeException, which lets a checked exception pass without a
        // throws clause. The method never returns, and the caller's throw only satisfies Java's
        // definite-return rule.
        throw (T) thrown;
    }
}
