/*
 * Packs a variant byte and up to four captured values into one two-argument function object;
 * invoke switches on that byte to decide how to read the slots and what to do with its arguments.
 * Most variants treat the first argument as a Composer and the second as change bits. They either
 * cast the slots and hand them to a screen-level render method, or build a row, column or box node
 * inline with its children. Variant 17 instead takes a string key and a task handle and returns an
 * active or newly launched task. Each constructor fixes which argument lands in which slot, so a
 * variant reads correctly only when built by a constructor that fills the slots in the order its
 * case casts them.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.provider.Settings;

import app.valtalio.knit.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final and set once, so one instance can be invoked repeatedly with the same
 * captured values. The result is Unit for every variant except 17, which returns a TaskHandle.
 */
public final class ComposableScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 18 have their own case. Every other value,
     * including the 19 set by the TranslationForm constructor, falls to the default branch.
     */
    public final byte variant;
    /**
     * Holds the leading data item for most variants, for example a String, List, Set,
     * LightAccountState, ActionRequest or CoroutineScope, depending on the variant.
     */
    public final Object secondary;
    /**
     * Its runtime type depends on the variant: a Clock for many of them, a ClickableContent for 2,
     * a String for 9, a Flow for 10, an Envelope for 17 and a ModifierState for the default
     * branch.
     */
    public final Object primary;
    /**
     * Commonly a Logger2 or Clock, but a Policy for variant 1, a Long for 11 and an ImageVector
     * for 15; variant 11 tests it for null to pick its icon.
     */
    public final Object tertiary;
    /**
     * Often the last callback or state object a case needs, such as an ImportState,
     * DiagnosticsState, Map, TranslationForm or PendingResult.
     */
    public final Object extra;

    /**
     * Maps first, second and third to primary, secondary and tertiary and stores value in extra.
     * The caller picks the variant, which decides how invoke casts these slots.
     */
    public ComposableScreenLambda(Clock first, Clock second, Clock third, Object value, int flags, byte variant) {
        this.variant = variant;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.extra = value;
    }

    /**
     * Always builds variant 5. The logger goes to tertiary and the second clock to secondary,
     * matching the slots case 5 casts them back from.
     */
    public ComposableScreenLambda(Clock first, Logger2 logger, Clock second, ImportState importState, int flags) {
        this.variant = 5;
        this.primary = first;
        this.tertiary = logger;
        this.secondary = second;
        this.extra = importState;
    }

    /**
     * Caller-chosen variant with a swap: first goes to secondary and second to primary, while the
     * callback sits in tertiary.
     */
    public ComposableScreenLambda(byte variant, int flags, TripleCallback callback, Object first, Object second, Object third) {
        this.variant = variant;
        this.secondary = first;
        this.primary = second;
        this.tertiary = callback;
        this.extra = third;
    }

    /**
     * Straight order: clock to primary, then first, second and third into secondary, tertiary and
     * extra.
     */
    public ComposableScreenLambda(Clock clock, Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.primary = clock;
        this.secondary = first;
        this.tertiary = second;
        this.extra = third;
    }

    /**
     * Always variant 11. Time goes to tertiary, where its null or non-null value later picks the
     * stop or pause icon; label goes to secondary, the click callback to primary and the button
     * text to extra.
     */
    public ComposableScreenLambda(Long time, String label, Clock onClick, String buttonText) {
        this.variant = 11;
        this.tertiary = time;
        this.secondary = label;
        this.primary = onClick;
        this.extra = buttonText;
    }

    /**
     * Value goes to secondary, and the three clocks go to primary, tertiary and extra in that
     * order.
     */
    public ComposableScreenLambda(Object value, Clock first, Clock second, Clock third, byte variant) {
        this.variant = variant;
        this.secondary = value;
        this.primary = first;
        this.tertiary = second;
        this.extra = third;
    }

    /**
     * The fourth argument lands in primary; the first three fill secondary, tertiary and extra.
     */
    public ComposableScreenLambda(Object first, Object second, Object third, Object fourth, byte variant) {
        this.variant = variant;
        this.secondary = first;
        this.tertiary = second;
        this.extra = third;
        this.primary = fourth;
    }

    /**
     * Always variant 0, laid out as case 0 reads it: text in secondary, the two loggers in
     * tertiary and extra, the clock in primary.
     */
    public ComposableScreenLambda(String text, Logger2 first, Logger2 second, Clock clock, int flags) {
        this.variant = 0;
        this.secondary = text;
        this.tertiary = first;
        this.extra = second;
        this.primary = clock;
    }

    /**
     * Always variant 19, which has no case of its own and so runs the default branch. The text
     * becomes the label of the first option, the form supplies the language list and active
     * language, and the state is captured by each selection callback.
     */
    public ComposableScreenLambda(String text, TranslationForm form, Logger2 logger, ModifierState state) {
        this.variant = 19;
        this.secondary = text;
        this.extra = form;
        this.tertiary = logger;
        this.primary = state;
    }

    /**
     * Always variant 18; case 18 forwards title, text, clock and modifier unchanged to the text
     * input renderer.
     */
    public ComposableScreenLambda(String title, String text, Clock clock, Modifier modifier, int flags) {
        this.variant = 18;
        this.secondary = title;
        this.tertiary = text;
        this.primary = clock;
        this.extra = modifier;
    }

    /**
     * Always variant 10. The flow goes to primary and the logger to tertiary, and case 10 passes
     * them as onSelect and contentPadding.
     */
    public ComposableScreenLambda(List list, Map map, Flow flow, Logger2 logger, int flags) {
        this.variant = 10;
        this.secondary = list;
        this.extra = map;
        this.primary = flow;
        this.tertiary = logger;
    }

    /**
     * Always variant 14. The repository goes to secondary, the slot case 14 casts to
     * ContactRepository.
     */
    public ComposableScreenLambda(Clock clock, Logger2 first, Logger2 second, ContactRepository repository, int flags) {
        this.variant = 14;
        this.primary = clock;
        this.tertiary = first;
        this.extra = second;
        this.secondary = repository;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The variant and the four slots are copied to locals once. Each case casts them to the
        // types its constructor stored, so pairing a constructor with the wrong variant fails here
        // with a ClassCastException.
        byte kind = this.variant;
        Unit unit = Unit.INSTANCE;
        // The composer returns this sentinel for an empty remembered slot. Every remember step
        // below compares against it by identity and builds and stores a new object only on a
        // match, so later passes reuse the stored instance.
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        // Factory handed to createNode whenever the composer is inserting a new layout node rather
        // than reusing one.
        SessionIdGenerator sessionIdGenerator = (SessionIdGenerator) SemanticsNode.GENERATOR;
        // Serves as the starting modifier for the testTag, padding, size, width, semantics,
        // clickable and scroll chains below, and is materialized directly as the column modifier
        // in case 9.
        Alignment alignment = Alignment.INSTANCE;
        Object primaryValue = this.primary;
        Object secondaryValue = this.secondary;
        Object extraValue = this.extra;
        Object tertiaryValue = this.tertiary;
        // Cases 0, 3 to 7, 10, 12 to 14 and 18 only cast the slots and delegate, reading the
        // second argument without using its value. Cases 1, 2, 8, 9, 11, 15, 16 and the default
        // build UI inline, and 17 manages a task.
        switch (kind) {
            case 0: {
                String str = (String) secondaryValue;
                Logger2 translationLogger = (Logger2) tertiaryValue;
                Logger2 otherTranslationLogger = (Logger2) extraValue;
                Clock clock = (Clock) primaryValue;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Each delegating case passes its own constant through ChangedFlags.update, here
                // 1. The constant is fixed per call and is not derived from the second argument.
                CameraIds.render(str, translationLogger, otherTranslationLogger, clock, composer, ChangedFlags.update(1));
                return unit;
            }
            case 1: {
                Clock pasteAction = (Clock) primaryValue;
                String input = (String) secondaryValue;
                Policy policy = (Policy) tertiaryValue;
                Clock lookupAction = (Clock) extraValue;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // Work runs only when shouldExecute agrees, given the low bit of the flags and
                // whether the low two bits differ from 2. For example, flags 2 give bit 0 and
                // false, while flags 3 give bit 1 and true. Otherwise the group is skipped as a
                // whole.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ContactRepositoryHelper.textButton(pasteAction, ComposeHelper.testTag(alignment, "add_contact_paste"), false, null, null, null, null, AsyncUtil.PASTE_LABEL, composer, 805306416, 508);
                    // Lookup is enabled only when the input is not blank and the policy is not a
                    // PolicyA. For example, input of only spaces or a PolicyA policy disables it,
                    // while the paste button above has no such condition.
                    ContactRepositoryHelper.button(lookupAction, ComposeHelper.testTag(alignment, "add_contact_lookup"), (StringHelper.isBlank(input) || (policy instanceof PolicyA)) ? false : true, null, null, null, null, null, AsyncUtil.LOOKUP_LABEL, composer, 805306416, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier) secondaryValue;
                ModifierState globalContext = (ModifierState) tertiaryValue;
                RenderLambda lazyListAccessibility = (RenderLambda) extraValue;
                ClickableContent lazyListAction = (ClickableContent) primaryValue;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The state callback is built once for this slot and reused, so the modifier
                    // chain sees the same callback instance across passes.
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = new StateCallbackLambda(globalContext, (byte) 4);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier chained = ModifierChains.withCallback(modifier, (Logger2) remembered);
                    // Box measure policy with the default box alignment; the policy, locals, key
                    // hash and modifier are all computed before the node is opened.
                    MeasureRule boxPolicy = ColorUtils.boxPolicy(ZDefaults.BOX_ALIGNMENT, true);
                    // The composer's compound key hash, folded from long to int with
                    // Long.hashCode, is later stored on the node through SET_KEY_HASH.
                    int closestWidthDp = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap compositionLocalMap = composer.currentLocals();
                    Modifier materialized = LazyLayoutUtils.materialize(composer, chained);
                    ComposerCompanion.INSTANCE.getClass();
                    // Node setup runs in a fixed order. Start a reusable node, create one when
                    // inserting or reuse the current one otherwise, then set measure policy,
                    // locals and key hash, flush, and set the modifier last. The matching
                    // endGroup(true) closes the node after its children.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(sessionIdGenerator);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(ZDefaults.SET_MEASURE_POLICY, composer, boxPolicy);
                    ComposerSetters.set(ZDefaults.SET_LOCALS, composer, compositionLocalMap);
                    ComposerSetters.set(ZDefaults.SET_KEY_HASH, composer, Integer.valueOf(closestWidthDp));
                    ComposerSetters.flush(composer);
                    ComposerSetters.set(ZDefaults.SET_MODIFIER, composer, materialized);
                    // Children render inside the box: the accessibility content first, then the
                    // action content with a remembered action bound to the same context.
                    lazyListAccessibility.render(composer, 0);
                    Object rememberedAction = composer.rememberedValue();
                    if (rememberedAction == emptyMarker) {
                        rememberedAction = new StateActionLambda(globalContext, (byte) 5);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    lazyListAction.render((Clock) rememberedAction, composer, 6);
                    // Closes the node opened by startReusableNode; leaving it out would leave the
                    // composer's group stack unbalanced.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                LightAccountState lightAccountState = (LightAccountState) secondaryValue;
                Clock viewModel = (Clock) primaryValue;
                Clock lightAccountsScreenHelper = (Clock) tertiaryValue;
                Clock lightAccountRow = (Clock) extraValue;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Forwards the account state and three callbacks unchanged, with change flags from
                // ChangedFlags.update(9).
                LightAccountScreen.render(lightAccountState, viewModel, lightAccountsScreenHelper, lightAccountRow, composer, ChangedFlags.update(9));
                return unit;
            }
            case 4: {
                List experimentProfiles = (List) secondaryValue;
                Logger2 translationLogger = (Logger2) tertiaryValue;
                Logger2 otherTranslationLogger = (Logger2) extraValue;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Passes the field directly rather than the copied local; both hold the same
                // reference.
                CollectionHelper.render(experimentProfiles, this.primary, translationLogger, otherTranslationLogger, composer, ChangedFlags.update(1));
                return unit;
            }
            case 5: {
                Clock clock = (Clock) primaryValue;
                Logger2 translationLogger = (Logger2) tertiaryValue;
                Clock otherClock = (Clock) secondaryValue;
                ImportState onImportFromVcf = (ImportState) extraValue;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Forwards both clocks, the logger and the import state in the order
                // AppUtils.render takes them.
                AppUtils.render(clock, translationLogger, otherClock, onImportFromVcf, composer, ChangedFlags.update(1));
                return unit;
            }
            case 6: {
                Clock displayName = (Clock) primaryValue;
                Clock callbacks = (Clock) secondaryValue;
                Clock processProfileData = (Clock) tertiaryValue;
                Clock messengerIntegrationScreenModel = (Clock) extraValue;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                MessengerIntegrationScreen.render(displayName, callbacks, processProfileData, messengerIntegrationScreenModel, composer, ChangedFlags.update(7));
                return unit;
            }
            case 7: {
                Clock viewModel = (Clock) primaryValue;
                Clock diagnosticsStateHolder = (Clock) secondaryValue;
                Clock diagnosticsScreenCallbacks = (Clock) tertiaryValue;
                DiagnosticsState effects = (DiagnosticsState) extraValue;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                DiagnosticsScreen.render(viewModel, diagnosticsStateHolder, diagnosticsScreenCallbacks, effects, composer, ChangedFlags.update(1));
                return unit;
            }
            case 8: {
                Set diagnostics = (Set) secondaryValue;
                Clock groupsUtils = (Clock) primaryValue;
                Clock viewModel = (Clock) tertiaryValue;
                Clock diagnosticsStateHolder = (Clock) extraValue;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // An empty set shows a top bar with a fixed title and a navigation click bound
                    // to the state holder. A non-empty set shows the count view, so three entries
                    // pass 3. Each branch has its own replace group key so their contents are not
                    // mixed.
                    if (diagnostics.isEmpty()) {
                        composer.startReplaceGroup(-912125337);
                        TopBarLayout.render(ScreenLambdas.TITLE, null, ComposerRuntime.rememberLambda(-445595922, new ClickLambda(diagnosticsStateHolder, (byte) 24), composer), null, 0.0f, null, null, composer, 390, 250);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-911590866);
                        DiagnosticsScreen.renderCount(diagnostics.size(), groupsUtils, viewModel, composer, 0);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                String checkBoxText = (String) secondaryValue;
                String errorMessage = (String) tertiaryValue;
                Modifier valueNodeModifier = (Modifier) extraValue;
                String valueText = (String) primaryValue;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Column policy from the shared column arrangement and alignment; the column
                    // has no padding because the plain starting modifier is materialized as is.
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(DispatchersHolder.COLUMN_ARRANGEMENT, ZDefaults.COLUMN_ALIGNMENT, composer, 0);
                    int closestWidthDp = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap compositionLocalMap = composer.currentLocals();
                    Modifier materialized = LazyLayoutUtils.materialize(composer, alignment);
                    ComposerCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(sessionIdGenerator);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(ZDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
                    ComposerSetters.set(ZDefaults.SET_LOCALS, composer, compositionLocalMap);
                    ComposerSetters.set(ZDefaults.SET_KEY_HASH, composer, Integer.valueOf(closestWidthDp));
                    ComposerSetters.flush(composer);
                    ComposerSetters.set(ZDefaults.SET_MODIFIER, composer, materialized);
                    // The field row appears only when the checkbox text is non-empty. The else
                    // branch still opens and closes an empty group with its own key, so both
                    // outcomes leave a distinct group.
                    if (checkBoxText.length() > 0) {
                        composer.startReplaceGroup(1238647825);
                        ContactHelpers.renderField(checkBoxText, errorMessage, valueNodeModifier, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1238730471);
                        composer.endGroup(false);
                    }
                    // The counter always renders with the value text's length, so "hello" passes
                    // 5, plus the fixed arguments 32 and 48.
                    ContactHelpers.renderCounter(valueText.length(), 32, 48, composer);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                List state = (List) secondaryValue;
                Map values = (Map) extraValue;
                Flow onSelect = (Flow) primaryValue;
                Logger2 contentPadding = (Logger2) tertiaryValue;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                AppUtils2.render(state, values, onSelect, contentPadding, composer, ChangedFlags.update(1));
                return unit;
            }
            case 11: {
                Long l = (Long) tertiaryValue;
                String buttonText = (String) extraValue;
                Clock onClick = (Clock) primaryValue;
                String label = (String) secondaryValue;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The row's padding uses the values 16, 6, 8 and 6, passed in that order,
                    // around a row arrangement with start alignment.
                    Modifier padded = ComposerRuntime.padding(alignment, 16.0f, 6.0f, 8.0f, 6.0f);
                    Scale.Start start = ZDefaults.ROW_ALIGNMENT;
                    RowPolicy rowPolicy = SpacerHelper.measurePolicy(DispatchersHolder.ROW_ARRANGEMENT, start, composer, 48);
                    int closestWidthDp = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap compositionLocalMap = composer.currentLocals();
                    Modifier materialized = LazyLayoutUtils.materialize(composer, padded);
                    ComposerCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(sessionIdGenerator);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(ZDefaults.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposerSetters.set(ZDefaults.SET_LOCALS, composer, compositionLocalMap);
                    ComposerSetters.set(ZDefaults.SET_KEY_HASH, composer, Integer.valueOf(closestWidthDp));
                    ComposerSetters.flush(composer);
                    ComposerSetters.set(ZDefaults.SET_MODIFIER, composer, materialized);
                    // Icons are built once and cached in static fields
                    ImageVector icon;
                    // A non-null time selects the pause icon and null selects the stop icon. A
                    // time of 0 still counts as non-null and shows pause.
                    if (l != null) {
                        icon = FilledIcons.pauseCircle;
                        if (icon == null) {
                            // Coordinates use a 24 by 24 viewport: a filled circle centred at 12,
                            // 12 with radius 10, and two bars spanning x 9 to 11 and 13 to 15,
                            // from y 8 to 16.
                            VectorBuilder builder = new VectorBuilder("Filled.PauseCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            PathBuilder path = PathHelpers.startPath(12.0f, 2.0f);
                            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                            path.close();
                            path.moveTo(11.0f, 16.0f);
                            path.horizontalLineTo(9.0f);
                            path.verticalLineTo(8.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineTo(16.0f);
                            path.close();
                            path.moveTo(15.0f, 16.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.verticalLineTo(8.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineTo(16.0f);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            FilledIcons.pauseCircle = icon;
                        }
                    } else {
                        icon = StopCircleIcons.stopCircle;
                        if (icon == null) {
                            // Same 24 by 24 circle with a square drawn from 8 to 16 on both axes.
                            VectorBuilder builder = new VectorBuilder("Filled.StopCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            PathBuilder path = PathHelpers.startPath(12.0f, 2.0f);
                            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            path.curveToRelative(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
                            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                            path.curveTo(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f);
                            path.close();
                            path.moveTo(16.0f, 16.0f);
                            path.horizontalLineTo(8.0f);
                            path.verticalLineTo(8.0f);
                            path.horizontalLineToRelative(8.0f);
                            path.verticalLineTo(16.0f);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            icon = StopCircleIcons.stopCircle = builder.build();
                        }
                    }
                    // The icon renders at 24 with no description, followed by a 12 wide spacer
                    // before the label.
                    IconView.render(icon, null, SizeModifiers.size(alignment, 24.0f), 0L, composer, 432, 8);
                    SpacerView.render(composer, SizeModifiers.width(alignment, 12.0f));
                    // Body style comes from the resources holder read out of the composition
                    // locals.
                    TextAppearance typography = ((ResourcesHolder) composer.consume(LocalResources.KEY)).bodyStyle;
                    // The label gets weight 1, so it takes the space left between the icon and the
                    // button.
                    TextBlock.render(label, new WeightModifier(1.0f, true), 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, typography, composer, 0, 0, 131068);
                    SpacerView.render(composer, SizeModifiers.width(alignment, 8.0f));
                    Callback3 callback3 = ButtonColorsHelper.DEFAULTS;
                    ButtonColors colors = ButtonColorsHelper.colors(((ThemeColors) composer.consume(ThemeColorsKey.KEY)).accent, composer);
                    // The button's semantics block takes no inputs, so it is remembered once with
                    // no change check.
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = new SemanticsBlockLambda((byte) 15);
                        composer.updateRememberedValue(remembered);
                    }
                    // The button label is a lambda over buttonText, remembered under a fixed key.
                    // The colors come from the theme accent read from the locals.
                    ContactRepositoryHelper.coloredButton(onClick, ModifierExtensions.semantics(alignment, false, (Logger2) remembered), false, null, colors, null, ComposerRuntime.rememberLambda(-646605906, new ButtonLabelLambda(buttonText, (byte) 1), composer), composer, 805306368, 492);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                String str = (String) secondaryValue;
                Clock readinessLightAccountRow = (Clock) primaryValue;
                Logger2 translationLogger = (Logger2) tertiaryValue;
                AccountSyncFlow callbacks = (AccountSyncFlow) extraValue;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                MeshMessageUtils.render(str, readinessLightAccountRow, translationLogger, callbacks, composer, ChangedFlags.update(1));
                return unit;
            }
            case 13: {
                String str = (String) secondaryValue;
                Clock displayH = (Clock) primaryValue;
                RenderLambda composable = (RenderLambda) tertiaryValue;
                RenderLambda contentPadding = (RenderLambda) extraValue;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                CrashReportUi.render(str, displayH, composable, contentPadding, composer, ChangedFlags.update(224689));
                return unit;
            }
            case 14: {
                Clock switcherCallbacks = (Clock) primaryValue;
                Logger2 modifier = (Logger2) tertiaryValue;
                Logger2 translationLogger = (Logger2) extraValue;
                ContactRepository preferenceFlows = (ContactRepository) secondaryValue;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                GroupsScreenHelper.render(switcherCallbacks, modifier, translationLogger, preferenceFlows, composer, ChangedFlags.update(1));
                return unit;
            }
            case 15: {
                Clock remember = (Clock) primaryValue;
                Clock mutableStateOf = (Clock) secondaryValue;
                ImageVector icon = (ImageVector) tertiaryValue;
                PendingResult status = (PendingResult) extraValue;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The whole row is clickable through remember. End padding shrinks when a
                    // trailing icon button will follow: with mutableStateOf non-null the values
                    // are 16, 10, 4, 10, otherwise 16, 10, 16, 10.
                    Modifier clickable = ChannelUtils.clickable(alignment, false, null, null, remember, 15);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = new ConfigHolder((byte) 27);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier padded = ComposerRuntime.padding(ModifierExtensions.semantics(clickable, false, (Logger2) remembered), 16.0f, 10.0f, mutableStateOf != null ? 4.0f : 16.0f, 10.0f);
                    Scale.Start start = ZDefaults.ROW_ALIGNMENT;
                    RowPolicy rowPolicy = SpacerHelper.measurePolicy(DispatchersHolder.ROW_ARRANGEMENT, start, composer, 48);
                    int closestWidthDp = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap compositionLocalMap = composer.currentLocals();
                    Modifier materialized = LazyLayoutUtils.materialize(composer, padded);
                    ComposerCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(sessionIdGenerator);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(ZDefaults.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposerSetters.set(ZDefaults.SET_LOCALS, composer, compositionLocalMap);
                    ComposerSetters.set(ZDefaults.SET_KEY_HASH, composer, Integer.valueOf(closestWidthDp));
                    ComposerSetters.flush(composer);
                    ComposerSetters.set(ZDefaults.SET_MODIFIER, composer, materialized);
                    IconView.render(icon, null, SizeModifiers.size(alignment, 20.0f), 0L, composer, 432, 8);
                    SpacerView.render(composer, SizeModifiers.width(alignment, 12.0f));
                    // Banner text follows the status ordinal: 0 gives the bluetooth-off string, 1
                    // the wifi-off string and 2 the all-off string. Any other ordinal throws what
                    // PathHelpers.invalidState returns.
                    int ordinal = status.ordinal();
                    String bannerText;
                    int groupKey;
                    int textId;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw PathHelpers.invalidState(composer, 1275152802, false);
                            }
                            composer.startReplaceGroup(875309704);
                            int allOffGroupKey;
                            int allOffTextId;
                            // The all-off text switches to its airplane form when the global
                            // airplane_mode_on setting is non-zero. A missing setting reads as 0
                            // and gives the plain form.
                            if (Settings.Global.getInt(((Context) composer.consume(AndroidLocals.CONTEXT)).getContentResolver(),
                                    "airplane_mode_on", 0) != 0) {
                                allOffGroupKey = 875343060;
                                allOffTextId = R.string.chatlist_radio_banner_all_off_airplane;
                            } else {
                                allOffGroupKey = 875442973;
                                allOffTextId = R.string.chatlist_radio_banner_all_off;
                            }
                            // Each string load gets its own group key, so the two all-off choices
                            // stay distinct groups inside the replace group opened above.
                            bannerText = Strings.load(composer, allOffGroupKey, allOffTextId, composer, false);
                            composer.endGroup(false);
                        } else {
                            groupKey = 875187812;
                            textId = R.string.chatlist_radio_banner_wifi_off;
                            bannerText = Strings.load(composer, groupKey, textId, composer, false);
                        }
                    } else {
                        groupKey = 875070911;
                        textId = R.string.chatlist_radio_banner_bluetooth_off;
                        bannerText = Strings.load(composer, groupKey, textId, composer, false);
                    }
                    TextAppearance typography = ((ResourcesHolder) composer.consume(LocalResources.KEY)).bodyStyle;
                    // The banner text takes weight 1, like the label in case 11, so it fills the
                    // space before any trailing button.
                    TextBlock.render(bannerText, new WeightModifier(1.0f, true), 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, typography, composer, 0, 0, 131068);
                    // The trailing icon button appears only when mutableStateOf is non-null, after
                    // an 8 wide spacer. Both branches use distinct group keys.
                    if (mutableStateOf != null) {
                        composer.startReplaceGroup(1287004897);
                        SpacerView.render(composer, SizeModifiers.width(alignment, 8.0f));
                        Object rememberedSemantics = composer.rememberedValue();
                        if (rememberedSemantics == emptyMarker) {
                            rememberedSemantics = new ConfigHolder((byte) 28);
                            composer.updateRememberedValue(rememberedSemantics);
                        }
                        // The button's semantics block is remembered once, like the row's, and its
                        // content is the shared icon content from SetUtils.
                        ChannelUtils.iconButton(mutableStateOf, ModifierExtensions.semantics(alignment, false, (Logger2) rememberedSemantics), false, null, null, SetUtils.ICON_CONTENT, composer, 1572864, 60);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1287444074);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ActionRequest action = (ActionRequest) secondaryValue;
                Clock permissionsStateHolder = (Clock) primaryValue;
                Clock permissionsPreferenceStateHolder = (Clock) tertiaryValue;
                Clock permissionsCallbacks = (Clock) extraValue;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The title and action lambdas capture the request, and the navigation lambda
                    // captures the permissions state holder. Each is remembered under its own
                    // fixed key.
                    TopBarLayout.render(ComposerRuntime.rememberLambda(-1816298455, new TitleLambda(action, (byte) 0), composer), null, ComposerRuntime.rememberLambda(-1928206677, new NavigationLambda(permissionsStateHolder, (byte) 29), composer), ComposerRuntime.rememberLambda(1205143956, new ActionsLambda(action, permissionsPreferenceStateHolder, permissionsCallbacks, (byte) 9), composer), 0.0f, null, null, composer, 3462, 242);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                CoroutineScope coroutineScope = (CoroutineScope) secondaryValue;
                RelayTicketCoordinator ticketCache = (RelayTicketCoordinator) tertiaryValue;
                AttachmentUploader internalModeRepository = (AttachmentUploader) extraValue;
                Envelope nativeUtils = (Envelope) primaryValue;
                // Here p1 is a string key and p2 is the task currently held for it, possibly null.
                // Unlike every other variant, the result is that TaskHandle rather than Unit.
                String key = (String) p1;
                TaskHandle running = (TaskHandle) p2;
                // Calling getClass makes a null key throw NullPointerException before anything is
                // launched.
                key.getClass();
                // Reuses the running task, otherwise starts a new one
                return (running == null || !running.isActive()) ? AsyncHelper.launch(coroutineScope, null, null, new PendingTaskLambda(ticketCache, internalModeRepository, nativeUtils, null, (byte) 20), 3) : running;
            }
            case 18: {
                String title = (String) secondaryValue;
                String text = (String) tertiaryValue;
                Clock value = (Clock) primaryValue;
                Modifier modifier = (Modifier) extraValue;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Forwards the four captured values unchanged, with change flags from
                // ChangedFlags.update(3073).
                TextInputUtils.render(title, text, value, modifier, composer, ChangedFlags.update(3073));
                return unit;
            }
            // Runs for variant 19 and for any variant without its own case. It builds a vertically
            // scrolling column with body text, a first option for no language, then one option per
            // language in the form's list order.
            default: {
                String noneLabel = (String) secondaryValue;
                TranslationForm translationForm = (TranslationForm) extraValue;
                Logger2 translationLogger = (Logger2) tertiaryValue;
                ModifierState globalContext = (ModifierState) primaryValue;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Scroll state is remembered by the composer, so the scroll position persists
                    // across passes of this lambda.
                    ScrollPosition scrollState = ScrollHelpers.rememberScroll(composer);
                    Modifier scrollModifier = ScrollHelpers.verticalScroll(alignment, scrollState, true);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(DispatchersHolder.COLUMN_ARRANGEMENT, ZDefaults.COLUMN_ALIGNMENT, composer, 0);
                    int closestWidthDp = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap compositionLocalMap = composer.currentLocals();
                    Modifier materialized = LazyLayoutUtils.materialize(composer, scrollModifier);
                    ComposerCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(sessionIdGenerator);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(ZDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
                    ComposerSetters.set(ZDefaults.SET_LOCALS, composer, compositionLocalMap);
                    ComposerSetters.set(ZDefaults.SET_KEY_HASH, composer, Integer.valueOf(closestWidthDp));
                    ComposerSetters.flush(composer);
                    ComposerSetters.set(ZDefaults.SET_MODIFIER, composer, materialized);
                    String bodyText = StringResources.get(R.string.settings_translate_into_body, composer);
                    TextAppearance typography = ((ResourcesHolder) composer.consume(LocalResources.KEY)).bodyStyle;
                    // The body text gets bottom padding of 8 from paddingWithDefaults and uses the
                    // body style from the resources holder.
                    TextBlock.render(bodyText, ComposerRuntime.paddingWithDefaults(alignment, 0.0f, 0.0f, 0.0f, 8.0f, 7), 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, typography, composer, 48, 0, 131068);
                    // The first option counts as selected only when no active language is set.
                    boolean noneSelected = translationForm.activeLanguage == null;
                    // The clear-selection callback is rebuilt when the logger changed since the
                    // last pass or the slot is empty, so it never keeps an old logger.
                    boolean loggerChanged = composer.changed(translationLogger);
                    Object remembered = composer.rememberedValue();
                    if (loggerChanged || remembered == emptyMarker) {
                        remembered = new ClearSelectionLambda(translationLogger, globalContext, (byte) 2);
                        composer.updateRememberedValue(remembered);
                    }
                    TranslateIntoSetting.option(noneLabel, noneSelected, (Clock) remembered, composer, 0);
                    // All language options sit in one replace group, keeping the loop's remembered
                    // slots together under a single key.
                    composer.startReplaceGroup(969295056);
                    Iterator it = translationForm.languages.iterator();
                    while (it.hasNext()) {
                        String code = ((LanguageCode) it.next()).code;
                        String translationLanguageName = TranslationComposables.localizedLanguageName(code, composer);
                        String activeTranslationLanguageCode = translationForm.activeLanguage;
                        // Selection is an exact, case-sensitive match against the active code:
                        // active "de" selects only the entry with code "de", and a null active
                        // code selects none.
                        boolean selected = activeTranslationLanguageCode == null ? false : activeTranslationLanguageCode.equals(code);
                        // The single | does not short-circuit, so both changed calls run and the
                        // composer records each input on every pass. The select callback is
                        // rebuilt when either the logger or the code changed.
                        boolean inputsChanged = composer.changed(translationLogger) | composer.changed(code);
                        Object rememberedSelect = composer.rememberedValue();
                        if (inputsChanged || rememberedSelect == emptyMarker) {
                            rememberedSelect = new SelectLanguageLambda(translationLogger, code, globalContext, (byte) 3);
                            composer.updateRememberedValue(rememberedSelect);
                        }
                        TranslateIntoSetting.option(translationLanguageName, selected, (Clock) rememberedSelect, composer, 0);
                    }
                    // Closes the language group, then endGroup(true) closes the column node opened
                    // earlier.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
